package unnamed;

/**
 * Contract with a getter and a setter for one session token string.
 */
public interface SessionTokenCache {
    String getSessionToken();

    void setSessionToken(String token);
}
