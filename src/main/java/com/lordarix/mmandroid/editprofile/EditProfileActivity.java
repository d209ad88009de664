/*
 * Runs a profile edit screen: it fills its form from the view model's profile stream, checks name,
 * password and OVO-id input on the screen, and sends accepted edits back through the view model's
 * inputs. onCreate subscribes to the view-model outputs, then to click and text-change streams,
 * and only then requests the profile, adding every subscription to getDisposables(). A save runs
 * validateForm, then validatePasswordForm, then submitProfile, each stopping at the first field it
 * flags. OVO verification passes through checkOvoId, a seconds value from onValidateOvo and
 * runOvoCountdown, whose timer and dialog fields onDestroy also uses. Navigation goes through
 * wireframe, which must be set before a navigating event arrives.
 */
package com.lordarix.mmandroid.editprofile;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;
import com.lordarix.mmuikit.customview.NewMMImageView;
import com.lordarix.mmuikit.customview.RightErrorPosTextInputLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import unnamed.AlertDialog2;
import unnamed.DateTransformer;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.EditProfileNavigator;
import unnamed.EditProfileViewContract;
import unnamed.NumberTransformer;
import unnamed.Profile;
import unnamed.StringTransformer;
import android.support.v7.content.res.AppCompatResources;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditProfileActivity extends BaseActivity<EditProfileViewContract> {

    /**
     * Single static Companion object; its class declares nothing but constructors, so it carries
     * no state.
     */
    public static final EditProfileActivity.Companion Companion = new EditProfileActivity.Companion((DefaultConstructorMarker)null);
    /**
     * No code in this class assigns it; every read goes through getWireframe, so the email click,
     * openChangePhone and onOpenOptions handlers fail until it is set.
     */
    public EditProfileNavigator wireframe;
    /**
     * Created on the first _$_findCachedViewById call and keyed by view id; it is never cleared,
     * so it assumes the content view set in onCreate is not replaced.
     */
    private HashMap _$_findViewCache;
    /**
     * Set by runOvoCountdown and kept only so onDestroy can cancel the timer; null until the first
     * countdown starts.
     */
    private CountDownTimer ovoCountdown;
    /**
     * The dialog that shows the countdown; held so onDestroy can dismiss it if the activity is
     * destroyed while it is open.
     */
    private ProgressDialog ovoProgressDialog;

    // Static entry points used by the listeners below.
    public static final void submitForm(EditProfileActivity activity) {
        // Reached from the save click and from the OK button of the discard dialog.
        activity.validateForm();
    }

    /**
     * timeout is in seconds; runOvoCountdown multiplies it by 1000 for the timer.
     */
    public static final void startOvoCountdown(EditProfileActivity activity, long timeout) {
        activity.runOvoCountdown(timeout);
    }

    /**
     * Used for the old, new and repeat password fields alike; the layout passed in decides where
     * the error appears.
     */
    public static final void validatePasswordField(EditProfileActivity activity, TextInputLayout inputLayout, String password) {
        activity.validatePasswordLayout(inputLayout, password);
    }

    public static final void validateOvoId(EditProfileActivity activity, String id) {
        activity.checkOvoId(id);
    }

    /**
     * Applies only the equality rule between the new and repeat fields, never the length rule.
     */
    public static final void validatePasswordRepeat(EditProfileActivity activity) {
        activity.checkPasswordRepeat();
    }

    public static final void validateName(EditProfileActivity activity, String name) {
        activity.checkName(name);
    }

    public static final void showSuccessDialog(EditProfileActivity activity) {
        activity.buildSuccessDialog();
    }

    public static final void showErrorDialog(EditProfileActivity activity, String message) {
        activity.buildErrorDialog(message);
    }

    /**
     * The wireframe field must be assigned before any navigation. When it is null, Intrinsics.throwUninitializedPropertyAccessException is called
     * with the field name before returning.
     */
    public final EditProfileNavigator getWireframe() {
        EditProfileNavigator navigator = this.wireframe;
        if(navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }

        return navigator;
    }

    /**
     * The order of the calls below matters: the layout first, then the output and input
     * subscriptions, then the load request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any _$_findCachedViewById call, since those lookups use findViewById on
        // this layout.
        this.setContentView(R.layout.activity_profile_edit);
        this.bindViewModel();
        this.bindClicks();
        // Runs after both bind calls so the profile subscription and the text-change listeners
        // already exist when loading is requested.
        this.getViewModel().inputs().loadProfile();
        TextView genderTextView = (TextView)this._$_findCachedViewById(R.id.editProfileGender);
        Context context = this;
        // Puts the arrow drawable in the right-hand slot (the parameters are left, top, right,
        // bottom) of the gender view; the next line does the same for the birth date view, both of
        // which are tapped to pick a value in bindClicks.
        genderTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.mm_ico_arrow_top_small), null);
        ((TextView)this._$_findCachedViewById(R.id.editProfileBirthDate)).setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.mm_ico_arrow_top_small), null);
    }

    /**
     * super.onBackPressed is not called, so the back key never closes the screen directly; only
     * the choices in confirmDiscard do.
     */
    @Override
    public void onBackPressed() {
        this.confirmDiscard();
    }

    /**
     * Each click or text stream is subscribed and its Disposable joins getDisposables(); each
     * checkExpressionValueIsNotNull call only asserts that subscribe returned an object, its text
     * being the message used if it did not.
     */
    private final void bindClicks() {
        // The on-screen back icon reuses onBackPressed, so it too opens the discard dialog instead
        // of finishing.
        Disposable backDisposable = RxView.clicks((AppCompatImageView)this._$_findCachedViewById(R.id.editProfileBack)).subscribe((Consumer)(new Consumer<Object>() {
            @Override
            public final void accept(Object ignored) {
                EditProfileActivity.this.onBackPressed();
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(backDisposable, "RxView.clicks(editProfil…essed()\n                }");
        DisposableKt.addTo(backDisposable, this.getDisposables());
        // Save starts the full check chain; nothing is sent unless both the name check in
        // validateForm and validatePasswordForm pass.
        Disposable saveDisposable = RxView.clicks((TextView)this._$_findCachedViewById(R.id.editProfileSave)).subscribe((Consumer)(new Consumer<Object>() {
            @Override
            public final void accept(Object ignored) {
                EditProfileActivity.submitForm(EditProfileActivity.this);
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(saveDisposable, "RxView.clicks(editProfil…idate()\n                }");
        DisposableKt.addTo(saveDisposable, this.getDisposables());
        // Passes the currently displayed email text to the navigator; getWireframe throws here if
        // wireframe was never assigned.
        Disposable emailDisposable = RxView.clicks((AppCompatImageView)this._$_findCachedViewById(R.id.editProfileEmailChange)).subscribe((Consumer)(new Consumer<Object>() {
            @Override
            public final void accept(Object ignored) {
                EditProfileNavigator navigator = EditProfileActivity.this.getWireframe();
                EditProfileActivity activity = EditProfileActivity.this;
                TextView emailView = (TextView)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileEmail);
                Intrinsics.checkExpressionValueIsNotNull(emailView, "editProfileEmail");
                navigator.navigateToChangeEmail(activity, emailView.getText().toString());
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(emailDisposable, "RxView.clicks(editProfil…ring())\n                }");
        DisposableKt.addTo(emailDisposable, this.getDisposables());
        // The phone change is not opened here: the text goes to the view model, and navigation
        // happens only when its openChangePhone output emits, which bindViewModel handles.
        Disposable phoneDisposable = RxView.clicks((AppCompatImageView)this._$_findCachedViewById(R.id.editProfilePhoneChange)).subscribe((Consumer)(new Consumer<Object>() {
            @Override
            public final void accept(Object ignored) {
                EditProfileActivity.this.getViewModel().inputs().changePhone(((TextView)EditProfileActivity.this._$_findCachedViewById(R.id.editProfilePhone)).getText().toString());
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(phoneDisposable, "RxView.clicks(editProfil…ring())\n                }");
        DisposableKt.addTo(phoneDisposable, this.getDisposables());
        // Hands the displayed gender label to the view model; this handler opens no picker itself.
        Disposable genderDisposable = RxView.clicks((TextView)this._$_findCachedViewById(R.id.editProfileGender)).subscribe((Consumer)(new Consumer<Object>() {
            @Override
            public final void accept(Object ignored) {
                EditProfileActivity.this.getViewModel().inputs().changeGender(((TextView)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileGender)).getText().toString());
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(genderDisposable, "RxView.clicks(editProfil…ring())\n                }");
        DisposableKt.addTo(genderDisposable, this.getDisposables());
        // Opens a date picker seeded from the field's text, then writes the chosen date back as
        // day/month/year text.
        Disposable birthDisposable = RxView.clicks((TextView)this._$_findCachedViewById(R.id.editProfileBirthDate)).subscribe((Consumer)(new Consumer<Object>() {
            @Override
            public final void accept(Object ignored) {
                Calendar calendar = Calendar.getInstance();
                TextView birthDateView = (TextView)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileBirthDate);
                Intrinsics.checkExpressionValueIsNotNull(birthDateView, "editProfileBirthDate");
                boolean hasDate;
                int year;
                int month;
                int day;
                // Any non-empty text is treated as a date and parsed with the dd/MM/yyyy pattern
                // that the profile binding and onDateSet also write.
                if(birthDateView.getText().toString().length() > 0) {
                    hasDate = true;
                } else {
                    hasDate = false;
                }

                if(hasDate) {
                    TextView currentDateView = (TextView)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileBirthDate);
                    Intrinsics.checkExpressionValueIsNotNull(currentDateView, "editProfileBirthDate");
                    Date date = StringTransformer.transform(currentDateView.getText().toString(), "dd/MM/yyyy");
                    Intrinsics.checkExpressionValueIsNotNull(calendar, "cal");
                    calendar.setTimeInMillis(date.getTime());
                    // Reads the Calendar YEAR, MONTH and DAY_OF_MONTH fields; MONTH is zero-based,
                    // so "07/03/1985" yields 1985, 2 and 7 here.
                    year = calendar.get(1);
                    month = calendar.get(2);
                    day = calendar.get(5);
                } else {
                    // An empty field starts the picker at 1 January 1990, month 0 being January in
                    // the picker's zero-based months.
                    year = 1990;
                    month = 0;
                    day = 1;
                }

                (new DatePickerDialog(EditProfileActivity.this, (DatePickerDialog.OnDateSetListener)(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker picker, int pickedYear, int pickedMonth, int pickedDay) {
                        TextView dateView = (TextView)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileBirthDate);
                        Intrinsics.checkExpressionValueIsNotNull(dateView, "editProfileBirthDate");
                        // pickedMonth is zero-based, hence the +1: picking 5 March 1990 gives
                        // pickedMonth 2 and builds format(5) + "/" + format(3) + "/1990".
                        dateView.setText(NumberTransformer.format(pickedDay) + "/" + NumberTransformer.format(pickedMonth + 1) + "/" + pickedYear);
                    }
                }), year, month, day)).show();
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(birthDisposable, "RxView.clicks(editProfil….show()\n                }");
        DisposableKt.addTo(birthDisposable, this.getDisposables());
        // Only the length rule in checkOvoId stands between this click and verifyOvo.
        Disposable verifyOvoDisposable = RxView.clicks((Button)this._$_findCachedViewById(R.id.editProfileVerifyOvo)).subscribe((Consumer)(new Consumer<Object>() {
            @Override
            public final void accept(Object ignored) {
                EditProfileActivity activity = EditProfileActivity.this;
                EditText ovoIdEdit = (EditText)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileOvoId);
                Intrinsics.checkExpressionValueIsNotNull(ovoIdEdit, "editProfileOvoId");
                EditProfileActivity.validateOvoId(activity, ovoIdEdit.getText().toString());
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(verifyOvoDisposable, "RxView.clicks(editProfil…ring())\n                }");
        DisposableKt.addTo(verifyOvoDisposable, this.getDisposables());
        // RxTextView.textChanges emits the current text as soon as it is subscribed, so checkName
        // runs once here with whatever the field holds, showing the empty-name error if it is
        // empty, and again whenever the profile binding calls setText; both scheduler calls keep
        // the work on the main thread, where the views are touched.
        Disposable nameDisposable = RxTextView.textChanges((EditText)this._$_findCachedViewById(R.id.editProfileName)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).map(NameTextMapper.INSTANCE).subscribe((Consumer)(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                EditProfileActivity activity = EditProfileActivity.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                EditProfileActivity.validateName(activity, it);
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(nameDisposable, "RxTextView.textChanges(e…ame(it)\n                }");
        DisposableKt.addTo(nameDisposable, this.getDisposables());
        // The old password gets only the length rule; it is never compared with the other two
        // fields.
        Disposable oldPassDisposable = RxTextView.textChanges((TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordOld)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).map(OldPasswordTextMapper.INSTANCE).subscribe((Consumer)(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                EditProfileActivity activity = EditProfileActivity.this;
                TextInputLayout passwordLayout = (RightErrorPosTextInputLayout)EditProfileActivity.this._$_findCachedViewById(R.id.editProfilePasswordOldLayout);
                Intrinsics.checkExpressionValueIsNotNull(passwordLayout, "editProfilePasswordOldLayout");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                EditProfileActivity.validatePasswordField(activity, passwordLayout, it);
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(oldPassDisposable, "RxTextView.textChanges(e…ut, it)\n                }");
        DisposableKt.addTo(oldPassDisposable, this.getDisposables());
        Disposable newPassDisposable = RxTextView.textChanges((TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordNew)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).map(NewPasswordTextMapper.INSTANCE).subscribe((Consumer)(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                // The equality check runs before the new field's own length check;
                // checkPasswordRepeat can set the repeat field's error but never clears it.
                EditProfileActivity.validatePasswordRepeat(EditProfileActivity.this);
                EditProfileActivity activity = EditProfileActivity.this;
                TextInputLayout passwordLayout = (RightErrorPosTextInputLayout)EditProfileActivity.this._$_findCachedViewById(R.id.editProfilePasswordNewLayout);
                Intrinsics.checkExpressionValueIsNotNull(passwordLayout, "editProfilePasswordNewLayout");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                EditProfileActivity.validatePasswordField(activity, passwordLayout, it);
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(newPassDisposable, "RxTextView.textChanges(e…ut, it)\n                }");
        DisposableKt.addTo(newPassDisposable, this.getDisposables());
        // Same pattern as the other password fields, applied to the repeat field and its layout.
        Disposable rePassDisposable = RxTextView.textChanges((TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordRepeat)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).map(RepeatPasswordTextMapper.INSTANCE).subscribe((Consumer)(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                EditProfileActivity activity = EditProfileActivity.this;
                TextInputLayout passwordLayout = (RightErrorPosTextInputLayout)EditProfileActivity.this._$_findCachedViewById(R.id.editProfilePasswordRepeatLayout);
                Intrinsics.checkExpressionValueIsNotNull(passwordLayout, "editProfilePasswordRepeatLayout");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // Length check first, equality second: validatePasswordField may clear the repeat
                // error, so the mismatch check must run afterwards or its error would be wiped.
                // E.g. new "secret12" and repeat "secret1" pass the length rule (7 chars), the
                // error is cleared, then the mismatch error is set.
                EditProfileActivity.validatePasswordField(activity, passwordLayout, it);
                EditProfileActivity.validatePasswordRepeat(EditProfileActivity.this);
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(rePassDisposable, "RxTextView.textChanges(e…sword()\n                }");
        DisposableKt.addTo(rePassDisposable, this.getDisposables());
    }

    /**
     * Subscribes to every view-model output; in onCreate this runs before bindClicks and before
     * loadProfile.
     */
    private final void bindViewModel() {
        Disposable errorDisposable = this.getViewModel().outputs().errorMessage().subscribe((Consumer)(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                // The loading state is switched off before the error dialog appears, so a failed
                // request does not leave the loading indicator up.
                EditProfileActivity.this.toggleLoadingDialog(false);
                EditProfileActivity.showErrorDialog(EditProfileActivity.this, it);
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(errorDisposable, "viewModel.outputs.errorM…led(it)\n                }");
        DisposableKt.addTo(errorDisposable, this.getDisposables());
        // Copies every profile field into the form; once bindClicks has subscribed, setting the
        // name text also fires the name text-change stream and so re-runs checkName.
        Disposable profileDisposable = this.getViewModel().outputs().profile().subscribe((Consumer)(new Consumer<Profile>() {
            @Override
            public final void accept(Profile it) {
                ((NewMMImageView)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileAvatar)).setImageUrlCenterCrop(it.getAvatar());
                ((EditText)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileName)).setText(it.getName());
                TextView field = (TextView)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileEmail);
                Intrinsics.checkExpressionValueIsNotNull(field, "editProfileEmail");
                field.setText(it.getEmail());
                field = (TextView)EditProfileActivity.this._$_findCachedViewById(R.id.editProfilePhone);
                Intrinsics.checkExpressionValueIsNotNull(field, "editProfilePhone");
                field.setText(it.getPhone());
                field = (TextView)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileGender);
                Intrinsics.checkExpressionValueIsNotNull(field, "editProfileGender");
                // A null gender becomes null text, which a TextView shows as empty; otherwise
                // capitalize raises only the first letter, e.g. "female" becomes "Female".
                String gender = it.getGender();
                String displayedGender;
                if(gender != null) {
                    displayedGender = StringsKt.capitalize(gender);
                } else {
                    displayedGender = null;
                }

                field.setText(displayedGender);
                field = (TextView)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileBirthDate);
                Intrinsics.checkExpressionValueIsNotNull(field, "editProfileBirthDate");
                // Formatted with the same dd/MM/yyyy pattern that the birth date click parses, so
                // the displayed text can be read back into the picker.
                Date birthday = it.getBirthday();
                String displayedBirthday;
                if(birthday != null) {
                    displayedBirthday = DateTransformer.format(birthday, "dd/MM/yyyy");
                } else {
                    displayedBirthday = null;
                }

                field.setText(displayedBirthday);
                // The verified-OVO section is shown, and the OVO id filled, only for a verified
                // profile; otherwise the section is hidden and the id field keeps whatever it
                // held.
                if(it.isOvoVerified()) {
                    LinearLayout ovoLayout = (LinearLayout)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileVerifiedOvo);
                    Intrinsics.checkExpressionValueIsNotNull(ovoLayout, "editProfileVerifiedOvo");
                    ovoLayout.setVisibility(View.VISIBLE);
                    ((EditText)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileOvoId)).setText(it.getOvoId());
                } else {
                    LinearLayout ovoLayout = (LinearLayout)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileVerifiedOvo);
                    Intrinsics.checkExpressionValueIsNotNull(ovoLayout, "editProfileVerifiedOvo");
                    ovoLayout.setVisibility(View.GONE);
                }

            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(profileDisposable, "viewModel.outputs.profil…      }\n                }");
        DisposableKt.addTo(profileDisposable, this.getDisposables());
        // The Boolean value is ignored: any emission shows the success dialog, whose OK finishes
        // the activity.
        Disposable editDisposable = this.getViewModel().outputs().onEditSuccess().subscribe((Consumer)(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                EditProfileActivity.showSuccessDialog(EditProfileActivity.this);
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(editDisposable, "viewModel.outputs.onEdit…ccess()\n                }");
        DisposableKt.addTo(editDisposable, this.getDisposables());
        // Second half of the phone-change flow started by the phone click; the emitted string goes
        // to the navigator unchanged.
        Disposable openDisposable = this.getViewModel().outputs().openChangePhone().subscribe((Consumer)(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                EditProfileNavigator navigator = EditProfileActivity.this.getWireframe();
                EditProfileActivity activity = EditProfileActivity.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                navigator.navigateToChangePhone(activity, it);
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(openDisposable, "viewModel.outputs.openCh…is, it)\n                }");
        DisposableKt.addTo(openDisposable, this.getDisposables());
        // The view model sends the wait as a string; OvoCountdownMapper parses it to seconds, so
        // "30" starts a 30-second countdown, while a non-numeric string ends this subscription
        // with the error thrown by parseLong.
        Disposable countdownDisposable = this.getViewModel().outputs().onValidateOvo().map(OvoCountdownMapper.INSTANCE).subscribe((Consumer)(new Consumer<Long>() {
            @Override
            public final void accept(Long it) {
                EditProfileActivity activity = EditProfileActivity.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                EditProfileActivity.startOvoCountdown(activity, it.longValue());
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(countdownDisposable, "viewModel.outputs.onVali…val(it)\n                }");
        DisposableKt.addTo(countdownDisposable, this.getDisposables());
        // Only makes the verified-OVO section visible; the emitted string itself is not used.
        Disposable checkDisposable = this.getViewModel().outputs().onCheckOvo().subscribe((Consumer)(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                LinearLayout ovoLayout = (LinearLayout)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileVerifiedOvo);
                Intrinsics.checkExpressionValueIsNotNull(ovoLayout, "editProfileVerifiedOvo");
                ovoLayout.setVisibility(View.VISIBLE);
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(checkDisposable, "viewModel.outputs.onChec…VISIBLE\n                }");
        DisposableKt.addTo(checkDisposable, this.getDisposables());
        // Declared with a raw Consumer, so each value is cast to Triple: first and third go to
        // showOptionsDialog unchanged and second is unboxed to an int.
        Disposable optionDisposable = this.getViewModel().outputs().onOpenOptions().subscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object value) {
                openOptions((Triple)value);
            }

            public final void openOptions(Triple<String, Integer, String[]> it) {
                EditProfileActivity.this.getWireframe().showOptionsDialog(EditProfileActivity.this, it.getFirst(), ((Number)it.getSecond()).intValue(), it.getThird());
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(optionDisposable, "viewModel.outputs.onOpen….third)\n                }");
        DisposableKt.addTo(optionDisposable, this.getDisposables());
        // Replaces the gender label with the capitalized selection, e.g. "male" becomes "Male";
        // submitProfile later sends this displayed text.
        Disposable genderDisposable = this.getViewModel().outputs().onGenderSelected().subscribe((Consumer)(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                TextView genderView = (TextView)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileGender);
                Intrinsics.checkExpressionValueIsNotNull(genderView, "editProfileGender");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                genderView.setText(StringsKt.capitalize(it));
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(genderDisposable, "viewModel.outputs.onGend…alize()\n                }");
        DisposableKt.addTo(genderDisposable, this.getDisposables());
        // Each Boolean switches the loading state on or off.
        Disposable progressDisposable = this.getViewModel().outputs().progress().subscribe((Consumer)(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                EditProfileActivity activity = EditProfileActivity.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                activity.toggleLoadingDialog(it.booleanValue());
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(progressDisposable, "viewModel.outputs.progre…ate(it)\n                }");
        DisposableKt.addTo(progressDisposable, this.getDisposables());
    }

    /**
     * Checks the name, then delegates to the password checks; a failing name goes to checkName so
     * its error is shown. E.g. "Al" (2 chars) shows the under-3 warning and submits nothing, while
     * "Ali" moves on to validatePasswordForm.
     */
    private final void validateForm() {
        EditText nameEdit = (EditText)this._$_findCachedViewById(R.id.editProfileName);
        Intrinsics.checkExpressionValueIsNotNull(nameEdit, "editProfileName");
        Editable nameText = nameEdit.getText();
        Intrinsics.checkExpressionValueIsNotNull(nameText, "editProfileName.text");
        boolean isEmpty;
        boolean isNotEmpty;
        if(nameText.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        if(!isEmpty) {
            if(nameText.length() > 0) {
                isNotEmpty = true;
            } else {
                isNotEmpty = false;
            }

            if(!isNotEmpty) {
                this.validatePasswordForm();
                return;
            }

            if(nameEdit.getText().toString().length() >= 3) {
                this.validatePasswordForm();
                return;
            }
        }

        // Reached for an empty name or one shorter than 3 characters.
        this.checkName(nameEdit.getText().toString());
    }

    /**
     * Sets the name error text and focus for three cases: empty shows the empty warning, 1 or 2
     * characters show the under-3 warning, and 3 or more clear the error to an empty string.
     * Called live from the text-change stream and from validateForm.
     */
    private final void checkName(String name) {
        CharSequence nameChars = name;
        boolean isEmpty;
        boolean isNotEmpty;
        TextView errorView;
        if(nameChars.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        if(isEmpty) {
            ((EditText)this._$_findCachedViewById(R.id.editProfileName)).requestFocus();
            errorView = (TextView)this._$_findCachedViewById(R.id.editProfileNameError);
            Intrinsics.checkExpressionValueIsNotNull(errorView, "editProfileNameError");
            errorView.setText(this.getString(R.string.edit_profile_warn_name_empty));
        } else {
            if(nameChars.length() > 0) {
                isNotEmpty = true;
            } else {
                isNotEmpty = false;
            }

            if(isNotEmpty && name.length() < 3) {
                ((EditText)this._$_findCachedViewById(R.id.editProfileName)).requestFocus();
                errorView = (TextView)this._$_findCachedViewById(R.id.editProfileNameError);
                Intrinsics.checkExpressionValueIsNotNull(errorView, "editProfileNameError");
                errorView.setText(this.getString(R.string.edit_profile_warn_name_lower_3));
            } else {
                errorView = (TextView)this._$_findCachedViewById(R.id.editProfileNameError);
                Intrinsics.checkExpressionValueIsNotNull(errorView, "editProfileNameError");
                errorView.setText("");
            }
        }

    }

    /**
     * Live length rule for one password field: empty text clears the error, so an untouched field
     * is not flagged; 1 to 5 characters show the minimum warning ("abc" does); 6 or more clear it.
     * The stricter empty checks happen only in validatePasswordForm.
     */
    private final void validatePasswordLayout(TextInputLayout inputLayout, String password) {
        boolean isEmpty;
        if(password.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        if(isEmpty) {
            inputLayout.setError(null);
        } else if(password.length() < 6) {
            inputLayout.setError(this.getString(R.string.change_password_invalid_minimum));
        } else {
            inputLayout.setError(null);
        }

    }

    /**
     * Compares new and repeat text with Intrinsics.areEqual and sets the mismatch error on the
     * repeat layout when they differ; equal text leaves any existing error in place.
     */
    private final void checkPasswordRepeat() {
        TextInputEditText newPassEdit = (TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordNew);
        Intrinsics.checkExpressionValueIsNotNull(newPassEdit, "editProfilePasswordNew");
        String newPassword = newPassEdit.getText().toString();
        TextInputEditText rePassEdit = (TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordRepeat);
        Intrinsics.checkExpressionValueIsNotNull(rePassEdit, "editProfilePasswordRepeat");
        if(!Intrinsics.areEqual(newPassword, rePassEdit.getText().toString())) {
            RightErrorPosTextInputLayout repeatLayout = (RightErrorPosTextInputLayout)this._$_findCachedViewById(R.id.editProfilePasswordRepeatLayout);
            Intrinsics.checkExpressionValueIsNotNull(repeatLayout, "editProfilePasswordRepeatLayout");
            repeatLayout.setError(this.getString(R.string.change_password_invalid_diff));
        }

    }

    /**
     * Final password gate before submitProfile; it reads the three fields fresh rather than
     * relying on errors set by the live checks.
     */
    private final void validatePasswordForm() {
        TextInputEditText oldPassEdit = (TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordOld);
        Intrinsics.checkExpressionValueIsNotNull(oldPassEdit, "editProfilePasswordOld");
        TextInputEditText newPassEdit = (TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordNew);
        Intrinsics.checkExpressionValueIsNotNull(newPassEdit, "editProfilePasswordNew");
        TextInputEditText rePassEdit = (TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordRepeat);
        Intrinsics.checkExpressionValueIsNotNull(rePassEdit, "editProfilePasswordRepeat");
        boolean oldEmpty;
        if(oldPassEdit.getText().toString().length() == 0) {
            oldEmpty = true;
        } else {
            oldEmpty = false;
        }

        // All three fields empty means no password change: the profile is submitted with empty old
        // and new password strings.
        if(oldEmpty) {
            boolean newEmpty;
            if(newPassEdit.getText().toString().length() == 0) {
                newEmpty = true;
            } else {
                newEmpty = false;
            }

            if(newEmpty) {
                boolean repeatEmpty;
                if(rePassEdit.getText().toString().length() == 0) {
                    repeatEmpty = true;
                } else {
                    repeatEmpty = false;
                }

                if(repeatEmpty) {
                    this.submitProfile();
                    return;
                }
            }
        }

        // Otherwise the first failing rule wins, in this order: empty old, new, repeat; then under
        // 6 characters for old, new, repeat; then new differing from repeat. The failing field
        // gets focus and an error, and nothing is submitted. E.g. old "secret1", new "abc", repeat
        // "abc" stops at the new-field minimum error.
        if(oldPassEdit.getText().toString().length() == 0) {
            ((TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordOld)).requestFocus();
            RightErrorPosTextInputLayout oldLayout = (RightErrorPosTextInputLayout)this._$_findCachedViewById(R.id.editProfilePasswordOldLayout);
            Intrinsics.checkExpressionValueIsNotNull(oldLayout, "editProfilePasswordOldLayout");
            oldLayout.setError(this.getString(R.string.change_password_empty));
        } else if(newPassEdit.getText().toString().length() == 0) {
            ((TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordNew)).requestFocus();
            RightErrorPosTextInputLayout newLayout = (RightErrorPosTextInputLayout)this._$_findCachedViewById(R.id.editProfilePasswordNewLayout);
            Intrinsics.checkExpressionValueIsNotNull(newLayout, "editProfilePasswordNewLayout");
            newLayout.setError(this.getString(R.string.change_password_empty));
        } else if(rePassEdit.getText().toString().length() == 0) {
            ((TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordRepeat)).requestFocus();
            RightErrorPosTextInputLayout repeatLayout = (RightErrorPosTextInputLayout)this._$_findCachedViewById(R.id.editProfilePasswordRepeatLayout);
            Intrinsics.checkExpressionValueIsNotNull(repeatLayout, "editProfilePasswordRepeatLayout");
            repeatLayout.setError(this.getString(R.string.change_password_empty));
        } else if(oldPassEdit.getText().toString().length() < 6) {
            ((TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordOld)).requestFocus();
            RightErrorPosTextInputLayout oldLayout = (RightErrorPosTextInputLayout)this._$_findCachedViewById(R.id.editProfilePasswordOldLayout);
            Intrinsics.checkExpressionValueIsNotNull(oldLayout, "editProfilePasswordOldLayout");
            oldLayout.setError(this.getString(R.string.change_password_invalid_minimum));
        } else if(newPassEdit.getText().toString().length() < 6) {
            ((TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordNew)).requestFocus();
            RightErrorPosTextInputLayout newLayout = (RightErrorPosTextInputLayout)this._$_findCachedViewById(R.id.editProfilePasswordNewLayout);
            Intrinsics.checkExpressionValueIsNotNull(newLayout, "editProfilePasswordNewLayout");
            newLayout.setError(this.getString(R.string.change_password_invalid_minimum));
        } else if(rePassEdit.getText().toString().length() < 6) {
            ((TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordRepeat)).requestFocus();
            RightErrorPosTextInputLayout repeatLayout = (RightErrorPosTextInputLayout)this._$_findCachedViewById(R.id.editProfilePasswordRepeatLayout);
            Intrinsics.checkExpressionValueIsNotNull(repeatLayout, "editProfilePasswordRepeatLayout");
            repeatLayout.setError(this.getString(R.string.change_password_invalid_minimum));
        } else {
            String newPassword = newPassEdit.getText().toString();
            if(!Intrinsics.areEqual(newPassword, rePassEdit.getText().toString())) {
                ((TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordRepeat)).requestFocus();
                RightErrorPosTextInputLayout repeatLayout = (RightErrorPosTextInputLayout)this._$_findCachedViewById(R.id.editProfilePasswordRepeatLayout);
                Intrinsics.checkExpressionValueIsNotNull(repeatLayout, "editProfilePasswordRepeatLayout");
                repeatLayout.setError(this.getString(R.string.change_password_invalid_diff));
            } else {
                // Every rule passed: the errors on all three layouts are cleared before
                // submitting, since the live checks may have left some set.
                RightErrorPosTextInputLayout passwordLayout = (RightErrorPosTextInputLayout)this._$_findCachedViewById(R.id.editProfilePasswordOldLayout);
                Intrinsics.checkExpressionValueIsNotNull(passwordLayout, "editProfilePasswordOldLayout");
                CharSequence noError = null;
                passwordLayout.setError(noError);
                passwordLayout = (RightErrorPosTextInputLayout)this._$_findCachedViewById(R.id.editProfilePasswordNewLayout);
                Intrinsics.checkExpressionValueIsNotNull(passwordLayout, "editProfilePasswordNewLayout");
                passwordLayout.setError(noError);
                passwordLayout = (RightErrorPosTextInputLayout)this._$_findCachedViewById(R.id.editProfilePasswordRepeatLayout);
                Intrinsics.checkExpressionValueIsNotNull(passwordLayout, "editProfilePasswordRepeatLayout");
                passwordLayout.setError(noError);
                this.submitProfile();
            }
        }

    }

    /**
     * Accepts an OVO id of 10 or more characters and sends it to verifyOvo with the error text
     * cleared; shorter ids, empty included, only show the minimum warning. E.g. a 9-digit id never
     * reaches the view model.
     */
    private final void checkOvoId(String id) {
        if(id.length() < 10) {
            TextView errorView = (TextView)this._$_findCachedViewById(R.id.editProfileOvoIdError);
            errorView.requestFocus();
            errorView = (TextView)this._$_findCachedViewById(R.id.editProfileOvoIdError);
            Intrinsics.checkExpressionValueIsNotNull(errorView, "editProfileOvoIdError");
            errorView.setText(this.getString(R.string.verify_ovo_invalid_minimum));
        } else {
            TextView errorView = (TextView)this._$_findCachedViewById(R.id.editProfileOvoIdError);
            Intrinsics.checkExpressionValueIsNotNull(errorView, "editProfileOvoIdError");
            errorView.setText("");
            this.getViewModel().inputs().verifyOvo(id);
        }

    }

    /**
     * Sends the edit only when the phone or the email field holds text; with both empty it returns
     * without showing any message.
     */
    private final void submitProfile() {
        TextView phoneView = (TextView)this._$_findCachedViewById(R.id.editProfilePhone);
        Intrinsics.checkExpressionValueIsNotNull(phoneView, "editProfilePhone");
        boolean hasContact;
        int hasEmail;
        boolean hasPhone;
        if(phoneView.getText().toString().length() > 0) {
            hasPhone = true;
        } else {
            hasPhone = false;
        }

        // hasContact ends true when the phone has text, or when it does not but the email does;
        // the labelled break skips the true assignment only when both are empty.
        contactCheck: {
            if(!hasPhone) {
                TextView emailView = (TextView)this._$_findCachedViewById(R.id.editProfileEmail);
                Intrinsics.checkExpressionValueIsNotNull(emailView, "editProfileEmail");
                if(emailView.getText().toString().length() > 0) {
                    hasEmail = 1;
                } else {
                    hasEmail = 0;
                }

                if(hasEmail == 0) {
                    hasContact = false;
                    break contactCheck;
                }
            }

            hasContact = true;
        }

        if(hasContact) {
            // Passes the displayed text as it stands: gender capitalized, birth date as dd/MM/yyyy
            // or empty, passwords empty when no change was asked for. The repeat field is not sent
            // because validatePasswordForm already required it to equal the new one.
            EditProfileViewContract.Inputs inputs = this.getViewModel().inputs();
            EditText nameEdit = (EditText)this._$_findCachedViewById(R.id.editProfileName);
            Intrinsics.checkExpressionValueIsNotNull(nameEdit, "editProfileName");
            String name = nameEdit.getText().toString();
            TextView genderView = (TextView)this._$_findCachedViewById(R.id.editProfileGender);
            Intrinsics.checkExpressionValueIsNotNull(genderView, "editProfileGender");
            String gender = genderView.getText().toString();
            TextView birthDateView = (TextView)this._$_findCachedViewById(R.id.editProfileBirthDate);
            Intrinsics.checkExpressionValueIsNotNull(birthDateView, "editProfileBirthDate");
            String birthDate = birthDateView.getText().toString();
            TextInputEditText oldPasswordEdit = (TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordOld);
            Intrinsics.checkExpressionValueIsNotNull(oldPasswordEdit, "editProfilePasswordOld");
            String oldPassword = oldPasswordEdit.getText().toString();
            TextInputEditText newPasswordEdit = (TextInputEditText)this._$_findCachedViewById(R.id.editProfilePasswordNew);
            Intrinsics.checkExpressionValueIsNotNull(newPasswordEdit, "editProfilePasswordNew");
            inputs.editProfile(name, gender, birthDate, oldPassword, newPasswordEdit.getText().toString());
        }

    }

    /**
     * Error dialog whose OK runs DismissListener, which does nothing more, so the activity stays
     * open for another attempt.
     */
    private final void buildErrorDialog(String message) {
        (new AlertDialog2(this, this.getString(R.string.failed), message)).setOkText(this.getString(R.string.close)).setOkListener((AlertDialog2.Callback)(new DismissListener())).show();
    }

    /**
     * Success dialog; its OK finishes the activity.
     */
    private final void buildSuccessDialog() {
        (new AlertDialog2(this, this.getString(R.string.success), this.getString(R.string.edit_profile_success_message))).setOkText(this.getString(R.string.close)).setOkListener((AlertDialog2.Callback)(new AlertDialog2.Callback() {
            @Override
            public void onResult(Object... values) {
                Intrinsics.checkParameterIsNotNull(values, "values");
                EditProfileActivity.this.finish();
            }
        })).show();
    }

    /**
     * The isFinishing guard keeps a dialog from being built for an activity already closing. The
     * OK (yes) button runs submitForm, so the edits go through validation and are submitted if
     * they pass; the cancel (no) button finishes without saving.
     */
    private final void confirmDiscard() {
        if(!this.isFinishing()) {
            (new AlertDialog2(this, this.getString(R.string.discard), this.getString(R.string.edit_profile_warn_change_message))).setOkText(this.getString(R.string.yes)).setCancelText(this.getString(R.string.no)).setOkListener((AlertDialog2.Callback)(new AlertDialog2.Callback() {
                @Override
                public void onResult(Object... values) {
                    Intrinsics.checkParameterIsNotNull(values, "values");
                    EditProfileActivity.submitForm(EditProfileActivity.this);
                }
            })).setCancelListener((AlertDialog2.Callback)(new AlertDialog2.Callback() {
                @Override
                public void onResult(Object... values) {
                    Intrinsics.checkParameterIsNotNull(values, "values");
                    EditProfileActivity.this.finish();
                }
            })).show();
        }

    }

    /**
     * Shows an indeterminate progress dialog and starts a timer of timeout seconds that ticks each
     * second; when it ends, the OVO id is checked through the view model.
     */
    private final void runOvoCountdown(long timeout) {
        // The dialog starts with an empty title and message; the first tick fills the message.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "", true);
        this.ovoProgressDialog = progressDialog;
        this.ovoCountdown = (new CountDownTimer(timeout * (long)1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows only the seconds within the current minute: for a 30-second timeout the
                // first tick at about 30000 ms gives 30, while for 75 seconds it gives 75000 %
                // 60000 / 1000 = 15.
                int seconds = (int)(millisUntilFinished % (long)60000 / (long)1000);
                progressDialog.setMessage("Verifikasi dalam " + seconds + " detik");
            }

            @Override
            public void onFinish() {
                EditProfileViewContract.Inputs inputs = EditProfileActivity.this.getViewModel().inputs();
                EditText ovoIdEdit = (EditText)EditProfileActivity.this._$_findCachedViewById(R.id.editProfileOvoId);
                Intrinsics.checkExpressionValueIsNotNull(ovoIdEdit, "editProfileOvoId");
                // Reads the id field when the wait ends, so text edited during the countdown is
                // what gets checked.
                inputs.checkOvo(ovoIdEdit.getText().toString());
                progressDialog.dismiss();
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onFinish from calling checkOvo after the activity is gone.
        if(this.ovoCountdown != null) {
            this.ovoCountdown.cancel();
        }

        // Dismissing keeps the dialog window from staying attached to a destroyed activity.
        if(this.ovoProgressDialog != null) {
            this.ovoProgressDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing. Without data no option is
        // selected, and a missing extra selects index 0.
        if(100 == requestCode && RESULT_OK == resultCode) {
            if(data != null) {
                int selectedOption = data.getIntExtra("PickerActivity.EXTRA_RESULT_SELECTED_OPTION", 0);
                this.getViewModel().inputs().selectOption(selectedOption);
            }
        } else if(790 == requestCode && RESULT_OK == resultCode) {
            // Code 790 with RESULT_OK reloads the profile, so the form is refilled through the
            // profile output.
            this.getViewModel().inputs().loadProfile();
        }

    }

    // Caches view lookups by id.
    public View _$_findCachedViewById(int id) {
        // The map is created lazily on the first lookup.
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        // A null result is also stored, but get then returns null again, so a missing view is
        // looked up anew on every call.
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is unused; it only selects this public constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
