/*
 * Parses app-init JSON with Gson into AppInitEntity and maps it through createAppInit. It checks
 * that missing parts come back as empty values rather than nulls. An absent service gives an empty
 * URL, and a segment without fields gets id 0 and an empty title. A body with no data at all still
 * yields an AppInit with empty URLs, false flags, no segments and the error message.
 */
package com.lordarix.mmdata.auth.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;
import org.junit.Test;

public class AppInitEntityTest {

    private static AppInit parse(String json) {
        return new Gson().fromJson(json, AppInitEntity.class).createAppInit();
    }

    @Test
    public void mapsServiceUrlsVersionFlagsAndSegments() {
        // force_update is the upper-case word TRUE and maps to true, while need_update is the
        // digit 1 and maps to false.
        AppInit init = parse("{\"code\":200,\"request_id\":\"r1\",\"data\":{"
                + "\"app_version\":{\"platform\":\"android\",\"version\":\"2.0\",\"force_update\":\"TRUE\",\"need_update\":\"1\"},"
                + "\"service_url\":{\"product\":{\"url\":\"http://localhost/product\",\"host\":\"p\"},"
                + "\"account\":{\"url\":\"http://localhost/account\",\"host\":\"a\"},"
                + "\"shipping\":{\"url\":\"http://localhost/shipping\",\"host\":\"s\"}},"
                + "\"segment\":[{\"id\":3,\"key\":\"women\",\"title\":\"Women\"},{\"key\":\"men\"}]}}");

        ServiceUrl urls = init.getServiceUrl();
        assertEquals("http://localhost/product", urls.getProduct().getUrl());
        assertEquals("http://localhost/account", urls.getAccount().getUrl());
        assertEquals("a", urls.getAccount().getHost());
        assertEquals("http://localhost/shipping", urls.getShipping().getUrl());
        // No order service appears in the JSON, yet getOrder still returns an object, and its URL
        // is empty.
        assertEquals("", urls.getOrder().getUrl());

        assertTrue(init.getAppVersion().getForceUpdate());
        assertFalse(init.getAppVersion().getNeedUpdate());
        assertEquals("2.0", init.getAppVersion().getVersion());

        assertEquals(2, init.getSegments().size());
        assertEquals(3L, init.getSegments().get(0).getId());
        // The second segment gives only a key, so its id defaults to 0 and its title to an empty
        // string.
        assertEquals(0L, init.getSegments().get(1).getId());
        assertEquals("", init.getSegments().get(1).getTitle());
        assertEquals("r1", init.getRequestId());
        assertEquals(Integer.valueOf(200), init.getCode());
    }

    @Test
    public void missingDataStillGivesEmptyAppInit() {
        // The JSON has no data object and no code, only an error message.
        AppInit init = parse("{\"error_message\":\"down\"}");

        assertEquals("", init.getServiceUrl().getAccount().getUrl());
        assertFalse(init.getAppVersion().getForceUpdate());
        assertTrue(init.getSegments().isEmpty());
        assertEquals("down", init.getErrorMessage());
    }
}
