// Stand-in for Midtrans CoreKit's set-up builder (com.midtrans:corekit, not served): builds the
// MidtransSDK instance with the client key and base URL.
package com.midtrans.sdk.corekit.core;

import android.content.Context;

public class SdkCoreFlowBuilder {
    private final Context context;
    private final String clientKey;
    private final String sdkBaseUrl;
    private boolean logEnabled;

    private SdkCoreFlowBuilder(Context context, String clientKey, String sdkBaseUrl) {
        this.context = context;
        this.clientKey = clientKey;
        this.sdkBaseUrl = sdkBaseUrl;
    }

    public static SdkCoreFlowBuilder init(Context context, String clientKey, String sdkBaseUrl) {
        return new SdkCoreFlowBuilder(context, clientKey, sdkBaseUrl);
    }

    public SdkCoreFlowBuilder enableLog(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    public MidtransSDK buildSDK() {
        MidtransSDK sdk = new MidtransSDK(context, clientKey, sdkBaseUrl, logEnabled);
        MidtransSDK.setInstance(sdk);
        return sdk;
    }
}
