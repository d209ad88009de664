/*
 * Turns each error passed to the album retry chain into a one-second timer, so the next attempt
 * waits that long; INSTANCE is the shared copy AddProductToAlbumUseCase uses.
 */
package unnamed;


import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

final class AddProductToAlbumRetryDelay implements Function<Throwable,Flowable<Long>> {
  public static final AddProductToAlbumRetryDelay INSTANCE = new AddProductToAlbumRetryDelay();

  @Override
  public final Flowable<Long> apply(Throwable it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return Flowable.timer(1L, TimeUnit.SECONDS);
  }
}
