package unnamed;


import rx.Observable;
/**
 * Checks whether the session is active and clears it. Both results come back as Observable values.
 */
public interface SessionService {
    Observable<Boolean> isSessionActive();
    Observable<Void> clearSession();
}
