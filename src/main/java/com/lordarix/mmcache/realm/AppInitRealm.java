/*
 * Stores the app start-up configuration in the default Realm and rebuilds it as plain model
 * objects. setAppInitCache turns an AppInit into a graph of Realm objects through the converting
 * constructor. Inside one transaction it deletes every row of the related Realm classes and then
 * copies the new graph in, so one AppInitRealm row remains after a save. getAppInitCache reads the
 * first AppInitRealm row and maps each part back through the create helpers, which replace a
 * missing object or null field with an empty string, false or 0. Each call opens its own Realm
 * instance and closes it before returning.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.AppVersion;
import com.lordarix.mmauth.model.HomePageSegment;
import com.lordarix.mmauth.model.ServiceUrl;
import com.lordarix.mmauth.model.SplashPromo;
import com.lordarix.mmauth.model.WebviewUrl;
import com.lordarix.mmkit.model.ForeverBanner;
import com.lordarix.mmkit.model.Link;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppInitCache;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import unnamed.StringUtilsKt;

/**
 * Realm row holding one cached start-up configuration as links to child Realm objects plus an
 * ordered list of segments; it also implements AppInitCache, so any instance, managed or not, can
 * save or load the cache through the default Realm.
 */
public class AppInitRealm extends RealmObject implements AppInitCache {

    private AppVersionRealm appVersion;
    private ForeverBannerRealm foreverBanner;
    private SplashPromoRealm splashPromo;
    private WebviewUrlRealm webviewUrl;
    private ServiceUrlRealm serviceUrl;
    private RealmList<SegmentRealm> segments;


    /**
     * Realm requires a public no-argument constructor on its model classes; fields stay null until
     * set.
     */
    public AppInitRealm() {
    }

    /**
     * Stores the given references as they are, with no null checks or copying.
     */
    public AppInitRealm(AppVersionRealm appVersion, ForeverBannerRealm foreverBanner, SplashPromoRealm splashPromo, WebviewUrlRealm webviewUrl, ServiceUrlRealm serviceUrl, RealmList<SegmentRealm> segments) {
        this.appVersion = appVersion;
        this.foreverBanner = foreverBanner;
        this.splashPromo = splashPromo;
        this.webviewUrl = webviewUrl;
        this.serviceUrl = serviceUrl;
        this.segments = segments;
    }

    /**
     * appInit must be non-null or the first getter call throws; its parts may be null and are
     * passed on unchecked to the child constructors. Segments always start as an empty list, so a
     * null segment list leaves it empty, and a list of three segments yields three SegmentRealm
     * objects in the same order.
     */
    public AppInitRealm(AppInit appInit) {
        this();

        appVersion = new AppVersionRealm(appInit.getAppVersion());
        foreverBanner = new ForeverBannerRealm(appInit.getForeverBanner());
        splashPromo = new SplashPromoRealm(appInit.getSplashPromo());
        webviewUrl = new WebviewUrlRealm(appInit.getWebviewUrl());
        serviceUrl = new ServiceUrlRealm(appInit.getServiceUrl());
        segments = new RealmList<>();

        List<HomePageSegment> listSegment = appInit.getSegments();
        if (listSegment != null) {
            for (HomePageSegment data : listSegment) {
                segments.add(new SegmentRealm(data));
            }
        }
    }

