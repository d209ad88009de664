/*
 * Process-wide event bus: post pushes a non-null event into a single PublishSubject and observe
 * exposes that subject, so subscribers get only events posted after they subscribe, with no
 * replay.
 */
package unnamed;


import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
public final class EventBus {
   public static final EventBus INSTANCE = new EventBus();
   private static final PublishSubject<Object> subject;

   private EventBus() {
   }

   public final void post(Object event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      subject.onNext(event);
   }

   public final Observable<Object> observe() {
      return (Observable)subject;
   }

   static {
      PublishSubject<Object> created = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(created, "PublishSubject.create<Any>()");
      subject = created;
   }
}
