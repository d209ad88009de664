/*
 * Hosts the search screens in R.id.container. onCreate requires a non-blank hashtag extra and
 * shows a SearchResultFragment for it as the base screen; without one it shows a toast and
 * finishes. showQueryResults stacks a SearchFragment on top. showCategoryResults pops the top
 * back-stack entry before stacking a category SearchResultFragment, so choosing a category swaps
 * out the query screen instead of piling onto it. findViewCached memoizes findViewById lookups per
 * id.
 */
package com.lordarix.mmandroid.searchresult;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.HashMap;

import unnamed.SearchFragment;
import unnamed.SearchResultFragment;
import unnamed.SearchResultViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchResultActivity extends BaseActivity<SearchResultViewModel>
{
    public static final Companion Companion;
    /**
     * Created lazily by findViewCached; maps a view id to its View.
     */
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_search_result);
        String hastag = this.getIntent().getStringExtra("SearchResultActivity.INTENT_EXTRA_HASHTAG");
        CharSequence hashtagText = hastag;

        // A null or whitespace-only hashtag ends the activity at once.
        if (hashtagText != null && !StringsKt.isBlank(hashtagText)) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            SearchResultFragment.Companion companion = SearchResultFragment.Companion;
            Fragment fragment = (Fragment)companion.newInstance(hastag, -1L, "");
            // The tag comes from the companion object's hashCode, so every SearchResultFragment
            // added in this process gets the same tag.
            String tag = String.valueOf(SearchResultFragment.Companion.hashCode());
            // replace without addToBackStack makes this fragment the base of the container.
            transaction.replace(R.id.container, fragment, tag).commit();
        } else {
            Toast.makeText(this, "hashtag can't be empty", Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    public final void showQueryResults(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Fragment fragment = (Fragment)SearchFragment.Companion.newInstance(query);
        String tag = String.valueOf(SearchFragment.Companion.hashCode());
        // add keeps the hashtag results underneath, and the back-stack entry lets Back remove only
        // this fragment.
        transaction.add(R.id.container, fragment, tag).addToBackStack(null).commit();
    }

    public final void showCategoryResults(String query, Long categoryId, String categoryName) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // Runs synchronously before the new transaction. For example, after showQueryResults the
        // SearchFragment is removed here; with an empty back stack nothing is popped.
        fragmentManager.popBackStackImmediate();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = (Fragment)SearchResultFragment.Companion.newInstance(query, categoryId, categoryName);
        String tag = String.valueOf(SearchResultFragment.Companion.hashCode());
        transaction.add(R.id.container, fragment, tag).addToBackStack(null).commit();
    }

    public final static class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }

    static
    {
        Companion = new Companion(null);
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        HashMap cache = this.viewCache;
        Integer key = id;
        View view = (View)cache.get(key);
        // A missing view is stored as null, so it is looked up again on the next call.
        if (view == null) {
            view = this.findViewById(id);
            cache.put(key, view);
        }

        return view;
    }
}
