/*
 * Sends a product review through OrderRepository2.submitReview and returns a Single that emits
 * Unit. The constructor keeps the repository and passes the two Schedulers to UseCase.RxSingle.
 * build casts its untyped argument to SubmitReviewParams, and buildUseCase forwards all eight
 * values in the order submitReview declares them. SubmitReviewParams requires only a url. Its ids
 * and ratings use wrapper types so they can be left null. A second constructor takes a bit mask
 * that blanks out chosen optional arguments before delegating to the main constructor.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class SubmitReview extends UseCase.RxSingle {
    private final OrderRepository2 repository;

    public SubmitReview(OrderRepository2 repository, Scheduler executionThread, Scheduler postExecutionThread) {
        super(executionThread, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(executionThread, "executionThread");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    public Object build(Object o) {
        // A wrong argument type throws ClassCastException here. A null passes the cast and reaches
        // buildUseCase.
        return buildUseCase((SubmitReviewParams) o);
    }

    public Single<Unit> buildUseCase(SubmitReviewParams params) {
        // params itself is not null-checked, so a null argument throws NullPointerException at
        // getUrl(). Null fields inside a non-null params are passed to submitReview as they are.
        return this.repository.submitReview(params.getUrl(), params.getProductId(), params.getProductVariantId(), params.getSoStoreNumber(), params.getSubject(), params.getReview(), params.getProductRating(), params.getSellerRating());
    }

    public static final class SubmitReviewParams {
        private final String review;
        /**
         * The ratings and ids are Integer and Long rather than int and long, so null can stand for
         * a value that was not given. Unboxing an omitted one into a primitive would throw
         * NullPointerException.
         */
        private final Integer sellerRating;
        private final Integer productRating;
        private final Long productId;
        private final Long productVariantId;
        private final String soStoreNumber;
        private final String subject;
        private final String url;

        /**
         * Only url goes through Intrinsics.checkParameterIsNotNull. Every other field may be null and is forwarded unchanged.
         */
        public SubmitReviewParams(String url, Long productId, Long productVariantId, String soStoreNumber, String subject, String review, Integer productRating, Integer sellerRating) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
            this.productId = productId;
            this.productVariantId = productVariantId;
            this.soStoreNumber = soStoreNumber;
            this.subject = subject;
            this.review = review;
            this.productRating = productRating;
            this.sellerRating = sellerRating;
        }

        public final String getUrl() {
            return this.url;
        }

        public final Long getProductId() {
            return this.productId;
        }

        public final Long getProductVariantId() {
            return this.productVariantId;
        }

        public final String getSoStoreNumber() {
            return this.soStoreNumber;
        }

        public final String getSubject() {
            return this.subject;
        }

        public final String getReview() {
            return this.review;
        }

        public final Integer getProductRating() {
            return this.productRating;
        }

        public final Integer getSellerRating() {
            return this.sellerRating;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SubmitReviewParams) {
                    SubmitReviewParams submitReviewParams = (SubmitReviewParams) o;
                    if (Intrinsics.areEqual(this.url, submitReviewParams.url) && Intrinsics.areEqual(this.productId, submitReviewParams.productId) && Intrinsics.areEqual(this.productVariantId, submitReviewParams.productVariantId) && Intrinsics.areEqual(this.soStoreNumber, submitReviewParams.soStoreNumber) && Intrinsics.areEqual(this.subject, submitReviewParams.subject) && Intrinsics.areEqual(this.review, submitReviewParams.review) && Intrinsics.areEqual(this.productRating, submitReviewParams.productRating) && Intrinsics.areEqual(this.sellerRating, submitReviewParams.sellerRating)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each null field adds 0 before the next multiply. When only url is set, the result is
            // url.hashCode() multiplied by 31 seven times, with the usual int overflow
            // wrap-around.
            int result = (this.url != null ? this.url.hashCode() : 0) * 31;
            result = (result + (this.productId != null ? this.productId.hashCode() : 0)) * 31;
            result = (result + (this.productVariantId != null ? this.productVariantId.hashCode() : 0)) * 31;
            result = (result + (this.soStoreNumber != null ? this.soStoreNumber.hashCode() : 0)) * 31;
            result = (result + (this.subject != null ? this.subject.hashCode() : 0)) * 31;
            result = (result + (this.review != null ? this.review.hashCode() : 0)) * 31;
            result = (result + (this.productRating != null ? this.productRating.hashCode() : 0)) * 31;
            return result + (this.sellerRating != null ? this.sellerRating.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Prints the label "Params(" and all eight fields in constructor order. Null optional
            // fields show as "null".
            return "Params(url=" + this.url + ", productId=" + this.productId + ", productVariantId=" + this.productVariantId + ", soStoreNumber=" + this.soStoreNumber + ", subject=" + this.subject + ", review=" + this.review + ", productRating=" + this.productRating + ", sellerRating=" + this.sellerRating + ")";
        }

        // Each bit set in mask replaces the matching optional argument with null.
        public SubmitReviewParams(String url, Long productId, Long productVariantId, String soStoreNumber, String subject, String review, Integer productRating, Integer sellerRating, int mask, DefaultConstructorMarker marker) {
            // Bit 1 is never tested, so url always comes from the argument. Bits 2, 4, 8, 16, 32,
            // 64 and 128 map in order to productId, productVariantId, soStoreNumber, subject,
            // review, productRating and sellerRating. For example, mask 6 (2 + 4) nulls both ids
            // and keeps the rest, and mask 0 forwards every argument unchanged. The marker
            // argument is never read.
            this(url, (mask & 2) != 0 ? null : productId, (mask & 4) != 0 ? null : productVariantId, (mask & 8) != 0 ? null : soStoreNumber, (mask & 16) != 0 ? null : subject, (mask & 32) != 0 ? null : review, (mask & 64) != 0 ? null : productRating, (mask & 128) != 0 ? null : sellerRating);
        }
    }
}
