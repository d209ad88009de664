/*
 * Covers the influencer page's album tab against the test server. It creates, renames and deletes
 * albums, adds a product or lovelist products to an album, opens an album's detail and the
 * banner's category, and checks name validation and the phone-number prompt. albumsTab places a
 * new InfluencerContainerFragment as the activity's content, taps the album tab and waits for
 * rows. tapAlbumTab, confirm, clickFirst and chooseOption are shared helpers, and the share-link
 * test uses two of them. Tests seed server.albums and server.lovelists per user id, then read the
 * same maps to check what the app sent.
 */
package com.lordarix.mmandroid.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.album.detail.AlbumDetailActivity;
import com.lordarix.mmandroid.createalbum.CreateAlbumActivity;
import com.lordarix.mmandroid.pcplist.PcpActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.lordarix.mmandroid.albumpicker.AlbumPickerActivity;
import com.lordarix.mmandroid.lovelistselector.LovelistSelectorActivity;
import unnamed.AlbumListItem;
import unnamed.AlbumPickerItemView;
import unnamed.AlbumPickerNavigator;
import unnamed.ForeverBannerItem;
import unnamed.LovelistSelectorItem;
import unnamed.InfluencerContainerFragment;

/** Albums of the influencer page: creating one, and opening one to see its products. */
public class AlbumsTest extends AppTestBase {

    /**
     * replace swaps out any earlier page, so each call gives a fresh page that loads again.
     * commitNow attaches it before its views are read.
     */
    private static InfluencerContainerFragment albumsTab(SplashActivity host) throws Exception {
        InfluencerContainerFragment page = new InfluencerContainerFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        tapAlbumTab(page);
        waitUntil(() -> page.getView().findViewById(R.id.albumRecyclerView) != null
                && ((RecyclerView) page.getView().findViewById(R.id.albumRecyclerView)).getAdapter().getItemCount() > 0);
        return page;
    }

    /** Taps the page's album tab, once the page has laid it out. */
    static void tapAlbumTab(InfluencerContainerFragment page) throws Exception {
        // The tab strip's first child holds the tab views, and child 1 is the second tab. A width
        // above zero shows it has been laid out, so the tap lands on a measured view.
        View tab = ((ViewGroup) ((TabLayout) page.getView().findViewById(R.id.tabContainer)).getChildAt(0)).getChildAt(1);
        waitUntil(() -> tab.getWidth() > 0);
        tap(tab);
    }

