/*
 * Holds a product parcel and a store SO number and writes both into an Intent as extras when
 * invoked as a one-argument Kotlin function. GiveReviewProductNavigator builds one per launch and
 * hands it on as the intent setup.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.os.Parcelable;

import com.lordarix.mmandroid.givereview.modelparcel.SalesOrderParcel;

final class GiveReviewProductIntentConfigurer extends Lambda implements Function1 {
    final SalesOrderParcel.ProductParcel productParcel;
    final String storeSoNumber;

    public final void configure(Intent intent) {

        Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
        // The Parcelable cast selects the putExtra(String, Parcelable) overload and throws
        // ClassCastException if the parcel type does not implement Parcelable.
        intent.putExtra("EXTRA_PRODUCT_PARCEL", (Parcelable)this.productParcel);
        intent.putExtra("EXTRA_STORE_SO_NUMBER", this.storeSoNumber);
    }

    @Override
    public Object invoke(Object argument) {
        // Any argument that is not an Intent fails this cast with ClassCastException; a null
        // passes the cast and is rejected by the check in configure.
        Intent intent = (Intent) argument;
        configure(intent);
        // Returns Unit.INSTANCE, as a Function1 with no meaningful result must.
        return Unit.INSTANCE;
    }

    GiveReviewProductIntentConfigurer(SalesOrderParcel.ProductParcel productParcel, String storeSoNumber) {
        // Arity 1 tells the Lambda base that this function takes one argument.
        super(1);
        this.productParcel = productParcel;
        this.storeSoNumber = storeSoNumber;
    }
}
