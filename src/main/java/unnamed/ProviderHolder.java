/*
 * Keeps one mutable, process-wide provider name in a static field that starts as "solr". The
 * singleton's getter reads it, and its setter replaces it after rejecting null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ProviderHolder {

    public static final ProviderHolder INSTANCE = new ProviderHolder();

    private static String provider = "solr";

    private ProviderHolder() {
    }

    public final String getProvider() {
        return provider;
    }

    public final void setProvider(String newProvider) {
        Intrinsics.checkParameterIsNotNull(newProvider, "<set-?>");
        provider = newProvider;
    }
}
