/*
 * Immutable value holder for one tracking history row, with time, location and status strings plus
 * first-item and divider flags. equals, hashCode and toString all cover exactly these five fields,
 * so two instances with equal fields are interchangeable in sets, maps and list diffing.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackShippingHistoricalItemViewModel extends TrackShippingItemViewModel {
   @NotNull
   private final String time;
   @NotNull
   private final String location;
   @NotNull
   private final String status;
   private final boolean isFirstItem;
   private final boolean isShowDivider;

   @NotNull
   public final String getTime() {
      return this.time;
   }

   @NotNull
   public final String getLocation() {
      return this.location;
   }

   @NotNull
   public final String getStatus() {
      return this.status;
   }

   public final boolean isFirstItem() {
      return this.isFirstItem;
   }

   public TrackShippingHistoricalItemViewModel(@NotNull String time, @NotNull String location, @NotNull String status, boolean isFirstItem, boolean isShowDivider) {
      // Passes null as the parent's constructor marker; that constructor is the only way to reach
      // the parent's private constructor.
      super(null);
       // Each of the three strings throws NullPointerException here if null, so the getters never
       // return null.
       Intrinsics.checkParameterIsNotNull(time, "time");
       Intrinsics.checkParameterIsNotNull(location, "location");
       Intrinsics.checkParameterIsNotNull(status, "status");
      this.time = time;
      this.location = location;
      this.status = status;
      this.isFirstItem = isFirstItem;
      this.isShowDivider = isShowDivider;
   }

   public final boolean isShowDivider() {
      return this.isShowDivider;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Identity returns true at once; otherwise it needs the same class and all five fields
      // equal, and any other object, null included, gives false.
      if(this != other) {
         if(other instanceof TrackShippingHistoricalItemViewModel) {
            TrackShippingHistoricalItemViewModel that = (TrackShippingHistoricalItemViewModel)other;
            if(Intrinsics.areEqual(this.time, that.time) && Intrinsics.areEqual(this.location, that.location) && Intrinsics.areEqual(this.status, that.status) && this.isFirstItem == that.isFirstItem && this.isShowDivider == that.isShowDivider) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String value = this.time;
      int timeHash = value != null?value.hashCode():0;
      value = this.location;
      int locationHash = value != null?value.hashCode():0;
      value = this.status;
      int statusHash = value != null?value.hashCode():0;
      int firstItemHash = this.isFirstItem ? 1 : 0;
      int showDividerHash = this.isShowDivider ? 1 : 0;

      // Folds the five fields with multiplier 31 in declaration order; flipping isShowDivider from
      // false to true adds exactly 1, and flipping isFirstItem adds 31 (int overflow simply
      // wraps).
      return (((timeHash * 31 + locationHash) * 31 + statusHash) * 31 + firstItemHash) * 31 + showDividerHash;
   }

   @NotNull
   @Override
   public String toString() {
      return "TrackShippingHistoricalItemViewModel(time=" + this.time + ", location=" + this.location + ", status=" + this.status + ", isFirstItem=" + this.isFirstItem + ", isShowDivider=" + this.isShowDivider + ")";
   }
}
