package unnamed;

import com.lordarix.mmdigital.model.DigitalInit;

public final class DigitalRepositoryImpl implements DigitalRepositoryContract {
  private final DigitalRepository.NetworkProvider factory;

  public DigitalRepositoryImpl(DigitalRepository.NetworkProvider factory) {
    ivk.b(factory, "factory");
    this.factory = factory;
  }

  @Override
  public ijt<DigitalInit> fetchDigitalInit(String url) {
    ivk.b(url, "url");
    return this.factory.getNetwork().fetchDigitalInit(url);
  }
}
