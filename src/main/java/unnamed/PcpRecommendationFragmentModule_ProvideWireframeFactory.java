/*
 * Dagger factory whose get goes through provideInstance to the module's provideWireframe, so every
 * call yields a new PcpRecommendationWireframe, and Preconditions.checkNotNull rejects a null
 * result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PcpRecommendationFragmentModule_ProvideWireframeFactory implements Factory<PcpRecommendationWireframe> {
  private PcpRecommendationFragmentModule module;

  public PcpRecommendationFragmentModule_ProvideWireframeFactory(PcpRecommendationFragmentModule module) {
    this.module = module;
  }

  @Override
  public PcpRecommendationWireframe get() {
    return provideInstance(module);
  }

  public static PcpRecommendationWireframe provideInstance(PcpRecommendationFragmentModule module) {
    return provideWireframe(module);
  }

  public static PcpRecommendationWireframe provideWireframe(PcpRecommendationFragmentModule module) {
    return Preconditions.checkNotNull(module.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
