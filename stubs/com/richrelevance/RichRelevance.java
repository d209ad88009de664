// Stand-in for the RichRelevance SDK (not served): a recommendation and tracking service. It keeps
// the configuration; requests are built as the app builds them and, with no server, send nothing.
// Member names are the ones the app calls.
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
    public static void a(Context context, ClientConfiguration clientConfiguration) {
        configuration = clientConfiguration;
    }

    /** The log level. */
    public static void a(int level) {
        logLevel = level;
    }

    /** Starts a recommendations request. */
    public static Request a() {
        return new Request(null, new ArrayList<Product>());
    }

    /** Tracks a click on a recommended product's link. */
    public static void a(String trackingUrl) {
    }

    /** Starts a purchase tracking request. */
    public static Request a(String orderId, List<Product> products) {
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
        public Request a(Placement placement) {
            placements.add(placement);
            return this;
        }

        /** The product the recommendations are for. */
        public Request g(String sku) {
            productSku = sku;
            return this;
        }

        /** Sends the request. */
        public void a() {
        }
    }
}
