/*
 * Requests the posts of one hashtag campaign content: build casts its argument to
 * HashtagCampaignDetailParams, and buildUseCaseObservable passes url, campaign id and content id
 * to ProductRepository2.getHashtagContentPosts. The repository is fixed at construction, and the
 * schedulers go to the RxSingle base. The params class is a mutable, null-allowed holder with
 * value equality over all three fields.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetHashtagCampaignDetailUseCase extends UseCase.RxSingle {

	private final ProductRepository2 repository;

	public GetHashtagCampaignDetailUseCase(ProductRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		Intrinsics.checkParameterIsNotNull(repository, "repository");
		Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
		Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");

		this.repository = repository;
	}

	@Override
	public Object build(Object o) {
		return buildUseCaseObservable((HashtagCampaignDetailParams) o);
	}

	public Single<HashtagContentPost> buildUseCaseObservable(HashtagCampaignDetailParams param) {
		// A null param throws RuntimeException and a null url throws NullPointerException, both
		// before the repository is called. campaignId and contentId may be null and are passed
		// through as they are.
		if (param == null) {
			throw new RuntimeException("param get hashtag campaign not available");
		}

		String url = param.getUrl();
		if (url == null) {
			Intrinsics.throwNpe();
		}
		return this.repository.getHashtagContentPosts
				(url, param.getCampaignId(), param.getContentId());
	}

	public static final class HashtagCampaignDetailParams {
		private String url;
		private String campaignId;
		private String contentId;

		public HashtagCampaignDetailParams(String url, String campaignId, String contentId) {
			this.url = url;
			this.campaignId = campaignId;
			this.contentId = contentId;
		}

		public HashtagCampaignDetailParams(String url, String campaignId, String contentId, int mask, DefaultConstructorMarker marker) {
			// Bits 1, 2 and 4 clear url, campaignId and contentId in that order; the no-argument
			// constructor passes 7, clearing all three.
			this((mask & 1) != 0? (String)null: url, (mask & 2) != 0? (String)null: campaignId, (mask & 4) != 0? (String)null: contentId);
		}

		public final String getUrl() {
			return this.url;
		}

		public final void setUrl(String url) {
			this.url = url;
		}

		public final String getCampaignId() {
			return this.campaignId;
		}

		public final void setCampaignId(String campaignId) {
			this.campaignId = campaignId;
		}

		public final String getContentId() {
			return this.contentId;
		}

		public final void setContentId(String contentId) {
			this.contentId = contentId;
		}

		public HashtagCampaignDetailParams() {
			this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
		}

		@Override
		public boolean equals(Object obj) {
			if(this != obj) {
				if(obj instanceof HashtagCampaignDetailParams) {
					HashtagCampaignDetailParams other = (HashtagCampaignDetailParams)obj;
					if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.campaignId, other.campaignId) && Intrinsics.areEqual(this.contentId, other.contentId)) {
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
			// The hash is (31 × hash(url) + hash(campaignId)) × 31 + hash(contentId), with null as
			// 0. equals compares the same three fields with null-safe areEqual, so equal instances
			// hash alike.
			int result = (this.url != null?this.url.hashCode(): 0) * 31;
			result = (result + (this.campaignId != null?this.campaignId.hashCode(): 0)) * 31;
			return result + (this.contentId != null?this.contentId.hashCode(): 0);
		}

		@Override
		public String toString() {
			return "Param(url=" + this.url + ", campaignId=" + this.campaignId + ", contentId=" + this.contentId + ")";
		}
	}
}
