package unnamed;

public final class SearchBackendLabel {

    public static final SearchBackendLabel INSTANCE = new SearchBackendLabel();

    private SearchBackendLabel() {
    }

    public final String toLabel(String value) {
        ivk.b(value, "value");
        String lowerCase = value.toLowerCase();
        ivk.a((Object) lowerCase, "(this as java.lang.String).toLowerCase()");
        // The match ignores case, so "Solr" and "SOLR" give "PCP Solr". Any other value, empty
        // included, gives "PCP Discover".
        return ivk.a((Object) lowerCase, (Object) "solr") ? "PCP Solr" : "PCP Discover";
    }
}
