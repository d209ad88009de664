/*
 * Requests one page of hashtag campaigns: build casts its argument to HashtagCampaignPageParams,
 * and buildUseCaseObservable forwards url, segment id, campaign id and page to
 * ProductRepository2.getHashtagCampaigns. The repository is kept from construction, and the
 * schedulers go to the RxSingle base. The params class holds five mutable, null-allowed strings;
 * perPage is part of its equality, hash and text form but is not forwarded to the repository.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetHashtagCampaignPageUseCase extends UseCase.RxSingle {

	private final ProductRepository2 repository;

	public GetHashtagCampaignPageUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		Intrinsics.checkParameterIsNotNull(repository, "repository");
		Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
		Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");

		this.repository = repository;
	}

	@Override
	public Object build(Object o) {
		return buildUseCaseObservable((HashtagCampaignPageParams) o);
	}

	public Single<HashtagCampaignList> buildUseCaseObservable(HashtagCampaignPageParams param) {
		// A null param throws RuntimeException with a message, and a null url throws
		// NullPointerException. segmentId, campaignId and page may be null and reach the
		// repository unchanged.
		if (param == null) {
			throw new RuntimeException("param get hashtag campaign not available");
		}

		String url = param.getUrl();
		if (url == null) {
			Intrinsics.throwNpe();
		}
		return this.repository.getHashtagCampaigns
				(url, param.getSegmentId(), param.getCampaignId(), param.getPage());
	}

	public static final class HashtagCampaignPageParams {
		private String url;
		private String segmentId;
		private String campaignId;
		private String page;
		/**
		 * Set only through the constructors and read only by equals, hashCode and toString. Two
		 * params that differ only here are unequal even though they make the same repository call.
		 */
		private String perPage;

		public HashtagCampaignPageParams(String url, String segmentId, String campaignId, String page, String perPage) {
			this.url = url;
			this.segmentId = segmentId;
			this.campaignId = campaignId;
			this.page = page;
			this.perPage = perPage;
		}

		public HashtagCampaignPageParams(String url, String segmentId, String campaignId, String page, String perPage, int mask, DefaultConstructorMarker marker) {
			// Bits 1, 2, 4, 8 and 16 clear url, segmentId, campaignId, page and perPage. The
			// no-argument constructor passes 31, setting all five bits, so every field starts
			// null.
			this((mask & 1) != 0? (String)null: url, (mask & 2) != 0? (String)null: segmentId, (mask & 4) != 0? (String)null: campaignId, (mask & 8) != 0? (String)null: page, (mask & 16) != 0? (String)null: perPage);
		}

		public final String getUrl() {
			return this.url;
		}

		public final void setUrl(String url) {
			this.url = url;
		}

		public final String getSegmentId() {
			return this.segmentId;
		}

		public final void setCampaignId(String campaignId) {
			this.campaignId = campaignId;
		}

		public final String getCampaignId() {
			return this.campaignId;
		}

		public final void setPage(String page) {
			this.page = page;
		}

		public final String getPage() {
			return this.page;
		}

		public HashtagCampaignPageParams() {
			this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
		}

		@Override
		public boolean equals(Object obj) {
			if(this != obj) {
				if(obj instanceof HashtagCampaignPageParams) {
					HashtagCampaignPageParams other = (HashtagCampaignPageParams)obj;
					if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.segmentId, other.segmentId) && Intrinsics.areEqual(this.campaignId, other.campaignId) && Intrinsics.areEqual(this.page, other.page) && Intrinsics.areEqual(this.perPage, other.perPage)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			// Each step adds one field's hash, with null as 0, and multiplies by 31 before the
			// next. The field order is the same one equals compares, so equal instances hash
			// alike.
			int result = (this.url != null?this.url.hashCode(): 0) * 31;
			result = (result + (this.segmentId != null?this.segmentId.hashCode(): 0)) * 31;
			result = (result + (this.campaignId != null?this.campaignId.hashCode(): 0)) * 31;
			result = (result + (this.page != null?this.page.hashCode(): 0)) * 31;
			return result + (this.perPage != null?this.perPage.hashCode(): 0);
		}

		@Override
		public String toString() {
			return "Param(url=" + this.url + ", segmentId=" + this.segmentId + ", campaignId=" + this.campaignId + ", page=" + this.page + ", perPage=" + this.perPage + ")";
		}
	}
}
