package unnamed;

public interface ProductListViewModel2 extends ProductListContract{

    /**
     * Banner outputs read by ProductListFragment2.bindViewModel.
     */
    ProductListViewModelOutputs getActions2();

    interface ProductListViewModelOutputs extends ProductListContract.ProductListState {
        ijn<CategoryBannerData.Banner> showCategoryBanner();
        ijn<Boolean> hideCategoryBanner();
    }
}
