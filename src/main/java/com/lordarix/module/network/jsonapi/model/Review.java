/*
 * Holds one customer review and its optional seller reply as a plain bean. Unlike RatingReview,
 * the rating stays as the text received and is never parsed. The snake_case field names carry
 * through into the getter and setter names.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

/**
 * A customer review of a product, with the seller's reply.
 */
public class Review {
    String product_id;
    String subject;
    String review;
    /**
     * Raw rating text. Anyone who needs a number must parse it and be ready for null or
     * non-numeric text.
     */
    String rating;
    String created_time;
    String customer_name;
    /**
     * Holds the image URLs in the order received; null until set.
     */
    List<String> images;
    /**
     * The reply message and reply time are independent fields. Both are null when there is no
     * reply, but nothing makes them be set together.
     */
    String replyMessage;
    String replyTime;

    public Review() {
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }
}
