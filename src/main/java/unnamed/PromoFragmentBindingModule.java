/*
 * Dagger binding declarations that link PromoFragment to its own injector subcomponent, whose
 * builder is bound as the factory that injects that fragment.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class PromoFragmentBindingModule {
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(PromoFragmentSubcomponent.Builder builder);

    public interface PromoFragmentSubcomponent extends AndroidInjector<PromoFragment> {
        abstract class Builder extends AndroidInjector.Builder<PromoFragment> {
        }
    }
}
