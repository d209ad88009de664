package unnamed;

import com.lordarix.mmdata.digital.entity.DigitalInitEntity;
import com.lordarix.mmdigital.model.DigitalInit;

/**
 * Holds no state and is shared through INSTANCE. The type parameters are not used.
 */
final class DigitalInitMapper<T, R> implements ikm {
   public static final DigitalInitMapper INSTANCE = new DigitalInitMapper<>();

   public final DigitalInit toDigitalInit(DigitalInitEntity it) {
      ivk.b(it, "it");
      return it.createDigitalInit();
   }

   @Override
   public Object a(Object entity) {
      return toDigitalInit((DigitalInitEntity) entity);
   }
}
