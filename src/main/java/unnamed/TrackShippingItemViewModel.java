/*
 * Abstract base for shipment-tracking row view models; its only constructor open to callers takes
 * a DefaultConstructorMarker and delegates to the private no-argument one, so subclasses call
 * super(null).
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class TrackShippingItemViewModel {

   private TrackShippingItemViewModel() {
   }

   public TrackShippingItemViewModel(DefaultConstructorMarker marker) {
      this();
   }
}
