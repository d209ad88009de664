/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of Realm's generated
 * proxy classes. The in-memory Realm stand-in stores the model objects themselves and makes no
 * proxies, so model constructors that test for it skip the call.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
