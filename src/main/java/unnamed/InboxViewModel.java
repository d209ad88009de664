/*
 * Abstract base for inbox row variants, built only through its marker constructor.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class InboxViewModel {

	private InboxViewModel() {
	}

	public InboxViewModel(DefaultConstructorMarker marker) {
		this();
	}
}
