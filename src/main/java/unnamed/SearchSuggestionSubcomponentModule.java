/*
 * Dagger binding declarations linking SearchFragment to its suggestion injector subcomponent,
 * whose builder is bound as the injector factory for that fragment type.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class SearchSuggestionSubcomponentModule {
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(SearchSuggestionSubcomponent.Builder builder);

    public interface SearchSuggestionSubcomponent extends AndroidInjector<SearchFragment> {
        abstract class Builder extends AndroidInjector.Builder<SearchFragment> {
        }
    }
}
