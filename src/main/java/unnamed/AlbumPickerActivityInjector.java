/*
 * Writes injected dependencies straight into AlbumPickerActivity fields, the list adapter into
 * adapter and the navigator into wireframe, with no null check.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.lordarix.mmandroid.albumpicker.AlbumPickerActivity;

public final class AlbumPickerActivityInjector {
   public static void injectSubject(AlbumPickerActivity instance, FastItemAdapter<IItem<?, ?>> value) {
      instance.adapter = value;
   }

   public static void injectNavigator(AlbumPickerActivity instance, AlbumPickerNavigator value) {
      instance.wireframe = value;
   }
}