    /** Taps the shown alert's positive button, once it is laid out. */
    static void confirm() throws Exception {
        // The latest dialog is cast to the support AlertDialog, so a dialog of another class fails
        // here.
        View ok = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> ok.getWidth() > 0);
        tap(ok);
    }

    @Test
    public void newAlbumIsSavedForTheUser() throws Exception {
        SplashActivity host = InfluencerPageTest.loggedIn();
        long userId = server.findUser("sari@example.com").id;
        InfluencerContainerFragment page = albumsTab(host);

        // The create screen is started for a result, so its intent is taken from the for-result
        // queue.
        tap(page.getView().findViewById(R.id.albumCreate));
        CreateAlbumActivity create = launch(CreateAlbumActivity.class, shadowOf(host).getNextStartedActivityForResult().intent);
        waitUntil(() -> visibleTexts(create.getWindow().getDecorView()).contains(create.getString(R.string.album_create_new_title)));
        assertTrue(visibleTexts(create.getWindow().getDecorView()).contains(create.getString(R.string.album_create_new_title)));
        ((EditText) create.findViewById(R.id.et_album_name)).setText("Pantai");
        ((EditText) create.findViewById(R.id.et_album_description)).setText("Baju ke pantai");
        tap(create.findViewById(R.id.btn_save));
        waitUntil(create::isFinishing);

        // The new album is expected first in the user's list on the server.
        List<JsonObject> albums = server.albums.get(userId);
        assertEquals("Pantai", albums.get(0).get("name").getAsString());
        assertEquals("Baju ke pantai", albums.get(0).get("desc").getAsString());
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // The result intent must hand back the id the server assigned, under the key string shown.
        assertEquals(albums.get(0).get("id").getAsString(),
                shadowOf(create).getResultIntent().getStringExtra("CreateAlbumActivity.EXTRA_ALBUMID"));
    }

    /** Clicks the first row of the holder type (or the view of that id in it), once the list shows one. */
    static void clickFirst(RecyclerView list, Class<?> holderType, int viewId) throws InterruptedException {
        // If the wait ends without a match, first returns null again, and the explicit
        // AssertionError names the holder type.
        waitUntil(() -> first(list, holderType) != null);
        RecyclerView.ViewHolder holder = first(list, holderType);
        if (holder == null) throw new AssertionError("no " + holderType.getSimpleName() + " in the list");
        // viewId 0 means the whole row is tapped. Otherwise the child with that id is tapped, and
        // it must exist in the row.
        tap(viewId == 0 ? holder.itemView : holder.itemView.findViewById(viewId));
    }

    /**
     * Scans positions in order and returns the first bound holder of the type. Unbound positions
     * give null, which isInstance rejects, so off-screen rows never match. A null adapter also
     * gives null.
     */
    private static RecyclerView.ViewHolder first(RecyclerView list, Class<?> holderType) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (holderType.isInstance(list.findViewHolderForAdapterPosition(i))) return list.findViewHolderForAdapterPosition(i);
        }
        return null;
    }

    @Test
    public void lovelistProductsAddedToAnAlbumShowInTheAlbum() throws Exception {
        SplashActivity host = InfluencerPageTest.loggedIn();
        long userId = server.findUser("sari@example.com").id;
        server.albums.put(userId, new ArrayList<>(Arrays.asList(InfluencerPageTest.album("31", "Kondangan"))));
        server.lovelists.put(userId, new ArrayList<>(Arrays.asList("1003", "1004")));
        InfluencerContainerFragment page = new InfluencerContainerFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        // anyMatch with contains accepts the product name inside a longer text.
        waitUntil(() -> visibleTexts(page.getView()).stream().anyMatch(t -> t.contains("Atasan Katun Putih")));

        // toolbarLeft opens the lovelist selector for a result.
        tap(page.getView().findViewById(R.id.toolbarLeft));
        LovelistSelectorActivity selector = launch(LovelistSelectorActivity.class, shadowOf(host).getNextStartedActivityForResult().intent);
        // Only the first lovelist row is selected, so only product 1003, the first of the two
        // seeded, should be added.
        clickFirst(selector.findViewById(R.id.lovelistSelectorRecyclerView), LovelistSelectorItem.LovelistSelectorViewHolder.class, R.id.gridLayer);
        tap(selector.findViewById(R.id.lovelistSelectorAlbum));
        AlbumPickerActivity picker = launch(AlbumPickerActivity.class, shadowOf(selector).getNextStartedActivityForResult().intent);
        clickFirst(picker.findViewById(R.id.recyclerView), AlbumPickerItemView.ViewHolder.class, 0);
        tap(picker.findViewById(R.id.btn_finish));
        waitUntil(picker::isFinishing);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        JsonObject album = server.albums.get(userId).get(0);
        // One product was selected, so the album holds exactly one, with product_id 1003.
        assertEquals(1, album.getAsJsonArray("products").size());
        assertEquals("1003", album.getAsJsonArray("products").get(0).getAsJsonObject().get("product_id").getAsString());

        // A new page reloads the albums from the server, so the added product should show.
        InfluencerContainerFragment albums = albumsTab(host);
        RecyclerView list = albums.getView().findViewById(R.id.albumRecyclerView);
        // album_3 holds the empty-album text, which must stay hidden now that the album has a
        // product.
        assertFalse(list.findViewById(R.id.album_3).isShown());
        // Every album row's layer is tapped; with one seeded album that is a single tap.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.findViewHolderForAdapterPosition(i) instanceof AlbumListItem.AlbumListItemViewHolder) {
                tap(((AlbumListItem.AlbumListItemViewHolder) list.findViewHolderForAdapterPosition(i)).getBinding().albumLayer);
            }
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        while (!intent.getComponent().getClassName().equals(AlbumDetailActivity.class.getName())) intent = shadowOf(host).getNextStartedActivity();
        // The detail screen receives the album id as a string extra under the key shown.
        assertEquals("31", intent.getStringExtra("AlbumDetailActivity.INTENT_ALBUM_ID"));
        AlbumDetailActivity detail = launch(AlbumDetailActivity.class, intent);
        waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("Kondangan", "Atasan Katun Putih")));
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Kondangan") && texts.contains("Atasan Katun Putih"));
    }

    /** Taps the first album row's option icon and picks the option from the menu that the app shows. */
    static void chooseOption(RecyclerView albums, String option) {
        tap(albums.findViewById(R.id.albumOption));
        // The popup's content view is cast to ListView directly, so a differently built menu fails
        // here.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Each menu row is built through the adapter's getView only to read its texts.
            // performItemClick, with position and id both set to i, fires the list's item listener
            // without a real row view.
            if (visibleTexts(menu.getAdapter().getView(i, null, menu)).contains(option)) {
                menu.performItemClick(null, i, i);
                return;
            }
        }
        // Reached only when no row showed the option text.
        throw new AssertionError(option + " is not in the album's menu");
    }

    @Test
    public void albumIsRenamedThenDeleted() throws Exception {
        SplashActivity host = InfluencerPageTest.loggedIn();
        long userId = server.findUser("sari@example.com").id;
        server.albums.put(userId, new ArrayList<>(Arrays.asList(InfluencerPageTest.album("51", "Lebaran"))));
        InfluencerContainerFragment page = albumsTab(host);

        RecyclerView albums = page.getView().findViewById(R.id.albumRecyclerView);
        TextView empty = albums.findViewById(R.id.album_3);
        // A height above zero shows the empty text is laid out, not just flagged visible.
        assertTrue(empty.isShown() && empty.getHeight() > 0);
        assertEquals(host.getString(R.string.album_empty), empty.getText().toString());
        chooseOption(albums, host.getString(R.string.album_option_edit));
        // Edit starts the create screen for a result, carrying the album's id, so the same screen
        // opens in edit mode.
        Intent edit = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("51", edit.getStringExtra("CreateAlbumActivity.EXTRA_ALBUMID"));
        CreateAlbumActivity create = launch(CreateAlbumActivity.class, edit);
        waitUntil(() -> visibleTexts(create.getWindow().getDecorView()).contains(create.getString(R.string.album_edit_title)));
        assertTrue(visibleTexts(create.getWindow().getDecorView()).contains(create.getString(R.string.album_edit_title)));
        ((EditText) create.findViewById(R.id.et_album_name)).setText("Lebaran 2026");
        ((EditText) create.findViewById(R.id.et_album_description)).setText("Baju lebaran");
        tap(create.findViewById(R.id.btn_save));
        waitUntil(create::isFinishing);
        // The rename must have reached the server's copy of the album.
        assertEquals("Lebaran 2026", server.albums.get(userId).get(0).get("name").getAsString());
        assertTrue(create.isFinishing());

        chooseOption(albums, host.getString(R.string.album_option_delete));
        // Delete asks for confirmation first; confirm taps the dialog's positive button.
        confirm();
        // Deletion is asynchronous, so the test waits for the server's list to empty.
        waitUntil(() -> server.albums.get(userId).isEmpty());
        assertTrue(server.albums.get(userId).isEmpty());
    }

    @Test
    public void foreverBannerOpensItsCategory() throws Exception {
        SplashActivity host = InfluencerPageTest.loggedIn();
        InfluencerContainerFragment page = albumsTab(host);

        // view_click inside the first banner row is tapped, which should start the category
        // screen.
        clickFirst(page.getView().findViewById(R.id.albumRecyclerView), ForeverBannerItem.ForeverBannerViewHolder.class, R.id.view_click);
        Intent intent = shadowOf(host).getNextStartedActivity();
        while (!intent.getComponent().getClassName().equals(PcpActivity.class.getName())) intent = shadowOf(host).getNextStartedActivity();
        PcpActivity pcp = launch(PcpActivity.class, intent);
        waitUntil(() -> visibleTexts(pcp.getWindow().getDecorView()).contains("Pakaian Wanita"));
        List<String> texts = visibleTexts(pcp.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Pakaian Wanita"));
    }

    @Test
    public void albumNameIsRequired() throws Exception {
        InfluencerPageTest.loggedIn();
        // The create screen is launched directly with an empty intent, without going through the
        // album tab.
        CreateAlbumActivity create = launch(CreateAlbumActivity.class, new Intent());
        ((EditText) create.findViewById(R.id.et_album_description)).setText("Baju pantai");
        ((EditText) create.findViewById(R.id.et_album_name)).setText("P");
        ((EditText) create.findViewById(R.id.et_album_name)).setText("");
        assertFalse(create.findViewById(R.id.btn_save).isEnabled());
        assertEquals(create.getString(R.string.album_warn_name_empty), ((TextInputLayout) create.findViewById(R.id.til_name)).getError().toString());
    }

    @Test
    public void accountWithoutPhoneIsAskedForItInsteadOfGettingAnAlbum() throws Exception {
        InfluencerPageTest.loggedIn();
        server.albums.put(server.findUser("sari@example.com").id, new ArrayList<>());
        // The user's phone is blanked on the server and restored in finally, so later tests see
        // the original value even if askedForPhone fails.
        String phone = server.findUser("sari@example.com").phone;
        server.findUser("sari@example.com").phone = "";
        try {
            askedForPhone();
        } finally {
            server.findUser("sari@example.com").phone = phone;
        }
    }

    private static void askedForPhone() throws Exception {
        CreateAlbumActivity create = launch(CreateAlbumActivity.class, new Intent());
        ((EditText) create.findViewById(R.id.et_album_name)).setText("Pantai");
        ((EditText) create.findViewById(R.id.et_album_description)).setText("Baju ke pantai");
        tap(create.findViewById(R.id.btn_save));
        // Waits for a dialog whose texts include the phone-number label.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Nomor HP"));

        // Saving must stop at the prompt: nothing is stored, and the create screen stays open.
        assertTrue(server.albums.get(server.findUser("sari@example.com").id).isEmpty());
        assertFalse(create.isFinishing());
        List<String> prompt = visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(prompt.toString(), prompt.contains("Nomor HP"));
    }

    @Test
    public void productIsAddedToTheChosenAlbum() throws Exception {
        SplashActivity host = InfluencerPageTest.loggedIn();
        long userId = server.findUser("sari@example.com").id;
        server.albums.put(userId, new ArrayList<>(Arrays.asList(InfluencerPageTest.album("61", "Kantor"))));
        android.support.v4.app.Fragment source = new android.support.v4.app.Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, source).commitNow();

        // The picker is started for a result from the attached fragment with product id 1002 and
        // two null arguments.
        AlbumPickerNavigator.companion.launchFromFragment(source, 1002L, null, null);
        AlbumPickerActivity picker = launch(AlbumPickerActivity.class, shadowOf(host).getNextStartedActivityForResult().intent);
        clickFirst(picker.findViewById(R.id.recyclerView), AlbumPickerItemView.ViewHolder.class, 0);
        tap(picker.findViewById(R.id.btn_finish));
        waitUntil(picker::isFinishing);

        // The first product of the first album must be 1002, compared as a string.
        assertEquals("1002", server.albums.get(userId).get(0).getAsJsonArray("products").get(0).getAsJsonObject().get("product_id").getAsString());
        assertTrue(picker.isFinishing());
    }
}
