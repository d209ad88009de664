/*
 * Hosts either the login form or the register form in one frame and swaps between them on request.
 * onCreate reads EXTRA_SELECTED_PAGE (0 selects login, any other value selects register) and
 * commits the matching fragment. It then subscribes to onChangeFragmentType, so later integers
 * pushed into that subject swap the fragment again; the subscription is added to the base class's
 * disposables. onNewIntent re-commits from the new intent's page extra. When that intent also
 * carries both an email and a message extra, it posts them together as an EmailMessage on the
 * shared EventBus. Screens started with loginRequestCode that return OK close this screen too and
 * pass the result up.
 */
package com.lordarix.mmandroid.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R.anim;
import com.lordarix.mmandroid.R.drawable;
import com.lordarix.mmandroid.R.id;
import com.lordarix.mmandroid.R.layout;
import com.lordarix.mmandroid.R.string;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AnalyticsTracker;
import unnamed.BaseViewModelFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.EmailMessage;
import unnamed.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoginFragment;
import unnamed.LoginViewModel2;
import unnamed.LoginWireframe;
import io.reactivex.subjects.PublishSubject;
import unnamed.RegisterFragment;

public final class LoginActivity extends BaseActivity<LoginViewModel2> {
   private HashMap viewCache;
   /**
    * Other code pushes fragment type numbers into this subject. A PublishSubject delivers only to
    * current subscribers, so values pushed before observeFragmentType subscribes are lost rather
    * than replayed.
    */
   private final PublishSubject<Integer> onChangeFragmentType;
   public LoginWireframe wireframe;
   public AnalyticsTracker tracker;
   public static final LoginActivity.Companion Companion = new LoginActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Counter starts at 84. loginRequestCode is initialized right after it and takes the first
    * value, 84, leaving the counter at 85.
    */
   private static AtomicInteger requestCounter = new AtomicInteger(84);
   // Request code of screens started from the login flow; an OK result closes this screen too
   public static final int loginRequestCode = requestCounter.getAndIncrement();

   public final PublishSubject<Integer> getOnChangeFragmentType() {
      return this.onChangeFragmentType;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(layout.activity_login);
      this.setupToolbar();
      // A missing page extra falls back to 0, so the login form is shown by default.
      this.observeFragmentType(this.getIntent().getIntExtra("EXTRA_SELECTED_PAGE", 0));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Passing RESULT_OK up closes the caller's flow as well. Canceled or other results
      // leave this screen open.
      if(requestCode == loginRequestCode && resultCode == RESULT_OK) {
         this.setResult(resultCode);
         this.finish();
      }

   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      if(intent != null) {
         Bundle extras = intent.getExtras();
         if(extras != null) {
            // The page extra again defaults to 0. commitNow finishes the swap before the
            // EmailMessage below is posted.
            this.commitFragment(intent.getIntExtra("EXTRA_SELECTED_PAGE", 0));
            // Both extras must be non-null; if only one of them is present, nothing is posted.
            if(extras.getString("EXTRA_HP_EMAIL") != null && extras.getString("EXTRA_MESSAGE") != null) {
               EventBus eventBus = EventBus.INSTANCE;
               String hpEmail = extras.getString("EXTRA_HP_EMAIL");
               Intrinsics.checkExpressionValueIsNotNull(hpEmail, "it.getString(EXTRA_HP_EMAIL)");
               String message = extras.getString("EXTRA_MESSAGE");
               Intrinsics.checkExpressionValueIsNotNull(message, "it.getString(EXTRA_MESSAGE)");
               eventBus.post(new EmailMessage(hpEmail, message));
            }
         }
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Integer itemId;
      if(item != null) {
         itemId = Integer.valueOf(item.getItemId());
      } else {
         itemId = null;
      }

      // The toolbar's close icon arrives as the home item and is treated as a back press. super
      // still runs, and its return value is passed back.
      if(itemId != null && itemId.intValue() == android.R.id.home) {
         this.onBackPressed();
      }

      return super.onOptionsItemSelected(item);
   }

   /**
    * The navigation icon is set on the toolbar before it becomes the support action bar. The
    * action bar title is hidden because the screen title is shown in textview_auth_title instead.
    */
   private final void setupToolbar() {
      ((Toolbar)this.findViewCached(id.toolbar_login)).setNavigationIcon(drawable.mm_ico_close);

      this.setSupportActionBar((Toolbar)this.findViewCached(id.toolbar_login));
      ActionBar actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(false);
      }

      ActionBar homeActionBar = this.getSupportActionBar();
      if(homeActionBar != null) {
         homeActionBar.setDisplayHomeAsUpEnabled(true);
      }

   }

   /**
    * type 0 gives LoginFragment and any other value, such as 1 or -1, gives RegisterFragment. The
    * title text uses the same test, so fragment and title always match.
    */
   private final void commitFragment(int type) {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      BaseViewModelFragment fragment;
      if(type == 0) {
         fragment = (BaseViewModelFragment)(new LoginFragment());
      } else {
         fragment = (BaseViewModelFragment)(new RegisterFragment());
      }

      // replace drops whatever fragment was in framelayout_auth. Nothing is added to the back
      // stack, so a back press leaves the activity instead of returning to the previous form.
      transaction.setCustomAnimations(anim.slide_in_up, anim.slide_out_down).replace(id.framelayout_auth, (Fragment)fragment).commitNow();
      TextView titleView = (TextView)this.findViewCached(id.textview_auth_title);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "textview_auth_title");
      titleView.setText(this.getString(type == 0?string.login:string.register));
   }

   private final void observeFragmentType(int type) {
      // The first commit is done directly because the subject will not replay anything. Only
      // values pushed after the subscribe call reach commitFragment.
      this.commitFragment(type);
      Disposable disposable = this.onChangeFragmentType.subscribe(new Consumer<Integer>() {
         @Override
         public final void accept(Integer it) {
            LoginActivity.this.commitFragment(it.intValue());
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "onChangeFragmentType.sub…be { commitFragment(it) }");
      DisposableKt.addTo(disposable, this.getDisposables());
   }

   // Caches views by id so repeated lookups skip findViewById
   public View findViewCached(int viewId) {
      // The map is created on the first lookup and is never cleared for the life of the activity.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(viewId));
      // A null result from findViewById is stored too, but it reads back as null, so that id is
      // looked up again on the next call.
      if(view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   public LoginActivity() {
      // The subject is created at construction, so getOnChangeFragmentType returns a live subject
      // even before onCreate runs.
      PublishSubject<Integer> subject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
      this.onChangeFragmentType = subject;
   }

   /**
    * Gives static-style access to loginRequestCode. The other login screens compare their results
    * against it and pass it when starting further screens.
    */
   public static final class Companion {
      public final int getLoginRequestCode() {
         return loginRequestCode;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
