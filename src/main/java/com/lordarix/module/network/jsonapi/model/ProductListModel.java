/*
 * Holds one block of product listing data on top of HomeModel: a product list with a next-page
 * flag, plus categories, provinces, facets, selected filters and block and banner URLs. The static
 * create reads a JSON:API Data node, copies its id, type and a few string attributes, and turns
 * the entries of one named relationship into products through Product.create. createRR wraps an
 * already built product list as a rich-relevance block instead. The getters hand back the live
 * lists, so callers that add to getProducts() change this model directly.
 */
package com.lordarix.module.network.jsonapi.model;

import com.lordarix.module.network.jsonapi.ProductInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductListModel extends HomeModel {
    /**
     * Starts empty so create and createRR can append to it straight away; setProducts or a
     * constructor can swap in another list, including null.
     */
    private List<ProductInterface> mProducts = new ArrayList<>();
    private List<ProductInterface> mProductsRichRelevance = new ArrayList<>();
    /**
     * Set only through the constructors or setNextAvailable; false by default, meaning no further
     * page.
     */
    private boolean mIsNextAvailable;
    private String titleProductRichRelevance;
    private String mBlockUrl;
    private String mBannerUrl;
    private SearchRedirection searchRedirection;
    /**
     * Unlike the lists above, this one starts as null until setListSelectedFilter is called.
     */
    private List<SelectedFilter> listSelectedFilter;

    public ProductListModel() {
    }

    public ProductListModel(List<ProductInterface> pProducts, String pTitleProductRichRelevance
            , List<ProductInterface> pProductsRichRelevance, boolean pIsNextAvailable) {
        mProducts = pProducts;
        mProductsRichRelevance = pProductsRichRelevance;
        mIsNextAvailable = pIsNextAvailable;
        titleProductRichRelevance = pTitleProductRichRelevance;
    }

    /**
     * Leaves the rich-relevance list empty and its title null.
     */
    public ProductListModel(List<ProductInterface> pProducts, boolean pIsNextAvailable) {
        mProducts = pProducts;
        mIsNextAvailable = pIsNextAvailable;
    }

    /**
     * Builds a model from one Data node. For example, with relationshipName "products" and three
     * Data entries under that key, the result holds three products in the same order. If the
     * relationships map is null or lacks the key, the product list stays empty. Each attribute is
     * cast to String, so a non-String value under any of the four keys throws ClassCastException.
     */
    public static ProductListModel create(Data data, String relationshipName) {
        ProductListModel mResult = new ProductListModel();
        mResult.setId(data.getId());
        mResult.setType(data.getType());
        // Without attributes, the title, remaining time, web URL and badge keep whatever values
        // the fresh model already had.
        if(data.getAttributes() != null){
            mResult.setTitle((String) data.getAttributes().get("title"));
            mResult.setRemaining_time((String) data.getAttributes().get("remaining_time"));
            mResult.setWebUrl((String) data.getAttributes().get("web_url"));
            mResult.setBadge((String) data.getAttributes().get("seller_badge"));
        }
        Map<String, List<Data>> mRelationships = data.getRelationships();
        // The value under the key is checked for null before iterating, so a relationship present
        // with a null list is treated like a missing one.
        if (mRelationships != null && mRelationships.get(relationshipName) != null) {
            List<Data> p = mRelationships.get(relationshipName);
            for (Data d : p) {
                mResult.getProducts().add(Product.create(d));
            }
        }
        return mResult;
    }

    /**
     * Puts the given products into the main product list, not into the rich-relevance list, and
     * sets the rich-relevance flag on the whole model. listProduct must not be null, because
     * addAll would throw.
     */
    public static ProductListModel createRR(String title, List<ProductInterface> listProduct) {
        ProductListModel mResult = new ProductListModel();
        mResult.setTitle(title);
        mResult.setRichRelevanProduct(true);
        mResult.getProducts().addAll(listProduct);
        return mResult;
    }

    public List<ProductInterface> getProducts() {
        return mProducts;
    }

    public void setProducts(List<ProductInterface> pProducts) {
        mProducts = pProducts;
    }

    private ArrayList<Category> mCategories = new ArrayList<>();

    public ArrayList<Category> getCategories() {
        return mCategories;
    }

    public void setCategories(ArrayList<Category> pCategories) {
        mCategories = pCategories;
    }

    private ArrayList<Province> mProvinces = new ArrayList<>();

    public ArrayList<Province> getProvinces() {
        return mProvinces;
    }

    public void setProvinces(ArrayList<Province> pProvinces) {
        mProvinces = pProvinces;
    }

    public boolean isNextAvailable() {
        return mIsNextAvailable;
    }

    public void setNextAvailable(boolean pIsNextAvailable) {
        mIsNextAvailable = pIsNextAvailable;
    }

    private ArrayList<FacetListModel> mFacetList = new ArrayList<>();

    public ArrayList<FacetListModel> getFacetList() {
        return mFacetList;
    }

    public void setFacetList(ArrayList<FacetListModel> pFacetList) {
        mFacetList = pFacetList;
    }

    /**
     * webUrl, badge and isRichRelevanProduct are fields inherited from HomeModel; these accessors
     * read and write them directly.
     */
    @Override
    public String getWebUrl() {
        return webUrl;
    }

    @Override
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    @Override
    public boolean isRichRelevanProduct() {
        return isRichRelevanProduct;
    }

    @Override
    public void setRichRelevanProduct(boolean richRelevanProduct) {
        this.isRichRelevanProduct = richRelevanProduct;
    }

    public List<ProductInterface> getProductsRichRelevance() {
        return mProductsRichRelevance;
    }

    public void setProductsRichRelevance(List<ProductInterface> mProductsRichRelevance) {
        this.mProductsRichRelevance = mProductsRichRelevance;
    }

    /**
     * There is no setter; this title is only set through the four-argument constructor.
     */
    public String getTitleProductRichRelevance() {
        return titleProductRichRelevance;
    }

    public String getBlockUrl() {
        return mBlockUrl;
    }

    public void setBlockUrl(String blockUrl) {
        this.mBlockUrl = blockUrl;
    }

    public String getBannerUrl() {
        return mBannerUrl;
    }

    public void setBannerUrl(String mBannerUrl) {
        this.mBannerUrl = mBannerUrl;
    }

    public SearchRedirection getSearchRedirection() {
        return searchRedirection;
    }

    public void setSearchRedirection(SearchRedirection searchRedirection) {
        this.searchRedirection = searchRedirection;
    }

    public List<SelectedFilter> getListSelectedFilter() {
        return listSelectedFilter;
    }

    public void setListSelectedFilter(List<SelectedFilter> listSelectedFilter) {
        this.listSelectedFilter = listSelectedFilter;
    }
}
