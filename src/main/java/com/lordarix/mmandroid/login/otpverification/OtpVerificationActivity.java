/*
 * Drives a phone-verification screen where a code is typed one character per field across six
 * fields. onCreate first wires view events to the view model's inputs and subscribes to its
 * outputs. It then fills in the toolbar and the phone text, starts the resend countdown, and calls
 * submitOtp with the origin, phone, password and name taken from the intent extras. Outputs update
 * labels, toggle a loading dialog, finish the screen with a result, or hand off to the
 * reset-password screen through the navigator, whose result comes back through onActivityResult. A
 * single CountDownTimer, shared by startCountdown and cancelCountdown, gates the resend control,
 * and every view is looked up through findViewCached.
 */
package com.lordarix.mmandroid.login.otpverification;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;
import com.lordarix.mmandroid.login.LoginActivity;

import java.util.HashMap;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.NoOpTextWatcher;
import unnamed.OtpVerificationContract;
import unnamed.OtpVerificationNavigator;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * Activity bound to an OtpVerificationContract view model through BaseActivity, from which it
 * inherits getViewModel, getDisposables and toggleLoadingDialog, all used throughout.
 */
public final class OtpVerificationActivity extends BaseActivity<OtpVerificationContract> {
    /**
     * Static holder for the companion object, created through the public constructor with a null
     * marker.
     */
    public static final OtpVerificationActivity.Companion Companion = new OtpVerificationActivity.Companion(null);
    /**
     * Navigator read through getWireframe when resultParams emits, to open the reset-password
     * screen.
     */
    public OtpVerificationNavigator wireframe;

