/*
 * Loads a filtered product listing and records its filter facets. build casts its argument to
 * CategoryProductParams, and buildUseCaseObservable appends category, brand, store, filter and
 * sort to the params url, fetches featured products for that url from ProductRepository2, and on
 * success stores the returned facets under the params filter type. The saving step is a side
 * effect inside the returned Single, so it runs only when that Single succeeds.
 * CategoryProductParams holds the seven mutable inputs, and only filterType is kept non-null.
 */
package unnamed;


import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.CategoryProduct;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetCategoryProductUseCase2 extends UseCase.RxSingle {

	private final ProductRepository2 repository;

	public GetCategoryProductUseCase2(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		Intrinsics.checkParameterIsNotNull(repository, "repository");
		Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
		Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");

		this.repository = repository;
	}

	@Override
	public Object build(Object o) {
		return buildUseCaseObservable((CategoryProductParams) o);
	}

	public Single<CategoryProduct> buildUseCaseObservable(final CategoryProductParams params) {
		// A null params fails with a RuntimeException carrying a message, while a null url further
		// down fails with NullPointerException. Both happen while building, before any Single
		// exists.
		if (params == null) {
			throw new RuntimeException("param get product usecase not available");
		}

		String url = params.getUrl();
		if (url == null) {
			Intrinsics.throwNpe();
		}

		// the last filter argument is left at its default value (mask 32)
		Single<CategoryProduct> result = repository.getFeaturedProducts
				(UrlBuilderKt.appendFilters$default
						(url,
								params.getCategoryId(), params.getBrandId(), params.getStoreId(),
								params.getFilter(), params.getSort(), null, 32, null))
				.doOnSuccess(new Consumer<CategoryProduct>() {
					@Override
					public final void accept(CategoryProduct product) {
						// doOnSuccess runs this before the subscriber receives the product, so
						// facets are saved each time the Single succeeds and nothing is saved on
						// error. params is captured as final, so filterType is read at success
						// time and reflects any setter calls made in between.
						GetCategoryProductUseCase2.this.repository.saveFilters(product.getFacets(), params.getFilterType());
					}
				});

		Intrinsics.checkExpressionValueIsNotNull(result, "repository.pcpBrand(\n   \u2026pe)\n                    }");
		return result;

	}

	public static final class CategoryProductParams {
		private String url;
		private String categoryId;
		private String brandId;
		private String storeId;
		private String filter;
		private String sort;
		/**
		 * Unlike the other six fields, this one is checked non-null in the main constructor and in
		 * its setter, and it defaults to the empty string rather than null.
		 */
		private String filterType;

		public CategoryProductParams(String url, String categoryId, String brandId, String storeId, String filter, String sort, String filterType) {
			Intrinsics.checkParameterIsNotNull(filterType, "filterType");
			this.url = url;
			this.categoryId = categoryId;
			this.brandId = brandId;
			this.storeId = storeId;
			this.filter = filter;
			this.sort = sort;
			this.filterType = filterType;
		}

		public CategoryProductParams(String url, String categoryId, String brandId, String storeId, String filter, String sort, String filterType, int mask, DefaultConstructorMarker marker) {
			// Bits 1, 2, 4, 8, 16 and 32 clear url through sort to null, while bit 64 sets
			// filterType to "" instead of null. That lets it pass the non-null check in the main
			// constructor.
			this((mask & 1) != 0? (String)null: url, (mask & 2) != 0? (String)null: categoryId, (mask & 4) != 0? (String)null: brandId, (mask & 8) != 0? (String)null: storeId, (mask & 16) != 0? (String)null: filter, (mask & 32) != 0? (String)null: sort, (mask & 64) != 0? "": filterType);
		}

		public final String getUrl() {
			return this.url;
		}

		public final void setUrl(String url) {
			this.url = url;
		}

		public final String getCategoryId() {
			return this.categoryId;
		}

		public final void setCategoryId(String categoryId) {
			this.categoryId = categoryId;
		}

		public final String getBrandId() {
			return this.brandId;
		}

		public final void setBrandId(String brandId) {
			this.brandId = brandId;
		}

		public final String getStoreId() {
			return this.storeId;
		}

		public final void setFilter(String filter) {
			this.filter = filter;
		}

		public final String getFilter() {
			return this.filter;
		}

		public final void setSort(String sort) {
			this.sort = sort;
		}

		public final String getSort() {
			return this.sort;
		}

		public final void setFilterType(String filterType) {
			Intrinsics.checkParameterIsNotNull(filterType, "<set-?>");
			this.filterType = filterType;
		}

		public final String getFilterType() {
			return this.filterType;
		}

		public CategoryProductParams() {
			// Mask 127 sets all seven bits: the null passed for filterType is swapped for "", so
			// the result has six null fields and an empty filterType.
			this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 127, (DefaultConstructorMarker)null);
		}

		@Override
		public boolean equals(Object obj) {
			if(this != obj) {
				if(obj instanceof CategoryProductParams) {
					CategoryProductParams other = (CategoryProductParams)obj;
					if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.categoryId, other.categoryId) && Intrinsics.areEqual(this.brandId, other.brandId) && Intrinsics.areEqual(this.storeId, other.storeId) && Intrinsics.areEqual(this.filter, other.filter) && Intrinsics.areEqual(this.sort, other.sort) && Intrinsics.areEqual(this.filterType, other.filterType)) {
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
			// Folds the seven field hashes left to right, multiplying by 31 before adding each
			// next field. Null counts as 0, and the field set matches the one compared by equals.
			int result = (this.url != null?this.url.hashCode(): 0) * 31;
			result = (result + (this.categoryId != null?this.categoryId.hashCode(): 0)) * 31;
			result = (result + (this.brandId != null?this.brandId.hashCode(): 0)) * 31;
			result = (result + (this.storeId != null?this.storeId.hashCode(): 0)) * 31;
			result = (result + (this.filter != null?this.filter.hashCode(): 0)) * 31;
			result = (result + (this.sort != null?this.sort.hashCode(): 0)) * 31;
			return result + (this.filterType != null?this.filterType.hashCode(): 0);
		}

		@Override
		public String toString() {
			return "Params(url=" + this.url + ", categoryId=" + this.categoryId + ", brandId=" + this.brandId + ", storeId=" + this.storeId + ", filter=" + this.filter + ", sort=" + this.sort + ", filterType=" + this.filterType + ")";
		}
	}
}
