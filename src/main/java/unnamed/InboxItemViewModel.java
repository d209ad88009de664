/*
 * Wraps one inbox list-item view model as an inbox view-model variant, with equality and hashing
 * delegated to the wrapped model. Callers pass a cache entry to the shared Companion's create,
 * which builds the list-item view model from it and wraps it.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import com.lordarix.mmkit.model.InboxCache;

public final class InboxItemViewModel extends InboxViewModel {

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final InboxItemViewModel create(InboxCache inboxCache) {
			// The list-item view model constructor throws IllegalArgumentException for a null
			// entry, so create fails on null.
			InboxListItemViewModel itemViewModel = new InboxListItemViewModel(inboxCache);
			return new InboxItemViewModel(itemViewModel);
		}
	}

	private final InboxListItemViewModel addressListItemViewModel;

	public final InboxListItemViewModel getAddressListItemViewModel() {
		return this.addressListItemViewModel;
	}

	public InboxItemViewModel(InboxListItemViewModel addressListItemViewModel) {
		super(null);
		this.addressListItemViewModel = addressListItemViewModel;
	}

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof InboxItemViewModel) {
				InboxItemViewModel other = (InboxItemViewModel) obj;
				// Two wrappers are equal when both wrapped models are null or the wrapped models
				// are equal, so equality depends on how the list-item view model compares.
				if (this.addressListItemViewModel == null
						? other.addressListItemViewModel == null
						: this.addressListItemViewModel.equals(other.addressListItemViewModel)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		InboxListItemViewModel addressListItemViewModel = this.addressListItemViewModel;
		return addressListItemViewModel != null ? addressListItemViewModel.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "InboxItemViewModel(addressListItemViewModel=" + this.addressListItemViewModel + ")";
	}

	/**
	 * A single shared Companion serves every caller; the marker argument only selects its public
	 * constructor.
	 */
	public final static Companion Companion = new Companion(null);
}
