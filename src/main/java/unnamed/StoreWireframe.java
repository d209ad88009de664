package unnamed;

/**
 * Navigator subtype for the store screen, with no behavior of its own.
 */
public final class StoreWireframe extends Navigator {
	public StoreWireframe() {
	}
}
