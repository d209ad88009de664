/*
 * Declares a Dagger Android binding whose abstract method maps the nested builder type to an
 * injector factory for the inbox detail fragment.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class InboxFragmentFactory {
    abstract AndroidInjector.Factory<? extends Fragment> createFragment(InboxFragmentProvider.FragmentKey fragmentBuilder);

    public interface InboxFragmentProvider extends AndroidInjector<InboxDetailFragment> {
        abstract class FragmentKey extends AndroidInjector.Builder<InboxDetailFragment> {
        }
    }
}
