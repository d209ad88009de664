/*
 * Provides the influencer container's dependencies: a view model scoped to the fragment and built
 * by the given factory, plus a new wireframe and a new empty ItemAdapter on each call.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.influencercontainer.InfluencerContainerViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class InfluencerContainerModule {

   public final InfluencerContainerPresenter provideViewModel(InfluencerContainerFragment fragment, InfluencerContainerViewModel.Factory factory) {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      // Keyed to the fragment rather than its activity, so the view model lives as long as this
      // fragment and is not shared with sibling fragments.
      ViewModel model = ViewModelProviders.of(fragment, factory).get(InfluencerContainerViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr…nerViewModel::class.java)");
      return (InfluencerContainerPresenter) model;
   }

   public final InfluencerWireframe provideWireframe() {
      return new InfluencerWireframe();
   }

   public final ItemAdapter<IItem<?, ?>> provideHolderPool() {
      return new ItemAdapter<>();
   }
}
