/*
 * Runs a five-tab bottom navigation screen. Tab taps, view-model emissions and typed events on a
 * shared EventBus all end in switchTab, which updates the bar icons and tells a TabNavigator which
 * tab stack to show. The navigator is built in onCreate and saved in onSaveInstanceState. The
 * view-model and EventBus subscriptions start in onViewCreated and mostly filter on isAdded, so
 * they do nothing while the fragment is detached. Through subscribeEvents, other code pushes
 * fragments, shows or hides a snackbar, slides the bottom bar on scroll and requests tab resets.
 * Views are found once and kept in viewCache, which is emptied in onDestroyView.
 */
package unnamed;


import io.reactivex.rxkotlin.DisposableKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.view.BroadcastedScrollView;
import com.lordarix.mmandroid.login.LoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Hosts the five bottom tabs: 0 home, 1 categories, 2 shopping bag, 3 promo, 4 profile. Each tab
 * keeps its own fragment stack in TabNavigator. Tab clicks go to the view model, and the fragment
 * only switches tabs when the view model's tabSelections stream emits.
 */
public final class HomeContainerFragment extends BaseViewModelFragment<HomeContainerViewModel> implements TabNavigator.OnTabSelectedListener, TabNavigator.OnTabChangeListener {
   public static final HomeContainerFragment.Companion Companion = new HomeContainerFragment.Companion();
   /**
    * Static, so one value is shared by every instance; this class reads and writes it only through
    * Companion, never from the tab logic.
    */
   public static int currentTab;
   /**
    * Not assigned in this class; switchTab uses it to open the shopping bag screen for tab 2, so
    * it has to be set by then.
    */
   public HomeWireframe wireframe;
   /**
    * Null until setupTabNavigator runs in onCreate, which is why every use below checks it first.
    */
   private TabNavigator tabNavigator;
   /**
    * Last tab whose stack was shown: 0, 1, 3 or 4, starting at 0 to match the initial tab. It is
    * never 2, because the shopping bag opens as its own screen and calls no select method.
    */
   private int selectedTab;
   /**
    * Set by an enabled EnabledFlag event and read only by selectCategoriesTab, which then pops the
    * categories stack to its root once and clears it.
    */
   private boolean pendingPopToRoot;
   /**
    * Maps view IDs to found views; created on the first lookup and emptied when the view is
    * destroyed.
    */
   private HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getArguments();
      // The navigator is built here, before any view exists, so saved tab stacks come back from
      // savedInstanceState and tabNavigator is ready when onViewCreated subscribes.
      this.setupTabNavigator(savedInstanceState);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Asks for the cart count again on every resume; the answer arrives through cartCounts() in
      // bindViewModel and updates the bag badge.
      this.getViewModel().asTabSelectable().refreshCartCount();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_home_container, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Subscriptions are set up before refreshInboxRead() is sent, so they are already in place for
      // whatever the view model emits in response.
      this.subscribeEvents();
      this.bindViewModel();
      this.setupTabClicks();
      this.getViewModel().asTabSelectable().refreshInboxRead();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      TabNavigator navigator = this.tabNavigator;
      if(navigator != null) {
         // Writes the tab stacks into the bundle that setupTabNavigator hands back to the builder
         // when the fragment is recreated.
         navigator.saveState(outState);
      }

   }

   // Root fragment for each bottom navigation tab
   @Override
   public Fragment createFragment(int index) {
      Fragment fragment;
      switch(index) {
      case 0:
         fragment = HomeFragment.Companion.newInstance();
         break;
      case 1:
         fragment = CategoryFragment.Companion.newInstance();
         break;
      case 2:
         // Tab 2 only needs a placeholder: switchTab opens the shopping bag through the wireframe
         // and never shows this tab's stack.
         fragment = new Fragment();
         break;
      case 3:
         fragment = PromoWebFragment.Companion.newInstance();
         break;
      case 4:
         // The profile root is picked by login state when the tab is created; selectProfileTab
         // later swaps it if that state has changed since.
         Function0 profileFragmentProvider = new Function0() {
            @Override
            public final Fragment invoke() {
               Fragment profileFragment;
               if(HomeContainerFragment.this.getViewModel().asCartRefreshable().isLoggedIn()) {
                  profileFragment = AccountFragment.Companion.newInstance(HomeContainerFragment.this.getContext());
               } else {
                  profileFragment = GuestProfileFragment.Companion.newInstance(HomeContainerFragment.this.getContext());
               }

               return profileFragment;
            }
         };
         fragment = (Fragment)profileFragmentProvider.invoke();
         break;
      default:
         // Any index outside 0 to 4 throws instead of returning a null root.
         throw new IllegalStateException("Need to send an index that we know");
      }

      return fragment;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // After a successful login for this request code, the user returns
      // to the profile tab through the view model.
      if(requestCode == LoginActivity.Companion.getLoginRequestCode() && resultCode == Activity.RESULT_OK) {
         this.getViewModel().asTabSelectable().selectTab(4);
      }

   }

   private final void setupTabNavigator(Bundle savedInstanceState) {
      // Uses the child fragment manager and starts on tab 0, restoring from savedInstanceState
      // when one is given. Selections made inside the navigator are routed to switchTab, so they
      // get the same icon, snackbar and reselect handling as taps.
      this.tabNavigator = TabNavigator.builder(savedInstanceState, this.getChildFragmentManager(), com.zopim.android.sdk.R.id.container)
         .setOnTabChangeListener((TabNavigator.OnTabChangeListener)this)
         .setOnTabSelectedListener((TabNavigator.OnTabSelectedListener)this, 5)
         .setTabLimit(1)
         .setTabSelectedCallback(new TabSelectedCallback() {
            @Override
            public final void onTabSelected(int index, TransactionOptions transactionOptions) {
               HomeContainerFragment.this.switchTab(index);
            }
         })
         .setInitialTab(0)
         .build();
   }

   private final void showFragment(Fragment fragment) {
      TabNavigator navigator = this.tabNavigator;
      if(navigator != null) {
         // Pushes onto whichever tab stack is current, animated; the push takes effect when commit
         // runs below.
         navigator.attachFragmentWithOptions(fragment, TransactionOptions.builder().setAnimated(true).build());
      }

      navigator = this.tabNavigator;
      if(navigator != null) {
         navigator.commit();
      }

   }

   private final void showFragmentInTab(int position, Fragment fragment) {
      // Switching first makes the push land on the target tab's stack. For position 2 no navigator
      // tab changes, so the fragment goes onto the stack that was already shown.
      this.switchTab(position);
      TabNavigator navigator = this.tabNavigator;
      if(navigator != null) {
         navigator.attachFragmentWithOptions(fragment, TransactionOptions.builder().setAnimated(true).build());
      }

      navigator = this.tabNavigator;
      if(navigator != null) {
         navigator.commit();
      }

   }

   private final void attachFragment(Fragment fragment) {
      TabNavigator navigator = this.tabNavigator;
      if(navigator != null) {
         // Like showFragment but without animation options; SecondaryFragmentHolder events come
         // here, including the profile swap posted from selectProfileTab.
         navigator.attachFragment(fragment);
      }

      navigator = this.tabNavigator;
      if(navigator != null) {
         navigator.commit();
      }

   }

   /**
    * The single tab switch, reached from tabSelections(), navigator callbacks, ParamsHolder events
    * and showFragmentInTab. It asks the snackbar to close, handles reselection, then runs the
    * per-tab select method, which updates the bar and records selectedTab.
    */
   private final void switchTab(int position) {
      // Selecting the tab that is already shown pops it back to its root
      Function1 tabSelectionListener = new Function1() {
         @Override
         public Object invoke(Object index) {
            this.handleTabChange(((Number)index).intValue());
            return Unit.INSTANCE;
         }

         public final void handleTabChange(int index) {
            if(HomeContainerFragment.this.selectedTab == index) {
               TabNavigator navigator = HomeContainerFragment.this.tabNavigator;
               if(navigator != null) {
                  navigator.popToRoot();
               }

               navigator = HomeContainerFragment.this.tabNavigator;
               if(navigator != null) {
                  navigator.commit();
               }
            }

         }
      };
      // Type 8 is one of the two ActionMessage types that subscribeEvents treats as a request to
      // hide a visible snackbar, so an open snackbar closes on any tab switch.
      EventBus.INSTANCE.post(new ActionMessage(8, null, null, null, 14, null));
      // Runs before the select methods update selectedTab, so it compares with the previous tab.
      // With selectedTab 1 and position 1, the categories stack pops to its root and is then
      // reselected; with selectedTab 0 and position 1, nothing pops.
      tabSelectionListener.invoke(Integer.valueOf(position));
      switch(position) {
      case 0:
         this.selectHomeTab();
         break;
      case 1:
         this.selectCategoriesTab();
         break;
      case 2:
         // Tab 2 calls no select method, so the bar highlight, the navigator's tab and selectedTab
         // stay as they were; nothing happens if the fragment has no activity.
         FragmentActivity activity = this.getActivity();
         if(activity != null) {
            this.wireframe.openShoppingBag(activity);
         }
         break;
      case 3:
         this.selectPromoTab();
         break;
      case 4:
         this.selectProfileTab();
         break;
      // Unknown positions do nothing here, though the snackbar message and the reselect check
      // above have already run.
      default:
         break;
      }

   }

   /**
    * Clicks only notify the view model. The actual switch happens when tabSelections() emits in
    * bindViewModel.
    */
   private final void setupTabClicks() {
      this.getCachedView(R.id.wrapper_home).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            HomeContainerFragment.this.getViewModel().asTabSelectable().selectTab(0);
         }
      });
      this.getCachedView(R.id.wrapper_categories).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            HomeContainerFragment.this.getViewModel().asTabSelectable().selectTab(1);
         }
      });
      this.getCachedView(R.id.wrapper_shopping_bag).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            HomeContainerFragment.this.getViewModel().asTabSelectable().selectTab(2);
         }
      });
      this.getCachedView(R.id.wrapper_promo).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            HomeContainerFragment.this.getViewModel().asTabSelectable().selectTab(3);
         }
      });
      this.getCachedView(R.id.wrapper_profile).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            HomeContainerFragment.this.getViewModel().asTabSelectable().selectTab(4);
         }
      });
   }

   /**
    * Binds four view-model streams, and each subscription joins the base class's disposable
    * container.
    */
   private final void bindViewModel() {
      // Indices are dropped while detached, because switchTab touches views and the navigator. A
      // stream error goes to CrashLogger and ends this subscription, after which further
      // selections no longer switch tabs.
      Disposable activeTab = this.getViewModel().asCartRefreshable().tabSelections().filter(new Predicate<Integer>() {
         @Override
         public final boolean test(Integer it) {
            return HomeContainerFragment.this.isAdded();
         }
      }).subscribe(new Consumer<Integer>() {
         @Override
         public final void accept(Integer it) {
            HomeContainerFragment.this.switchTab(it.intValue());
         }
      }, CrashLogger.INSTANCE);
      DisposableKt.addTo(activeTab, this.getDisposables());
      // Error texts become toasts only while the fragment is visible; texts arriving while it is
      // hidden are dropped, not queued.
      Disposable errorMessage = this.getViewModel().asCartRefreshable().errors().filter(new Predicate<String>() {
         @Override
         public final boolean test(String it) {
            return HomeContainerFragment.this.isVisible();
         }
      }).subscribe(new Consumer<String>() {
         @Override
         public final void accept(String it) {
            HomeContainerFragment.this.showToast(it);
         }
      });
      DisposableKt.addTo(errorMessage, this.getDisposables());
      Disposable cartCountDisposable = this.getViewModel().asCartRefreshable().cartCounts().filter(new Predicate<CartCount>() {
         @Override
         public final boolean test(CartCount it) {
            return HomeContainerFragment.this.isAdded();
         }
      }).subscribe(new Consumer<CartCount>() {
         @Override
         public final void accept(CartCount cartCount) {
            // A count above zero is shown as a number. Zero or below hides the badge.
            if(cartCount.component1() > 0) {
               TextView badge = (TextView)HomeContainerFragment.this.getCachedView(R.id.tv_shopping_bag_badge);
               badge.setText(String.valueOf(cartCount.component1()));
               badge = (TextView)HomeContainerFragment.this.getCachedView(R.id.tv_shopping_bag_badge);
               badge.setVisibility(View.VISIBLE);
            } else {
               TextView badge = (TextView)HomeContainerFragment.this.getCachedView(R.id.tv_shopping_bag_badge);
               badge.setVisibility(View.GONE);
            }

         }
      });
      DisposableKt.addTo(cartCountDisposable, this.getDisposables());
      // True shows the promo badge icon and false hides it.
      Disposable promoBadge = this.getViewModel().asCartRefreshable().inboxReads().filter(new Predicate<Boolean>() {
         @Override
         public final boolean test(Boolean it) {
            return HomeContainerFragment.this.isAdded();
         }
      }).subscribe(new Consumer<Boolean>() {
         @Override
         public final void accept(Boolean it) {
            AppCompatImageView badge = (AppCompatImageView)HomeContainerFragment.this.getCachedView(R.id.iv_promo_badge);
            badge.setVisibility(it.booleanValue()?View.VISIBLE:View.GONE);
         }
      });
      DisposableKt.addTo(promoBadge, this.getDisposables());
   }

   /**
    * One EventBus subscription dispatches by event class in an if-else chain, so each event is
    * handled by at most one branch. Events posted while the fragment is detached are filtered out
    * and lost.
    */
   private final void subscribeEvents() {
      Disposable events = EventBus.INSTANCE.observe().filter(new Predicate<Object>() {
         @Override
         public final boolean test(Object it) {
            return HomeContainerFragment.this.isAdded();
         }
      }).subscribe(new Consumer<Object>() {
         @Override
         public final void accept(final Object event) {
            if(event instanceof CheckedFlag) {
               // A checked flag becomes LoadingFlag(true) only when a navigator exists and is not
               // in a transition.
               if(((CheckedFlag)event).getChecked()) {
                  TabNavigator navigator = HomeContainerFragment.this.tabNavigator;
                  if(navigator != null && !navigator.isTransitioning()) {
                     EventBus.INSTANCE.post(new LoadingFlag(true));
                  }
               }

            } else if(event instanceof LevelValue) {
               // Scroll up while the bar is hidden: it becomes visible as the animation starts and
               // slides from its offset back to 0 over 300 ms. The null check covers a destroyed
               // view, where getCachedView returns null.
               if(((LevelValue)event).getLevel() == BroadcastedScrollView.Companion.getScrollUpCode() && (AppBarLayout)HomeContainerFragment.this.getCachedView(R.id.wrapper_bottom_nav_bar) != null) {
                  AppBarLayout bottomNavBar = (AppBarLayout)HomeContainerFragment.this.getCachedView(R.id.wrapper_bottom_nav_bar);
                  if(bottomNavBar.getVisibility() == View.GONE) {
                     ((AppBarLayout)HomeContainerFragment.this.getCachedView(R.id.wrapper_bottom_nav_bar)).animate().translationY(0.0F).setInterpolator(new DecelerateInterpolator(2.0F)).setDuration(300L).withStartAction(new Runnable() {
                        @Override
                        public final void run() {
                           AppBarLayout bar = (AppBarLayout)HomeContainerFragment.this.getCachedView(R.id.wrapper_bottom_nav_bar);
                           if(bar != null) {
                              bar.setVisibility(View.VISIBLE);
                           }

                        }
                     }).start();
                     // Returning skips the scroll-down check for this event.
                     return;
                  }
               }

               if(((LevelValue)event).getLevel() == BroadcastedScrollView.Companion.getScrollDownCode() && (AppBarLayout)HomeContainerFragment.this.getCachedView(R.id.wrapper_bottom_nav_bar) != null) {
                  AppBarLayout bottomNavBar = (AppBarLayout)HomeContainerFragment.this.getCachedView(R.id.wrapper_bottom_nav_bar);
                  // Scroll down while the bar is visible: it slides down by its own height, for
                  // example 0 to 56 for a 56-pixel bar, and is set GONE at the end. Later
                  // scroll-down events then skip it until a scroll-up shows it again.
                  if(bottomNavBar.getVisibility() == View.VISIBLE) {
                     ViewPropertyAnimator animator = ((AppBarLayout)HomeContainerFragment.this.getCachedView(R.id.wrapper_bottom_nav_bar)).animate();
                     AppBarLayout barForHeight = (AppBarLayout)HomeContainerFragment.this.getCachedView(R.id.wrapper_bottom_nav_bar);
                     animator.translationY((float)barForHeight.getHeight()).setInterpolator(new AccelerateInterpolator(2.0F)).setDuration(300L).withEndAction(new Runnable() {
                        @Override
                        public final void run() {
                           AppBarLayout bar = (AppBarLayout)HomeContainerFragment.this.getCachedView(R.id.wrapper_bottom_nav_bar);
                           if(bar != null) {
                              bar.setVisibility(View.GONE);
                           }

                        }
                     }).start();
                  }
               }

            } else if(event instanceof PrimaryFragmentHolder) {
               // An IllegalStateException from the navigator is caught and logged, so the event is
               // dropped instead of the exception ending the whole event subscription.
               try {
                  HomeContainerFragment.this.showFragment(((PrimaryFragmentHolder)event).getFragment());
               } catch (IllegalStateException exception) {
                  Crashlytics.logException(exception);
               }
            } else if(event instanceof FragmentPosition) {
               try {
                  HomeContainerFragment.this.showFragmentInTab(((FragmentPosition)event).getPosition(), ((FragmentPosition)event).getFragment());
               } catch (IllegalStateException exception) {
                  Crashlytics.logException(exception);
               }
            } else if(event instanceof SecondaryFragmentHolder) {
               try {
                  HomeContainerFragment.this.attachFragment(((SecondaryFragmentHolder)event).getFragment());
               } catch (IllegalStateException exception) {
                  Crashlytics.logException(exception);
               }
            } else if(event instanceof ActionMessage) {
               // Types 8 and 4 close the snackbar, and every other type opens it with the message
               // and action text. The click listener is replaced for each message, so only the
               // latest message's action runs.
               if(((ActionMessage)event).getType() != 8 && ((ActionMessage)event).getType() != 4) {
                  ConstraintLayout snackbar = (ConstraintLayout)HomeContainerFragment.this.getCachedView(R.id.constraintLayout_snackbar_wrapper);
                  KeyboardUtils.show(snackbar);
                  TextView snackbarText = (TextView)HomeContainerFragment.this.getCachedView(R.id.textview_snackbar_text);
                  snackbarText.setText(((ActionMessage)event).getMessage());
                  Button snackbarAction = (Button)HomeContainerFragment.this.getCachedView(R.id.button_snackbar_action);
                  snackbarAction.setText(((ActionMessage)event).getActionText());
                  ((Button)HomeContainerFragment.this.getCachedView(R.id.button_snackbar_action)).setOnClickListener(new View.OnClickListener() {
                     @Override
                     public final void onClick(View it) {
                        ConstraintLayout wrapper = (ConstraintLayout)HomeContainerFragment.this.getCachedView(R.id.constraintLayout_snackbar_wrapper);
                        KeyboardUtils.hide(wrapper);
                        // The optional action runs after the wrapper is hidden, and both texts are
                        // emptied afterwards.
                        ActionMessage.Action action = ((ActionMessage)event).getAction();
                        if(action != null) {
                           action.invoke();
                        }

                        TextView text = (TextView)HomeContainerFragment.this.getCachedView(R.id.textview_snackbar_text);
                        text.setText((CharSequence)"");
                        Button button = (Button)HomeContainerFragment.this.getCachedView(R.id.button_snackbar_action);
                        button.setText((CharSequence)"");
                     }
                  });
               } else {
                  ConstraintLayout snackbar = (ConstraintLayout)HomeContainerFragment.this.getCachedView(R.id.constraintLayout_snackbar_wrapper);
                  if(snackbar.getVisibility() == View.VISIBLE) {
                     snackbar = (ConstraintLayout)HomeContainerFragment.this.getCachedView(R.id.constraintLayout_snackbar_wrapper);
                     KeyboardUtils.hide(snackbar);
                  }
               }
            } else if(event instanceof MessageState) {
               // The current tab is reset to its root before the message is shown.
               TabNavigator navigator = HomeContainerFragment.this.tabNavigator;
               if(navigator != null) {
                  navigator.popToRoot();
               }

               navigator = HomeContainerFragment.this.tabNavigator;
               if(navigator != null) {
                  navigator.commit();
               }

               TextView snackbarText = (TextView)HomeContainerFragment.this.getCachedView(R.id.textview_snackbar_text);
               snackbarText.setText(((MessageState)event).getMessage());
               Button snackbarAction = (Button)HomeContainerFragment.this.getCachedView(R.id.button_snackbar_action);
               // A dismissable message offers login and any other offers OK. Only the dismissable
               // case opens login on click, and its result comes back through onActivityResult,
               // which selects tab 4.
               snackbarAction.setText((((MessageState)event).getDismissable()?HomeContainerFragment.this.getString(R.string.login):HomeContainerFragment.this.getString(com.midtrans.sdk.corekit.R.string.ok)));
               ConstraintLayout snackbar = (ConstraintLayout)HomeContainerFragment.this.getCachedView(R.id.constraintLayout_snackbar_wrapper);
               KeyboardUtils.show(snackbar);
               ((Button)HomeContainerFragment.this.getCachedView(R.id.button_snackbar_action)).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View it) {
                     ConstraintLayout wrapper = (ConstraintLayout)HomeContainerFragment.this.getCachedView(R.id.constraintLayout_snackbar_wrapper);
                     KeyboardUtils.hide(wrapper);
                     TextView text = (TextView)HomeContainerFragment.this.getCachedView(R.id.textview_snackbar_text);
                     text.setText((CharSequence)"");
                     Button button = (Button)HomeContainerFragment.this.getCachedView(R.id.button_snackbar_action);
                     button.setText((CharSequence)"");
                     if(((MessageState)event).getDismissable()) {
                        LoginWireframe.Companion.openLoginForResult(HomeContainerFragment.this, Integer.valueOf(LoginActivity.Companion.getLoginRequestCode()), 0);
                     }

                  }
               });
            } else if(event instanceof ParamsHolder) {
               ParamsHolder paramsHolder = (ParamsHolder)event;
               // Switches to the requested tab and then resets that tab to its root.
               HomeContainerFragment.this.switchTab(paramsHolder.getCode());
               TabNavigator navigator = HomeContainerFragment.this.tabNavigator;
               if(navigator != null) {
                  navigator.popToRoot();
               }

               navigator = HomeContainerFragment.this.tabNavigator;
               if(navigator != null) {
                  navigator.commit();
               }

               if(paramsHolder.getCode() == 0) {
                  Pair<String, Object> extras = paramsHolder.getExtras();
                  Fragment currentFragment = null;
                  // The extra key is matched against this literal text
                  if("HomeContainerFragmentSwitchTabEvent.EXTRA_SEGMENT_ID".equals(extras != null?extras.getFirst():null)) {
                     Pair<String, Object> segmentExtras = paramsHolder.getExtras();
                     Object segmentId = segmentExtras != null?segmentExtras.getSecond():null;
                     if(segmentId instanceof String && !StringsKt.isBlank((CharSequence)segmentId)) {
                        TabNavigator currentNavigator = HomeContainerFragment.this.tabNavigator;
                        if(currentNavigator != null) {
                           currentFragment = currentNavigator.getCurrentFragment();
                        }

                        // The cast relies on tab 0's root from createFragment being a
                        // HomeFragment. Example: extras of that key and "sale" select segment
                        // "sale"; a blank or non-String value is ignored, as is any code other
                        // than 0.
                        if(currentFragment != null) {
                           ((HomeFragment)currentFragment).selectSegment((String)segmentId);
                        }
                     }
                  }
               }
            } else if(event instanceof ShowFlag) {
               if(((ShowFlag)event).getShow()) {
                  // A shown flag asks for the cart count again, and the result updates the badge
                  // through cartCounts().
                  HomeContainerFragment.this.getViewModel().asTabSelectable().refreshCartCount();
               }
            } else if(event instanceof EnabledFlag && ((EnabledFlag)event).getEnabled()) {
               // Only records the request; the categories stack pops the next time
               // selectCategoriesTab runs.
               HomeContainerFragment.this.pendingPopToRoot = true;
            }
         }
      });
      DisposableKt.addTo(events, this.getDisposables());
   }

   /**
    * Gives home its active icon and the green label colour, resets the other four entries to
    * inactive icons and grey labels, then shows tab 0's stack and records it. The shopping bag
    * entry is set inactive here and in every other select method.
    */
   private final void selectHomeTab() {
      ((AppCompatImageView)this.getCachedView(R.id.iv_home)).setImageResource(R.drawable.mm_ico_home_active);
      TextView label = (TextView)this.getCachedView(R.id.tv_home);
      label.setTextColor(ContextCompat.getColor(label.getContext(), R.color.rangoon_green));
      ((AppCompatImageView)this.getCachedView(R.id.iv_categories)).setImageResource(R.drawable.mm_ico_catgories_inactive);
      label = (TextView)this.getCachedView(R.id.tv_categories);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      ((AppCompatImageView)this.getCachedView(R.id.iv_shopping_bag)).setImageResource(R.drawable.mm_ico_shoppingbag_inactive);
      label = (TextView)this.getCachedView(R.id.tv_shopping_bag);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      ((AppCompatImageView)this.getCachedView(R.id.iv_promo)).setImageResource(R.drawable.mm_ico_promo_inactive);
      label = (TextView)this.getCachedView(R.id.tv_promo);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      ((AppCompatImageView)this.getCachedView(R.id.iv_profile)).setImageResource(R.drawable.mm_ico_user_inactive);
      label = (TextView)this.getCachedView(R.id.tv_profile);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      TabNavigator navigator = this.tabNavigator;
      if(navigator != null) {
         navigator.selectTab(0, TransactionOptions.builder().setAnimated(true).build());
      }

      navigator = this.tabNavigator;
      if(navigator != null) {
         navigator.commit();
      }

      this.selectedTab = 0;
   }

   /**
    * Same pattern as selectHomeTab for tab 1, plus the deferred pop requested by EnabledFlag.
    */
   private final void selectCategoriesTab() {
      ((AppCompatImageView)this.getCachedView(R.id.iv_categories)).setImageResource(R.drawable.mm_ico_categories_active);
      TextView label = (TextView)this.getCachedView(R.id.tv_categories);
      label.setTextColor(ContextCompat.getColor(label.getContext(), R.color.rangoon_green));
      ((AppCompatImageView)this.getCachedView(R.id.iv_home)).setImageResource(R.drawable.mm_ico_home_inactive);
      label = (TextView)this.getCachedView(R.id.tv_home);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      ((AppCompatImageView)this.getCachedView(R.id.iv_shopping_bag)).setImageResource(R.drawable.mm_ico_shoppingbag_inactive);
      label = (TextView)this.getCachedView(R.id.tv_shopping_bag);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      ((AppCompatImageView)this.getCachedView(R.id.iv_promo)).setImageResource(R.drawable.mm_ico_promo_inactive);
      label = (TextView)this.getCachedView(R.id.tv_promo);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      ((AppCompatImageView)this.getCachedView(R.id.iv_profile)).setImageResource(R.drawable.mm_ico_user_inactive);
      label = (TextView)this.getCachedView(R.id.tv_profile);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      TabNavigator navigator = this.tabNavigator;
      if(navigator != null) {
         navigator.selectTab(1, TransactionOptions.builder().setAnimated(true).build());
      }

      navigator = this.tabNavigator;
      if(navigator != null) {
         navigator.commit();
      }

      this.selectedTab = 1;
      // Runs after the switch so the pop applies to the categories stack. Example:
      // EnabledFlag(true) arrives while home is shown; the next time categories opens, its stack
      // pops to its root once and the flag clears.
      if(this.pendingPopToRoot) {
         navigator = this.tabNavigator;
         if(navigator != null) {
            navigator.popToRoot();
         }

         navigator = this.tabNavigator;
         if(navigator != null) {
            navigator.commit();
         }

         this.pendingPopToRoot = false;
      }

   }

   /**
    * Same pattern for tab 3; the promo badge's visibility is left to the inboxReads() binding.
    */
   private final void selectPromoTab() {
      ((AppCompatImageView)this.getCachedView(R.id.iv_promo)).setImageResource(R.drawable.mm_ico_promo_active);
      TextView label = (TextView)this.getCachedView(R.id.tv_promo);
      label.setTextColor(ContextCompat.getColor(label.getContext(), R.color.rangoon_green));
      ((AppCompatImageView)this.getCachedView(R.id.iv_categories)).setImageResource(R.drawable.mm_ico_catgories_inactive);
      label = (TextView)this.getCachedView(R.id.tv_categories);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      ((AppCompatImageView)this.getCachedView(R.id.iv_shopping_bag)).setImageResource(R.drawable.mm_ico_shoppingbag_inactive);
      label = (TextView)this.getCachedView(R.id.tv_shopping_bag);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      ((AppCompatImageView)this.getCachedView(R.id.iv_home)).setImageResource(R.drawable.mm_ico_home_inactive);
      label = (TextView)this.getCachedView(R.id.tv_home);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      ((AppCompatImageView)this.getCachedView(R.id.iv_profile)).setImageResource(R.drawable.mm_ico_user_inactive);
      label = (TextView)this.getCachedView(R.id.tv_profile);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      TabNavigator navigator = this.tabNavigator;
      if(navigator != null) {
         navigator.selectTab(3, TransactionOptions.builder().setAnimated(true).build());
      }

      navigator = this.tabNavigator;
      if(navigator != null) {
         navigator.commit();
      }

      this.selectedTab = 3;
   }

   /**
    * Same pattern for tab 4, then checks whether the profile stack's current fragment still
    * matches the login state.
    */
   private final void selectProfileTab() {
      ((AppCompatImageView)this.getCachedView(R.id.iv_profile)).setImageResource(R.drawable.mm_ico_user_active);
      TextView label = (TextView)this.getCachedView(R.id.tv_profile);
      label.setTextColor(ContextCompat.getColor(label.getContext(), R.color.rangoon_green));
      ((AppCompatImageView)this.getCachedView(R.id.iv_categories)).setImageResource(R.drawable.mm_ico_catgories_inactive);
      label = (TextView)this.getCachedView(R.id.tv_categories);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      ((AppCompatImageView)this.getCachedView(R.id.iv_shopping_bag)).setImageResource(R.drawable.mm_ico_shoppingbag_inactive);
      label = (TextView)this.getCachedView(R.id.tv_shopping_bag);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      ((AppCompatImageView)this.getCachedView(R.id.iv_promo)).setImageResource(R.drawable.mm_ico_promo_inactive);
      label = (TextView)this.getCachedView(R.id.tv_promo);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      ((AppCompatImageView)this.getCachedView(R.id.iv_home)).setImageResource(R.drawable.mm_ico_home_inactive);
      label = (TextView)this.getCachedView(R.id.tv_home);
      label.setTextColor(ContextCompat.getColor(label.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
      TabNavigator navigator = this.tabNavigator;
      if(navigator != null) {
         navigator.selectTab(4, TransactionOptions.builder().setAnimated(true).build());
      }

      navigator = this.tabNavigator;
      if(navigator != null) {
         navigator.commit();
      }

      this.selectedTab = 4;
      // A logged-in user still seeing the guest profile gets the account screen instead
      if(this.getViewModel().asCartRefreshable().isLoggedIn()) {
         navigator = this.tabNavigator;
         if(navigator != null) {
            Fragment currentFragment = navigator.getCurrentFragment();
            if(currentFragment != null && currentFragment instanceof GuestProfileFragment) {
               Context context = this.getContext();
               if(context != null) {
                  // The swap is posted as a SecondaryFragmentHolder, which subscribeEvents hands
                  // to attachFragment, so it is pushed onto the profile stack without animation.
                  EventBus.INSTANCE.post(new SecondaryFragmentHolder(AccountFragment.Companion.newInstance(context)));
               }
            }
         }
      } else if(this.tabNavigator != null && this.tabNavigator.getCurrentFragment() instanceof AccountFragment && this.getContext() != null) {
         // A logged-out user still seeing the account screen (a forced logout keeps this home) gets
         // the guest profile, as a manual logout gives it.
         EventBus.INSTANCE.post(new SecondaryFragmentHolder(GuestProfileFragment.Companion.newInstance(this.getContext())));
      }

   }

   @Override
   public void onTabChanged(Fragment currentFragment, TabNavigator.TabFragmentHolder fragmentHolder) {
   }

   /**
    * Both navigator listener callbacks are empty; tab changes are handled through switchTab
    * instead.
    */
   @Override
   public void onTabSelected(Fragment currentFragment, int index) {
   }

   /**
    * Finds a view once and caches it. It returns null without caching when the fragment has no
    * view. A lookup that finds nothing stores null, which still counts as a miss, so that ID is
    * searched again next time.
    */
   @Override
   public View getCachedView(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(viewId));
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache here stops a recreated view from being handed views from the old
      // hierarchy.
      this.clearViewCache();
   }

   public static final class Companion {
      public final int getCurrentTab() {
         return HomeContainerFragment.currentTab;
      }

      public final void setCurrentTab(int tab) {
         HomeContainerFragment.currentTab = tab;
      }

      public final HomeContainerFragment newInstance() {
         HomeContainerFragment fragment = new HomeContainerFragment();
         // Each instance starts with an empty arguments bundle.
         fragment.setArguments(new Bundle());
         return fragment;
      }

      private Companion() {
      }
   }
}
