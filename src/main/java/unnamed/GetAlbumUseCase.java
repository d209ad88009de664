/*
 * Builds the request for one album: build casts its argument to AlbumParams, and
 * buildUseCaseObservable joins the params url and album id into one path and asks
 * ProductRepository2 for that album. The repository is fixed at construction, and the schedulers
 * go to the RxSingle base. AlbumParams carries url and albumId as mutable, null-allowed fields
 * with value equality.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetAlbumUseCase extends UseCase.RxSingle {

	private final ProductRepository2 repository;

	public GetAlbumUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		Intrinsics.checkParameterIsNotNull(repository, "repository");
		Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
		Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");

		this.repository = repository;
	}

	@Override
	public Object build(Object o) {
		return buildUseCaseObservable((AlbumParams) o);
	}

	public Single<Album> buildUseCaseObservable(AlbumParams param) {
		ProductRepository2 productRepository = this.repository;
		String url;
		// A missing param or url does not throw here: url stays null, and getProductsAlbum is
		// called with null. A null albumId with a non-null url is still passed on to
		// appendPathSegment.
		if (param != null && param.getUrl() != null) {
			url = UrlBuilderKt.appendPathSegment(param.getUrl(), param.getAlbumId());
		} else {
			url = null;
		}

		return productRepository.getProductsAlbum(url);
	}

	public static final class AlbumParams {
		private String url;
		private String albumId;

		public AlbumParams(String url, String albumId) {
			this.url = url;
			this.albumId = albumId;
		}

		public AlbumParams(String url, String albumId, int mask, DefaultConstructorMarker marker) {
			// Bit 1 clears url and bit 2 clears albumId; mask 3 from the no-argument constructor
			// clears both.
			this((mask & 1) != 0? (String)null: url, (mask & 2) != 0? (String)null: albumId);
		}

		public final String getUrl() {
			return this.url;
		}

		public final void setUrl(String url) {
			this.url = url;
		}

		public final String getAlbumId() {
			return this.albumId;
		}

		public final void setAlbumId(String albumId) {
			this.albumId = albumId;
		}

		public AlbumParams() {
			this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
		}

		@Override
		public boolean equals(Object obj) {
			if(this != obj) {
				if(obj instanceof AlbumParams) {
					AlbumParams other = (AlbumParams)obj;
					if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.albumId, other.albumId)) {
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
			// Combines the two hashes as 31 × hash(url) + hash(albumId), with null counting as 0.
			// An all-null instance therefore hashes to 0, consistent with equals, which compares
			// each field with null-safe areEqual.
			int result = (this.url != null?this.url.hashCode(): 0) * 31;
			return result + (this.albumId != null?this.albumId.hashCode(): 0);
		}

		@Override
		public String toString() {
			return "Params(url=" + this.url + ", albumId=" + this.albumId + ")";
		}
	}
}
