/*
 * Dagger factory for the album picker's FastItemAdapter. get calls the module's provideSubject on
 * every call, so each request receives a new, empty adapter. A null return from the module is
 * turned into a NullPointerException carrying the fixed message.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AlbumPickerSubjectProvider implements Factory {
   private AlbumPickerModule module;

   public AlbumPickerSubjectProvider(AlbumPickerModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      return this.provideSubject();
   }

   public FastItemAdapter<IItem<?, ?>> provideSubject() {
      return proxyProvideSubject(this.module);
   }

   public static FastItemAdapter<IItem<?, ?>> proxyProvideSubject(AlbumPickerModule module) {
      return provideSubjectChecked(module);
   }

   public static FastItemAdapter<IItem<?, ?>> provideSubjectChecked(AlbumPickerModule instance) {
      return Preconditions.checkNotNull(instance.provideSubject(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
