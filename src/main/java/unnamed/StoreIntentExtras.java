package unnamed;

import android.content.Intent;

/**
 * Fills the launch intent for a store list; besides the id and title, it carries the filter query.
 */
final class StoreIntentExtras extends ivl implements iva {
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
        // The argument must be an Intent, or the cast throws.
        applyExtras((Intent) o);
        return iti.a;
    }

    public final void applyExtras(Intent intent) {
        ivk.b(intent, "receiver$0");
        intent.putExtra("EXTRA_STORE", storeId);
        intent.putExtra("EXTRA_TITLE", storeName);
        intent.putExtra("EXTRA_FILTER_QUERY", filterQuery);
        intent.putExtra("EXTRA_TYPE", "store");
    }
}
