/*
 * Entry points the card list presenter implements: show cards with a selected id, and detach.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.CardInfo;

import java.util.List;

public interface CardListView {
    void showCards(List<CardInfo> cardInfo, String selectedId);

    void detach();
}
