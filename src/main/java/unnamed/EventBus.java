package unnamed;

public final class EventBus {
   public static final EventBus INSTANCE = new EventBus();
   private static final ior<Object> subject;

   private EventBus() {
   }

   public final void post(Object event) {
      ivk.b(event, "event");
      subject.b_(event);
   }

   public final ijn<Object> observe() {
      return (ijn)subject;
   }

   static {
      // One shared PublishSubject: subscribers see only events posted after they subscribe.
      ior<Object> created = ior.b();
      ivk.a(created, "PublishSubject.create<Any>()");
      subject = created;
   }
}
