/*
 * Converts a list of CreditCard2 records into CreditCardModel items, one per card and in the same
 * order, as an RxJava Function. CreditCardViewModel applies the shared INSTANCE to every card list
 * it emits.
 */
package com.lordarix.mmandroid.creditcard;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.CreditCard2;
import unnamed.CreditCardModel;
import io.reactivex.functions.Function;

final class CardsToItemsMapper implements Function<List<CreditCard2>, List<CreditCardModel>> {

    public static final CardsToItemsMapper INSTANCE = new CardsToItemsMapper();

    public CardsToItemsMapper() {
    }

    @Override
    public List<CreditCardModel> apply(List<CreditCard2> creditCards) {
        // collectionSizeOrDefault returns the real size for any Collection, so a List input sizes
        // the new list exactly. An empty input yields an empty list.
        List<CreditCardModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(creditCards, 10));
        for (CreditCard2 creditCard : creditCards) {
            items.add(new CreditCardModel(
                    creditCard.getId(),
                    creditCard.getSavedTokenId(),
                    creditCard.getSavedTokenIdExpired(),
                    creditCard.getCreditCardNumber(),
                    creditCard.getCreditCardWithSeparator(),
                    creditCard.getCreditCardType(),
                    creditCard.getCvvLength(),
                    creditCard.isDefault()));
        }
        return items;
    }
}
