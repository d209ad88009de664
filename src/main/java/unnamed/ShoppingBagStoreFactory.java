/*
 * Dagger factory that gets a ShoppingBagNavigator2 from ShoppingBagModule on each get() and
 * rejects a null result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ShoppingBagStoreFactory implements Factory {
    private ShoppingBagModule module;

    public ShoppingBagStoreFactory(ShoppingBagModule module) {
        this.module = module;
    }

    @Override
    public ShoppingBagNavigator2 get() {
        return provideShoppingBagStore(this.module);
    }

    public static ShoppingBagNavigator2 provideShoppingBagStore(ShoppingBagModule module) {
        return provideShoppingBagStoreChecked(module);
    }

    public static ShoppingBagNavigator2 provideShoppingBagStoreChecked(ShoppingBagModule module) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideShoppingBagStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
