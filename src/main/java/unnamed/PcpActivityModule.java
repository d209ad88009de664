/*
 * Supplies the view model for PcpActivity, scoped to that activity and built through the given
 * factory.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.pcplist.PcpActivity;
import com.lordarix.mmandroid.pcplist.PcpActivityViewModel;

public final class PcpActivityModule {
    public final PcpActivityView provideViewModel(PcpActivity pcpActivity, PcpActivityViewModel.PcpActivityViewModelFactory pcpActivityViewModelFactory) {
        Intrinsics.checkParameterIsNotNull(pcpActivity, "activity");
        Intrinsics.checkParameterIsNotNull(pcpActivityViewModelFactory, "factory");
        // ViewModelProviders returns the instance it already holds for this activity if there is
        // one, so the factory is used only the first time.
        ViewModel model = ViewModelProviders.of(pcpActivity, pcpActivityViewModelFactory).get(PcpActivityViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac\u2026ityViewModel::class.java)");
        // The cast requires PcpActivityViewModel to implement PcpActivityView.
        return (PcpActivityView) model;
    }
}
