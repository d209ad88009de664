/*
 * Maps a search provider name to a display label. "solr" in any letter case gives "PCP Solr", and
 * every other value gives "PCP Discover".
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class SearchBackendLabel {

    public static final SearchBackendLabel INSTANCE = new SearchBackendLabel();

    private SearchBackendLabel() {
    }

    public final String toLabel(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        String lowerCase = value.toLowerCase();
        Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase()");
        return Intrinsics.areEqual(lowerCase, "solr") ? "PCP Solr" : "PCP Discover";
    }
}
