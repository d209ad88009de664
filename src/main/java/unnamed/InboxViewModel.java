package unnamed;

public abstract class InboxViewModel {

	private InboxViewModel() {
	}

	/**
	 * The marker argument is ignored; subclasses pass null.
	 */
	public InboxViewModel(ivi marker) {
		this();
	}
}
