/*
 * Keeps four web view addresses, promoTab, bantuan, hubungikami and returnRefund, as one Realm
 * object built from a WebviewUrl model. Public getters and setters pass through the
 * realmGet$/realmSet$ methods, which alone read and write the fields. Every constructor ends in
 * the four-string constructor. The WebviewUrl and no-argument paths never store null, while the
 * four-string constructor and the setters pass null through.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmauth.model.WebviewUrl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.WebviewUrlRealmInterface;

public class WebviewUrlRealm extends RealmObject implements WebviewUrlRealmInterface {

    private String promoTab;

    /**
     * Reads through realmGet$promoTab, so a proxy subclass that overrides it supplies the stored
     * value.
     */
    public final String getPromoTab() {
        return this.realmGet$promoTab();
    }

    public final void setPromoTab(String promoTab) {
        this.realmSet$promoTab(promoTab);
    }

    private String bantuan;

    public final String getBantuan() {
        return this.realmGet$bantuan();
    }

    public final void setBantuan(String bantuan) {
        this.realmSet$bantuan(bantuan);
    }

    private String hubungikami;

    public final String getHubungikami() {
        return this.realmGet$hubungikami();
    }

    public final void setHubungikami(String hubungikami) {
        this.realmSet$hubungikami(hubungikami);
    }

    private String returnRefund;

    public final String getReturnRefund() {
        return this.realmGet$returnRefund();
    }

    public final void setReturnRefund(String returnRefund) {
        this.realmSet$returnRefund(returnRefund);
    }

    /**
     * Stores the four strings as given, in parameter order, with no null checks.
     */
    public WebviewUrlRealm(String promoTab, String bantuan, String hubungikami, String returnRefund) {
        // Managed proxies need their object context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$promoTab(promoTab);
        this.realmSet$bantuan(bantuan);
        this.realmSet$hubungikami(hubungikami);
        this.realmSet$returnRefund(returnRefund);
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public WebviewUrlRealm(String promoTab, String bantuan, String hubungikami, String returnRefund, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 match promoTab, bantuan, hubungikami and returnRefund; for example,
        // mask 6 blanks bantuan and hubungikami and keeps the other two arguments.
        this(
                (mask & 1) != 0 ? "" : promoTab,
                (mask & 2) != 0 ? "" : bantuan,
                (mask & 4) != 0 ? "" : hubungikami,
                (mask & 8) != 0 ? "" : returnRefund
        );
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public WebviewUrlRealm(WebviewUrl url) {
        // Each field checks the model and its own getter separately, so a WebviewUrl with only
        // bantuan null keeps the other three values and stores an empty bantuan.
        this(
                url == null || url.getPromoTab() == null ? "" : url.getPromoTab(),
                url == null || url.getBantuan() == null ? "" : url.getBantuan(),
                url == null || url.getHubungikami() == null ? "" : url.getHubungikami(),
                url == null || url.getReturnRefund() == null ? "" : url.getReturnRefund()
        );
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    public WebviewUrlRealm() {
        // 15 is binary 1111, covering all four mask bits, so every field starts as an empty
        // string.
        this(null, null, null, null, 15, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The realmGet$ and realmSet$ methods below are the only direct field accesses, and the
     * realmSet$ ones store null as given.
     */
    @Override
    public String realmGet$bantuan() {
        return bantuan;
    }

    @Override
    public String realmGet$hubungikami() {
        return hubungikami;
    }

    @Override
    public String realmGet$promoTab() {
        return promoTab;
    }

    @Override
    public String realmGet$returnRefund() {
        return returnRefund;
    }

    @Override
    public void realmSet$bantuan(String bantuan) {
        this.bantuan = bantuan;
    }

    @Override
    public void realmSet$hubungikami(String hubungikami) {
        this.hubungikami = hubungikami;
    }

    @Override
    public void realmSet$promoTab(String promoTab) {
        this.promoTab = promoTab;
    }

    @Override
    public void realmSet$returnRefund(String returnRefund) {
        this.returnRefund = returnRefund;
    }
}
