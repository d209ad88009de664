/*
 * Adapts a request for lovelist products into a repository call: build casts its untyped argument
 * to AlbumPhotosParams and hands it to buildUseCaseObservable, which asks ProductRepository2 for
 * the lovelist at the given url and page. The constructor passes both schedulers to the RxSingle
 * base and keeps the repository for later calls. AlbumPhotosParams is a mutable holder whose
 * equality, hash and text form cover both fields.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetAlbumPhotosUseCase extends UseCase.RxSingle {

	private final ProductRepository2 repository;

	public GetAlbumPhotosUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		Intrinsics.checkParameterIsNotNull(repository, "repository");
		Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
		Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");

		this.repository = repository;
	}

	@Override
	public Object build(Object o) {
		// An argument of any other type fails here with ClassCastException; null passes the cast
		// and is rejected in buildUseCaseObservable.
		return buildUseCaseObservable((AlbumPhotosParams) o);
	}

	public Single<LovelistProducts> buildUseCaseObservable(AlbumPhotosParams param) {
		ProductRepository2 productRepository = this.repository;
		// Both null checks throw NullPointerException before the repository is touched, so only
		// page can reach getLovelist as null.
		if(param == null) {
			Intrinsics.throwNpe();
		}

		String url = param.getUrl();
		if(url == null) {
			Intrinsics.throwNpe();
		}

		return productRepository.getLovelist(url, param.getPage());
	}

	public static final class AlbumPhotosParams {
		private String url;
		private String page;

		public AlbumPhotosParams(String url, String page) {
			this.url = url;
			this.page = page;
		}

		public AlbumPhotosParams(String url, String page, int mask, DefaultConstructorMarker marker) {
			// Each set mask bit replaces its argument with null: bit 1 for url and bit 2 for page.
			// The marker is ignored.
			this((mask & 1) != 0 ? (String)null: url, (mask & 2) != 0 ? (String)null: page);
		}

		public final String getUrl() {
			return this.url;
		}

		public final void setUrl(String url) {
			this.url = url;
		}

		public final String getPage() {
			return this.page;
		}

		public final void setPage(String page) {
			this.page = page;
		}

		public AlbumPhotosParams() {
			// Mask 3 sets both bits, so the no-argument form yields url and page both null.
			this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
		}

		@Override
		public boolean equals(Object obj) {
			if(this != obj) {
				if(obj instanceof AlbumPhotosParams) {
					AlbumPhotosParams other = (AlbumPhotosParams)obj;
					if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.page, other.page)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			int result = (this.url != null?this.url.hashCode(): 0) * 31;
			return result + (this.page != null?this.page.hashCode(): 0);
		}

		@Override
		public String toString() {
			return "Param(url=" + this.url + ", page=" + this.page + ")";
		}
	}
}
