/*
 * Screen-side callbacks CardListPresenter calls: show items, show errors, report a card tap,
 * toggle loading, and remove a deleted item.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.CardInfoListItem;
import com.lordarix.module.network.jsonapi.model.CardInfo;

import java.util.List;

public interface CardListViewCallbacks {
    void showCardItems(List<IItem> items);

    void showErrorMessage(String text);

    void onCardSelected(CardInfo cardInfo);

    void showLoading();

    void onCardItemDeleted(CardInfoListItem item);

    void hideLoading();
}
