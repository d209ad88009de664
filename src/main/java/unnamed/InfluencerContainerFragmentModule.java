/*
 * Dagger-android binding that registers the subcomponent builder of InfluencerContainerFragment as
 * the AndroidInjector factory used to inject that fragment.
 */
package unnamed;

import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;

public abstract class InfluencerContainerFragmentModule {
   abstract AndroidInjector.Factory<? extends Fragment> bindFragmentBuilder(InfluencerContainerFragmentSubcomponent.InfluencerContainerFragmentBuilder builder);

   public interface InfluencerContainerFragmentSubcomponent extends AndroidInjector<InfluencerContainerFragment> {
      public abstract static class InfluencerContainerFragmentBuilder extends AndroidInjector.Builder<InfluencerContainerFragment> {
      }
   }
}
