package com.lordarix.mmnetwork.rest.lordarix.digital;

import com.lordarix.mmdata.digital.entity.DigitalInitEntity;

import unnamed.DigitalService;
import unnamed.ijt;
import unnamed.isz;
import unnamed.ita;
import unnamed.iuz;
import unnamed.ivk;
import unnamed.ivl;
import unnamed.ivo;
import unnamed.ivq;
import unnamed.iwh;
import unnamed.jem;

/**
 * Appends "/init" to the caller's url, so a url ending in '/' yields "//init".
 */
public final class DigitalServiceImpl implements DigitalService {

    private final jem retrofit;

    /**
     * One entry per delegated property; digitalApi is index 0.
     */
    static final iwh[] delegates = new iwh[]{(iwh) ivq.a(new ivo(ivq.a(DigitalServiceImpl.class), "digitalApi", "getDigitalApi()Lcom/lordarix/mmnetwork/rest/lordarix/digital/DigitalApi;"))};

    /**
     * The constructor stores only this holder; the DigitalApi comes from DigitalApiLazy through
     * delegate.a().
     */
    private final isz digitalApi$delegate;

    // Lazily creates the DigitalApi from the retrofit instance.
    private final class DigitalApiLazy extends ivl implements iuz {
        @Override
        public Object a() {
            return createDigitalApi();
        }

        public DigitalApiLazy() {
            super(0);
        }

        public final DigitalApi createDigitalApi() {
            return DigitalServiceImpl.getRetrofit(DigitalServiceImpl.this).a(DigitalApi.class);
        }
    }

    @Override
    public ijt<DigitalInitEntity> getDigitalInit(String url) {
        ivk.b(url, "url");
        return getDigitalApi2().getDigitalInit(url + "/init");
    }

    /**
     * Static so DigitalApiLazy can read the outer retrofit field.
     */
    public static final jem getRetrofit(DigitalServiceImpl $this) {
        return $this.retrofit;
    }

    private final DigitalApi getDigitalApi2() {
        isz delegate = this.digitalApi$delegate;
        iwh property = delegates[0];
        return (DigitalApi) delegate.a();
    }

    /**
     * Creates no DigitalApi here; only the lazy holder.
     */
    public DigitalServiceImpl(jem retrofit) {
        ivk.b(retrofit, "retrofit");
        this.retrofit = retrofit;
        this.digitalApi$delegate = ita.a((iuz) new DigitalApiLazy());
    }
}
