/*
 * Shows the already-registered screen for the email passed in EXTRA_HP_EMAIL. It offers two links:
 * one opens login with that email, the other opens forgot password. Both are started with
 * LoginActivity's shared request code. onCreate binds the click streams, then sets up the toolbar,
 * then reads the email. The click handlers read the email only when a click fires, so they see the
 * loaded value. An OK result for the shared code is passed back and closes this screen, so a
 * finished login unwinds the whole chain.
 */
package com.lordarix.mmandroid.login.alreadyregistered;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R.id;
import com.lordarix.mmandroid.R.layout;
import com.lordarix.mmandroid.R.string;
import com.lordarix.mmandroid.common.base.BaseActivity;
import com.lordarix.mmandroid.login.LoginActivity;

import java.util.HashMap;

import unnamed.AlreadyRegisteredPresenter;
import unnamed.AlreadyRegisteredWireframe;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxbinding2.view.RxView;

public final class AlreadyRegisteredActivity extends BaseActivity<AlreadyRegisteredPresenter> {
   /**
    * Starts empty and is set once by loadEmail. Click handlers read it through getEmail at click
    * time.
    */
   private String email = "";
   private HashMap viewCache;
   /**
    * Must be assigned from outside before any click. getWireframe throws
    * UninitializedPropertyAccessException while it is null.
    */
   public AlreadyRegisteredWireframe wireframe;
   public static final AlreadyRegisteredActivity.Companion Companion = new AlreadyRegisteredActivity.Companion((DefaultConstructorMarker)null);

   public final AlreadyRegisteredWireframe getWireframe() {
      AlreadyRegisteredWireframe current = this.wireframe;
      if(current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wireframe");
      }

      return current;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(layout.activity_already_registered);
      this.bindClicks();
      this.setupToolbar();
      this.loadEmail();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Same rule as in LoginActivity: only an OK result for the shared login request code is
      // passed up and closes this screen.
      if(requestCode == LoginActivity.Companion.getLoginRequestCode() && resultCode == RESULT_OK) {
         this.setResult(resultCode);
         this.finish();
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

      if(itemId != null && itemId.intValue() == android.R.id.home) {
         this.onBackPressed();
      }

      return super.onOptionsItemSelected(item);
   }

   private final void bindClicks() {
      Disposable disposable = RxView.clicks((TextView)this.findViewCached(id.tv_already_registered_login)).subscribe(new Consumer<Object>() {
         @Override
         public final void accept(Object it) {
            // Opens login with the stored email and an empty string as the message, using the
            // shared code so an OK result comes back here.
            AlreadyRegisteredActivity.this.getWireframe().openLoginWithMessage(AlreadyRegisteredActivity.this, AlreadyRegisteredActivity.getEmail(AlreadyRegisteredActivity.this), "", Integer.valueOf(LoginActivity.Companion.getLoginRequestCode()));
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(tv_already…_LOGIN)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      disposable = RxView.clicks((TextView)this.findViewCached(id.tv_already_registered_forgot_password)).subscribe(new Consumer<Object>() {
         @Override
         public final void accept(Object it) {
            // Opens forgot password with the same stored email and the shared code.
            AlreadyRegisteredActivity.this.getWireframe().openForgotPassword(AlreadyRegisteredActivity.this, AlreadyRegisteredActivity.getEmail(AlreadyRegisteredActivity.this), Integer.valueOf(LoginActivity.Companion.getLoginRequestCode()));
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(tv_already…_LOGIN)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
   }

   private final void setupToolbar() {
      TextView titleView = (TextView)this.findViewCached(id.textview_toolbar_title);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "textview_toolbar_title");
      titleView.setText(this.getString(string.already_registered));
      this.setSupportActionBar((Toolbar)this.findViewCached(id.toolbar));
      ActionBar actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(false);
      }

      actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

   }

   /**
    * Requires the EXTRA_HP_EMAIL extra. Null extras throw a NullPointerException at getString, and
    * a missing email fails the not-null check with an IllegalStateException.
    */
   private final void loadEmail() {
      Intent intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      Bundle extras = intent.getExtras();
      String hpEmail = extras.getString("EXTRA_HP_EMAIL");
      Intrinsics.checkExpressionValueIsNotNull(hpEmail, "intent.extras.getString(EXTRA_HP_EMAIL)");
      this.email = hpEmail;
      TextView loginWithView = (TextView)this.findViewCached(id.tv_login_with);
      Intrinsics.checkExpressionValueIsNotNull(loginWithView, "tv_login_with");
      // The login_with_account string is formatted with the email as its only argument.
      loginWithView.setText(this.getString(string.login_with_account, new Object[]{this.email}));
   }

   /**
    * Static accessor that the click consumers use to read the private email field.
    */
   public static final String getEmail(AlreadyRegisteredActivity activity) {
      return activity.email;
   }

   // Caches views by id so repeated lookups skip findViewById
   public View findViewCached(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(viewId));
      if(view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   /**
    * Holds no members here; it exists only as the static Companion instance.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
