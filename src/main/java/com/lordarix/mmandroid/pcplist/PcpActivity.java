/*
 * Opens a product list screen configured entirely by intent extras. The Companion's start packs a
 * title, category, brand and store ids, a type and a filter query into an Intent and launches this
 * activity with a slide-up transition. onCreate reads the same keys back, fills in defaults for
 * missing values and hands them to addFilterFragment, which picks the list fragment to show from
 * the type. Forward and back navigation each play their own slide animation.
 */
package com.lordarix.mmandroid.pcplist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PcpActivityView;
import unnamed.PcpBrandFragment;
import unnamed.ProductListFragment;
import unnamed.ProductListFragment2;
import unnamed.ProductListFragment3;

public final class PcpActivity extends BaseActivity<PcpActivityView> {

    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // A missing title extra becomes an empty string, so the fragment factories never receive
        // null.
        String titleKey = "EXTRA_TITLE";
        String title = getIntent().getStringExtra(titleKey);
        String empty = "";
        if (title == null) {
            title = empty;
        }
        // Absent ids read as -1, the same sentinel that startWithDefaults substitutes for brand
        // and store.
        long categoryId = getIntent().getLongExtra("EXTRA_CATEGORY", -1);
        long brandId = getIntent().getLongExtra("EXTRA_BRAND", -1);
        long storeId = getIntent().getLongExtra("EXTRA_STORE", -1);
        String typeKey = "EXTRA_TYPE";
        String type = getIntent().getStringExtra(typeKey);
        String filterQueryKey = "EXTRA_FILTER_QUERY";
        // With no type extra, "category" is used, which falls through to the last branch of
        // addFilterFragment.
        String defaultType = "category";
        if (type == null) {
            type = defaultType;
        }
        String filterQuery = getIntent().getStringExtra(filterQueryKey);
        if (filterQuery == null) {
            filterQuery = empty;
        }
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding here again would stack a second copy.
        if (savedInstanceState == null) {
            addFilterFragment(title, categoryId, brandId, storeId, type, filterQuery);
        }
    }

    /**
     * Chooses the fragment by type. For "brand" it builds PcpBrandFragment from the brand and
     * category ids. For "store" it builds ProductListFragment3 from the store id and filter query.
     * Any other value, including the default "category", builds ProductListFragment2 from all
     * three ids under the tag "PcpFragment".
     */
    private final void addFilterFragment(String title, long categoryId, long brandId, long storeId, String type, String filterQuery) {
        String fragTag = "PcpFragment";
        ProductListFragment fragment;
        if ("brand".equals(type)) {
            fragment = (ProductListFragment) PcpBrandFragment.Companion.newInstance(title, brandId, categoryId);
            fragTag = "PcpBrandFragment";
        } else {
            if ("store".equals(type)) {
                fragment = (ProductListFragment) ProductListFragment3.Companion.newInstance(title, storeId, filterQuery);
                fragTag = "StoreFragment";
            } else {
                fragment = (ProductListFragment) ProductListFragment2.FACTORY.newInstance(title, categoryId, brandId, storeId);
            }
        }
        // The tag set above is attached so the fragment can be found again in fl_filter_content.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_filter_content, (Fragment) fragment, fragTag).commit();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the reverse slide replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Lazily created map from view id to View, filled by findViewCached.
     */
    private HashMap viewCache;

    /**
     * The first lookup of an id calls findViewById and stores the result, and later calls return
     * the stored View. A null result is stored but reads back as null, so it is looked up again on
     * the next call.
     */
    public View findViewCached(int i) {
        if (viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Bits in mask mark the arguments that fall back to their defaults.
        public static void startWithDefaults(Companion companion, Activity activity, String title, long categoryId, long brandId, long storeId, String type,
                String filterQuery, int mask, Object marker) {
            // Only bits 8, 0x10 and 0x40 change arguments. For example, mask 0x18 sends brandId
            // and storeId as -1, and 0x40 sends an empty filter query. Title, category id and type
            // always pass through unchanged.
            companion.start(activity, title, categoryId, (mask & 8) != 0 ? -1L : brandId, (mask & 0x10) != 0 ? -1L : storeId, type,
                    (mask & 0x40) != 0 ? "" : filterQuery);
        }

        /**
         * Title, type and filterQuery are checked non-null and throw if null. A null activity is
         * allowed: the intent is still built, but nothing is launched and no transition runs.
         */
        public final void start(Activity activity, String title, long categoryId, long brandId, long storeId, String type, String filterQuery) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(filterQuery, "filterQuery");
            Intent intent = new Intent(activity, PcpActivity.class);
            intent.putExtra("EXTRA_TITLE", title);
            intent.putExtra("EXTRA_CATEGORY", categoryId);
            intent.putExtra("EXTRA_BRAND", brandId);
            intent.putExtra("EXTRA_STORE", storeId);
            intent.putExtra("EXTRA_TYPE", type);
            intent.putExtra("EXTRA_FILTER_QUERY", filterQuery);
            if (activity != null) {
                activity.startActivity(intent);
            }
            if (activity != null) {
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change);
            }
        }
    }
}
