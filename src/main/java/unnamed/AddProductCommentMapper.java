/*
 * Map step for the network addProductComment call: the raw input is cast to
 * AddProductCommentEntity, so other types throw ClassCastException, and createProductComment
 * builds the result.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.AddProductCommentEntity;

/**
 * Map {@link AddProductCommentEntity} to {@link CommentResult}
 */
final class AddProductCommentMapper<T, R> implements Function {
  public static final AddProductCommentMapper INSTANCE = new AddProductCommentMapper();

  private AddProductCommentMapper() {
  }

  @Override public Object apply(Object o) {
    return ((AddProductCommentEntity)o).createProductComment();
  }
}
