/*
 * DigitalServiceImpl serves AuthService's digital counterpart, DigitalService, through DigitalApi.
 * fetchDigitalInit appends "/init" to the caller's base url and returns DigitalApi's Single.
 * DigitalApi is created from the stored Retrofit on the first getDigitalApi call and cached in a
 * Lazy holder, so construction does no Retrofit work.
 */
package com.lordarix.mmnetwork.rest.lordarix.digital;

import com.lordarix.mmdata.digital.entity.DigitalInitEntity;

import unnamed.DigitalService;
import io.reactivex.Single;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import retrofit2.Retrofit;

public final class DigitalServiceImpl implements DigitalService {

    private final Retrofit retrofit;

    static final KProperty[] delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DigitalServiceImpl.class), "digitalApi", "getDigitalApi()Lcom/lordarix/mmnetwork/rest/lordarix/digital/DigitalApi;"))};

    /**
     * The constructor stores only this holder; the DigitalApi comes from DigitalApiLazy through
     * delegate.getValue().
     */
    private final Lazy digitalApi$delegate;

    // Lazily creates the DigitalApi from the retrofit instance.
    private final class DigitalApiLazy extends Lambda implements Function0 {
        /**
         * Called by the Lazy holder on first access. LazyKt.lazy's default mode runs it at most
         * once, and the result is reused.
         */
        @Override
        public Object invoke() {
            return createDigitalApi();
        }

        public DigitalApiLazy() {
            super(0);
        }

        public final DigitalApi createDigitalApi() {
            // Goes through the static getRetrofit to reach the outer instance's Retrofit, then
            // builds the DigitalApi proxy.
            return DigitalServiceImpl.getRetrofit(DigitalServiceImpl.this).create(DigitalApi.class);
        }
    }

    @Override
    public Single<DigitalInitEntity> fetchDigitalInit(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Plain string join: base "B" becomes "B/init", and a trailing slash on the base gives
        // "B//init".
        return getDigitalApi().getDigitalInit(url + "/init");
    }

    public static final Retrofit getRetrofit(DigitalServiceImpl service) {
        return service.retrofit;
    }

    private final DigitalApi getDigitalApi() {
        // The first call triggers DigitalApiLazy; later calls return the same DigitalApi.
        Lazy delegate = this.digitalApi$delegate;
        KProperty property = delegates[0];
        return (DigitalApi) delegate.getValue();
    }

    public DigitalServiceImpl(Retrofit retrofit) {
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        this.retrofit = retrofit;
        // Only the lazy holder is created here; DigitalApi itself waits for the first fetch.
        this.digitalApi$delegate = LazyKt.lazy(new DigitalApiLazy());
    }
}
