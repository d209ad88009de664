/*
 * Adds one product to one or more albums through the repository and retries failed calls after a
 * one-second pause, up to maxRetries times. build casts its argument to Params and passes it to
 * addProductToAlbum, which unpacks url, product id and album ids, calls the repository and wraps
 * the Single in retryWhen. Each subscription keeps its own attempt counter, and the pause comes
 * from AddProductToAlbumRetryDelay.
 */
package unnamed;


import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Publisher;
import com.lordarix.mmkit.base.UseCase;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class AddProductToAlbumUseCase extends UseCase.RxSingle {
  private final ProductRepository2 repository;
  /**
   * Retries allowed after the first failure; zero or less lets the first error through.
   */
  private final long maxRetries;
  /**
   * Not used for the retry limit; each subscription counts its own retries against maxRetries.
   */
  private final AtomicLong retryCount;

  /**
   * All three object arguments are checked for null; the schedulers go to the base class.
   */
  public AddProductToAlbumUseCase(ProductRepository2 repository, long maxRetries,
      Scheduler threadExecutor, Scheduler postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    Intrinsics.checkParameterIsNotNull(repository, "repository");
    Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
    Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
    this.repository = repository;
    this.maxRetries = maxRetries;
    this.retryCount = new AtomicLong();
  }

  public Single<ProductAddResult> addProductToAlbum(Params params) {
    // A null params passes null for all three arguments rather than the text "null"; otherwise the
    // product id is boxed to a Long.
    Single<ProductAddResult> single = repository
        .addProductToAlbum(
            params != null ? params.getUrl() : null,
            params != null ? Long.valueOf(params.getProductId()) : null,
            params != null ? params.getAlbumIds() : null
        )
        .retryWhen((Function)new Function<Flowable<Throwable>, Publisher<?>>() {
          public final Flowable<Long> apply(Flowable<Throwable> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // New for each subscription, as retryWhen calls this function once for each, so counts
            // are not shared between subscriptions.
            final AtomicLong attempts = new AtomicLong();
            // retry one second after each failure while fewer than maxRetries attempts were made
            return it.flatMap(new Function<Throwable, Publisher<Throwable>>() {
              public final Publisher<Throwable> apply(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // With maxRetries 1: the first failure reads 0, passes and retries after a second;
                // the second reads 1 and ends the Single with that error.
                return attempts.getAndIncrement() < maxRetries ? Flowable.just(it) : Flowable.<Throwable>error(it);
              }
            }).flatMap((Function)AddProductToAlbumRetryDelay.INSTANCE);
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(single, "repository.addProductToA\u2026ONDS) }\n                }");
    return single;
  }

  @Override
  public Object build(Object o) {
    // Casts to Params; a different type throws ClassCastException and null is passed through to
    // addProductToAlbum.
    return addProductToAlbum((Params) o);
  }

/**
 * Immutable request; url and albumIds are checked non-null, and the list is kept by reference, not
 * copied.
 */
public static final class Params {
    private final String url;
    private final long productId;
    private final List<String> albumIds;

    public Params(String url, long productId, List<String> albumIds) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      Intrinsics.checkParameterIsNotNull(albumIds, "albumIds");
      this.url = url;
      this.productId = productId;
      this.albumIds = albumIds;
    }

    public final String getUrl() {
      return url;
    }

    public final long getProductId() {
      return productId;
    }

    public final List<String> getAlbumIds() {
      return albumIds;
    }

    @Override
    public String toString() {
      return "Params(url=" + url + ", productId=" + productId + ", albumIds=" + albumIds + ")";
    }

    @Override
    public int hashCode() {
      int result = url != null ? url.hashCode() : 0;
      // Long.hashCode folds the two 32-bit halves of the id together, so a small id such as 5
      // hashes to 5.
      result = result * 31 + Long.hashCode(productId);
      result = result * 31 + (albumIds != null ? albumIds.hashCode() : 0);
      return result;
    }

    @Override
    public boolean equals(Object otherObj) {
      // Equal only to another Params with the same url, the same id and album lists equal element
      // by element in order.
      if (this == otherObj) return true;
      if (otherObj instanceof Params) {
        Params other = (Params)otherObj;
        if (Intrinsics.areEqual(url, other.url) && (productId == other.productId) && Intrinsics.areEqual(albumIds, other.albumIds)) return true;
      }
      return false;
    }
  }
}
