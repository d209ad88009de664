package unnamed;

/**
 * Full URLs of the JSON:API endpoints: the API host followed by the fixed path the caller gives.
 */
public final class UrlBuilder {

    /**
     * The API host, read once from the app's settings (see setBaseUrl).
     */
    private static String baseUrl = "https://www.shop.example";

    private UrlBuilder() {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static String build(String path) {
        return baseUrl + path;
    }
}
