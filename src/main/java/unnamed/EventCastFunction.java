/*
 * Singleton RxJava mapping function that casts event-bus items to BooleanPair; it has to follow a
 * filter that lets only BooleanPair through, because any other type throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class EventCastFunction implements Function {
   public static final EventCastFunction INSTANCE;

   @Override
   public Object apply(Object value) {
      return this.castToEvent(value);
   }

   public final BooleanPair castToEvent(Object it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return (BooleanPair) it;
   }

   static {
      INSTANCE = new EventCastFunction();
   }

   private EventCastFunction() {
   }
}
