package unnamed;

/**
 * Checks whether the session is active and clears it. Both results come back as jfy values.
 */
public interface SessionService {
    jfy<Boolean> isSessionActive();
    jfy<Void> clearSession();
}
