// Stand-in for Midtrans CoreKit (com.midtrans:corekit, not served): a card payment gateway, i.e. a
// billing service. It answers unpaid: every card token request fails, on the main thread, and no
// card is ever charged. getInstance() is null until SdkCoreFlowBuilder builds the SDK.
package com.midtrans.sdk.corekit.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.midtrans.sdk.corekit.callback.CardTokenCallback;
import com.midtrans.sdk.corekit.models.CardTokenRequest;
import com.midtrans.sdk.corekit.models.TokenDetailsResponse;

public class MidtransSDK {
    private static MidtransSDK instance;

    private final Context context;
    private final String clientKey;
    private final String sdkBaseUrl;
    private final boolean logEnabled;

    MidtransSDK(Context context, String clientKey, String sdkBaseUrl, boolean logEnabled) {
        this.context = context;
        this.clientKey = clientKey;
        this.sdkBaseUrl = sdkBaseUrl;
        this.logEnabled = logEnabled;
    }

    static void setInstance(MidtransSDK sdk) {
        instance = sdk;
    }

    public static MidtransSDK getInstance() {
        return instance;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getSdkBaseUrl() {
        return sdkBaseUrl;
    }

    public void getCardToken(CardTokenRequest request, final CardTokenCallback callback) {
        final TokenDetailsResponse response =
                new TokenDetailsResponse("402", "Pembayaran dengan kartu tidak tersedia");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(response, response.getStatusMessage());
            }
        });
    }
}
