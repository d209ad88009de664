/*
 * Loads the promo content of one segment as a Single by passing a URL and a segment id to
 * MmRepository.getSegmentProducts. build delegates to getSegment, which rejects a null holder and
 * otherwise forwards the holder's two strings unchanged. SegmentParams is an immutable pair whose
 * equals, hashCode and toString work on the two values.
 */
package unnamed;


import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetSegmentUseCase extends UseCase.RxSingle<MainPromo, GetSegmentUseCase.SegmentParams> {
  @NotNull
  private final MmRepository repository;

  @Override
  public Single<MainPromo> build(SegmentParams params) {
    return this.getSegment(params);
  }

  /**
   * The schedulers go to the base class, and this class does not read them.
   */
  public GetSegmentUseCase(@NotNull MmRepository repository, @NotNull Scheduler threadExecutor, @NotNull Scheduler postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

   public Single<MainPromo> getSegment(@Nullable SegmentParams params) {
    // A null holder makes Intrinsics.throwNpe throw a NullPointerException at call time, before
    // any Single is created.
    if (params == null) {
      Intrinsics.throwNpe();
    }
    return this.repository.getSegmentProducts(params.getUrl(), params.getSegmentId());
  }

  public static final class SegmentParams {
      private final String url;
      private final String segmentId;

      public SegmentParams(@NotNull String url, @NotNull String segmentId) {
          this.url = url;
          this.segmentId = segmentId;
      }

      @NotNull
      public final String getUrl() {
          return this.url;
      }

      @NotNull
      public final String getSegmentId() {
          return this.segmentId;
      }

      @Override
      public boolean equals(Object o) {
          if (this == o) {
              return true;
          }
          if (!(o instanceof SegmentParams)) {
              return false;
          }
          SegmentParams other = (SegmentParams) o;
          return Intrinsics.areEqual(this.url, other.url)
                  && Intrinsics.areEqual(this.segmentId, other.segmentId);
      }

      @Override
      public int hashCode() {
          // Example: url "a" (hash 97) and a null segmentId give 97 * 31 + 0 = 3007.
          int result = this.url != null ? this.url.hashCode() : 0;
          result = result * 31 + (this.segmentId != null ? this.segmentId.hashCode() : 0);
          return result;
      }

      @Override
      public String toString() {
          // The label reads Params, the same as in BestSellerParams, so log lines from the two use
          // cases look alike.
          return "Params(url=" + this.url + ", segmentId=" + this.segmentId + ")";
      }

  }
}
