/*
 * Dagger module that supplies the shopping-bag contract, a search list adapter and a
 * ShoppingBagNavigator2. The contract is looked up through the lifecycle ViewModel store, while
 * the other two are newly built on every call.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity;
import com.lordarix.mmandroid.shoppingbag.ShoppingBagViewModel;

public final class ShoppingBagModule  {

    public final ShoppingBagContract provideShoppingBagViewModel(final ShoppingBagActivity activity,final ShoppingBagViewModel.ShoppingBagViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");

        // ViewModelProviders keeps one ShoppingBagViewModel per activity scope, so the factory
        // only builds it on the first request; later calls, including those after a configuration
        // change, get the same instance.
        ViewModel model = ViewModelProviders.of(activity, factory).get(ShoppingBagViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac\u2026BagViewModel::class.java)");
        // The cast throws ClassCastException unless the ViewModel implements ShoppingBagContract.
        return (ShoppingBagContract)model;
    }

    public final FastItemAdapter<IItem<?,?>> provideSearchAdapter() {
        // A new adapter is built on every call; nothing is shared between callers.
        return new FastItemAdapter<>();
    }

    public final ShoppingBagNavigator2 provideShoppingBagStore() {
        return new ShoppingBagNavigator2();
    }
}