    public final OtpVerificationNavigator getWireframe() {
        return this.wireframe;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_otp_verification);
        // Subscriptions to view events and view-model outputs are set up before submitOtp runs
        // below, so any output it triggers already has a subscriber.
        bindEvents();
        bindViewModel();
        setupToolbar();
        showPhoneNumber();
        // The countdown starts at once, so resending stays disabled until the timer ends.
        startCountdown();
        setupOtpFields();
        // Every key is read with Bundle.getString, so a missing key passes null for that argument.
        getViewModel().inputs().submitOtp(getIntent().getExtras().getString("EXTRA_FROM"),
                getIntent().getExtras().getString("EXTRA_PHONE"),
                getIntent().getExtras().getString("EXTRA_PASSWORD"),
                getIntent().getExtras().getString("EXTRA_NAME"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reset-password screen is opened with the login request
        // code, so a successful result there is passed on and this screen closes too.
        if(requestCode == LoginActivity.Companion.getLoginRequestCode() && resultCode == RESULT_OK) {
            // The same RESULT_OK code is forwarded without result data.
            this.setResult(resultCode);
            this.finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from updating views after the activity is
        // destroyed.
        this.cancelCountdown();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Integer itemId;
        // A null item gets no id check and is left to the superclass alone.
        if(item != null) {
            itemId = Integer.valueOf(item.getItemId());
        } else {
            itemId = null;
        }

        // The home id is what the up arrow enabled in setupToolbar delivers; it is handled like
        // the back button, and the superclass result is still returned.
        if(itemId != null && itemId.intValue() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    private final void setupToolbar() {
        // The title goes into a custom text view inside the toolbar, so the action bar's own title
        // is turned off below.
        TextView titleView = (TextView)this.findViewCached(R.id.textview_toolbar_title);
        titleView.setText(this.getString(R.string.phone_verification));
        this.setSupportActionBar((Toolbar)this.findViewCached(R.id.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // getSupportActionBar is read again; when it is null, neither setting is applied.
        actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    private final void showPhoneNumber() {
        Intent intent = this.getIntent();
        // The phone number fills the phone_verification_code_send format string for the sent-code
        // message.
        String phoneNumber = intent.getExtras().getString("EXTRA_PHONE");
        ((TextView)this.findViewCached(R.id.tv_otp_verification_send)).setText(this.getString(R.string.phone_verification_code_send, new Object[]{phoneNumber}));
    }

    private final void bindEvents() {
        // A resend tap restarts the countdown first, which disables the resend control, and then
        // asks the view model to send a new code.
        Disposable disposable = RxView.clicks(this.findViewCached(R.id.view_btn_resend_otp)).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                OtpVerificationActivity.this.startCountdown();
                OtpVerificationActivity.this.getViewModel().inputs().resendOtp();
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // Each code field reports its text with its zero-based position, from 0 for et_code_1 to 5
        // for et_code_6; RxBinding's textChanges also emits the field's current text when
        // subscribed, so showError receives an initial value for each field.
        disposable = RxTextView.textChanges((EditText)this.findViewCached(R.id.et_code_1)).subscribe(new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence it) {
                OtpVerificationActivity.this.getViewModel().inputs().showError(0, it.toString());
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = RxTextView.textChanges((EditText)this.findViewCached(R.id.et_code_2)).subscribe(new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence it) {
                OtpVerificationActivity.this.getViewModel().inputs().showError(1, it.toString());
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = RxTextView.textChanges((EditText)this.findViewCached(R.id.et_code_3)).subscribe(new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence it) {
                OtpVerificationActivity.this.getViewModel().inputs().showError(2, it.toString());
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = RxTextView.textChanges((EditText)this.findViewCached(R.id.et_code_4)).subscribe(new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence it) {
                OtpVerificationActivity.this.getViewModel().inputs().showError(3, it.toString());
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = RxTextView.textChanges((EditText)this.findViewCached(R.id.et_code_5)).subscribe(new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence it) {
                OtpVerificationActivity.this.getViewModel().inputs().showError(4, it.toString());
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = RxTextView.textChanges((EditText)this.findViewCached(R.id.et_code_6)).subscribe(new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence it) {
                OtpVerificationActivity.this.getViewModel().inputs().showError(5, it.toString());
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // The verify label is visible only while isVerified is true, and tapping it sends goBack
        // to the view model.
        disposable = RxView.clicks((TextView)this.findViewCached(R.id.tv_verify_otp)).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                OtpVerificationActivity.this.getViewModel().inputs().goBack();
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    private final void bindViewModel() {
        // A non-empty phoneNumber value is shown in the error label and makes it visible; an empty
        // string hides that label.
        Disposable disposable = this.getViewModel().outputs().phoneNumber().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                CharSequence message = it;
                if(message.length() > 0) {
                    TextView errorView = (TextView)OtpVerificationActivity.this.findViewCached(R.id.tv_otp_verification_error);
                    errorView.setVisibility(View.VISIBLE);
                    TextView errorTextView = (TextView)OtpVerificationActivity.this.findViewCached(R.id.tv_otp_verification_error);
                    errorTextView.setText(message);
                } else {
                    TextView errorView = (TextView)OtpVerificationActivity.this.findViewCached(R.id.tv_otp_verification_error);
                    errorView.setVisibility(View.GONE);
                }

            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // Each isLoading value shows or hides the inherited loading dialog.
        disposable = this.getViewModel().outputs().isLoading().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                OtpVerificationActivity activity = OtpVerificationActivity.this;
                activity.toggleLoadingDialog(it.booleanValue());
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // A non-empty errorMessage value replaces the sent-code text and shows the fixed success
        // label; an empty one hides only the success label and leaves the sent-code text as it
        // was.
        disposable = this.getViewModel().outputs().errorMessage().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                CharSequence message = it;
                if(message.length() > 0) {
                    TextView sendView = (TextView)OtpVerificationActivity.this.findViewCached(R.id.tv_otp_verification_send);
                    sendView.setText(message);
                    TextView successView = (TextView)OtpVerificationActivity.this.findViewCached(R.id.tv_success_send);
                    successView.setText(OtpVerificationActivity.this.getString(R.string.phone_verification_send_success));
                    successView = (TextView)OtpVerificationActivity.this.findViewCached(R.id.tv_success_send);
                    successView.setVisibility(View.VISIBLE);
                } else {
                    TextView successView = (TextView)OtpVerificationActivity.this.findViewCached(R.id.tv_success_send);
                    successView.setVisibility(View.GONE);
                }

            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // isVerified controls the verify label's visibility; false uses GONE, so the label takes
        // no space.
        disposable = this.getViewModel().outputs().isVerified().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                if(it.booleanValue()) {
                    TextView verifyView = (TextView)OtpVerificationActivity.this.findViewCached(R.id.tv_verify_otp);
                    verifyView.setVisibility(View.VISIBLE);
                } else {
                    TextView verifyView = (TextView)OtpVerificationActivity.this.findViewCached(R.id.tv_verify_otp);
                    verifyView.setVisibility(View.GONE);
                }

            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // The integer emitted by countdown becomes the activity result code, with no data, and the
        // screen finishes.
        disposable = this.getViewModel().outputs().countdown().subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer it) {
                OtpVerificationActivity activity = OtpVerificationActivity.this;
                activity.setResult(it.intValue());
                OtpVerificationActivity.this.finish();
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // The pair's first and second values go to the reset-password screen, opened with the
        // login request code so that its result is handled in onActivityResult.
        disposable = this.getViewModel().outputs().resultParams().subscribe(new Consumer<Pair<String, String>>() {
            @Override
            public final void accept(Pair<String, String> it) {
                OtpVerificationActivity.this.getWireframe()
                        .openResetPassword(OtpVerificationActivity.this, it.getFirst(), it.getSecond(), LoginActivity.Companion.getLoginRequestCode());
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
        // The emitted string is stored under EXTRA_PHONE on this screen's own launch intent, which
        // is returned with RESULT_OK before finishing.
        disposable = this.getViewModel().outputs().title().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                OtpVerificationActivity.this.setResult(RESULT_OK, OtpVerificationActivity.this.getIntent().putExtra("EXTRA_PHONE", it));
                OtpVerificationActivity.this.finish();
            }
        });
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    private final void startCountdown() {
        this.disableResendButton();
        // A Kotlin IntRef holds the count in its element field; it starts at 60 seconds, and
        // getInt keeps that default unless an EXTRA_COUNTDOWN extra replaces it.
        Ref.IntRef countdown = new Ref.IntRef();
        countdown.element = 60;
        Intent intent = this.getIntent();
        if(intent != null) {
            Bundle bundle = intent.getExtras();
            if(bundle != null) {
                countdown.element = bundle.getInt("EXTRA_COUNTDOWN", countdown.element);
            }
        }

        ((TextView)this.findViewCached(R.id.btn_resend_otp)).setText(this
                .getString(R.string.resend_verification_in_second, new Object[]{String.valueOf(countdown.element)}));
        // Any running timer is cancelled first, so repeated resend taps never leave two timers
        // writing the same label.
        if(this.countDownTimer != null) {
            CountDownTimer timer = this.countDownTimer;
            if(timer != null) {
                timer.cancel();
            }

            this.countDownTimer = (CountDownTimer)null;
        }

        // Total time is the count in milliseconds, ticking once per second; the default of 60
        // gives 60000 ms.
        this.countDownTimer = (new CountDownTimer((long)countdown.element * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds within the current minute: with 45300 ms left, 45300 %
                // 60000 is 45300, and dividing by 1000 gives 45.
                int seconds = (int)(millisUntilFinished % (long)60000 / (long)1000);
                ((TextView)OtpVerificationActivity.this.findViewCached(R.id.btn_resend_otp)).setText((CharSequence)OtpVerificationActivity.this
                        .getString(R.string.resend_verification_in_second, new Object[]{String.valueOf(seconds)}));
            }

            @Override
            public void onFinish() {
                // The resend control is enabled again only when the timer runs out; until then it
                // stays disabled.
                OtpVerificationActivity.this.enableResendButton();
            }
        }).start();
    }

    /**
     * Does nothing when no timer exists; otherwise it cancels the timer and clears the field, so a
     * later startCountdown starts fresh.
     */
    private final void cancelCountdown() {
        if(this.countDownTimer != null) {
            CountDownTimer timer = this.countDownTimer;
            if(timer != null) {
                timer.cancel();
            }

            this.countDownTimer = (CountDownTimer)null;
        }

    }

    /**
     * Restores the plain resend text, shows the icon, and enables both the label and the
     * container, which is the view carrying the resend click subscription.
     */
    private final void enableResendButton() {
        TextView resendButton = (TextView)this.findViewCached(R.id.btn_resend_otp);
        resendButton.setText(this.getString(R.string.resend_verification));
        resendButton.setEnabled(true);
        AppCompatImageView resendIcon = (AppCompatImageView)this.findViewCached(R.id.iv_resend);
        resendIcon.setVisibility(View.VISIBLE);
        View resendContainer = this.findViewCached(R.id.view_btn_resend_otp);
        resendContainer.setEnabled(true);
    }

    /**
     * Disabling the container blocks resend clicks while the countdown runs; the label text is
     * left for startCountdown to set.
     */
    private final void disableResendButton() {
        TextView resendButton = (TextView)this.findViewCached(R.id.btn_resend_otp);
        resendButton.setEnabled(false);
        AppCompatImageView resendIcon = (AppCompatImageView)this.findViewCached(R.id.iv_resend);
        resendIcon.setVisibility(View.GONE);
        View resendContainer = this.findViewCached(R.id.view_btn_resend_otp);
        resendContainer.setEnabled(false);
    }

    /**
     * All six fields get the same focus handling from setupCodeField.
     */
    private final void setupOtpFields() {
        EditText codeField = (EditText)this.findViewCached(R.id.et_code_1);
        this.setupCodeField(codeField);
        codeField = (EditText)this.findViewCached(R.id.et_code_2);
        this.setupCodeField(codeField);
        codeField = (EditText)this.findViewCached(R.id.et_code_3);
        this.setupCodeField(codeField);
        codeField = (EditText)this.findViewCached(R.id.et_code_4);
        this.setupCodeField(codeField);
        codeField = (EditText)this.findViewCached(R.id.et_code_5);
        this.setupCodeField(codeField);
        codeField = (EditText)this.findViewCached(R.id.et_code_6);
        this.setupCodeField(codeField);
    }

    // Moves focus to the next field after a digit is typed and back to the previous one on delete.
    private final void setupCodeField(final EditText editText) {
        editText.addTextChangedListener((TextWatcher)(new NoOpTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Focus advances only when a field holds exactly one character; et_code_6 has no
                // case, so focus stays there after the last character.
                if(s.length() == 1) {
                    switch(editText.getId()) {
                        case R.id.et_code_1:
                            ((EditText)OtpVerificationActivity.this.findViewCached(R.id.et_code_2)).requestFocus();
                            break;
                        case R.id.et_code_2:
                            ((EditText)OtpVerificationActivity.this.findViewCached(R.id.et_code_3)).requestFocus();
                            break;
                        case R.id.et_code_3:
                            ((EditText)OtpVerificationActivity.this.findViewCached(R.id.et_code_4)).requestFocus();
                            break;
                        case R.id.et_code_4:
                            ((EditText)OtpVerificationActivity.this.findViewCached(R.id.et_code_5)).requestFocus();
                            break;
                        case R.id.et_code_5:
                            ((EditText)OtpVerificationActivity.this.findViewCached(R.id.et_code_6)).requestFocus();
                    }
                }

            }
        }));
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the key-up is consumed, so the key-down
                // still deletes the digit before focus moves back. On et_code_1 the event is
                // consumed but focus stays.
                if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                    switch(editText.getId()) {
                        case R.id.et_code_2:
                            ((EditText)OtpVerificationActivity.this.findViewCached(R.id.et_code_1)).requestFocus();
                            break;
                        case R.id.et_code_3:
                            ((EditText)OtpVerificationActivity.this.findViewCached(R.id.et_code_2)).requestFocus();
                            break;
                        case R.id.et_code_4:
                            ((EditText)OtpVerificationActivity.this.findViewCached(R.id.et_code_3)).requestFocus();
                            break;
                        case R.id.et_code_5:
                            ((EditText)OtpVerificationActivity.this.findViewCached(R.id.et_code_4)).requestFocus();
                            break;
                        case R.id.et_code_6:
                            ((EditText)OtpVerificationActivity.this.findViewCached(R.id.et_code_5)).requestFocus();
                    }

                    return true;
                } else {
                    // Returning false for every other key and action lets normal typing and the
                    // delete key-down reach the field.
                    return false;
                }
            }
        });
    }

    // Looks views up once by id and caches them.
    public View findViewCached(int viewId) {
        // The cache map is created on first use.
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(Integer.valueOf(viewId));
        View view = cachedView;
        // A null from findViewById is stored, but since a null entry also reads as a miss, a
        // missing id is looked up again on every call.
        if(cachedView == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    /**
     * The current resend timer, or null when none is running; startCountdown replaces it and
     * cancelCountdown clears it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Raw map from boxed view id to view, filled only by findViewCached.
     */
    private HashMap viewCache;

    /**
     * Companion with no members; its public constructor ignores the marker and delegates to the
     * private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
