/*
 * Hosts two tabbed pages in a ViewPager driven by a TabLayout, with a love list at position 0 and
 * albums at position 1. The pager and its listeners are built the first time the fragment becomes
 * visible to the user, which is also when it subscribes to the event bus. BooleanPair events on
 * the bus show or hide the left toolbar action for the current page. That action opens the
 * love-list selector on page 0 and calls the wireframe's goBack on the other page. Views come from
 * a per-fragment cache that onDestroyView clears.
 */
package unnamed;


import io.reactivex.rxkotlin.DisposableKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class InfluencerContainerFragment extends BaseViewModelFragment<InfluencerContainerPresenter> {

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // attachToRoot is false so that the fragment manager, not the inflater, adds the returned
      // view to the container.
      return inflater.inflate(R.layout.fragment_influencer_container, container, false);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // For request code 1718 with RESULT_OK, missing data counts as not back from create-album
      // and selects page 0; only a true extra selects page 1.
      if (requestCode == 1718 && resultCode == Activity.RESULT_OK) {
         boolean isBackFromCreateAlbum = data != null ? data.getBooleanExtra("LovelistSelectorActivity.INTENT_IS_BACK_FROM_CREATE_ALBUM", false) : false;
         ViewPager viewPager = (ViewPager) getCachedView(R.id.viewPager);
         Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
         viewPager.setCurrentItem(isBackFromCreateAlbum ? 1 : 0);
      }

   }

   /**
    * Throws through Kotlin's uninitialized-property check, instead of returning null, when
    * injection has not yet set wireframe.
    */
   public final InfluencerWireframe getWireframe() {
      InfluencerWireframe currentWireframe = this.wireframe;
      if (currentWireframe == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wireframe");
      }

      return currentWireframe;
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // Runs only once a view exists and the fragment is visible, because the hint can change
      // before onCreateView and getCachedView would return null then.
      if (this.getView() != null && this.getUserVisibleHint()) {
         ViewPager viewPager = (ViewPager) getCachedView(R.id.viewPager);
         Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
         PagerAdapter adapter = viewPager.getAdapter();
         // A null adapter means the pager has never been set up, so later visibility changes do
         // not rebuild the pages.
         if (adapter == null) {
            this.setupViewPager();
         }

         // The subscription runs each time this branch is reached, not only when the pager is
         // first built.
         this.subscribeToBus();
         this.onVisibleStateReady();
      }

   }

   private final void setupViewPager() {
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
      // Pages are added in order, so the love list is index 0 and albums index 1;
      // onActivityResult, the bus handler and the left toolbar action all depend on these indices.
      FragmentTitlePagerAdapter pagerAdapter = new FragmentTitlePagerAdapter(childFragmentManager);
      Fragment fragment = new LoveListFragment();
      String title = this.getString(R.string.influencer_lovelist);
      Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.influencer_lovelist)");
      pagerAdapter.addFragment(fragment, title);
      fragment = new AlbumFragment();
      title = this.getString(R.string.influencer_album);
      Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.influencer_album)");
      pagerAdapter.addFragment(fragment, title);
      ViewPager viewPager = (ViewPager) getCachedView(R.id.viewPager);
      Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
      viewPager.setAdapter((PagerAdapter) pagerAdapter);
      TabLayout tabContainer = (TabLayout) getCachedView(R.id.tabContainer);
      tabContainer.setupWithViewPager((ViewPager) getCachedView(R.id.viewPager));
      ViewPager pageChangeSource = (ViewPager) getCachedView(R.id.viewPager);
      TabLayout tabLayout = (TabLayout) getCachedView(R.id.tabContainer);
      // Keeps the selected tab in step when the user changes pages by swiping.
      pageChangeSource.addOnPageChangeListener((ViewPager.OnPageChangeListener) (new TabLayout.TabLayoutOnPageChangeListener(tabLayout)));
      ((TabLayout) getCachedView(R.id.tabContainer)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabReselected(TabLayout.Tab tab) {
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {
         }

         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            Intrinsics.checkParameterIsNotNull(tab, "tab");
            ViewPager viewPager = (ViewPager) InfluencerContainerFragment.this.getCachedView(R.id.viewPager);
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
            // Selecting a tab moves the pager to the same index, the reverse direction of the
            // page-change listener above.
            viewPager.setCurrentItem(tab.getPosition());
         }
      });
      AppCompatImageView toolbarRight = (AppCompatImageView) getCachedView(R.id.toolbarRight);
      // Each toolbar view is null-checked because getCachedView returns null when there is no root
      // view or the layout lacks that id.
      if (toolbarRight != null) {
         toolbarRight.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               FragmentActivity activity = InfluencerContainerFragment.this.getActivity();
               if (activity != null) {
                  // The right action acts like the system back button for the host activity and
                  // does nothing once the fragment is detached.
                  activity.onBackPressed();
               }

            }
         });
      }

      TextView toolbarLeft = (TextView) getCachedView(R.id.toolbarLeft);
      if (toolbarLeft != null) {
         toolbarLeft.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               ViewPager viewPager = (ViewPager) InfluencerContainerFragment.this.getCachedView(R.id.viewPager);
               Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
               // The left action opens the love-list selector on page 0 and calls the wireframe's
               // goBack on any other page.
               if (viewPager.getCurrentItem() == 0) {
                  InfluencerContainerFragment.this.getWireframe().openLoveList(InfluencerContainerFragment.this);
               } else {
                  InfluencerContainerFragment.this.getWireframe().goBack(InfluencerContainerFragment.this);
               }

            }
         });
      }

   }

   // Hides the left toolbar action when the event reports it for the page currently shown.
   private final void subscribeToBus() {
      // Drops events while the fragment is not added and lets only BooleanPair items through, so
      // the cast in EventCastFunction never sees another type.
      Disposable disposable = EventBus.INSTANCE.observe().filter((Predicate) (new Predicate<Object>() {
         @Override
         public final boolean test(Object it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return InfluencerContainerFragment.this.isAdded() && it instanceof BooleanPair;
         }
      })).map((Function) EventCastFunction.INSTANCE).subscribe((Consumer) (new Consumer<BooleanPair>() {
         @Override
         public final void accept(BooleanPair it) {
            ViewPager viewPager = (ViewPager) InfluencerContainerFragment.this.getCachedView(R.id.viewPager);
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
            int viewPagerCurrentItem = viewPager.getCurrentItem();
            // Secondary holds the hidden flag for page 0 and primary the flag for page 1; a null
            // flag for the current page leaves visibility unchanged. Example: on page 1, primary
            // true sets GONE and primary false sets VISIBLE.
            if (viewPagerCurrentItem == 0 && it.getSecondary() != null) {
               TextView toolbarLeft = (TextView) InfluencerContainerFragment.this.getCachedView(R.id.toolbarLeft);
               Intrinsics.checkExpressionValueIsNotNull(toolbarLeft, "toolbarLeft");
               Boolean hidden = it.getSecondary();
               if (hidden == null) {
                  Intrinsics.throwNpe();
               }

               toolbarLeft.setVisibility(hidden.booleanValue() ? View.GONE : View.VISIBLE);
            } else {
               viewPager = (ViewPager) InfluencerContainerFragment.this.getCachedView(R.id.viewPager);
               Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
               if (viewPager.getCurrentItem() == 1 && it.getPrimary() != null) {
                  TextView toolbarLeft = (TextView) InfluencerContainerFragment.this.getCachedView(R.id.toolbarLeft);
                  Intrinsics.checkExpressionValueIsNotNull(toolbarLeft, "toolbarLeft");
                  Boolean hidden = it.getPrimary();
                  if (hidden == null) {
                     Intrinsics.throwNpe();
                  }

                  toolbarLeft.setVisibility(hidden.booleanValue() ? View.GONE : View.VISIBLE);
               }
            }

         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "MyRxBus.getEvents()\n    \u2026      }\n                }");
      // Registered in getDisposables() so that it can be disposed together with the fragment's
      // other subscriptions.
      DisposableKt.addTo(disposable, this.getDisposables());
   }

   private final void onVisibleStateReady() {
   }

   // Looks views up by id once and keeps them until the view is destroyed.
   @Override
   public View getCachedView(int index) {
      if (viewCache == null) {
         viewCache = new HashMap<Integer, View>();
      }

      View cached = (View) viewCache.get(index);
      if (cached != null) {
         return cached;
      } else {
         View root = this.getView();
         if (root == null) {
            // Nothing is cached without a root view, so later calls try again once the view
            // exists.
            return null;
         } else {
            // A failed lookup stores null, which the check above treats as a miss, so missing ids
            // are searched again on every call.
            View found = root.findViewById(index);
            viewCache.put(index, found);
            return found;
         }
      }
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after the view is destroyed keeps views of the old hierarchy from being returned
      // after onCreateView inflates a new one.
      clearViewCache();
   }

   /**
    * Maps each view id to the View found for it; stays null until the first getCachedView call.
    */
   private HashMap viewCache;
   /**
    * Public so that InfluencerContainerInjector can assign it; other code reads it through
    * getWireframe.
    */
   public InfluencerWireframe wireframe;
}
