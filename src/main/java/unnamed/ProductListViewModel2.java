/*
 * Extends the list contract with a second outputs object that adds category banner show and hide
 * streams to the base list state.
 */
package unnamed;


import io.reactivex.Observable;
public interface ProductListViewModel2 extends ProductListContract{

    ProductListViewModelOutputs getActions2();

    interface ProductListViewModelOutputs extends ProductListContract.ProductListState {
        Observable<CategoryBanner.Banner> showCategoryBanner();
        Observable<Boolean> hideCategoryBanner();
    }
}
