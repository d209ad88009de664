/*
 * Backs a forgot-password screen by validating an email-or-phone input, reading an account URL
 * from a cached app-init object, running a forgot-password use case and pushing every result to
 * the view through PublishSubjects. The view must call onLoginClicked before
 * onForgotPasswordClicked, because only onLoginClicked sets accountUrl and no request starts while
 * it is null. The asynchronous reply reaches an inner observer that clears the loading flag and
 * emits either the reply's message or a countdown. A nested factory builds the view model from the
 * same two dependencies.
 */
package com.lordarix.mmandroid.login.forgotpassword;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.util.Patterns;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ForgotPassword;

import unnamed.ForgotPasswordUseCase;
import unnamed.ForgotPasswordViewModel2;
import unnamed.ForgotPasswordViewModel2.ForgotPasswordInputs;
import unnamed.ForgotPasswordViewModel2.ForgotPasswordOutputs;
import unnamed.AppInitCache;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import unnamed.ThrowableMessagesKt;

public final class ForgotPasswordViewModel extends ViewModel implements ForgotPasswordViewModel2, ForgotPasswordInputs, ForgotPasswordOutputs {

  private final AppInitCache appInitCache;
  private final ForgotPasswordUseCase forgotPasswordUseCase;
  private final PublishSubject<String> serverErrorSubject;
  /**
   * PublishSubjects replay nothing, so a view that subscribes after an emission misses it.
   */
  private final PublishSubject<Boolean> loadingSubject;
  private final PublishSubject<String> messageSubject;
  private final PublishSubject<String> validationErrorSubject;
  private final PublishSubject<Integer> countdownSubject;
  private final PublishSubject<Pair<String, String>> resultSubject;

  /**
   * Stays null until onLoginClicked runs, and again if any link in the cached app-init chain is
   * missing.
   */
  private String accountUrl;
  private String inputEmail;

  public ForgotPasswordViewModel(AppInitCache appInitCache, ForgotPasswordUseCase forgotPasswordUseCase) {

    this.appInitCache = appInitCache;
    this.forgotPasswordUseCase = forgotPasswordUseCase;
    serverErrorSubject = PublishSubject.create();
    validationErrorSubject = PublishSubject.create();
    loadingSubject = PublishSubject.create();
    messageSubject = PublishSubject.create();
    countdownSubject = PublishSubject.create();
    resultSubject = PublishSubject.create();

    // Starting empty keeps validateInput free of null, so it reports the required-field message
    // until emailChanged supplies text.
    inputEmail = "";
  }

  @Override public ForgotPasswordInputs inputs() {

    return this;
  }

  @Override public ForgotPasswordOutputs outputs() {

    return this;
  }

  @Override public Observable<String> errorMessage() {

    return serverErrorSubject;
  }

  @Override public Observable<String> successMessage() {

    // Emits the validation subject: an empty string means the input passed, and any other string
    // is the validation error to show.
    return validationErrorSubject;
  }

  @Override public Observable<Boolean> loading() {

    return loadingSubject;
  }

  @Override public Observable<String> title() {

    return messageSubject;
  }

  @Override public Observable<Integer> resultCode() {

    // Emits the countdown taken from replies for phone numbers.
    return countdownSubject;
  }

  @Override public Observable<Pair<String, String>> emailAndPassword() {

    return resultSubject;
  }

  @Override public void onCleared() {
    forgotPasswordUseCase.dispose();
    super.onCleared();
  }

  @Override public void onLoginClicked() {

    // Clears any server error left on screen before the URL is looked up.
    serverErrorSubject.onNext("");

    AppInit app = appInitCache.getAppInitCache();
    // Each step of the chain is null-checked so a partly filled cache yields null instead of
    // throwing.
    String url = app != null && app.getServiceUrl() != null && app.getServiceUrl().getAccount() != null ?
        app.getServiceUrl().getAccount().getUrl() :
        null;
    accountUrl = url;
  }

  @Override public void emailChanged(String hpEmail) {

    inputEmail = hpEmail;
    // Validating on every change keeps the validation stream current while the user types.
    validateInput();
  }

  @Override public void onForgotPasswordClicked() {

    // validateInput runs first, so its message is emitted even when accountUrl is still null and
    // no request is made.
    if (validateInput() && accountUrl != null) {
      serverErrorSubject.onNext("");
      loadingSubject.onNext(true);
      forgotPasswordUseCase.execute(new ForgotPasswordObserver(),
          new ForgotPasswordUseCase.ForgotPasswordParams(accountUrl, inputEmail));
    }
  }

  @Override public void passwordChanged(String message) {

    // Pairs the given message with the current input, whether or not that input has passed
    // validation.
    resultSubject.onNext(new Pair<String, String>(message, inputEmail));
  }

  private boolean validateInput() {

    boolean valid = false;

    if (inputEmail.length() == 0) {
      validationErrorSubject.onNext("Wajib diisi");
    } else if (Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()
        || isValidPhone(inputEmail)) {
      validationErrorSubject.onNext("");
      valid = true;
    } else {
      validationErrorSubject.onNext("Format Email/Nomor Handphone tidak sesuai. Silakan cek kembali");
    }

    return valid;
  }

  // Phone number: 6 to 14 characters starting with "0"
  private boolean isValidPhone(String phone) {

    // Only length and the leading character are checked: "0812345" (7 characters) passes,
    // "812345678" fails, and "0abcdef" also passes because digits are not checked.
    return (phone.length() <= 14
        && phone.length() >= 6
        && (phone.subSequence(0, 1).toString().equals("0")));
  }

  public final class ForgotPasswordObserver extends DisposableSingleObserver<ForgotPassword> {

    @Override public void onSuccess(ForgotPassword forgotPassword) {

      handleResponse(forgotPassword);
    }

    @Override public void onError(Throwable e) {

      // Resets loading so the view does not stay busy after a failed request.
      loadingSubject.onNext(false);
      serverErrorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
    }

    public void handleResponse(ForgotPassword forgotPassword) {

      loadingSubject.onNext(false);

      // Email takes priority over phone; when both are empty, only the loading reset is emitted.
      if (forgotPassword.getEmail().length() > 0) {
        messageSubject.onNext(forgotPassword.getMessage());
      } else if (forgotPassword.getPhone().length() > 0) {
        countdownSubject.onNext(forgotPassword.getCountdown());
      }
    }
  }

  public static final class Factory implements ViewModelProvider.Factory {

    private final AppInitCache appInitCache;
    private final ForgotPasswordUseCase forgotPasswordUseCase;

    public Factory(AppInitCache appInitCache, ForgotPasswordUseCase forgotPasswordUseCase) {

      this.appInitCache = appInitCache;
      this.forgotPasswordUseCase = forgotPasswordUseCase;
    }

    @Override public <T extends ViewModel> T create(Class<T> modelClass) {

      // isAssignableFrom also accepts a request for ViewModel itself, since
      // ForgotPasswordViewModel is assignable to it.
      if (modelClass.isAssignableFrom(ForgotPasswordViewModel.class)) {
        //noinspection unchecked
        return (T) new ForgotPasswordViewModel(appInitCache, forgotPasswordUseCase);
      }
      throw new IllegalArgumentException("Unknown ViewModel class");
    }
  }
}
