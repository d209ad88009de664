package unnamed;

import android.support.v4.app.Fragment;

/**
 * Declares bindings only; being abstract, it is never instantiated directly.
 */
public abstract class DigitalFragmentBindingModule {
    abstract ies.b<? extends Fragment> bindFragmentInjector(DigitalFragmentSubcomponent.DigitalFragmentBuilder builder);

    public interface DigitalFragmentSubcomponent extends ies<DigitalFragment> {
        abstract class DigitalFragmentBuilder extends ies.a<DigitalFragment> {
        }
    }

}
