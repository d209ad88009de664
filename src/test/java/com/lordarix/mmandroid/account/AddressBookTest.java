/*
 * Drives the address book screens against the test server. Each test logs in, opens the list
 * through its navigator, then acts on rows or on the edit screen and checks the addresses the
 * server holds for the seeded user. Started activities do not run by themselves. Every step takes
 * the intent recorded on the caller's shadow and launches it. Results are handed back with
 * receiveResult. saved() reads the server's own list for that user, so each check sees the server
 * state that the test's taps produced.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.addresslist.AddressListActivity;
import com.lordarix.mmandroid.addresslist.editaddress.EditAddressActivity;
import com.lordarix.mmandroid.addresslist.searchcity.SearchCityActivity;
import com.lordarix.mmandroid.mmv2.location.SelectLocationActivity;
import com.lordarix.module.network.NetworkService;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AddressBookNavigator;

/** The address book, opened by its navigator after a login through the server. */
public class AddressBookTest extends AppTestBase {

    /**
     * Reuses the edit-profile login flow. It waits until the seeded label "Kantor" is on screen,
     * so callers get a list already filled from the server.
     */
    static AddressListActivity openAddressBook() throws Exception {
        Fragment host = EditProfileTest.logInAndHost();
        AddressBookNavigator.INSTANCE.openAddressBook(host.getActivity(), null);
        // The navigator only records the start on the host activity's shadow, so the list activity
        // is launched from that recorded intent.
        AddressListActivity list = launch(AddressListActivity.class, shadowOf(host.getActivity()).getNextStartedActivity());
        waitUntil(() -> visibleTexts(list.getWindow().getDecorView()).contains("Kantor"));
        return list;
    }

    /**
     * Returns the list the server keeps for the user rather than a snapshot, so sizes and flags
     * read later reflect requests sent after this call.
     */
    private static List<JsonObject> saved() {
        return server.addresses.get(server.findUser("sari@example.com").id);
    }

