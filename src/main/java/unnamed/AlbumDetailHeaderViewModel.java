/*
 * Holds the id, name and description shown in an album detail header, with value-based equality so
 * two instances with equal fields compare and hash alike. Setters and the constructor reject null,
 * and the companion builds a placeholder with all three fields empty.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class AlbumDetailHeaderViewModel extends AlbumDetailItemBase {
   private String id;
   private String name;
   private String desc;
   /**
    * Shared factory for placeholder headers; createEmpty returns a new instance on each call, and
    * any two such instances are equal.
    */
   public static final AlbumDetailHeaderViewModel.AlbumDetailHeaderCompanion companion = new AlbumDetailHeaderViewModel.AlbumDetailHeaderCompanion((DefaultConstructorMarker)null);

   public final void setId(String id) {
      Intrinsics.checkParameterIsNotNull(id, "<set-?>");
      this.id = id;
   }

   public final void setName(String name) {
      Intrinsics.checkParameterIsNotNull(name, "<set-?>");
      this.name = name;
   }

   public AlbumDetailHeaderViewModel(String id, String name, String desc) {
      // The null marker only selects the base class's private constructor; its value is not read.
      super((DefaultConstructorMarker)null);
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(desc, "desc");
      this.id = id;
      this.name = name;
      this.desc = desc;
   }

   public final String getDesc() {
      return this.desc;
   }

   public final void setDesc(String desc) {
      Intrinsics.checkParameterIsNotNull(desc, "<set-?>");
      this.desc = desc;
   }

   @Override
   public String toString() {
      return "AlbumDetailHeaderItemViewModel(id=" + this.id + ", name=" + this.name + ", desc=" + this.desc + ")";
   }

   @Override
   public int hashCode() {
      String idValue = this.id;
      // Fields are combined in the order id, name, desc as (h(id) * 31 + h(name)) * 31 + h(desc),
      // with 0 for null, matching the fields that equals compares.
      int result = (idValue != null?idValue.hashCode():0) * 31;
      String text = this.name;
      result = (result + (text != null?text.hashCode():0)) * 31;
      text = this.desc;
      return result + (text != null?text.hashCode():0);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         // Leaving this block through the break means every field matched; any other path returns
         // false first.
         matches: {
            if(other instanceof AlbumDetailHeaderViewModel) {
               AlbumDetailHeaderViewModel that = (AlbumDetailHeaderViewModel)other;
               if(Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.desc, that.desc)) {
                  break matches;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public static final class AlbumDetailHeaderCompanion {
      public final AlbumDetailHeaderViewModel createEmpty() {
         return new AlbumDetailHeaderViewModel("", "", "");
      }

      private AlbumDetailHeaderCompanion() {
      }

      public AlbumDetailHeaderCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
