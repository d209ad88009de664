/*
 * Groups nine url and host pairs, one per service area such as product, order and payment, into a
 * single Realm object built from a ServiceUrl. Each getter and setter delegates to its
 * realmGet$/realmSet$ counterpart, and only those methods touch the fields. Every constructor ends
 * in the nine-argument constructor. The ServiceUrl constructor wraps each section in a new
 * ServiceUrlHostRealm, while the no-argument constructor leaves all nine references null, so code
 * reading a default-built object must handle null children.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmauth.model.ServiceUrl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.ServiceUrlGroupRealmInterface;

public class ServiceUrlRealm extends RealmObject implements ServiceUrlGroupRealmInterface {

    /**
     * Like the other eight child references, this one may be null, because the nine-argument
     * constructor and the setters accept null without checks.
     */
    private ServiceUrlHostRealm product;

    /**
     * Reads via realmGet$product, so a proxy subclass that overrides it can supply the stored link
     * instead of the field.
     */
    public final ServiceUrlHostRealm getProduct() {
        return this.realmGet$product();
    }

    /**
     * Replaces the child link through realmSet$product; the earlier ServiceUrlHostRealm is then no
     * longer referenced from this object.
     */
    public final void setProduct(ServiceUrlHostRealm product) {
        this.realmSet$product(product);
    }

    private ServiceUrlHostRealm order;

    public final ServiceUrlHostRealm getOrder() {
        return this.realmGet$order();
    }

    public final void setOrder(ServiceUrlHostRealm order) {
        this.realmSet$order(order);
    }

    private ServiceUrlHostRealm account;

    public final ServiceUrlHostRealm getAccount() {
        return this.realmGet$account();
    }

    public final void setAccount(ServiceUrlHostRealm account) {
        this.realmSet$account(account);
    }

    private ServiceUrlHostRealm promo;

    public final ServiceUrlHostRealm getPromo() {
        return this.realmGet$promo();
    }

    public final void setPromo(ServiceUrlHostRealm promo) {
        this.realmSet$promo(promo);
    }

    private ServiceUrlHostRealm payment;

    public final ServiceUrlHostRealm getPayment() {
        return this.realmGet$payment();
    }

    public final void setPayment(ServiceUrlHostRealm payment) {
        this.realmSet$payment(payment);
    }

    private ServiceUrlHostRealm suggestion;

    public final ServiceUrlHostRealm getSuggestion() {
        return this.realmGet$suggestion();
    }

    public final void setSuggestion(ServiceUrlHostRealm suggestion) {
        this.realmSet$suggestion(suggestion);
    }

    private ServiceUrlHostRealm productSocial;

    public final ServiceUrlHostRealm getProductSocial() {
        return this.realmGet$productSocial();
    }

    public final void setProductSocial(ServiceUrlHostRealm productSocial) {
        this.realmSet$productSocial(productSocial);
    }

    private ServiceUrlHostRealm digital;

    public final ServiceUrlHostRealm getDigital() {
        return this.realmGet$digital();
    }

    public final void setDigital(ServiceUrlHostRealm digital) {
        this.realmSet$digital(digital);
    }

    /**
     * This is the ninth and last section, matched by mask bit 0x100 and by url.getShipping() in
     * the ServiceUrl constructor.
     */
    private ServiceUrlHostRealm shipping;

    public final ServiceUrlHostRealm getShipping() {
        return this.realmGet$shipping();
    }

    public final void setShipping(ServiceUrlHostRealm shipping) {
        this.realmSet$shipping(shipping);
    }

    /**
     * Assigns the arguments in declared order with no null checks, so any of the nine may be
     * stored as null.
     */
    public ServiceUrlRealm(ServiceUrlHostRealm product, ServiceUrlHostRealm order, ServiceUrlHostRealm account, ServiceUrlHostRealm promo, ServiceUrlHostRealm payment, ServiceUrlHostRealm suggestion, ServiceUrlHostRealm productSocial, ServiceUrlHostRealm digital, ServiceUrlHostRealm shipping) {
        // Managed proxies need their object context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$product(product);
        this.realmSet$order(order);
        this.realmSet$account(account);
        this.realmSet$promo(promo);
        this.realmSet$payment(payment);
        this.realmSet$suggestion(suggestion);
        this.realmSet$productSocial(productSocial);
        this.realmSet$digital(digital);
        this.realmSet$shipping(shipping);
    }

    // Each set bit in mask replaces the matching argument with null.
    public ServiceUrlRealm(ServiceUrlHostRealm product, ServiceUrlHostRealm order, ServiceUrlHostRealm account, ServiceUrlHostRealm promo, ServiceUrlHostRealm payment, ServiceUrlHostRealm suggestion, ServiceUrlHostRealm productSocial, ServiceUrlHostRealm digital, ServiceUrlHostRealm shipping, int mask, DefaultConstructorMarker marker) {
        // Bit values double per argument, from 1 for product up to 0x100 for shipping; for
        // example, mask 0x11 nulls product and payment and passes the other seven through.
        this(
                (mask & 1) != 0 ? null : product,
                (mask & 2) != 0 ? null : order,
                (mask & 4) != 0 ? null : account,
                (mask & 8) != 0 ? null : promo,
                (mask & 0x10) != 0 ? null : payment,
                (mask & 0x20) != 0 ? null : suggestion,
                (mask & 0x40) != 0 ? null : productSocial,
                (mask & 0x80) != 0 ? null : digital,
                (mask & 0x100) != 0 ? null : shipping
        );
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null ServiceUrl still yields nine non-null children, each holding an empty url and host,
     * because ServiceUrlHostRealm maps a null Host to empty strings; a non-null ServiceUrl with
     * null sections gives the same result for each such section.
     */
    public ServiceUrlRealm(ServiceUrl url) {
        // Each argument repeats the url null check, so getProduct and the other section getters
        // are never called on a null ServiceUrl.
        this(
                new ServiceUrlHostRealm(url != null ? url.getProduct() : null),
                new ServiceUrlHostRealm(url != null ? url.getOrder() : null),
                new ServiceUrlHostRealm(url != null ? url.getAccount() : null),
                new ServiceUrlHostRealm(url != null ? url.getPromo() : null),
                new ServiceUrlHostRealm(url != null ? url.getPayment() : null),
                new ServiceUrlHostRealm(url != null ? url.getSuggestion() : null),
                new ServiceUrlHostRealm(url != null ? url.getProductSocial() : null),
                new ServiceUrlHostRealm(url != null ? url.getDigital() : null),
                new ServiceUrlHostRealm(url != null ? url.getShipping() : null)
        );
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    public ServiceUrlRealm() {
        // 511 is 0x1FF, covering all nine mask bits, so every child reference starts as null;
        // unlike the ServiceUrl constructor, this one creates no ServiceUrlHostRealm objects.
        this(null, null, null, null, null, null, null, null, null, 511, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The realmGet$ accessors return the raw fields, and the public getters above reach the fields
     * only through them.
     */
    @Override
    public ServiceUrlHostRealm realmGet$account() {
        return account;
    }

    @Override
    public ServiceUrlHostRealm realmGet$digital() {
        return digital;
    }

    @Override
    public ServiceUrlHostRealm realmGet$order() {
        return order;
    }

    @Override
    public ServiceUrlHostRealm realmGet$payment() {
        return payment;
    }

    @Override
    public ServiceUrlHostRealm realmGet$product() {
        return product;
    }

    @Override
    public ServiceUrlHostRealm realmGet$productSocial() {
        return productSocial;
    }

    @Override
    public ServiceUrlHostRealm realmGet$promo() {
        return promo;
    }

    @Override
    public ServiceUrlHostRealm realmGet$shipping() {
        return shipping;
    }

    @Override
    public ServiceUrlHostRealm realmGet$suggestion() {
        return suggestion;
    }

    /**
     * The realmSet$ methods store the reference as given, including null, and assign the same
     * child object rather than a copy.
     */
    @Override
    public void realmSet$account(ServiceUrlHostRealm account) {
        this.account = account;
    }

    @Override
    public void realmSet$digital(ServiceUrlHostRealm digital) {
        this.digital = digital;
    }

    @Override
    public void realmSet$order(ServiceUrlHostRealm order) {
        this.order = order;
    }

    @Override
    public void realmSet$payment(ServiceUrlHostRealm payment) {
        this.payment = payment;
    }

    @Override
    public void realmSet$product(ServiceUrlHostRealm product) {
        this.product = product;
    }

    @Override
    public void realmSet$productSocial(ServiceUrlHostRealm productSocial) {
        this.productSocial = productSocial;
    }

    @Override
    public void realmSet$promo(ServiceUrlHostRealm promo) {
        this.promo = promo;
    }

    @Override
    public void realmSet$shipping(ServiceUrlHostRealm shipping) {
        this.shipping = shipping;
    }

    @Override
    public void realmSet$suggestion(ServiceUrlHostRealm suggestion) {
        this.suggestion = suggestion;
    }
}
