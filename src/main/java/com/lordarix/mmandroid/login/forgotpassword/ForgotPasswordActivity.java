/*
 * Drives the forgot-password screen. It feeds the email text and send clicks into the view model's
 * inputs. It renders the view model's outputs as an error label, an error on the email input
 * layout, a loading dialog and a message dialog. It also opens OTP verification or reset password
 * from those outputs. onCreate binds inputs, then outputs, then the toolbar, then prefills the
 * email, and fires onLoginClicked last. Every subscription goes into the base class's disposables.
 * Screens opened from here carry LoginActivity's shared request code, and an OK result for it
 * closes this screen as well.
 */
package com.lordarix.mmandroid.login.forgotpassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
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
import com.lordarix.mmuikit.customview.RightErrorPosTextInputLayout;

import java.util.HashMap;

import unnamed.AlertDialog2;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.ForgotPasswordViewModel2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoginNavigator;
import kotlin.Pair;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;

public final class ForgotPasswordActivity extends BaseActivity<ForgotPasswordViewModel2> {
   private HashMap viewCache;
   /**
    * Typed as LoginNavigator. getWireframe throws UninitializedPropertyAccessException while it is
    * unset, so it must be assigned before any navigation output fires.
    */
   public LoginNavigator wireframe;
   public static final ForgotPasswordActivity.Companion Companion = new ForgotPasswordActivity.Companion((DefaultConstructorMarker)null);

