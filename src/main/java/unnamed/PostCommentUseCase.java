/*
 * Posts a comment on a product. build hands an immutable PostCommentParams to postComment, which
 * forwards its three strings to repository.addProductComment with no validation, scheduling or
 * mapping of its own.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;

/**
 * Sends url, productId and comment to repository.addProductComment and returns that Single.
 */
public final class PostCommentUseCase extends UseCase.RxSingle<CommentResult, PostCommentUseCase.PostCommentParams> {
    private final ProductRepository repository;

    public PostCommentUseCase(@NotNull ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Single<CommentResult> build(final PostCommentParams params) {
        return postComment(params);
    }

    /**
     * params is dereferenced without a check, so null params throws a NullPointerException while
     * building, before any Single exists. Null field values are not caught here and reach the
     * repository as they are.
     */
    public Single<CommentResult> postComment(final PostCommentParams params) {
        return repository.addProductComment(params.getUrl(),
                params.getProductId(),
                params.getComment());
    }

    /**
     * All fields are final with no setters, so equality and hash code are fixed once the object is
     * constructed.
     */
    public static final class PostCommentParams {
        private final String url;
        private final String productId;
        private final String comment;

        public PostCommentParams(@NotNull String url, @NotNull String productId, @NotNull String comment) {
            this.url = url;
            this.productId = productId;
            this.comment = comment;
        }

        public final String getUrl() {
            return url;
        }

        public final String getProductId() {
            return productId;
        }

        public final String getComment() {
            return comment;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PostCommentParams)) return false;
            PostCommentParams that = (PostCommentParams) o;
            return Objects.equals(url, that.url) &&
                    Objects.equals(productId, that.productId) &&
                    Objects.equals(comment, that.comment);
        }

        @Override
        public int hashCode() {
            // 31-multiplier fold in equals order with null counting as 0, so three null fields
            // hash to 0.
            int result = url != null ? url.hashCode() : 0;
            result = 31 * result + (productId != null ? productId.hashCode() : 0);
            result = 31 * result + (comment != null ? comment.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Labels the output Param rather than the class name, and prints null fields as the
            // text null.
            return "Param(" +
                    "url=" + url +
                    ", productId=" + productId +
                    ", comment=" + comment +
                    ")";
        }
    }
}
