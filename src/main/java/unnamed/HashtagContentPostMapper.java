/*
 * Map step for getHashtagContentPosts on the network source; casts the input to
 * HashtagContentPostEntity and returns createHashtagContentPost, failing with ClassCastException
 * on other types.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.HashtagContentPostEntity;

/**
 * Map {@link HashtagContentPostEntity} to {@link HashtagContentPost}
 */
final class HashtagContentPostMapper<T, R> implements Function {
  public static final HashtagContentPostMapper INSTANCE = new HashtagContentPostMapper();

  private HashtagContentPostMapper() {
  }

  @Override public Object apply(Object o) {
    return ((HashtagContentPostEntity)o).createHashtagContentPost();
  }
}
