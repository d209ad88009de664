/*
 * Writes a supplied navigator directly into a product comment activity's navigator field, so an
 * injector can provide it.
 */
package unnamed;

import com.lordarix.mmandroid.productcomment.ProductCommentActivity;

public final class ProductCommentActivityInjector {
  public static void injectNavigator(ProductCommentActivity instance, ProductCommentNavigator navigator) {
    instance.navigator = navigator;
  }
}
