/*
 * Dagger factory for the CertificatePinner. It has no provider dependencies and asks
 * NetworkModule.provideCertificatePinner for a new pinner on each get.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.CertificatePinner;
public final class CertificatePinnerProvider implements Factory {
  
  private final NetworkModule networkModule;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  public CertificatePinner provideInstance() {
    return provideFromModule(networkModule);
  }
  
  public static CertificatePinner provideFromModule(NetworkModule networkModule) {
    return getCertificatePinner(networkModule);
  }
  
  public static CertificatePinnerProvider create(NetworkModule networkModule) {
    return new CertificatePinnerProvider(networkModule);
  }
  
  public static CertificatePinner getCertificatePinner(NetworkModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCertificatePinner(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public CertificatePinnerProvider(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }
}