    @Override
    public void setAppInitCache(final AppInit appInit) {
        // The instance opened here is owned by this method and released in the finally block even
        // when the transaction throws.
        final Realm defaultRealm = Realm.getDefaultInstance();
        try {
        // executeTransaction runs synchronously and commits at the end, or cancels and rethrows if
        // execute throws, so a failed save leaves the previous cache in place.
        defaultRealm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                // The new graph is built unmanaged first; nothing is written until copyToRealm
                // below.
                AppInitRealm realmAppInit = new AppInitRealm(appInit);

                // Drop the previously cached rows before storing the new data
                defaultRealm.delete(AppInitRealm.class);
                // Deleting AppInitRealm rows does not remove the objects they link to, so each
                // child class is cleared too; otherwise every save would add another set of child
                // rows, and getAppInitCache, which takes the banner as the first
                // ForeverBannerRealm row of the whole table, could pick up an older one.
                defaultRealm.delete(AppVersionRealm.class);
                defaultRealm.delete(ForeverBannerRealm.class);
                defaultRealm.delete(ForeverBannerTextRealm.class);
                defaultRealm.delete(ForeverBannerCloseButtonRealm.class);
                defaultRealm.delete(ForeverBannerLinkRealm.class);
                defaultRealm.delete(SplashPromoRealm.class);
                defaultRealm.delete(WebviewUrlRealm.class);
                defaultRealm.delete(ServiceUrlRealm.class);
                defaultRealm.delete(ServiceUrlHostRealm.class);
                defaultRealm.delete(SegmentRealm.class);

                // copyToRealm writes the root object together with the objects it links to,
                // including the segment list.
                defaultRealm.copyToRealm(realmAppInit);
            }
        });
        } finally {
            defaultRealm.close();
        }
    }

    @Override
    public AppInit getAppInitCache() {
        // The try-with-resources below closes this instance; the AppInit is built inside it
        // because managed objects can no longer be read once their Realm is closed.
        Realm defaultRealm = Realm.getDefaultInstance();

        try (Realm realm = defaultRealm) {
            // findFirst returns null when nothing has been saved, which leads to the null return
            // below.
            AppInitRealm realmAppInit = realm.where(AppInitRealm.class).findFirst();
            if (realmAppInit != null) {
                // Every part is read through the links of the found row except the banner, which
                // is taken as the first row of the ForeverBannerRealm table.
                return new AppInit(createAppVersion(realmAppInit.getAppVersion()),
                        createForeverBanner(realm.where(ForeverBannerRealm.class).findFirst()),
                        createSplashPromo(realmAppInit.getSplashPromo()),
                        createWebViewUrl(realmAppInit.getWebviewUrl()),
                        createServiceUrl(realmAppInit.getServiceUrl()),
                        createSegmentList(realmAppInit.getSegments()));
            }
        }
        // Null means no cache has been stored yet, so callers must check for it.
        return null;
    }

    /**
     * Same conversion as the segment loop in the converting constructor: a null list gives an
     * empty RealmList, otherwise one SegmentRealm per element in order.
     */
    private RealmList<SegmentRealm> createSegmentRealm(List<HomePageSegment> list) {
        RealmList<SegmentRealm> segmentRealms = new RealmList<>();
        if (list != null) {
            for (HomePageSegment data : list) {
                segmentRealms.add(new SegmentRealm(data));
            }
        }
        return segmentRealms;
    }

    /**
     * A null row or null field falls back to defaults, so a missing version row yields
     * AppVersion("", "", false, false).
     */
    private AppVersion createAppVersion(AppVersionRealm appVersionRealm) {
        String platform = appVersionRealm != null && appVersionRealm.getPlatform() != null
                ? appVersionRealm.getPlatform() : "";
        String version = appVersionRealm != null && appVersionRealm.getVersion() != null
                ? appVersionRealm.getVersion() : "";
        Boolean forceUpdate = appVersionRealm != null
                && appVersionRealm.getForceUpdate() != null
                ? appVersionRealm.getForceUpdate() : false;
        Boolean needUpdate = appVersionRealm != null
                && appVersionRealm.getNeedUpdate() != null
                ? appVersionRealm.getNeedUpdate() : false;
        return new AppVersion(platform, version, forceUpdate, needUpdate);
    }

    /**
     * Each value walks a chain of possibly missing objects and falls back to "" at the first null;
     * for example a banner with text but no link row gives Link("", "") while its text fields keep
     * their values.
     */
    private ForeverBanner createForeverBanner(ForeverBannerRealm foreverBannerRealm) {
        String text1 = foreverBannerRealm != null && foreverBannerRealm.getForeverBannerText() != null
                && foreverBannerRealm.getForeverBannerText().getText1() != null
                ? foreverBannerRealm.getForeverBannerText().getText1() : "";

        String text2 = foreverBannerRealm != null && foreverBannerRealm.getForeverBannerText() != null
                && foreverBannerRealm.getForeverBannerText().getText2() != null
                ? foreverBannerRealm.getForeverBannerText().getText2() : "";

        String textColor = foreverBannerRealm != null && foreverBannerRealm.getForeverBannerText() != null
                && foreverBannerRealm.getForeverBannerText().getTextColor() != null
                ? foreverBannerRealm.getForeverBannerText().getTextColor() : "";

        String backGroundColor = foreverBannerRealm != null && foreverBannerRealm.getForeverBannerText() != null
                && foreverBannerRealm.getForeverBannerText().getBackgroundColor() != null
                ? foreverBannerRealm.getForeverBannerText().getBackgroundColor() : "";

        ForeverBanner.Text text = new ForeverBanner.Text(text1, text2, textColor, backGroundColor);

        // isShow returns a Boolean, so it is null-checked before unboxing; the button is shown
        // only when the stored value is true.
        boolean isShowButton = foreverBannerRealm != null && foreverBannerRealm.getForeverBannerCloseButtonRealm() != null
                && foreverBannerRealm.getForeverBannerCloseButtonRealm().isShow() != null &&
                foreverBannerRealm.getForeverBannerCloseButtonRealm().isShow();

        String colorButton = foreverBannerRealm != null && foreverBannerRealm.getForeverBannerCloseButtonRealm() != null
                && foreverBannerRealm.getForeverBannerCloseButtonRealm().getColor() != null
                ? foreverBannerRealm.getForeverBannerCloseButtonRealm().getColor() : "";

        ForeverBanner.CloseButton closeButton = new ForeverBanner.CloseButton(isShowButton, colorButton);

        String linkType = foreverBannerRealm != null && foreverBannerRealm.getForeverBannerLink() != null
                && foreverBannerRealm.getForeverBannerLink().getType() != null
                ? foreverBannerRealm.getForeverBannerLink().getType() : "";

        String target = foreverBannerRealm != null && foreverBannerRealm.getForeverBannerLink() != null
                && foreverBannerRealm.getForeverBannerLink().getTarget() != null
                ? foreverBannerRealm.getForeverBannerLink().getTarget() : "";

        Link link = new Link(linkType, target);

        String urlImage = foreverBannerRealm != null && foreverBannerRealm.getForeverBannerImageRealm() != null
                && foreverBannerRealm.getForeverBannerImageRealm().getUrl() != null
                ? foreverBannerRealm.getForeverBannerImageRealm().getUrl() : "";

        // The image's getBackgroundUrl value, or null when the banner or its image is missing,
        // goes through StringUtilsKt.defaultColor rather than falling back to "".
        String backgroundColor = StringUtilsKt.defaultColor(foreverBannerRealm != null
                && foreverBannerRealm.getForeverBannerImageRealm() != null
                ? foreverBannerRealm.getForeverBannerImageRealm().getBackgroundUrl() : null);

        ForeverBanner.Image image = new ForeverBanner.Image(urlImage, backgroundColor);

        return new ForeverBanner(text, closeButton, link, image);
    }

    /**
     * A missing row or image URL gives SplashPromo("").
     */
    private SplashPromo createSplashPromo(SplashPromoRealm splashPromoRealm) {
        String imageUrl = splashPromoRealm != null && splashPromoRealm.getImageUrl() != null
                ? splashPromoRealm.getImageUrl() : "";
        return new SplashPromo(imageUrl);
    }

    /**
     * Each of the four webview URLs falls back to "" independently.
     */
    private WebviewUrl createWebViewUrl(WebviewUrlRealm webviewUrlRealm) {
        String tab = webviewUrlRealm != null && webviewUrlRealm.getPromoTab()!= null
                ? webviewUrlRealm.getPromoTab() : "";
        String bantuan = webviewUrlRealm != null && webviewUrlRealm.getBantuan()!= null
                ? webviewUrlRealm.getBantuan() : "";
        String hubungan = webviewUrlRealm != null && webviewUrlRealm.getHubungikami() != null
                ? webviewUrlRealm.getHubungikami() : "";
        String returnRef = webviewUrlRealm !=null && webviewUrlRealm.getReturnRefund() != null
                ? webviewUrlRealm.getReturnRefund() : "";
        return new WebviewUrl(tab, bantuan, hubungan, returnRef);
    }

    /**
     * Builds nine ServiceUrl.Host values, each from the url and host of one linked host row, with
     * "" for any missing row or field; for example a missing order row gives Host("", "").
     */
    private ServiceUrl createServiceUrl(ServiceUrlRealm serviceUrlRealm) {
        String product = serviceUrlRealm != null && serviceUrlRealm.getProduct() != null
                && serviceUrlRealm.getProduct().getUrl() != null
                ? serviceUrlRealm.getProduct().getUrl() : "";
        String productHost = serviceUrlRealm != null && serviceUrlRealm.getProduct() != null
                && serviceUrlRealm.getProduct().getHost() != null
                ? serviceUrlRealm.getProduct().getHost() : "";
        ServiceUrl.Host productUrl = new ServiceUrl.Host(product, productHost);

        String orderUrl = serviceUrlRealm != null && serviceUrlRealm.getOrder() != null
                && serviceUrlRealm.getOrder().getUrl() != null
                ? serviceUrlRealm.getOrder().getUrl() : "";
        String orderHost = serviceUrlRealm != null && serviceUrlRealm.getOrder() != null
                && serviceUrlRealm.getOrder().getHost() != null
                ? serviceUrlRealm.getOrder().getHost() : "";
        ServiceUrl.Host order = new ServiceUrl.Host(orderUrl, orderHost);

        String accountUrlRealm = serviceUrlRealm != null && serviceUrlRealm.getAccount() != null
                && serviceUrlRealm.getAccount().getUrl() != null
                ? serviceUrlRealm.getAccount().getUrl() : "";
        String accountHost = serviceUrlRealm != null && serviceUrlRealm.getAccount() != null
                && serviceUrlRealm.getAccount().getHost() != null
                ? serviceUrlRealm.getAccount().getHost() : "";
        ServiceUrl.Host account = new ServiceUrl.Host(accountUrlRealm, accountHost);


        String promoUrlRealm = serviceUrlRealm != null && serviceUrlRealm.getPromo() != null
                && serviceUrlRealm.getPromo().getUrl() != null
                ? serviceUrlRealm.getPromo().getUrl() : "";
        String promoHost = serviceUrlRealm != null && serviceUrlRealm.getPromo() != null
                && serviceUrlRealm.getPromo().getHost() != null
                ? serviceUrlRealm.getPromo().getHost() : "";
        ServiceUrl.Host promo = new ServiceUrl.Host(promoUrlRealm, promoHost);

        String paymentUrlRealm = serviceUrlRealm != null && serviceUrlRealm.getPayment() != null
                && serviceUrlRealm.getPayment().getUrl() != null
                ? serviceUrlRealm.getPayment().getUrl() : "";
        String paymentHost = serviceUrlRealm != null && serviceUrlRealm.getPayment() != null
                && serviceUrlRealm.getPayment().getHost() != null
                ? serviceUrlRealm.getPayment().getHost() : "";
        ServiceUrl.Host payment = new ServiceUrl.Host(paymentUrlRealm, paymentHost);

        String productSocialUrlRealm = serviceUrlRealm != null && serviceUrlRealm.getProductSocial() != null
                && serviceUrlRealm.getProductSocial().getUrl() != null
                ? serviceUrlRealm.getProductSocial().getUrl() : "";
        String productSocialHost = serviceUrlRealm != null && serviceUrlRealm.getProductSocial() != null
                && serviceUrlRealm.getProductSocial().getHost() != null
                ? serviceUrlRealm.getProductSocial().getHost() : "";
        ServiceUrl.Host productSocial = new ServiceUrl.Host(productSocialUrlRealm, productSocialHost);

        String suggestionUrlRealm = serviceUrlRealm != null && serviceUrlRealm.getSuggestion() != null
                && serviceUrlRealm.getSuggestion().getUrl() != null
                ? serviceUrlRealm.getSuggestion().getUrl() : "";
        String suggestionHost = serviceUrlRealm != null && serviceUrlRealm.getSuggestion() != null
                && serviceUrlRealm.getSuggestion().getHost() != null
                ? serviceUrlRealm.getSuggestion().getHost() : "";
        ServiceUrl.Host suggestion = new ServiceUrl.Host(suggestionUrlRealm, suggestionHost);

        String digitalUrlRealm = serviceUrlRealm != null && serviceUrlRealm.getDigital() != null
                && serviceUrlRealm.getDigital().getUrl() != null
                ? serviceUrlRealm.getDigital().getUrl() : "";
        String digitalHost = serviceUrlRealm != null && serviceUrlRealm.getDigital() != null
                && serviceUrlRealm.getDigital().getHost() != null
                ? serviceUrlRealm.getDigital().getHost() : "";
        ServiceUrl.Host digital = new ServiceUrl.Host(digitalUrlRealm, digitalHost);

        String shippingUrlRealm = serviceUrlRealm != null && serviceUrlRealm.getShipping() != null
                && serviceUrlRealm.getShipping().getUrl() != null
                ? serviceUrlRealm.getShipping().getUrl() : "";
        String shippingHost = serviceUrlRealm != null && serviceUrlRealm.getShipping() != null
                && serviceUrlRealm.getShipping().getHost() != null
                ? serviceUrlRealm.getShipping().getHost() : "";
        ServiceUrl.Host shipping = new ServiceUrl.Host(shippingUrlRealm, shippingHost);

        // Arguments are positional and suggestion is passed before productSocial, the reverse of
        // the order they are built above, so check ServiceUrl's constructor order when editing
        // this call.
        return new ServiceUrl(productUrl,order,account,promo,payment,
                suggestion,productSocial,digital,shipping);
    }

    /**
     * A null list yields Collections.emptyList(), which is immutable, while a non-null list yields
     * a new mutable ArrayList; each null element or null field maps to an id of 0L and empty key
     * and title, so order and count match the stored list.
     */
    private List<HomePageSegment> createSegmentList(List<SegmentRealm> segmentRealmList) {
        if (segmentRealmList != null) {
            List<HomePageSegment> homePageSegmentList = new ArrayList<>();
            for (SegmentRealm segment : segmentRealmList) {
                homePageSegmentList.add(new HomePageSegment(
                        segment != null && segment.getId() != null ? segment.getId() : 0L,
                        segment != null && segment.getKey() != null ? segment.getKey() : "",
                        segment != null && segment.getTitle() != null ? segment.getTitle() : "" ));
            }
            return homePageSegmentList;
        }
        return Collections.emptyList();
    }

    /**
     * Plain accessors for the linked rows; the converting constructor and the create helpers
     * depend on them.
     */
    public final AppVersionRealm getAppVersion() {
        return appVersion;
    }

    public final void setAppVersion(AppVersionRealm appVersion) {
        this.appVersion = appVersion;
    }

    public final ForeverBannerRealm getForeverBanner() {
        return foreverBanner;
    }

    public final void setForeverBanner(ForeverBannerRealm foreverBanner) {
        this.foreverBanner = foreverBanner;
    }

    public final SplashPromoRealm getSplashPromo() {
        return splashPromo;
    }

    public final void setSplashPromo(SplashPromoRealm splashPromo) {
        this.splashPromo = splashPromo;
    }

    public final WebviewUrlRealm getWebviewUrl() {
        return webviewUrl;
    }

    public final void setWebviewUrl(WebviewUrlRealm webviewUrl) {
        this.webviewUrl = webviewUrl;
    }

    public final ServiceUrlRealm getServiceUrl() {
        return serviceUrl;
    }

    public final void setServiceUrl(ServiceUrlRealm serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public final RealmList<SegmentRealm> getSegments() {
        return segments;
    }

    public final void setSegments(RealmList<SegmentRealm> segments) {
        this.segments = segments;
    }
}
