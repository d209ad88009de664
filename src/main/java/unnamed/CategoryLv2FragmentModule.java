package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

/**
 * Binds the nested subcomponent's builder as the AndroidInjector factory that Dagger Android uses
 * to inject CategoryLv2Fragment.
 */
public abstract class CategoryLv2FragmentModule {
    abstract AndroidInjector.Factory<? extends Fragment> bindCategoryLv2Fragment(CategoryLv2Subcomponent.Builder builder);

    public interface CategoryLv2Subcomponent extends AndroidInjector<CategoryLv2Fragment> {
        abstract class Builder extends AndroidInjector.Builder<CategoryLv2Fragment> {
        }
    }
}
