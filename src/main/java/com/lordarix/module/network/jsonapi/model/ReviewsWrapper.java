/*
 * Pairs one page of reviews with a flag telling whether another page follows.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

public class ReviewsWrapper {
    public List<Review> reviews;

    /**
     * Only what the caller passed in; this class does not work it out from the list.
     */
    public boolean nextPageAvailable;

    public ReviewsWrapper(List<Review> reviews, boolean nextPageAvailable) {
        this.reviews = reviews;
        this.nextPageAvailable = nextPageAvailable;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    public boolean isNextPageAvailable() {
        return nextPageAvailable;
    }
}
