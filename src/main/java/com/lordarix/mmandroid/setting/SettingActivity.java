package com.lordarix.mmandroid.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lordarix.mmandroid.R;

import java.util.HashMap;

import unnamed.ActivityNavigator;
import unnamed.AlertDialog2;
import unnamed.DividerItem;
import unnamed.SettingItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Settings screen with a toolbar and back icon, a RecyclerView listing a clear-cache item and a
 * divider, and an app version label. Clicking the clear-cache item opens a yes/no dialog; its OK
 * button runs ClearCacheCallback, which starts a ClearCacheTask through ClearCacheAction to delete
 * the image cache behind a loading dialog. setupToolbarAndList must run before setupListeners,
 * because it creates the fastAdapter the click listener is attached to. Views are fetched through
 * getCachedView.
 */
public final class SettingActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * itemAdapter holds the list items; fastAdapter wraps it, is set on the RecyclerView, and
     * receives the click listener.
     */
    private ItemAdapter<IItem<?, ?>> itemAdapter;
    private FastAdapter<IItem<?, ?>> fastAdapter;
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setupToolbarAndList();
        setupListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item skips the home check and goes straight to super.
        Integer id = item != null ? item.getItemId() : null;
        // The up arrow enabled in setupToolbarAndList arrives as android.R.id.home and acts like
        // Back; super still runs and its result is returned.
        if (id != null && id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private final void setupToolbarAndList() {
        TextView textview_toolbar_title = (TextView) getCachedView(R.id.textview_toolbar_title);
        Intrinsics.checkExpressionValueIsNotNull(textview_toolbar_title, "textview_toolbar_title");
        textview_toolbar_title.setText(getString(R.string.settings));
        ((Toolbar) getCachedView(R.id.toolbar)).setNavigationIcon(R.drawable.mm_ico_arrow_left);
        // Turns the toolbar, whose navigation icon is set just above, into the action bar.
        setSupportActionBar((Toolbar) getCachedView(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The built-in title is hidden because textview_toolbar_title shows it instead.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setDisplayHomeAsUpEnabled(true);
        }

        // Local Function0 whose invoke delegates to loadVersionName; the code below calls
        // loadVersionName directly.
        final class VersionProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return loadVersionName();
            }

            public final String loadVersionName() {
                String versionName;
                try {
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    // For example, versionName "2.1" and versionCode 40 give the version string, a
                    // space, then "2.1.40".
                    versionName = getString(R.string.version)
                            + ' ' + packageInfo.versionName +
                            "." + packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // A failed package lookup is reported to Crashlytics and leaves the label
                    // empty.
                    Crashlytics.logException(e);
                    versionName = "";
                }
                return versionName;
            }

            VersionProvider() {
                super(0);
            }
        }
        VersionProvider versionProvider = new VersionProvider();

        RecyclerView recyclerview_setting = (RecyclerView) getCachedView(R.id.recyclerView_setting);
        recyclerview_setting.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new ItemAdapter<>();
        // FastAdapter.with wraps itemAdapter, so items added to itemAdapter appear in the list.
        FastAdapter newFastAdapter = FastAdapter.with((IAdapter) itemAdapter);
        Intrinsics.checkExpressionValueIsNotNull(newFastAdapter, "FastAdapter.with(itemAdapter)");
        fastAdapter = newFastAdapter;
        recyclerview_setting.setAdapter(fastAdapter);
        ItemAdapter<IItem<?, ?>> data = itemAdapter;

        // Local Function1 that maps a string resource id to its text; invoke unboxes the Number
        // argument.
        final class StringResolver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                return resolveString(((Number) o).intValue());
            }

            public final String resolveString(int res) {
                String resStr = getResources().getString(res);
                Intrinsics.checkExpressionValueIsNotNull(resStr, "resources.getString(id)");
                return resStr;
            }

            StringResolver() {
                super(1);
            }
        }
        StringResolver resolveString = new StringResolver();

        // The click listener dispatches on SettingItem.getPosition() and runs the clear-cache flow
        // for 0; this is the only SettingItem in the list.
        data.add(new IItem[]{new SettingItem(0, resolveString.resolveString(R.string.clear_cache))});
        // The divider is not a SettingItem, so a click on it is consumed with no action.
        data.add(new IItem[]{new DividerItem(0)});

        TextView textview_setting_version = (TextView) getCachedView(R.id.textview_setting_version);
        Intrinsics.checkExpressionValueIsNotNull(textview_setting_version, "textview_setting_version");
        textview_setting_version.setText(versionProvider.loadVersionName());
    }


    /**
     * The toolbar icon goes back just like the home button handled in onOptionsItemSelected.
     */
    private final void setupListeners() {
        ((AppCompatImageView) getCachedView(R.id.acimageview_toolbar_ico)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onBackPressed();
            }
        });
        fastAdapter.withOnClickListener(new OnClickListener<IItem<?, ?>>() {
            // Returns true for every click, so the click always counts as handled.
            @Override
            public final boolean onClick(View view, IAdapter<IItem<?, ?>> adapter, IItem<?, ?> item, int position) {
                // Only SettingItems trigger actions.
                if (!(item instanceof SettingItem)) {
                    return true;
                }
                switch (((SettingItem) item).getPosition()) {
                    case 0:
                        runClearCache(SettingActivity.this);
                        break;
                }

                return true;
            }
        });
    }

    /**
     * Static entry point the anonymous click listener uses to reach the private clearCache.
     */
    public static final void runClearCache(SettingActivity activity) {
        activity.clearCache();
    }


    private final void clearCache() {
        // The loading dialog is only created here; ClearCacheTask shows it after the user confirms
        // and dismisses it when deletion finishes.
        AlertDialog2 loadingDialog = AlertDialog2.Factory.createLoading(this, R.string.clearing_cache);
        DirectoryDeleter deleter = DirectoryDeleter.INSTANCE;
        ClearCacheAction action = new ClearCacheAction(this, loadingDialog);
        // Only the OK button gets a listener, so cache clearing starts only after the user
        // confirms.
        new AlertDialog2(this, getString(R.string.clear_cache), getString(R.string.clear_cache_warning_text))
                .setOkText(getString(R.string.yes))
                .setCancelText(getString(R.string.no))
                .setOkListener(new ClearCacheCallback(action))
                .show();
    }


    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts this activity from a fragment through ActivityNavigator.
         */
        public final void start(Fragment source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            ActivityNavigator.launch(source, SettingActivity.class, null, null);
        }
    }

    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        HashMap cache = this.viewCache;
        Integer key = id;
        View view = (View) cache.get(key);
        // A null result is cached too, so a missing view is searched for again on each call.
        if (view == null) {
            view = this.findViewById(id);
            cache.put(key, view);
        }

        return view;
    }
}
