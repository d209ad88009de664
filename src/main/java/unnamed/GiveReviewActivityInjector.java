/*
 * Assigns injected dependencies to a GiveReviewActivity: the item adapter, and the navigator,
 * which goes into the activity's wireframe field.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.lordarix.mmandroid.givereview.GiveReviewActivity;

public final class GiveReviewActivityInjector {

  public static void injectAdapter(GiveReviewActivity instance, FastItemAdapter<IItem<?, ?>> adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(GiveReviewActivity instance, GiveReviewNavigator wireframe) {
    instance.wireframe = wireframe;
  }
}
