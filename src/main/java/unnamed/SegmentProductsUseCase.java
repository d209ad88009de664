/*
 * Loads promo recommendations for one segment from MmRepository as an RxJava Single. Params holds
 * a URL and a segment id, and both are required. loadPage hands them straight to
 * getPromoRecommendations, and the schedulers go to the UseCase.RxSingle base.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class SegmentProductsUseCase
extends UseCase.RxSingle<PromoRecommendation, SegmentProductsUseCase.Params> {
   private final MmRepository repository;

   @Override
   public Single<PromoRecommendation> build(Params params) {
      // Typed build with no cast; a null params goes to loadPage and is rejected there.
      return loadPage(params);
   }

   public SegmentProductsUseCase(MmRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
      super(threadExecutor, postExecutionThread);
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
      Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
      this.repository = repository;
   }

   public Single<PromoRecommendation> loadPage(SegmentProductsUseCase.Params params) {
      MmRepository mmRepository = this.repository;
      if (params == null) {
         // Throws for null params before the repository call.
         Intrinsics.throwNpe();
      }
      return mmRepository.getPromoRecommendations(params.getUrl(), params.getSegmentId());
   }

   /**
    * Both fields are final and both go through Intrinsics.checkParameterIsNotNull; there is no defaults constructor as in
    * ProductPageUseCase.Params.
    */
   public static final class Params {

      /**
       * Both values are checked before assignment, so a Params never holds a null url or
       * segmentId.
       */
      public Params(String url, String segmentId) {
         Intrinsics.checkParameterIsNotNull(url, "url");
         Intrinsics.checkParameterIsNotNull(segmentId, "segmentId");
         this.url = url;
         this.segmentId = segmentId;
      }

      private final String url;
      private final String segmentId;

      public final String getUrl() {
         return url;
      }

      public final String getSegmentId() {
         return this.segmentId;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof Params) {
               Params params = (Params) other;
               // Equal when both url and segmentId match.
               if (Intrinsics.areEqual(url, params.url) && Intrinsics.areEqual(segmentId, params.segmentId)) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         String value = this.url;
         int hash = value != null ? value.hashCode() : 0;
         // The url hash times 31 plus the segmentId hash; for example, hashes 2 and 3 give 2·31 +
         // 3 = 65.
         int urlPart = hash * 31;
         value = this.segmentId;
         if (value != null) {
            hash = value.hashCode();
         } else {
            hash = 0;
         }
         return urlPart + hash;
      }

      @Override
      public String toString() {
         return "Params(url=" + url + ", segmentId=" + segmentId + ")";
      }
   }

}
