/*
 * Reads one review resource in two shapes. getReview fills a Review from subject, content, rating,
 * time, customer name, images and reply attributes. getRatingAndReview fills a RatingReview from
 * the review_* attributes plus the first entry of the products relationship. Every single-value
 * getter casts an attribute to String and turns a NullPointerException from a null attributes map
 * into null, so neither builder fails on a missing map. Each call re-reads the wrapped Data, and
 * the rating getter feeds both builders.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.RatingReview;
import com.lordarix.module.network.jsonapi.model.Review;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReviewData implements DataInterface {

    public static final String PRODUCT_REVIEW = "product_review";
    private static final String PRODUCT_ID = "product_id";
    private static final String SUBJECT = "subject";
    private static final String CONTENT_REVIEW = "review";
    private static final String RATING = "rating";
    private static final String CREATED_TIME = "created_time";
    private static final String CUSTOMER_NAME = "customer_name";
    private static final String IMAGES = "images";
    private static final String REPLY_MESSAGE = "reply_message";
    private static final String REPLY_TIME = "reply_time";


    /**
     * These keys feed getRatingAndReview. CONTENT_REVIEW and REVIEW hold the same "review" key, so
     * getContentReview and getReview_ return the same text.
     */
    private static final String REVIEW_ID = "review_id";
    private static final String REVIEW = "review";
    private static final String REVIEW_IMAGE_URL = "review_image_url";
    private static final String REVIEW_TITLE = "review_title";
    private static final String REVIEW_DATE = "review_date";

    private static final String PRODUCTS = "products";
    private static final String PRODUCT_SKU = "product_sku";
    private static final String SALES_ORDER_ITEM_ID = "sales_order_item_id";

    private final Data mData;

    public ReviewData(Data data) {
        mData = data;
    }

    public String getId() {
        return mData.getId();
    }

    /**
     * Like every string getter here, a non-String attribute value throws ClassCastException, which
     * is not caught.
     */
    public String getProductId() {
        try {
            return (String) mData.getAttributes().get(PRODUCT_ID);
        } catch (NullPointerException e) {
            return null;
        }
    }


    public String getSubject() {
        try {
            return (String) mData.getAttributes().get(SUBJECT);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getContentReview() {
        try {
            return (String) mData.getAttributes().get(CONTENT_REVIEW);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getRating() {
        try {
            return (String) mData.getAttributes().get(RATING);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getCreatedTime() {
        try {
            return (String) mData.getAttributes().get(CREATED_TIME);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getCustomerName() {
        try {
            return (String) mData.getAttributes().get(CUSTOMER_NAME);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public List<String> getImages() {
        try {
            // Each image entry is a map whose "image" key holds the URL. Example: [{image:
            // "a.jpg"}, {image: "b.jpg"}] gives ["a.jpg", "b.jpg"]. A null attributes map and a
            // missing images key both end in NullPointerException, so the result is null rather
            // than an empty list.
            List<Map<String, String>> images = (List<Map<String, String>>)
                    mData.getAttributes().get(IMAGES);
            List<String> imagesStrings = new ArrayList<>();
            for (Map<String, String> image : images) {
                // An entry without an image key adds null, so list positions stay aligned with the
                // source entries.
                imagesStrings.add(image.get("image"));
            }
            return imagesStrings;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Builds a fresh Review on each call. None of these getters throws on a null attributes map,
     * so absent fields simply stay null.
     */
    public Review getReview() {
        Review review = new Review();
        review.setProduct_id(getProductId());
        review.setSubject(getSubject());
        review.setReview(getContentReview());
        review.setRating(getRating());
        review.setCreated_time(getCreatedTime());
        review.setCustomer_name(getCustomerName());
        review.setImages(getImages());
        review.setReplyMessage(getReplyMessage());
        review.setReplyTime(getReplyTime());
        return review;
    }

    public String getReviewId(){
        try{
            return (String) mData.getAttributes().get(REVIEW_ID);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getReview_(){
        try{
            return (String) mData.getAttributes().get(REVIEW);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getReviewImage(){
        try{
            return (String) mData.getAttributes().get(REVIEW_IMAGE_URL);
        } catch (NullPointerException e) {
            return null;
        }
    }
    public String getReviewTitle(){
        try{
            return (String) mData.getAttributes().get(REVIEW_TITLE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getReviewDate(){
        try{
            return (String) mData.getAttributes().get(REVIEW_DATE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public Map<String, Object> getMappingProduct() {
        try {
            // Only the first product of the relationship is used. A null relationships map or a
            // missing products key gives null, while an empty list throws
            // IndexOutOfBoundsException, which this catch does not cover.
            List<Data> relationship = mData.getRelationships().get(PRODUCTS);
            return relationship.get(0).getAttributes();


        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getImageProductUrl(){
        try{
            // When getMappingProduct returns null, the get call throws NullPointerException, which
            // lands in this catch. A missing product therefore gives a null URL, and the same
            // holds for the sku and name getters below.
            return (String) getMappingProduct().get("thumbnail_url");

        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getProductSku(){
        try{
            return (String) getMappingProduct().get(PRODUCT_SKU);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getProductName(){
        try{
            return (String) getMappingProduct().get("title");
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getSalesOrderItemId(){
        try{
            return (String) mData.getAttributes().get(SALES_ORDER_ITEM_ID);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * The three product fields each call getMappingProduct again. All other fields come from this
     * resource's own attributes.
     */
    public RatingReview getRatingAndReview (){
        RatingReview review = new RatingReview();
        review.setRating(getRating());
        review.setReview(getReview_());
        review.setReviewId(getReviewId());
        review.setReviewImageUrl(getReviewImage());
        review.setReviewTitle(getReviewTitle());
        review.setReviewDate(getReviewDate());
        review.setImageProductUrl(getImageProductUrl());
        review.setProductName(getProductName());
        review.setSalesOrderItemId(getSalesOrderItemId());
        review.setProductSku(getProductSku());
        return review;
    }

    @Override
    public Data getData() {
        return mData;
    }

    public String getReplyMessage() {
        try {
            return (String) mData.getAttributes().get(REPLY_MESSAGE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getReplyTime() {
        try {
            return (String) mData.getAttributes().get(REPLY_TIME);
        } catch (NullPointerException e) {
            return null;
        }
    }
}
