/*
 * Supplies the promo view model: ViewModelProviders returns the PromoFragmentViewModel scoped to
 * the fragment, creating it with the given factory when needed, and it is cast to PromoViewModel.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.promo.PromoFragmentViewModel;

public final class PromoFragmentModule {
    public final PromoViewModel provideViewModel(PromoFragment fragment, PromoFragmentViewModel.Factory factory) {
        ViewModel model = ViewModelProviders.of(fragment, factory).get(PromoFragmentViewModel.class);
        return (PromoViewModel)model;
    }
}
