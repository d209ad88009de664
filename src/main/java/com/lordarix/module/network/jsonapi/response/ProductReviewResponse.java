/*
 * Collects the reviews built by each parsed review entry, skipping entries that yield no review.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.ReviewData;
import com.lordarix.module.network.jsonapi.model.Review;

import java.util.ArrayList;
import java.util.List;

public class ProductReviewResponse {

    private final JsonApiResponse mJsonApiResponse;

    /**
     * Public key name, available to callers. getReviews reads the default data list instead.
     */
    public static final String PRODUCT_REVIEW = "product_review";

    public ProductReviewResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }

    /**
     * Result order follows the data list. Null reviews are dropped, so the result can be shorter
     * than the data list.
     */
    public List<Review> getReviews() {
        List<Review> list = new ArrayList<>();

        List<ReviewData> reviewDataList = mJsonApiResponse.getDataList();
        for (ReviewData reviewData : reviewDataList) {
            Review review = reviewData.getReview();
            if (review != null) {
                list.add(review);
            }
        }

        return list;
    }
}
