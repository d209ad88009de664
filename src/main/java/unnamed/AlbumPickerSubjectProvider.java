package unnamed;

/**
 * Dagger factory for the subject. Each get() returns a new instance from the module, and null
 * throws.
 */
public final class AlbumPickerSubjectProvider implements ProviderFactory {
   private AlbumPickerModule module;

   @Override
   public Object get() {
      return this.provideSubject();
   }

   public hxp<hxg<?, ?>> provideSubject() {
      return proxyProvideSubject(this.module);
   }

   public static hxp<hxg<?, ?>> proxyProvideSubject(AlbumPickerModule module) {
      return provideSubjectChecked(module);
   }

   public static hxp<hxg<?, ?>> provideSubjectChecked(AlbumPickerModule instance) {
      return Preconditions.checkNotNull(instance.provideSubject(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
