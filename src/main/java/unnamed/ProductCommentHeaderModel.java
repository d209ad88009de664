/*
 * Immutable value holding the detail text for the comment list header. Equality and hashing depend
 * only on that text.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ProductCommentHeaderModel {
	private String detail;

	public final String getDetail() {
		return this.detail;
	}

	/**
	 * Null detail is rejected here, so the header item can pass it straight to Html.fromHtml.
	 */
	public ProductCommentHeaderModel(String detail) {
		Intrinsics.checkParameterIsNotNull(detail, "detail");
		this.detail = detail;
	}

	@Override
	public String toString() {
		return "ProductCommentHeaderModel(detail=" + this.detail + ")";
	}

	@Override
	public int hashCode() {
		String detail = this.detail;
		return null != detail
				? detail.hashCode()
				: 0;
	}
	/**
	 * Equal when it is the same instance or another header model whose detail strings are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof ProductCommentHeaderModel) {
				ProductCommentHeaderModel other = (ProductCommentHeaderModel)o;
				if(Intrinsics.areEqual(this.detail, other.detail)) {
					return true;
				}
			}

			return false;
		}
		else {
			return true;
		}
	}
}
