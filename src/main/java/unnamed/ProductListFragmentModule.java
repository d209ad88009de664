/*
 * Declares the binding that gives ProductListFragment2 its injector factory through
 * ProductListFragmentSubcomponentBuilder. The subcomponent and its builder add no members beyond
 * what AndroidInjector supplies.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class ProductListFragmentModule {

    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjector(ProductListFragmentSubcomponent.ProductListFragmentSubcomponentBuilder builder);

    public interface ProductListFragmentSubcomponent extends AndroidInjector<ProductListFragment2> {


        abstract class ProductListFragmentSubcomponentBuilder extends AndroidInjector.Builder<ProductListFragment2>{

        }

    }
}
