package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

/**
 * Registers the nested subcomponent's builder as the AndroidInjector factory that injects
 * CategoryLv3Fragment.
 */
public abstract class CategoryLv3FragmentModule {
    abstract AndroidInjector.Factory<? extends Fragment> bindCategoryLv3Fragment(CategoryLv3Subcomponent.Builder builder);

    public interface CategoryLv3Subcomponent extends AndroidInjector<CategoryLv3Fragment> {
        abstract class Builder extends AndroidInjector.Builder<CategoryLv3Fragment> {
        }
    }
}