    /** Opens the picker that the edit screen starts, clicks the row with the text and hands the result back. */
    private static void pick(EditAddressActivity edit, int field, String query, String row) throws Exception {
        tap(edit.findViewById(field));
        // The tap must have started the picker for a result; if it did not, request is null and
        // the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        SearchCityActivity picker = launch(SearchCityActivity.class, request.intent);
        // A null query leaves the search box as the picker opened it; the district pick uses this
        // and chooses from the unfiltered list.
        if (query != null) ((EditText) picker.findViewById(R.id.et_search)).setText(query);
        RecyclerView rows = picker.findViewById(R.id.rv_search);
        waitUntil(() -> visibleTexts(rows).contains(row));
        List<String> texts = visibleTexts(rows);
        // The wait comes before an assertion of the same condition, so a missing row fails with
        // the visible row texts in the message.
        assertTrue(texts.toString(), texts.contains(row));
        // The text's position in the collected texts is used as the child index, which only
        // matches while each row contributes a single text.
        tap(rows.getChildAt(texts.indexOf(row)));
        assertTrue(picker.isFinishing());
        // Choosing a row must finish the picker; its result intent then reaches the edit screen as
        // RESULT_OK on the original request.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void savedAddressesAreListed() throws Exception {
        AddressListActivity list = openAddressBook();
        List<String> texts = visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Kantor"));
        assertTrue(texts.toString(), texts.contains("Sari Wulandari"));
        RecyclerView rows = list.findViewById(R.id.addressListRecyclerView);
        assertTrue(texts.toString(), texts.contains(list.getString(R.string.main_address)));
        // For each rendered row, any saved address whose label appears in it must show the
        // main-address mark exactly when its fg_default is 1. Rows that match no saved label are
        // not checked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> row = visibleTexts(rows.getChildAt(i));
            for (JsonObject address : saved()) {
                if (row.contains(address.get("address_label").getAsString())) {
                    assertEquals(row.toString(), address.get("fg_default").getAsInt() == 1, row.contains(list.getString(R.string.main_address)));
                }
            }
        }
    }

    private static EditAddressActivity openNewAddress() throws Exception {
        AddressListActivity list = openAddressBook();
        RecyclerView rows = list.findViewById(R.id.addressListRecyclerView);
        // The first child is taken as the entry that opens an empty edit screen for a new address.
        tap(rows.getChildAt(0));
        return launch(EditAddressActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
    }

    @Test
    public void incompleteAddressIsNotSent() throws Exception {
        EditAddressActivity edit = openNewAddress();
        // Address count before the save; the refused save must leave it unchanged.
        int count = saved().size();
        ((EditText) edit.findViewById(R.id.editAddressLabel)).setText("Kos");
        ((EditText) edit.findViewById(R.id.editAddressName)).setText("Sari Wulandari");
        ((EditText) edit.findViewById(R.id.editAddressPhone)).setText("0812");
        tap(edit.findViewById(R.id.editAddressSave));
        // The four-digit phone entered above is expected to produce the minimum-length error
        // instead of a request.
        String tooShort = edit.getString(R.string.edit_address_phone_invalid_minimum);
        waitUntil(() -> visibleTexts(edit.getWindow().getDecorView()).contains(tooShort));
        List<String> texts = visibleTexts(edit.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(tooShort));
        assertEquals(count, saved().size());
    }

    @Test
    public void newAddressIsSavedWithTheCityAndDistrictPicked() throws Exception {
        EditAddressActivity edit = openNewAddress();
        ((EditText) edit.findViewById(R.id.editAddressLabel)).setText("Kos");
        ((EditText) edit.findViewById(R.id.editAddressName)).setText("Sari Wulandari");
        ((EditText) edit.findViewById(R.id.editAddressPhone)).setText("081234567890");
        // The city is found by typing a query, and the district is then picked from the list that
        // the chosen city yields.
        pick(edit, R.id.tvAddressCity, "band", "Bandung, Jawa Barat");
        pick(edit, R.id.tvAddressDistrict, null, "Coblong");
        ((EditText) edit.findViewById(R.id.editAddressZipCode)).setText("40132");
        ((EditText) edit.findViewById(R.id.editAddressDetail)).setText("Jl. Dago No. 1");
        tap(edit.findViewById(R.id.editAddressSave));
        waitUntil(() -> {
            // Reads while holding the server's monitor, so the check does not interleave with code
            // that synchronizes on the same object.
            synchronized (server) {
                return saved().stream().anyMatch(a -> a.get("address_label").getAsString().equals("Kos"));
            }
        });
        // The new address is read as the last element, which assumes the server appends new
        // entries.
        JsonObject added = saved().get(saved().size() - 1);
        assertEquals("Kos", added.get("address_label").getAsString());
        assertEquals("Bandung", added.get("city").getAsString());
        assertEquals(327301, added.get("district_id").getAsLong());
    }

    /** Picks an entry of the row's option menu, as the popup list does on a tap. */
    private static void chooseOption(AddressListActivity list, String label, int option) throws Exception {
        RecyclerView rows = list.findViewById(R.id.addressListRecyclerView);
        waitUntil(() -> visibleTexts(rows).contains(label));
        // Taps the options button of every row that shows the label, which opens that row's popup
        // menu.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains(label)) tap(rows.getChildAt(i).findViewById(R.id.addressItemOptions));
        }
        // Runs the pending main-looper work so the popup window exists before the window roots are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The popup cannot be reached from the activity, so the root views held by
        // WindowManagerGlobal are read by reflection. The last root, the newest window, is
        // searched for its ListView.
        java.lang.reflect.Field views = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews");
        views.setAccessible(true);
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<android.view.View> roots = (List<android.view.View>) views.get(global);
        android.widget.ListView menu = find(roots.get(roots.size() - 1));
        List<String> texts = visibleTexts(menu);
        int position = texts.indexOf(list.getString(option));
        // A missing entry fails with the menu's texts in the message, instead of clicking position
        // -1.
        assertTrue(texts.toString(), position >= 0);
        // The clicked child is found by the same position as the text, so entries must each show
        // one text and all be laid out as children.
        menu.performItemClick(menu.getChildAt(position), position, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null when the subtree
     * has none.
     */
    private static android.widget.ListView find(android.view.View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void rowOptionsSetTheDefaultAndDelete() throws Exception {
        AddressListActivity list = openAddressBook();
        chooseOption(list, "Kantor", R.string.address_set_default);
        // After "Kantor" becomes the default, index 1 of the server list must carry fg_default 1
        // and index 0 must be cleared; this relies on the seeded order.
        waitUntil(() -> saved().get(1).get("fg_default").getAsInt() == 1);
        assertEquals(1, saved().get(1).get("fg_default").getAsInt());
        assertEquals(0, saved().get(0).get("fg_default").getAsInt());
        int count = saved().size();
        chooseOption(list, "Rumah", R.string.delete);
        // Deleting asks for confirmation first; only the OK button of the latest dialog sends the
        // delete.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok));
        waitUntil(() -> !visibleTexts(list.getWindow().getDecorView()).contains("Rumah"));
        assertEquals(count - 1, saved().size());
        assertFalse(visibleTexts(list.getWindow().getDecorView()).contains("Rumah"));
    }

    @Test
    public void mapPinIsMovedToASearchedPlaceAndSaved() throws Exception {
        AddressListActivity list = openAddressBook();
        chooseOption(list, "Kantor", R.string.address_edit);
        EditAddressActivity edit = launch(EditAddressActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        tap(edit.findViewById(R.id.editAddressLocation));
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        // Before the map screen launches, fine location is granted and binding NetworkService
        // returns the binder of a service instance built by Robolectric.
        shadowOf(edit.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(edit.getApplication()).setComponentNameAndServiceForBindService(new android.content.ComponentName(edit.getApplication(), NetworkService.class),
                org.robolectric.Robolectric.buildService(NetworkService.class).create().get().onBind(null));
        SelectLocationActivity map = launch(SelectLocationActivity.class, request.intent);
        // The address line fills in asynchronously, so the test waits for any text before
        // comparing the exact value.
        waitUntil(() -> ((TextView) map.findViewById(R.id.mapAddress)).getText().length() > 0);
        assertEquals("Bundaran HI, Menteng, Jakarta Pusat", ((TextView) map.findViewById(R.id.mapAddress)).getText().toString());

        tap(map.findViewById(R.id.mapSearch));
        android.app.Dialog search = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("monas", false);
        RecyclerView places = search.findViewById(R.id.searchList);
        waitUntil(() -> places.getChildCount() > 0);
        assertEquals("Monas, Gambir, Jakarta Pusat", visibleTexts(places).get(0));
        tap(places.getChildAt(0));
        tap(map.findViewById(R.id.mapConfirmation));
        waitUntil(map::isFinishing);
        assertTrue(map.isFinishing());
        // The map's result is forwarded to the edit screen as RESULT_OK, so the save below sends
        // the new coordinates.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        tap(edit.findViewById(R.id.editAddressSave));
        waitUntil(() -> {
            synchronized (server) {
                // The has() check skips records without coordinates, which would otherwise throw
                // on getAsDouble.
                return saved().stream().anyMatch(a -> a.get("address_label").getAsString().equals("Kantor") && a.has("latitude")
                        && a.get("latitude").getAsDouble() == -6.1754);
            }
        });
        JsonObject office = saved().stream().filter(a -> a.get("address_label").getAsString().equals("Kantor")).findFirst().get();
        // Coordinates are compared with a tolerance of 1e-9, because they are parsed doubles.
        assertEquals(-6.1754, office.get("latitude").getAsDouble(), 1e-9);
        assertEquals(106.8272, office.get("longitude").getAsDouble(), 1e-9);
    }
}
