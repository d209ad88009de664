/*
 * Turns saved cards into list items and handles deleting a card. showCards wraps each CardInfo in
 * a CardInfoListItem, and all items share one listener: taps reach onCardSelected, and delete
 * requests go through deleteCard. deleteCard shows loading and posts the deletion through
 * CardDeleteRepositoryImpl. On success it hands the same list item back to the view for removal,
 * and on failure it shows a parsed error message. The class implements CardListView, while the
 * screen it calls is the CardListViewCallbacks field.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.CardInfoListItem;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.CardInfo;

import java.util.ArrayList;
import java.util.List;

public class CardListPresenter extends BaseInjectableFragment implements CardListView {
    private CardListViewCallbacks view;
    private ApiCaller apiClient;
    private CardDeleteRepository repository;
    private Subscription subscription;

    public CardListPresenter(CardListViewCallbacks view, ApiCaller apiClient) {
        this.view = view;
        this.apiClient = apiClient;
        this.repository = new CardDeleteRepositoryImpl();
    }

    @Override
    public void showCards(List<CardInfo> cardInfos, String selectedPosition) {
        CardInfoListItem.CardInfoListener listener = new CardInfoListItem.CardInfoListener() {
            @Override
            public void onDeleteRequested(CardInfoListItem item, CardInfo cardInfo) {
                deleteCard(item, cardInfo);
            }

            @Override
            public void onInfoClicked(CardInfo cardInfo) {
                view.onCardSelected(cardInfo);
            }
        };

        // Makes one item per card, in list order, and passes the same selectedPosition string to
        // every item; an empty input gives an empty list.
        List<IItem> list = new ArrayList<>();
        for (int i = 0; i < cardInfos.size(); i++) {
            list.add(new CardInfoListItem(cardInfos.get(i), listener, selectedPosition));
        }

        view.showCardItems(list);
    }

    @Override
    public void detach() {
        injectMembers();
        // Once the view is null, delete results that arrive later are filtered out and errors
        // return early.
        view = null;
        apiClient = null;
    }

    private void deleteCard(final CardInfoListItem listItem, CardInfo item) {
        // deleteCard is reached only from the item listener built in showCards, and it needs an
        // attached view at this point.
        view.showLoading();
        // Any earlier delete subscription is removed from viewModelBag before the field is
        // replaced.
        viewModelBag.remove(subscription);
        // zip pairs the server response with the list item so the success handler knows which row
        // was deleted; Observable.just emits one value, so at most one pair comes out.
        subscription = Observable.zip(
                repository.deleteCard(apiClient, item),
                Observable.just(listItem),
                new Func2<JsonApiResponse, CardInfoListItem, CardInfoListItem>() {
                    @Override
                    public CardInfoListItem call(JsonApiResponse response, CardInfoListItem item) {
                        return item;
                    }
                })
                .filter(new Func1() {
                    @Override
                    public Object call(Object o) {
                        // Drops the result if the view detached while the request was in flight.
                        return view != null;
                    }
                }).subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        CardInfoListItem deletedItem = (CardInfoListItem) o;
                        view.hideLoading();
                        view.onCardItemDeleted(deletedItem);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        // The second Action1 is the error handler; ErrorMessageParser turns the
                        // Throwable into the text shown.
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.showErrorMessage(ErrorMessageParser.getErrorMessage((Throwable) o));
                    }
                });

        viewModelBag.add(subscription);
    }

}
