/*
 * Pairs a network-backed digital repository with a holder that builds it lazily.
 * DigitalRepositoryNetwork asks DigitalService for a DigitalInitEntity and maps it to a
 * DigitalInit with DigitalInitMapper. NetworkProvider waits to create that network object until
 * getNetwork is first called.
 */
package unnamed;


import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdigital.model.DigitalInit;

import dagger.Lazy;

public interface DigitalRepository extends DigitalRepositoryContract {
   public static final class DigitalRepositoryNetwork implements DigitalRepository {
      private final DigitalService digitalService;

      @Override
      public Single<DigitalInit> fetchDigitalInit(String url) {
         Intrinsics.checkParameterIsNotNull(url, "url");
         // map runs the mapper on the emitted entity, so the returned Single yields the model
         // rather than the entity.
         Single result = this.digitalService.fetchDigitalInit(url).map((Function) DigitalInitMapper.INSTANCE);
         Intrinsics.checkExpressionValueIsNotNull(result, "digitalService.getDigita… it.createDigitalInit() }");
         return result;
      }

      public DigitalRepositoryNetwork(DigitalService digitalService) {
         Intrinsics.checkParameterIsNotNull(digitalService, "digitalService");
         this.digitalService = digitalService;
      }
   }

   public static final class NetworkProvider {
      private final Lazy<DigitalRepository.DigitalRepositoryNetwork> network;

      /**
       * dagger's Lazy creates the network on the first get and returns that same instance on every
       * later call.
       */
      public final DigitalRepository.DigitalRepositoryNetwork getNetwork() {
         DigitalRepository.DigitalRepositoryNetwork network = this.network.get();
         Intrinsics.checkExpressionValueIsNotNull(network, "network.get()");
         return network;
      }

      public NetworkProvider(Lazy<DigitalRepository.DigitalRepositoryNetwork> network) {
         Intrinsics.checkParameterIsNotNull(network, "network");
         this.network = network;
      }
   }
}
