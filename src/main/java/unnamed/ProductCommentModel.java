/*
 * Flattened view data for one product comment: id, author name, avatar image, comment text and
 * post date, any of which may be null. It can be built from raw values or from an
 * MmProductComment, and it has value equality over all five fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ProductCommentModel {

	private Long id;
	private String name;
	private String imageUrl;
	private String comment;
	private String postDate;

	/**
	 * Takes every field as given, with no null checks. Consumers such as the comment item handle
	 * null values themselves.
	 */
	public ProductCommentModel(Long id, String name, String imageUrl, String comment, String postDate) {
		this.id = id;
		this.name = name;
		this.imageUrl = imageUrl;
		this.comment = comment;
		this.postDate = postDate;
	}
	public final String getName() {
		return this.name;
	}
	public final String getImageUrl() {
		return this.imageUrl;
	}
	public final String getComment() {
		return this.comment;
	}
	public final String getPostDate() {
		return this.postDate;
	}
	/**
	 * Pulls the name and avatar from the customer part and the text and time from the comment
	 * part. A missing part yields nulls for both of its fields instead of throwing. For example,
	 * data with no customer produces a model whose name and image are null but whose comment is
	 * kept.
	 */
	public ProductCommentModel(MmProductComment commentData) {
		this(commentData.getId(), null !=
				commentData.getCustomer()
				? commentData.getCustomer().getCustomerName()
				: null, null !=
				commentData.getCustomer()
				? commentData.getCustomer().getCustomerAvatar()
				: null, null !=
				commentData.getComment()
				? commentData.getComment().getComment()
				: null, null !=
				commentData.getComment()
				? commentData.getComment().getCreatedTime()
				: null);
    }

	@Override
	public String toString() {
		return "ProductCommentModel(id=" + id + ", name=" + name + ", imageUrl=" + imageUrl + ", comment=" + comment + ", postDate=" + postDate + ")";
	}

	/**
	 * Combines the five fields in order as ((((id*31+name)*31+imageUrl)*31+comment)*31+postDate)
	 * using each field's hash, with null counting as 0 and int overflow wrapping. For example, a
	 * model with every field null hashes to 0.
	 */
	@Override
	public int hashCode() {
		int result = null != this.id ? this.id.hashCode() : 0;
		result = result * 31 + (null != this.name ? this.name.hashCode() : 0);
		result = result * 31 + (null != this.imageUrl ? this.imageUrl.hashCode() : 0);
		result = result * 31 + (null != this.comment ? this.comment.hashCode() : 0);
		result = result * 31 + (null != this.postDate ? this.postDate.hashCode() : 0);
		return result;
	}

	/**
	 * Equal only when all five fields match, with two nulls in the same field treated as equal.
	 * This matches hashCode, which uses the same fields.
	 */
	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof ProductCommentModel) {
				ProductCommentModel other = (ProductCommentModel)o;
				if(Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.comment, other.comment) && Intrinsics.areEqual(this.postDate, other.postDate)) {
					return true;
				}

				return false;
			}

			return false;
		}
		else {
			return true;
		}
	}
}
