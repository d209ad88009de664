/*
 * Hosts a StaticPageFragment built from three intent extras: a title, a URL and an is-URL flag.
 * onCreate reads the extras after setting the layout and adds the fragment only on a fresh start.
 * Companion.start fills in only the title and the URL, so pages started through it always get the
 * flag's default of true.
 */
package com.lordarix.mmandroid.staticpage;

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
import unnamed.StaticPageFragment;
import unnamed.StaticPageNavigator2;
import unnamed.StaticPageViewModelContract;

public final class StaticPageActivity extends BaseActivity<StaticPageViewModelContract> {

    public static final Companion Companion = new Companion(null);

    public StaticPageNavigator2 viewModelFactory;

    private HashMap viewCache;

    @Override// com.lordarix.mmandroid.common.base.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_static_page);
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // A missing or null value reads as an empty string, so the null checks that follow pass
        // even when the extra is absent.
        String title = intent.getExtras().getString("EXTRA_TITLE", "");
        Intrinsics.checkExpressionValueIsNotNull(title, "intent.extras.getString(EXTRA_TITLE, \"\")");
        Intent intent2 = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent2, "intent");
        String url = intent2.getExtras().getString("EXTRA_URL", "");
        Intrinsics.checkExpressionValueIsNotNull(url, "intent.extras.getString(EXTRA_URL, \"\")");
        Intent intent3 = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent3, "intent");
        boolean isUrl = intent3.getExtras().getBoolean("EXTRA_IS_URL", true);
        // After recreation the fragment manager restores the fragment that was already added, so
        // adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            showPage(title, url, isUrl);
        }
    }

    private void showPage(String title, String url, boolean isUrl) {
        StaticPageFragment fragment = StaticPageFragment.Factory.newInstance(title, url, isUrl, true);
        // The tag lets the fragment manager look this fragment up by name later; it is placed into
        // fl_static_content.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_static_content, (Fragment) fragment, "StaticPageFragment")
                .commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts the page from another activity; title and url go into EXTRA_TITLE and EXTRA_URL,
         * the keys onCreate reads back.
         */
        public final void start(Activity activity, String title, String url) {
            Intent intent = new Intent(activity, StaticPageActivity.class);
            intent.putExtra("EXTRA_TITLE", title);
            intent.putExtra("EXTRA_URL", url);
            activity.startActivity(intent);
        }
    }

    /**
     * Same per-id view cache as in the other activities: the first call for an id runs
     * findViewById, and later calls are served from viewCache.
     */
    public View findViewCached (int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view  = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
