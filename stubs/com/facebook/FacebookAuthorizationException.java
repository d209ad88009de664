// Stand-in for the Facebook SDK (a sign-in and analytics service, not rebuilt here): only the
// members the app calls; it talks to no Facebook server.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
