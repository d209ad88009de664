/*
 * Carries a store id, store name and filter query, and writes them into an Intent when invoked,
 * tagged with EXTRA_TYPE "store".
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class StoreIntentExtras extends Lambda implements Function1 {
    final long storeId;
    final String storeName;
    final String filterQuery;

    StoreIntentExtras(long storeId, String storeName, String filterQuery) {
        super(1);
        this.storeId = storeId;
        this.storeName = storeName;
        this.filterQuery = filterQuery;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not an Intent throws ClassCastException.
        applyExtras((Intent) o);
        return Unit.INSTANCE;
    }

    public final void applyExtras(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
        intent.putExtra("EXTRA_STORE", storeId);
        intent.putExtra("EXTRA_TITLE", storeName);
        // Only this variant writes EXTRA_FILTER_QUERY; the brand and category extras leave it out.
        intent.putExtra("EXTRA_FILTER_QUERY", filterQuery);
        intent.putExtra("EXTRA_TYPE", "store");
    }
}
