/*
 * Supplies the fragment's view model and navigator. The view model comes from ViewModelProviders
 * scoped to the fragment, so repeated calls for the same fragment return the stored instance
 * rather than building another.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.mmv2.digital.DigitalFragmentViewModel;

public final class DigitalModule
{
    public final DigitalViewModel provideViewModel(DigitalFragment fragment, DigitalFragmentViewModel.DigitalFragmentViewModelFactory factory)
    {
        // Intrinsics throws with the parameter name if either argument is null, before the
        // provider is touched.
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        ViewModel model = ViewModelProviders.of(fragment, factory).get(DigitalFragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(fr…entViewModel::class.java)");
        // The cast relies on DigitalFragmentViewModel implementing DigitalViewModel; otherwise it
        // throws ClassCastException.
        return (DigitalViewModel) model;
    }

    public final DigitalNavigator provideNavigator()
    {
        return new DigitalNavigator();
    }
}
