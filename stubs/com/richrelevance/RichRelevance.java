// Stand-in for the RichRelevance SDK (not served): a recommendation and tracking service. It keeps
// the configuration; requests are built as the app builds them and, with no server, send nothing.
package com.richrelevance;

import android.content.Context;

import com.richrelevance.recommendations.Placement;
import com.richrelevance.recommendations.Product;

import java.util.ArrayList;
import java.util.List;

public class RichRelevance {
    private static ClientConfiguration configuration;
    private static int logLevel;

    private RichRelevance() {
    }

    /** Initialises the SDK. */
    public static void init(Context context, ClientConfiguration clientConfiguration) {
        configuration = clientConfiguration;
    }

    /** The log level. */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    /** Starts a recommendations request. */
    public static Request buildRecommendations() {
        return new Request(null, new ArrayList<Product>());
    }

    /** Tracks a click on a recommended product's link. */
    public static void trackClick(String trackingUrl) {
    }

    /** Starts a purchase tracking request. */
    public static Request buildPurchase(String orderId, List<Product> products) {
        return new Request(orderId, products);
    }

    public static final class Request {
        private final String orderId;
        private final List<Product> products;
        private final List<Placement> placements = new ArrayList<>();
        private String productSku;

        Request(String orderId, List<Product> products) {
            this.orderId = orderId;
            this.products = products;
        }

        /** Adds a placement. */
        public Request addPlacement(Placement placement) {
            placements.add(placement);
            return this;
        }

        /** The product the recommendations are for. */
        public Request setProductSku(String sku) {
            productSku = sku;
            return this;
        }

        /** Sends the request. */
        public void execute() {
        }
    }
}
