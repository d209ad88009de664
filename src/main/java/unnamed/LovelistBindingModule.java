/*
 * Declares the LoveListFragment injector factory as the lovelist subcomponent's builder; the
 * nested subcomponent injects LoveListFragment, and its builder is what that method binds.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

/**
 * Binding module for the lovelist fragment subcomponent
 */
public abstract class LovelistBindingModule {
    abstract AndroidInjector.Factory<? extends Fragment> bindLovelistFragment(LovelistSubcomponent.LovelistSubcomponentBuilder builder);

    public interface LovelistSubcomponent extends AndroidInjector<LoveListFragment> {
        abstract class LovelistSubcomponentBuilder extends AndroidInjector.Builder<LoveListFragment> {
        }
    }

}
