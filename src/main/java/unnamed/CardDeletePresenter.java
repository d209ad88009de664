/*
 * Declares the presenter contract for deleting a saved card and releasing its view.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.CardInfo;

public interface CardDeletePresenter {
    void detachView();

    void deleteCard(CardInfo cardInfo, int position);
}
