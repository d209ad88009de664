/*
 * Declares a Dagger Android subcomponent for DigitalFragment and a method mapping its builder to
 * the fragment's AndroidInjector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class DigitalFragmentBindingModule {
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjector(DigitalFragmentSubcomponent.DigitalFragmentBuilder builder);

    public interface DigitalFragmentSubcomponent extends AndroidInjector<DigitalFragment> {
        abstract class DigitalFragmentBuilder extends AndroidInjector.Builder<DigitalFragment> {
        }
    }

}
