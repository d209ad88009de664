/*
 * Tests the saved-cards screen. Each test copies the seed's cards into server.cards under key
 * 1001L, logs in, and starts the screen as the account menu does. It then waits until every seeded
 * number is listed and opens one card's row menu. Menu entries are clicked on the ListView of the
 * latest popup window. Outcomes are read from the server list and the rendered rows. Cards are
 * addressed by their index in the seed array, and the tests expect the card at index 0 to start as
 * the default.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.creditcard.CreditCardActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The customer's saved cards, opened as the account menu opens them, and deleted from their rows' menus. */
public class CreditCardsTest extends AppTestBase {

    /**
     * Card numbers as the rows display them, with separators, in seed order.
     */
    private static List<String> seededNumbers() {
        List<String> numbers = new ArrayList<>();
        for (JsonElement card : seed.getAsJsonArray("cards")) numbers.add(card.getAsJsonObject().get("credit_card_with_separator").getAsString());
        return numbers;
    }

    /** Opens the user's saved cards as the account menu does, and the row menu of the seeded card at the index. */
    private static CreditCardActivity openMenuOf(int card) throws Exception {
        List<JsonObject> saved = new ArrayList<>();
        // Deep copies keep deletes and default changes from altering the shared seed, so later
        // tests start from the same cards.
        for (JsonElement e : seed.getAsJsonArray("cards")) saved.add(e.getAsJsonObject().deepCopy());
        server.cards.put(1001L, saved);
        Fragment host = EditProfileTest.logInAndHost();
        CreditCardActivity.Companion.start(host);
        CreditCardActivity cards = launch(CreditCardActivity.class, shadowOf(host.getActivity()).getNextStartedActivity());
        RecyclerView rows = cards.findViewById(R.id.recyclerView_cc);
        List<String> numbers = seededNumbers();
        // All seeded numbers must be on screen before a row menu is tapped; the assertion then
        // reports the visible texts if the wait timed out.
        waitUntil(() -> visibleTexts(rows).containsAll(numbers));
        assertTrue(visibleTexts(rows).toString(), visibleTexts(rows).containsAll(numbers));
        tapMenuOf(rows, numbers.get(card));
        return cards;
    }

    /**
     * The last row showing the number wins; with no match, assertNotNull fails before the tap.
     */
    private static void tapMenuOf(RecyclerView rows, String number) {
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains(number)) row = rows.getChildAt(i);
        }
        assertNotNull(row);
        tap(row.findViewById(R.id.item_menu));
    }

    /** Whether the row of the card shows the default mark. */
    private static boolean markedDefault(CreditCardActivity cards, String number) {
        RecyclerView rows = cards.findViewById(R.id.recyclerView_cc);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View mark = rows.getChildAt(i).findViewById(R.id.firstImage);
            if (visibleTexts(rows.getChildAt(i)).contains(number)) return mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0;
        }
        throw new AssertionError("no row of " + number);
    }

    private static ListView menu() {
        // The newest popup window recorded by the application shadow; its content must be a
        // ListView, or the cast throws.
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void savedCardsAreListedAndADeletedOneLeavesTheServer() throws Exception {
        CreditCardActivity cards = openMenuOf(1);
        RecyclerView rows = cards.findViewById(R.id.recyclerView_cc);
        List<String> numbers = seededNumbers();
        ListView menu = menu();
        assertTrue(visibleTexts(menu.getAdapter().getView(1, null, menu)).contains(cards.getString(R.string.cc_delete)));
        // Clicks position 1, the delete entry checked above, with no view; the list's listener
        // receives only the position and id.
        menu.performItemClick(null, 1, 1);
        waitUntil(() -> !visibleTexts(rows).contains(numbers.get(1)));
        assertEquals(1, server.cards.get(1001L).size());
        assertTrue(visibleTexts(rows).toString(), visibleTexts(rows).contains(numbers.get(0)));

        tapMenuOf(rows, numbers.get(0));
        // On the one remaining card, position 0 must delete, since the assertions below expect an
        // empty server list and the empty-state view.
        menu().performItemClick(null, 0, 0);
        View empty = cards.findViewById(R.id.textview_empty_state_cc);
        waitUntil(empty::isShown);
        assertTrue(server.cards.get(1001L).isEmpty());
        assertTrue(visibleTexts(cards.getWindow().getDecorView()).contains(cards.getString(R.string.credit_card_empty)));
        assertFalse(visibleTexts(rows).toString(), visibleTexts(rows).contains(numbers.get(0)));
    }

    @Test
    public void cardSetAsDefaultBecomesTheServersDefault() throws Exception {
        CreditCardActivity cards = openMenuOf(1);
        List<String> numbers = seededNumbers();
        // The seed's first card starts with the default mark and the second without it.
        assertTrue(markedDefault(cards, numbers.get(0)));
        assertFalse(markedDefault(cards, numbers.get(1)));
        ListView menu = menu();
        assertTrue(visibleTexts(menu.getAdapter().getView(0, null, menu)).contains(cards.getString(R.string.cc_set_default)));
        menu.performItemClick(null, 0, 0);
        // fg_default is stored as the strings "1" and "0"; choosing the second card must set it
        // and clear the first.
        waitUntil(() -> server.cards.get(1001L).get(1).get("fg_default").getAsString().equals("1"));
        assertEquals("1", server.cards.get(1001L).get(1).get("fg_default").getAsString());
        assertEquals("0", server.cards.get(1001L).get(0).get("fg_default").getAsString());
    }
}
