/*
 * Declares the dependency injection binding through which an InboxListFragment gets its members
 * injected, with a subcomponent builder bound as that fragment's injector factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class InboxListFragmentBindingModule {
    /* Binds the InboxListFragment injector factory. */
    abstract AndroidInjector.Factory<? extends Fragment>
    bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends AndroidInjector<InboxListFragment> {
        abstract class Builder extends AndroidInjector.Builder<InboxListFragment> {
        }
    }
}
