package unnamed;

import android.content.Intent;

/**
 * Fills the launch intent for a category list; unlike the brand and store variants, it writes all
 * three ids, including any -1.
 */
final class CategoryIntentExtras extends ivl implements iva {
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
        return iti.a;
    }

    public final void applyExtras(Intent intent) {
        ivk.b(intent, "receiver$0");
        intent.putExtra("EXTRA_CATEGORY", categoryId);
        intent.putExtra("EXTRA_BRAND", brandId);
        intent.putExtra("EXTRA_STORE", storeId);
        intent.putExtra("EXTRA_TITLE", categoryName);
        // Each extras class writes its own type string: brand, category or store.
        intent.putExtra("EXTRA_TYPE", "category");
    }
}
