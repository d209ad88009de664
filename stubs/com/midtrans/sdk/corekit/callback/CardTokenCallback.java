// Stand-in for Midtrans CoreKit's card token callback (com.midtrans:corekit, not served).
package com.midtrans.sdk.corekit.callback;

import com.midtrans.sdk.corekit.models.TokenDetailsResponse;

public interface CardTokenCallback {
    void onSuccess(TokenDetailsResponse response);

    void onFailure(TokenDetailsResponse response, String reason);

    void onError(Throwable error);
}
