/*
 * Dagger binding declarations linking SearchResultFragment to its injector subcomponent; the
 * subcomponent's builder is bound as the injector factory for that fragment type.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class SearchResultFragmentSubcomponentModule {
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(SearchResultFragmentSubcomponent.Builder builder);

    public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
        abstract class Builder extends AndroidInjector.Builder<SearchResultFragment> {
        }
    }
}
