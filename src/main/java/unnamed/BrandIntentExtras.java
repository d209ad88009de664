package unnamed;

import android.content.Intent;

/**
 * Fills the launch intent for a brand list; only EXTRA_BRAND carries an id.
 */
final class BrandIntentExtras extends ivl implements iva {
    final long brandId;
    final String brandName;

    BrandIntentExtras(long brandId, String brandName) {
        super(1);
        this.brandId = brandId;
        this.brandName = brandName;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an Intent, or the cast throws.
        applyExtras((Intent) o);
        return iti.a;
    }

    public final void applyExtras(Intent intent) {
        ivk.b(intent, "receiver$0");
        intent.putExtra("EXTRA_BRAND", brandId);
        intent.putExtra("EXTRA_TITLE", brandName);
        intent.putExtra("EXTRA_TYPE", "brand");
    }
}
