/*
 * Starts PcpActivity in one of three modes: category, brand or store. Each start method checks its
 * non-null arguments, builds the matching extras holder and hands it to ActivityLauncher.launch
 * with the PcpActivity class. That holder fills the launching Intent. The $default variant first
 * substitutes -1 for ids the caller left out, then forwards to startCategory. Callers go through
 * the static companion instance.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.lordarix.mmandroid.pcplist.PcpActivity;

public final class PcpActivityNavigator {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        // Replaces each id flagged in the mask with -1 before starting the screen.
        public static void startCategory$default(Companion companion, Activity activity, long categoryId, long brandId, long storeId, String categoryName, int mask, Object marker) {
            // Bit 2 covers categoryId, bit 4 brandId and bit 8 storeId. For example, mask 12 keeps
            // categoryId and sets brandId and storeId to -1.
            if ((mask & 2) != 0) {
                categoryId = -1;
            }
            if ((mask & 4) != 0) {
                brandId = -1;
            }
            if ((mask & 8) != 0) {
                storeId = -1;
            }
            companion.startCategory(activity, categoryId, brandId, storeId, categoryName);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void startCategory(Activity activity, long categoryId, long brandId, long storeId, String categoryName) {
            Intrinsics.checkParameterIsNotNull(activity, "source");
            Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
            CategoryIntentExtras categoryIntentExtras = new CategoryIntentExtras(categoryId, brandId, storeId, categoryName);
            // Of the three modes, only this one writes a brand id and a store id together with the
            // category id.
            ActivityLauncher.launch(activity, PcpActivity.class, null, categoryIntentExtras);
        }

        public final void startBrand(Activity activity, long brandId, String brandName) {
            Intrinsics.checkParameterIsNotNull(activity, "source");
            Intrinsics.checkParameterIsNotNull(brandName, "brandName");
            ActivityLauncher.launch(activity, PcpActivity.class, null, new BrandIntentExtras(brandId, brandName));
        }

        public final void startStore(Activity activity, long storeId, String storeName, String filterQuery) {
            Intrinsics.checkParameterIsNotNull(activity, "source");
            Intrinsics.checkParameterIsNotNull(storeName, "storeName");
            Intrinsics.checkParameterIsNotNull(filterQuery, "filterQuery");
            // filterQuery must be non-null here, and only this store mode writes it, under
            // EXTRA_FILTER_QUERY.
            ActivityLauncher.launch(activity, PcpActivity.class, null, new StoreIntentExtras(storeId, storeName, filterQuery));
        }
    }
}
