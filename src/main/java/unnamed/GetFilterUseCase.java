/*
 * Fetches facets for one filter: build casts its argument to GetFilterParams, and
 * buildUseCaseObservable passes the filter id and type to ProductRepository2.getFacet, returning
 * that Single unchanged. GetFilterParams is immutable; filterType must be non-null and filterId
 * may be null.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import com.lordarix.mmkit.model.Facets;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class GetFilterUseCase extends UseCase.RxSingle {

	private final ProductRepository2 repository;

	public GetFilterUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		Intrinsics.checkParameterIsNotNull(repository, "repository");
		Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
		Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");

		this.repository = repository;
	}

	@Override
	public Object build(Object o) {
		return buildUseCaseObservable((GetFilterParams) o);
	}

	public Single<Facets> buildUseCaseObservable(GetFilterParams param) {
		// A null param fails with a RuntimeException when the Single is built, not when it is
		// subscribed. A null filterId is passed on to getFacet.
		if (param == null) {
			throw new RuntimeException("param get filter not available");
		}
		return repository.getFacet(param.getFilterId(), param.getFilterType());
	}

	public static final class GetFilterParams {
		private final String filterId;
		private final String filterType;

		public GetFilterParams(String filterId, String filterType) {
			// The check throws for a null filterType, so every instance holds a non-null type;
			// filterId has no check.
			Intrinsics.checkParameterIsNotNull(filterType, "filterType");
			this.filterId = filterId;
			this.filterType = filterType;
		}

		public final String getFilterId() {
			return filterId;
		}

		public final String getFilterType() {
			return filterType;
		}

		@Override
		public boolean equals(Object obj) {
			if (this != obj) {
				if (obj instanceof GetFilterParams) {
					GetFilterParams other = (GetFilterParams)obj;
					if (Intrinsics.areEqual(this.filterId, other.filterId) && Intrinsics.areEqual(this.filterType, other.filterType)) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			// Computes 31 × hash(filterId) + hash(filterType), with a null filterId counting as 0.
			// Both fields are final, so the hash stays stable when an instance is used as a map
			// key.
			int result = this.filterId != null?this.filterId.hashCode():0;
			result = result * 31 + (this.filterType != null?this.filterType.hashCode():0);
			return result;
		}

		@Override
		public String toString() {
			return "Params(filterId=" + this.filterId + ", filterType=" + this.filterType + ")";
		}
	}
}
