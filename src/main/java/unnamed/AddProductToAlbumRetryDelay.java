package unnamed;

import java.util.concurrent.TimeUnit;

final class AddProductToAlbumRetryDelay implements Function<Throwable,Flowable<Long>> {
  /**
   * One shared stateless instance; the result never depends on which error occurred.
   */
  public static final AddProductToAlbumRetryDelay INSTANCE = new AddProductToAlbumRetryDelay();

  @Override
  public final Flowable<Long> apply(Throwable it) {
    Intrinsics.b(it, "it");
    return Flowable.a(1L, TimeUnit.SECONDS);
  }
}
