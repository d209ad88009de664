package unnamed;

import android.support.v4.app.Fragment;

public abstract class ProductListFragmentModule {

    /**
     * This is declared without a body. It ties the subcomponent builder below to
     * ProductListFragment2.
     */
    abstract ies.b<? extends Fragment> bindFragmentInjector(ProductListFragmentSubcomponent.ProductListFragmentSubcomponentBuilder builder);

    public interface ProductListFragmentSubcomponent extends ies<ProductListFragment2> {


        abstract class ProductListFragmentSubcomponentBuilder extends ies.a<ProductListFragment2>{

        }

    }
}
