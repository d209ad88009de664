/*
 * Fetches an album list for a url: build casts its argument to UrlProductsParams, and when a url
 * is present, buildUseCaseObservable lets UrlBuilderKt.appendFilters add the show-product flag to
 * it before calling ProductRepository2.getAlbums. The params class holds a mutable url and a
 * Boolean flag that defaults to false.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetUrlProductsUseCase extends UseCase.RxSingle {

	private final ProductRepository2 repository;

	public GetUrlProductsUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		Intrinsics.checkParameterIsNotNull(repository, "repository");
		Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
		Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");

		this.repository = repository;
	}

	@Override
	public Object build(Object o) {
		return buildUseCaseObservable((UrlProductsParams) o);
	}

	public Single<AlbumListResult> buildUseCaseObservable(UrlProductsParams param) {
		ProductRepository2 productRepository = this.repository;
		String url = null;

		// A null param or null url is not an error here: url stays null and getAlbums receives
		// null. A null flag set through the two-argument constructor or the setter is passed on to
		// appendFilters as null.
		if (param != null && param.getUrl() != null) {
			url = UrlBuilderKt.appendFilters(param.getUrl(), param.getShowProduct());
		}

		return productRepository.getAlbums(url);
	}

	public static final class UrlProductsParams {
		private String url;
		private Boolean isShowProduct;

		public UrlProductsParams(String url, Boolean isShowProduct) {
			this.url = url;
			this.isShowProduct = isShowProduct;
		}

		public UrlProductsParams(String url, Boolean isShowProduct, int mask, DefaultConstructorMarker marker) {
			// Bit 1 clears url to null, but bit 2 sets the flag to false rather than null.
			this((mask & 1) != 0? (String)null: url, (mask & 2) != 0? Boolean.valueOf(false): isShowProduct);
		}

		public final String getUrl() {
			return this.url;
		}

		public final void setUrl(String url) {
			this.url = url;
		}

		public final void setShowProduct(Boolean isShowProduct) {
			this.isShowProduct = isShowProduct;
		}

		public final Boolean getShowProduct() {
			return this.isShowProduct;
		}

		public UrlProductsParams() {
			// Mask 3 applies both defaults, so the null passed for the flag becomes false: the
			// result has url null and isShowProduct false.
			this((String)null, (Boolean)null, 3, (DefaultConstructorMarker)null);
		}

		@Override
		public boolean equals(Object obj) {
			if(this != obj) {
				if(obj instanceof UrlProductsParams) {
					UrlProductsParams other = (UrlProductsParams)obj;
					if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.isShowProduct, other.isShowProduct)) {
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
			return result + (this.isShowProduct != null?this.isShowProduct.hashCode(): 0);
		}

		@Override
		public String toString() {
			return "Params(url=" + this.url + ", isShowProduct=" + this.isShowProduct + ")";
		}
	}
}
