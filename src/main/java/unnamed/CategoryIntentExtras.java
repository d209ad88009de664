/*
 * Carries a category id, brand id, store id and category name, and writes all four into an Intent
 * when invoked with one, tagged with EXTRA_TYPE "category".
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class CategoryIntentExtras extends Lambda implements Function1 {
    final long categoryId;
    final long brandId;
    final long storeId;
    final String categoryName;

    CategoryIntentExtras(long categoryId, long brandId, long storeId, String categoryName) {
        super(1);
        this.categoryId = categoryId;
        this.brandId = brandId;
        this.storeId = storeId;
        this.categoryName = categoryName;
    }

    @Override
    public Object invoke(Object o) {
        applyExtras((Intent) o);
        return Unit.INSTANCE;
    }

    /**
     * The name goes under EXTRA_TITLE, the key the brand and store variants also use for their
     * names. Ids are written unchanged, including the -1 that the navigator substitutes for ids
     * the caller left out.
     */
    public final void applyExtras(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
        intent.putExtra("EXTRA_CATEGORY", categoryId);
        intent.putExtra("EXTRA_BRAND", brandId);
        intent.putExtra("EXTRA_STORE", storeId);
        intent.putExtra("EXTRA_TITLE", categoryName);
        intent.putExtra("EXTRA_TYPE", "category");
    }
}