   public final LoginNavigator getWireframe() {
      LoginNavigator current = this.wireframe;
      if(current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wireframe");
      }

      return current;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(layout.activity_forgot_password);
      this.bindInputs();
      // Outputs are subscribed before onLoginClicked fires, so anything it triggers has a
      // subscriber.
      this.bindViewModel();
      this.setupToolbar();
      // Runs after bindInputs. A prefilled email therefore goes through the text-change stream and
      // reaches the view model via emailChanged.
      this.prefillEmail();
      this.getViewModel().inputs().onLoginClicked();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Same rule as in LoginActivity: an OK result for the shared request code is forwarded and
      // closes this screen.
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

   private final void bindInputs() {
      // RxBinding's textChanges also emits the current text on subscribe. emailChanged therefore
      // first receives the field's initial contents, then every later edit as a String.
      Disposable disposable = RxTextView.textChanges((TextInputEditText)this.findViewCached(id.et_forgot)).subscribe(new Consumer<CharSequence>() {
         @Override
         public final void accept(CharSequence it) {
            ForgotPasswordActivity.this.getViewModel().inputs().emailChanged(it.toString());
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "RxTextView.textChanges(e…lChanged(it.toString()) }");
      DisposableKt.addTo(disposable, this.getDisposables());
      disposable = RxView.clicks((TextView)this.findViewCached(id.tv_send_forgot_password)).subscribe(new Consumer<Object>() {
         @Override
         public final void accept(Object click) {
            // The click carries no text. The email reaches the view model only through
            // emailChanged above.
            ForgotPasswordActivity.this.getViewModel().inputs().onForgotPasswordClicked();
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(tv_send_fo…icked()\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
   }

   private final void bindViewModel() {
      Disposable disposable = this.getViewModel().outputs().errorMessage().subscribe(new Consumer<String>() {
         @Override
         public final void accept(String it) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            CharSequence message = it;
            // An empty message hides the error view. A non-empty message shows it
            // with the text.
            if(message.length() > 0) {
               // The same cached view is fetched twice, once to show it and once to set its text.
               TextView errorView = (TextView)ForgotPasswordActivity.this.findViewCached(id.tv_forgot_password_error);
               Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_forgot_password_error");
               errorView.setVisibility(View.VISIBLE);
               TextView errorTextView = (TextView)ForgotPasswordActivity.this.findViewCached(id.tv_forgot_password_error);
               Intrinsics.checkExpressionValueIsNotNull(errorTextView, "tv_forgot_password_error");
               errorTextView.setText(message);
            } else {
               TextView errorView = (TextView)ForgotPasswordActivity.this.findViewCached(id.tv_forgot_password_error);
               Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_forgot_password_error");
               errorView.setVisibility(View.GONE);
            }

         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.errorM…      }\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      // Values from successMessage drive the email input layout's error. A non-empty string
      // enables the error and shows that text; an empty string disables the error, which hides it.
      disposable = this.getViewModel().outputs().successMessage().subscribe(new Consumer<String>() {
         @Override
         public final void accept(String it) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            CharSequence error = it;
            if(error.length() > 0) {
               RightErrorPosTextInputLayout inputLayout = (RightErrorPosTextInputLayout)ForgotPasswordActivity.this.findViewCached(id.til_email_phone);
               Intrinsics.checkExpressionValueIsNotNull(inputLayout, "til_email_phone");
               // The error is enabled before setError so the layout has its error view ready when
               // the text arrives.
               inputLayout.setErrorEnabled(true);
               RightErrorPosTextInputLayout errorLayout = (RightErrorPosTextInputLayout)ForgotPasswordActivity.this.findViewCached(id.til_email_phone);
               Intrinsics.checkExpressionValueIsNotNull(errorLayout, "til_email_phone");
               errorLayout.setError(error);
            } else {
               RightErrorPosTextInputLayout inputLayout = (RightErrorPosTextInputLayout)ForgotPasswordActivity.this.findViewCached(id.til_email_phone);
               Intrinsics.checkExpressionValueIsNotNull(inputLayout, "til_email_phone");
               inputLayout.setErrorEnabled(false);
            }

         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showHp…      }\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      disposable = this.getViewModel().outputs().loading().subscribe(new Consumer<Boolean>() {
         @Override
         public final void accept(Boolean it) {
            ForgotPasswordActivity activity = ForgotPasswordActivity.this;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            // true shows the base class's loading dialog and false hides it.
            activity.toggleLoadingDialog(it.booleanValue());
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.isShow…ate(it)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      disposable = this.getViewModel().outputs().title().subscribe(new Consumer<String>() {
         @Override
         public final void accept(String it) {
            ForgotPasswordActivity activity = ForgotPasswordActivity.this;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            // Each title value opens the message dialog with that string as its body.
            ForgotPasswordActivity.showSuccessDialog(activity, it);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.succes…end(it)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      disposable = this.getViewModel().outputs().resultCode().subscribe(new Consumer<Integer>() {
         @Override
         public final void accept(Integer it) {
            LoginNavigator navigator = ForgotPasswordActivity.this.getWireframe();
            Activity activity = ForgotPasswordActivity.this;
            TextInputEditText emailInput = (TextInputEditText)ForgotPasswordActivity.this.findViewCached(id.et_forgot);
            Intrinsics.checkExpressionValueIsNotNull(emailInput, "et_forgot");
            // Opens OTP verification with the literal tag VALUE_FROM_FORGOT and the text in the
            // email field, read at emission time. It also passes two empty strings, the emitted
            // integer and the shared request code.
            navigator.openOtpVerification(activity, "VALUE_FROM_FORGOT", emailInput.getText().toString(), "", "", it.intValue(), Integer.valueOf(LoginActivity.Companion.getLoginRequestCode()));
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.succes…_LOGIN)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
      disposable = this.getViewModel().outputs().emailAndPassword().subscribe(new Consumer<Pair<String, String>>() {
         @Override
         public final void accept(Pair<String, String> it) {
            // The pair is passed swapped: second goes as the first string argument and first as
            // the second.
            ForgotPasswordActivity.this.getWireframe().openResetPassword(ForgotPasswordActivity.this, it.getSecond(), it.getFirst(), Integer.valueOf(LoginActivity.Companion.getLoginRequestCode()));
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should…_LOGIN)\n                }");
      DisposableKt.addTo(disposable, this.getDisposables());
   }

   private final void setupToolbar() {
      TextView titleView = (TextView)this.findViewCached(id.textview_toolbar_title);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "textview_toolbar_title");
      titleView.setText(this.getString(string.forgot_password));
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
    * Does nothing when the intent, its extras or the email is null, or when the email is empty. An
    * empty extra therefore leaves whatever the field already holds.
    */
   private final void prefillEmail() {
      Intent intent = this.getIntent();
      if(intent != null) {
         Bundle extras = intent.getExtras();
         if(extras != null) {
            String hpEmail = extras.getString("EXTRA_HP_EMAIL");
            if(hpEmail != null) {
               CharSequence sequence = hpEmail;
               if(sequence.length() > 0) {
                  ((TextInputEditText)this.findViewCached(id.et_forgot)).setText(sequence);
               }
            }
         }
      }

   }

   public static final void showSuccessDialog(ForgotPasswordActivity activity, String message) {
      // Static bridge used by the title subscriber to reach the private dialog method.
      activity.showMessageDialog(message);
   }

   /**
    * passwordChanged receives exactly the message that was displayed.
    */
   private final void showMessageDialog(final String message) {
      (new AlertDialog2(this, this.getString(string.forgot_password), message)).setOkText(this.getString(string.ok)).setOkListener(new AlertDialog2.Callback() {
         @Override
         public void onResult(Object... values) {
            // values is only checked for null; its contents are ignored, and the captured message
            // is what passwordChanged receives.
            Intrinsics.checkParameterIsNotNull(values, "values");
            ForgotPasswordActivity.this.getViewModel().inputs().passwordChanged(message);
         }
      }).show();
   }

   // Caches views by id so repeated lookups skip findViewById
   public View findViewCached(int viewId) {
      // The map is created lazily and kept for the life of the activity. A null lookup result is
      // stored but reads back as null, so that id is looked up again.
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
