// Stand-in for the Facebook SDK (a sign-in and analytics service, not rebuilt here): only the
// members the app calls; it talks to no Facebook server.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
