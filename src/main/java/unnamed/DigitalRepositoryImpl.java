/*
 * Implements DigitalRepositoryContract by checking that url is non-null and passing the call to
 * the DigitalRepositoryNetwork that NetworkProvider yields, which it fetches again on every call.
 */
package unnamed;


import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdigital.model.DigitalInit;

public final class DigitalRepositoryImpl implements DigitalRepositoryContract {
  private final DigitalRepository.NetworkProvider factory;

  public DigitalRepositoryImpl(DigitalRepository.NetworkProvider factory) {
    Intrinsics.checkParameterIsNotNull(factory, "factory");
    this.factory = factory;
  }

  @Override
  public Single<DigitalInit> fetchDigitalInit(String url) {
    Intrinsics.checkParameterIsNotNull(url, "url");
    return this.factory.getNetwork().fetchDigitalInit(url);
  }
}
