/*
 * Tests ApiRequestHandler's JSON:API fetching end to end against a JDK HttpServer on a free local
 * port. On the first page, a province's city relationships are resolved from the included array.
 * Its links.next URL turns into getNextPage(), an observable that fetches page 2. The server
 * writes each request's path and Authorization header into seen, so the test can check that both
 * requests carried the stored bearer token. A second test parses a document directly, where
 * included cities refer to each other, and follows that cycle.
 */
package com.lordarix.module.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lordarix.module.network.jsonapi.DataTypeConverterImpl;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Province;
import com.lordarix.module.network.jsonapi.response.PickupProvincesResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiRequestHandler;
import unnamed.AuthTokenPreferences;
import unnamed.DeviceInfoPreferences;
import unnamed.PreferencesHelper;
import unnamed.UserSessionPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonApiRequestTest {
    /**
     * The %s is filled with the server's address at request time, so the next link points back at
     * this server's random port.
     */
    private static final String PAGE_1 = "{\"data\":[{\"type\":\"pickup_provinces\",\"id\":\"31\","
            + "\"attributes\":{\"name\":\"DKI Jakarta\"},\"relationships\":{\"pickup_cities\":{\"data\":"
            + "[{\"type\":\"pickup_cities\",\"id\":\"3171\"},{\"type\":\"pickup_cities\",\"id\":\"3172\"}]}}}],"
            + "\"included\":[{\"type\":\"pickup_cities\",\"id\":\"3171\",\"attributes\":{\"name\":\"Jakarta Selatan\"}},"
            + "{\"type\":\"pickup_cities\",\"id\":\"3172\",\"attributes\":{\"name\":\"Jakarta Timur\"}}],"
            + "\"links\":{\"next\":\"%s/pickup_locations/provinces?page=2\"}}";
    /**
     * Page 2 has no links object, so it is the last page.
     */
    private static final String PAGE_2 = "{\"data\":[{\"type\":\"pickup_provinces\",\"id\":\"32\","
            + "\"attributes\":{\"name\":\"Jawa Barat\"}}]}";

    private HttpServer server;
    /**
     * Written by the server's handler thread and read only after both blocking fetches have
     * returned.
     */
    private final StringBuilder seen = new StringBuilder();

    @After
    public void stopServer() {
        // The server is created inside the test, so it may still be null here. stop(0) closes it
        // without waiting.
        if (server != null) server.stop(0);
    }

    @Test
    public void documentIsParsedIntoModelsWithIncludedRelationsAndNextPage() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        String host = "http://localhost:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            seen.append(exchange.getRequestURI()).append(' ')
                    .append(exchange.getRequestHeaders().getFirst("Authorization")).append('\n');
            // Any request whose query does not contain page=2 gets page 1.
            String query = exchange.getRequestURI().getQuery();
            byte[] body = (query.contains("page=2") ? PAGE_2 : String.format(PAGE_1, host))
                    .getBytes(StandardCharsets.UTF_8);
            // The content length must be sent before the body is written. Closing the stream in
            // the try-with-resources ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        Context context = RuntimeEnvironment.getApplication();
        AuthTokenPreferences tokens = new AuthTokenPreferences(PreferencesHelper.getPreferences(context));
        // The handler sends this stored token as "Bearer token-1", as the log checked at the end
        // shows.
        tokens.setToken("token-1");
        ApiRequestHandler handler = new ApiRequestHandler(tokens, new UserSessionPreferences(
                PreferencesHelper.getPreferences(context), new DeviceInfoPreferences(PreferencesHelper.getPreferences(context))),
                context.getCacheDir());
        handler.setDataTypeConverter(new DataTypeConverterImpl());

        // The parameter map becomes the query ?page=1 seen in the log. toBlocking().first() waits
        // for the first emitted response.
        JsonApiResponse first = handler.fetch(host + "/pickup_locations/provinces",
                Collections.singletonMap("page", "1")).toBlocking().first();
        List<Province> provinces = new PickupProvincesResponse(first).getProvinceModel();
        assertEquals(1, provinces.size());
        assertEquals("31", provinces.get(0).getId());
        assertEquals("DKI Jakarta", provinces.get(0).getName());
        // Cities keep the order of the relationship list, so index 1 is 3172, Jakarta Timur.
        assertEquals("Jakarta Timur", provinces.get(0).getCities().get(1).getName());

        // The next page is fetched from the links.next URL of page 1, and its request carries the
        // same token.
        JsonApiResponse second = first.getNextPage().toBlocking().first();
        // getProvinces gives the provinces' names.
        assertEquals("Jawa Barat", new PickupProvincesResponse(second).getProvinces().get(0));
        assertEquals("/pickup_locations/provinces?page=1 Bearer token-1\n"
                + "/pickup_locations/provinces?page=2 Bearer token-1\n", seen.toString());
    }

    @Test
    public void includedResourcesReferringToEachOtherAreResolved() {
        String json = "{\"data\":{\"type\":\"pickup_provinces\",\"id\":\"31\",\"relationships\":{\"pickup_cities\":"
                + "{\"data\":[{\"type\":\"pickup_cities\",\"id\":\"3171\"}]}}},\"included\":["
                + "{\"type\":\"pickup_cities\",\"id\":\"3171\",\"attributes\":{\"name\":\"Jakarta Selatan\"},"
                + "\"relationships\":{\"nearby\":{\"data\":[{\"type\":\"pickup_cities\",\"id\":\"3172\"}]}}},"
                + "{\"type\":\"pickup_cities\",\"id\":\"3172\",\"attributes\":{\"name\":\"Jakarta Timur\"},"
                + "\"relationships\":{\"nearby\":{\"data\":[{\"type\":\"pickup_cities\",\"id\":\"3171\"}]}}}]}";
        // Here data is a single object rather than an array, and getFirstData returns that one
        // resource.
        Data province = (Data) new JsonApiResponse.Builder().parse(json).build().getFirstData();
        Data south = province.getRelationships().get("pickup_cities").get(0);
        Data east = south.getRelationships().get("nearby").get(0);
        assertEquals("Jakarta Timur", east.getAttributes().get("name"));
        // The cycle runs 3171 to 3172 and back to 3171, and parsing ends normally without looping.
        assertEquals("3171", east.getRelationships().get("nearby").get(0).getId());
    }
}
