/*
 * Holds the text of one divider row as an inbox view-model variant, with equality and hashing by
 * that text. The no-argument constructor goes through the default-argument constructor, so data
 * becomes empty text.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public final class InboxDividerViewModel extends InboxViewModel {

	private final String data;

	public InboxDividerViewModel(String data) {
		super(null);
		this.data = data;
	}

	// Default-argument constructor: bit 0 of the mask selects the empty default for data.
	public InboxDividerViewModel(String data, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? "" : data);
	}

	public InboxDividerViewModel() {
		this(null, 1, null);
	}

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof InboxDividerViewModel) {
				InboxDividerViewModel other = (InboxDividerViewModel) obj;
				// Null data equals only null data, which matches hashCode returning 0 for null.
				if (this.data == null ? other.data == null : this.data.equals(other.data)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String data = this.data;
		return data != null ? data.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "InboxDividerViewModel(data=" + this.data + ")";
	}
}
