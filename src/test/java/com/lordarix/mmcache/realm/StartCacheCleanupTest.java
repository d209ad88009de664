/*
 * Exercises the Realm-backed cache helpers on Robolectric, using a default Realm configuration
 * named cache.realm. FilterRealmHelper saves facets under a filter type and deletes them per type
 * or all at once. The test counts rows in each Realm table to check that facet data, range and
 * selected-range rows are removed along with their filters. PromoInboxRealmHelper saves inboxes
 * with different start times and marks one as read. clearExpiredInbox then has to drop only the
 * oldest one.
 */
package com.lordarix.mmcache.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.format.DateUtils;

import com.lordarix.mmdata.model.MMFacetEntity;
import com.lordarix.mmkit.model.Inbox;
import com.lordarix.mmkit.model.InboxCache;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartCacheCleanupTest {

    @Before
    public void openRealm() {
        // Realm.init has to run before any Realm call, and the default configuration is the one
        // rows() opens with getDefaultInstance.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("cache.realm").build());
    }

    /**
     * Builds one facet with a single data entry whose id is "1" followed by the id (so "11" for
     * "1"), and passes the same range object for both range arguments.
     */
    private static MMFacetEntity facet(String id) {
        MMFacetEntity.MMFacetDataEntity data = new MMFacetEntity.MMFacetDataEntity("1" + id, "Range " + id, 1, "#000000", 3, Collections.emptyList());
        MMFacetEntity.MMRangeEntity range = new MMFacetEntity.MMRangeEntity(5L, 50L);
        return new MMFacetEntity(id, "Title " + id, Collections.singletonList(data), range, range);
    }

    /**
     * Opens the default Realm, counts every row of the table and closes it again, so no instance
     * stays open between checks.
     */
    private static int rows(Class<? extends io.realm.RealmModel> table) {
        Realm realm = Realm.getDefaultInstance();
        int size = realm.where(table).findAll().size();
        realm.close();
        return size;
    }

    @Test
    public void deleteAllFilterDropsEveryTypeAndItsChildRows() {
        FilterRealmHelper helper = new FilterRealmHelper();
        assertTrue(helper.saveFilter(Arrays.asList(facet("1"), facet("2")), "brand"));
        assertTrue(helper.saveFilter(Collections.singletonList(facet("3")), "category"));
        assertEquals("Title 2", helper.getFilter("2", "brand").getTitle());
        // Three facets are saved across two types, which gives one facet data row for each facet.
        assertEquals(3, rows(FacetDataRealm.class));

        helper.deleteFilter("brand");
        assertNull(helper.getFilter("1", "brand"));
        assertEquals(1, helper.getAllFilter("category").size());
        // One range row is left, and it belongs to the single remaining category facet. The brand
        // facets' ranges went with them.
        assertEquals(1, rows(RangeRealm.class));

        helper.deleteAllFilter();
        assertTrue(helper.getAllFilter("category").isEmpty());
        assertEquals(0, rows(FilterRealm.class));
        assertEquals(0, rows(FacetDataRealm.class));
        assertEquals(0, rows(RangeRealm.class));
        assertEquals(0, rows(SelectedRangeRealm.class));
    }

    private static Inbox inbox(long id, long startTimeTs) {
        return new Inbox(id, "Promo " + id, "", "api", "", true, "", "", false, "", "", "", startTimeTs, null, null);
    }

    @Test
    public void clearExpiredInboxDropsOnlyInboxesPastTheirLifetime() {
        PromoInboxRealmHelper helper = new PromoInboxRealmHelper();
        long now = System.currentTimeMillis();
        // Inbox 1 started 100 days ago, inbox 2 one day ago and inbox 3 now.
        helper.saveInboxList(Arrays.asList(inbox(1L, now - DateUtils.DAY_IN_MILLIS * 100), inbox(2L, now - DateUtils.DAY_IN_MILLIS), inbox(3L, now)));
        helper.updateRead(1L);
        // Marking inbox 1 as read leaves two unread.
        assertEquals(2, helper.getInboxUnreadCount());

        helper.clearExpiredInbox();

        List<InboxCache> kept = helper.getInboxList();
        // The kept inboxes come back newest start first, which is why 3 comes before 2.
        assertEquals(2, kept.size());
        assertEquals(Long.valueOf(3L), kept.get(0).getId());
        assertEquals(Long.valueOf(2L), kept.get(1).getId());
        assertNull(helper.getInboxDetail(1L));
        assertNotNull(helper.getInboxDetail(2L));
    }
}
