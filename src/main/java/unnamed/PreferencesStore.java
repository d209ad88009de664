package unnamed;

/**
 * The app's general preferences store; it holds no keys of its own.
 */
public interface PreferencesStore {
}
