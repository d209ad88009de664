/*
 * Holds a store's SO number, name, logo, badge and selected rating and writes them into an Intent
 * as extras when invoked as a one-argument Kotlin function. GiveReviewStoreNavigator builds one
 * per launch and passes it on as the intent setup.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class GiveReviewStoreIntentConfigurer extends Lambda implements Function1 {
    final String soNumber;
    final String storeName;
    final String storeLogo;
    final String storeBadge;
    final int rating;

    public final void configure(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
        // Same key that GiveReviewProductIntentConfigurer uses for its store SO number.
        intent.putExtra("EXTRA_STORE_SO_NUMBER", this.soNumber);
        intent.putExtra("EXTRA_STORE_NAME", this.storeName);
        intent.putExtra("EXTRA_STORE_LOGO", this.storeLogo);
        intent.putExtra("EXTRA_STORE_BADGE", this.storeBadge);
        // Stored through the putExtra(String, int) overload, so it is read back as an int extra.
        intent.putExtra("EXTRA_STORE_SELECTED_RATING", this.rating);
    }

    @Override
    public Object invoke(Object argument) {
        // A non-Intent argument fails this cast with ClassCastException; a null passes the cast
        // and is rejected in configure.
        Intent intent = (Intent) argument;
        configure(intent);
        // Unit.INSTANCE is the result a Function1 without a meaningful value returns.
        return Unit.INSTANCE;
    }

    GiveReviewStoreIntentConfigurer(String soNumber, String storeName, String storeLogo, String storeBadge, int rating) {
        // Arity 1 marks this Lambda as taking one argument.
        super(1);
        this.soNumber = soNumber;
        this.storeName = storeName;
        this.storeLogo = storeLogo;
        this.storeBadge = storeBadge;
        this.rating = rating;
    }
}
