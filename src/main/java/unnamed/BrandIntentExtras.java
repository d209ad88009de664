/*
 * Holds a brand id and name and writes them into an Intent as extras for the brand mode of the
 * product list screen. It tags them with EXTRA_TYPE "brand".
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class BrandIntentExtras extends Lambda implements Function1 {
    final long brandId;
    final String brandName;

    BrandIntentExtras(long brandId, String brandName) {
        super(1);
        this.brandId = brandId;
        this.brandName = brandName;
    }

    @Override
    public Object invoke(Object o) {
        // The cast means the caller must pass an Intent; any other argument throws
        // ClassCastException.
        applyExtras((Intent) o);
        return Unit.INSTANCE;
    }

    public final void applyExtras(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
        intent.putExtra("EXTRA_BRAND", brandId);
        intent.putExtra("EXTRA_TITLE", brandName);
        intent.putExtra("EXTRA_TYPE", "brand");
    }
}
