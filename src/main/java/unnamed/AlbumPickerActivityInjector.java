package unnamed;

import com.lordarix.mmandroid.albumpicker.AlbumPickerActivity;

/**
 * Member injection assigns the subject to adapter and the navigator to wireframe, with no null
 * checks.
 */
public final class AlbumPickerActivityInjector {
   public static void injectSubject(AlbumPickerActivity instance, hxp<hxg<?, ?>> value) {
      instance.adapter = value;
   }

   public static void injectNavigator(AlbumPickerActivity instance, AlbumPickerNavigator value) {
      instance.wireframe = value;
   }
}
