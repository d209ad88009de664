/*
 * A shared RxJava Function that turns a DigitalInitEntity into a DigitalInit by calling
 * createDigitalInit; apply casts its untyped input, so any other type throws ClassCastException.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.digital.entity.DigitalInitEntity;
import com.lordarix.mmdigital.model.DigitalInit;

final class DigitalInitMapper<T, R> implements Function {
   public static final DigitalInitMapper INSTANCE = new DigitalInitMapper<>();

   public final DigitalInit toDigitalInit(DigitalInitEntity it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it.createDigitalInit();
   }

   @Override
   public Object apply(Object entity) {
      return toDigitalInit((DigitalInitEntity) entity);
   }
}
