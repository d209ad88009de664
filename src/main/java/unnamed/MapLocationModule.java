/*
 * Provides dependencies for the map location screen. The presenter is the activity-scoped
 * MapLocationViewModel from ViewModelProviders, exposed through the MapLocationPresenter
 * interface. The result sender is a new MapLocationResultSender on every call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.addresslist.maplocation.MapLocationActivity;
import com.lordarix.mmandroid.addresslist.maplocation.MapLocationViewModel;

public final class MapLocationModule {

    public final MapLocationPresenter provideViewModel(MapLocationActivity activity, MapLocationViewModel.ViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        // ViewModelProviders returns the instance already stored for this activity if one exists,
        // so the factory only runs on first creation and the presenter survives configuration
        // changes.
        MapLocationPresenter viewModel = (MapLocationPresenter) ViewModelProviders.of(activity, factory).get(MapLocationViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac…ionViewModel::class.java)");
        return viewModel;
    }


    public final MapLocationResultSender provideResultSender() {
        return new MapLocationResultSender();
    }


}
