package unnamed;

import java.util.concurrent.TimeUnit;

final class AddLovelistRetryDelay implements Function<Throwable,Flowable<Long>> {
  /**
   * One shared stateless instance; the result never depends on which error occurred.
   */
  public static final AddLovelistRetryDelay INSTANCE = new AddLovelistRetryDelay();

  @Override
  public final Flowable<Long> apply(Throwable it) {
    Intrinsics.b(it, "it");
    return Flowable.a(1L, TimeUnit.SECONDS);
  }
}
