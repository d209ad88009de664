/*
 * Runs a six-slot one-time-code screen over RxJava subjects. submitOtp must be called first: it
 * records the flow type, phone, password and name, and looks up the account service URL from the
 * cached app init. While that URL is null, resendOtp, goBack and performLogin do nothing.
 * showError fills digit slots and reports whether the code is complete. goBack joins and validates
 * the code, and resendOtp requests a new one. Each request emits an empty error and true on
 * loading; the nested observers emit false on loading and route results to the output subjects.
 */
package com.lordarix.mmandroid.login.otpverification;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.Login;
import com.lordarix.mmauth.model.SendOtp;
import com.lordarix.mmauth.model.ServiceUrl;
import com.lordarix.mmauth.model.ValidateOtp;

import unnamed.AnalyticsTracker;
import unnamed.TrackingConstants;
import unnamed.LoginEventPayload;
import unnamed.NewSessionPayloadBuilder;
import unnamed.UserProfileAnalyticPayloadBuilder;
import unnamed.ThrowableMessagesKt;
import unnamed.OtpVerificationContract;
import unnamed.LoginUseCase;
import unnamed.SendOtpUseCase;
import unnamed.ValidateOtpUseCase;
import unnamed.AppInitCache;
import unnamed.SessionCache;
import unnamed.IdentifierCache;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;

/**
 * Returns itself from inputs() and outputs(), so the view talks to one object through both
 * interfaces and each output getter hands out the backing subject directly.
 */
public final class OtpVerificationViewModel extends ViewModel implements OtpVerificationContract, OtpVerificationContract.Inputs, OtpVerificationContract.Outputs {
   private final AppInitCache appInitCache;
   /**
    * Stays null until submitOtp finds a non-null chain from app init through service URL to
    * account host; every request path checks it first.
    */
   private String accountUrl;
   /**
    * Must be VALUE_FROM_EDIT, VALUE_FROM_REGISTER or VALUE_FROM_FORGOT to start a request. It
    * starts as an empty string, which matches none. A null value would throw at hashCode in the
    * switches.
    */
   private String verificationType;
   private String phone;
   private String password;
   private String name;
   private String otpCode;
   /**
    * One entry per code slot, replaced by showError and joined in index order by goBack.
    */
   private String[] codeDigits;
   private final ValidateOtpUseCase validateOtpUseCase;
   private final LoginUseCase loginUseCase;
   private final AnalyticsTracker analyticManager;
   private final IdentifierCache userSessionCache;
   private final SessionCache userInfoCache;
   private final PublishSubject<String> errorSubject;
   private final PublishSubject<Boolean> loadingSubject;
   private final PublishSubject<String> messageSubject;
   private final PublishSubject<Boolean> submitEnabledSubject;
   private final PublishSubject<Integer> resultCodeSubject;
   /**
    * Carries the validation token and the phone, emitted only in the forgot flow.
    */
   private final PublishSubject<Pair<String, String>> tokenPairSubject;
   /**
    * Carries the phone after a successful edit-flow validation.
    */
   private final PublishSubject<String> phoneSubject;
   private final SendOtpUseCase sendOtpUseCase;

   @Override
   public OtpVerificationContract.Inputs inputs() {
      return this;
   }

   @Override
   public OtpVerificationContract.Outputs outputs() {
      return this;
   }

   @Override
   public Observable<String> phoneNumber() {
      // The empty strings pushed before each request to reset the error are dropped here, so
      // subscribers only receive non-empty error text.
      return this.errorSubject.filter(new NonEmptyFilter());
   }

   @Override
   public Observable<Boolean> isLoading() {
      return this.loadingSubject;
   }

   @Override
   public Observable<String> errorMessage() {
      return this.messageSubject;
   }

   @Override
   public Observable<Boolean> isVerified() {
      // Fed by showError with whether all six slots are non-empty.
      return this.submitEnabledSubject;
   }

   @Override
   public Observable<Integer> countdown() {
      // Receives -1 after the register flow's follow-up login succeeds.
      return this.resultCodeSubject;
   }

   @Override
   public Observable<Pair<String, String>> resultParams() {
      return this.tokenPairSubject;
   }

   @Override
   public Observable<String> title() {
      return this.phoneSubject;
   }

   @Override
   public void onCleared() {
      // Each use case is disposed before super.onCleared, while the ViewModel still holds them.
      this.sendOtpUseCase.dispose();
      this.validateOtpUseCase.dispose();
      this.loginUseCase.dispose();
      super.onCleared();
   }

   @Override
   public void submitOtp(String type, String phone, String password, String name) {
      // Only stores state; no network call happens here, so the later request methods rely on
      // these values.
      this.verificationType = type;
      this.phone = phone;
      this.password = password;
      this.name = name;
      AppInit appInit = this.appInitCache.getAppInitCache();
      ServiceUrl serviceUrl;
      ServiceUrl.Host account;
      String url;
      // Any null link in the chain leaves accountUrl null, which turns resendOtp, goBack and
      // performLogin into no-ops.
      if (appInit != null && (serviceUrl = appInit.getServiceUrl()) != null
            && (account = serviceUrl.getAccount()) != null) {
         url = account.getUrl();
      } else {
         url = null;
      }
      this.accountUrl = url;
   }

   @Override
   public void showError(int index, String codeText) {
      // index must be 0 to 5 or the array store throws. codeText must not be null, because
      // isCodeComplete calls length on every slot. Example: with slots 0 to 4 filled, setting slot
      // 5 to "7" emits true, and setting it back to "" emits false.
      this.codeDigits[index] = codeText;
      this.submitEnabledSubject.onNext(Boolean.valueOf(this.isCodeComplete()));
   }

   @Override
   public void resendOtp() {
      if(this.accountUrl != null) {
         // Emitting an empty error clears any shown message; phoneNumber() filters it out, so it
         // never reaches subscribers as text.
         this.errorSubject.onNext("");
         // If the type matches none of the three cases, nothing is executed and no observer later
         // emits false, so loading stays true.
         this.loadingSubject.onNext(Boolean.valueOf(true));
         String type = this.verificationType;
         // Switches on the string hash; each case re-checks with equals, so another string sharing
         // a hash triggers no request.
         switch(type.hashCode()) {
         case 1534077969:
            if(type.equals("VALUE_FROM_EDIT")) {
               // The observer clears loading and emits the server message on success; on failure
               // it emits the error and blanks the message.
               this.sendOtpUseCase.execute(new OtpVerificationViewModel.SendOtpObserver(), new SendOtpUseCase.SendOtpParams(this.accountUrl, "edit", this.phone));
            }
         // The edit case has no break and falls into default, which only breaks, so it ends like
         // the other cases.
         default:
            break;
         case 132221226:
            if(type.equals("VALUE_FROM_REGISTER")) {
               this.sendOtpUseCase.execute(new OtpVerificationViewModel.SendOtpObserver(), new SendOtpUseCase.SendOtpParams(this.accountUrl, "register", this.phone));
            }
            break;
         case 1114191722:
            if(type.equals("VALUE_FROM_FORGOT")) {
               this.sendOtpUseCase.execute(new OtpVerificationViewModel.SendOtpObserver(), new SendOtpUseCase.SendOtpParams(this.accountUrl, "forgot", this.phone));
            }
         }
      }

   }

   @Override
   public void goBack() {
      if(this.accountUrl != null) {
         // Join the entered digits into the full OTP code
         this.otpCode = "";
         // Example: slots "1","2","3","4","5","6" give "123456"; the code is rebuilt from scratch
         // on each call, so repeated submits do not accumulate digits.
         for (String digit : this.codeDigits) {
            this.otpCode = this.otpCode + digit;
         }

         this.errorSubject.onNext("");
         this.loadingSubject.onNext(Boolean.valueOf(true));
         String type = this.verificationType;
         switch(type.hashCode()) {
         case 1534077969:
            if(type.equals("VALUE_FROM_EDIT")) {
               // The phone is passed into the observer so a successful edit validation can emit
               // it.
               this.validateOtpUseCase.execute(new OtpVerificationViewModel.ValidateOtpObserver(this.phone), new ValidateOtpUseCase.Params(this.accountUrl, "edit", this.phone, this.password, this.name, this.otpCode));
            }
            break;
         case 132221226:
            if(type.equals("VALUE_FROM_REGISTER")) {
               // The no-argument observer carries an empty phone, because the register branch logs
               // in with the stored phone and never reads the observer's copy.
               this.validateOtpUseCase.execute(new OtpVerificationViewModel.ValidateOtpObserver(), new ValidateOtpUseCase.Params(this.accountUrl, "register", this.phone, this.password, this.name, this.otpCode));
            }
            break;
         case 1114191722:
            if(type.equals("VALUE_FROM_FORGOT")) {
               // The observer keeps this phone to pair with the returned token.
               this.validateOtpUseCase.execute(new OtpVerificationViewModel.ValidateOtpObserver(this.phone), new ValidateOtpUseCase.Params(this.accountUrl, "forgot", this.phone, this.password, this.name, this.otpCode));
            }
         }
      }

   }

   public void trackLoginEvent() {
      // Builds a profile payload from the session cache and enables or disables tracking according
      // to its logged-in flag.
      UserProfileAnalyticPayloadBuilder profilePayload = new UserProfileAnalyticPayloadBuilder(this.userInfoCache.getUserId(), this.userInfoCache.getEmail(), this.userInfoCache.getName(), this.userInfoCache.getBirthday(), this.userInfoCache.getGender());
      this.analyticManager.setTrackingEnabledWithPayload(this.userInfoCache.isLoggedIn(), profilePayload);
   }

   public void trackAuthProvider(TrackingConstants.TrackingSource authProviderType) {
      LoginEventPayload loginPayload = new LoginEventPayload(authProviderType, this.userInfoCache.getEmail(), this.userInfoCache.getHp());
      this.analyticManager.trackEvent(loginPayload);
   }

   public void trackSessionEvent() {
      // Pairs the cached user id with the identifier cache's identifier for the session event.
      NewSessionPayloadBuilder sessionPayload = new NewSessionPayloadBuilder(this.userInfoCache.getUserId(), this.userSessionCache.getIdentifier());
      this.analyticManager.trackEvent(sessionPayload);
   }

   /**
    * Returns at the first empty slot. Because all slots start empty, it reports false until every
    * slot has been set.
    */
   private final boolean isCodeComplete() {
      for (String digit : this.codeDigits) {
         if (digit.length() == 0) {
            return false;
         }
      }

      return true;
   }

   /**
    * Reached only from the register branch of a successful validation; it logs in with the phone
    * and password stored by submitOtp.
    */
   private final void performLogin() {
      if(this.accountUrl != null) {
         this.errorSubject.onNext("");
         this.loadingSubject.onNext(Boolean.valueOf(true));
         this.loginUseCase.execute(new OtpVerificationViewModel.LoginObserver(), new LoginUseCase.LoginParams(this.accountUrl, this.phone, this.password));
      }

   }

   public OtpVerificationViewModel(final AppInitCache appInitCache, final SendOtpUseCase sendOtpUseCase, final ValidateOtpUseCase validateOtpUseCase, final LoginUseCase loginUseCase, final AnalyticsTracker analyticManager, final IdentifierCache userSessionCache, final SessionCache userInfoCache) {
      super();
      this.appInitCache = appInitCache;
      this.sendOtpUseCase = sendOtpUseCase;
      this.validateOtpUseCase = validateOtpUseCase;
      this.loginUseCase = loginUseCase;
      this.analyticManager = analyticManager;
      this.userSessionCache = userSessionCache;
      this.userInfoCache = userInfoCache;
      this.errorSubject = PublishSubject.create();
      this.loadingSubject = PublishSubject.create();
      this.messageSubject = PublishSubject.create();
      this.submitEnabledSubject = PublishSubject.create();
      this.resultCodeSubject = PublishSubject.create();
      this.tokenPairSubject = PublishSubject.create();
      this.phoneSubject = PublishSubject.create();
      // String state starts empty rather than null, so joins, length checks and hashCode calls
      // cannot hit null before submitOtp.
      this.verificationType = "";
      this.phone = "";
      this.password = "";
      this.name = "";
      this.otpCode = "";
      // The six entries fix the code length; the index range for showError and the join in goBack
      // both follow from it.
      this.codeDigits = new String[]{"", "", "", "", "", ""};
   }

   /**
    * Extends the raw observer type, so onSuccess receives Object and casts it to Login.
    */
   public final class LoginObserver extends DisposableSingleObserver {
      @Override
      public void onSuccess(Object value) {
         this.onLoginSuccess((Login)value);
      }

      @Override
      public void onError(Throwable e) {
         OtpVerificationViewModel.this.loadingSubject.onNext(Boolean.valueOf(false));
         OtpVerificationViewModel.this.errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
      }

      /**
       * Order matters for analytics: profile tracking, then the provider event, then the session
       * event. Only then does it clear loading and emit -1 for the screen to react to.
       */
      public void onLoginSuccess(Login t) {
         OtpVerificationViewModel.this.trackLoginEvent();
         OtpVerificationViewModel.this.trackAuthProvider(TrackingConstants.TrackingSource.LORDARIX);
         OtpVerificationViewModel.this.trackSessionEvent();
         OtpVerificationViewModel.this.loadingSubject.onNext(Boolean.valueOf(false));
         OtpVerificationViewModel.this.resultCodeSubject.onNext(Integer.valueOf(-1));
      }

      public LoginObserver() {
         super();
      }
   }

   public final class ValidateOtpObserver extends DisposableSingleObserver {
      /**
       * Set per request: the phone for edit and forgot, empty for register.
       */
      private final String phoneNumber;

      @Override
      public void onSuccess(Object value) {
         this.onValidateOtpSuccess((ValidateOtp)value);
      }

      @Override
      public void onError(Throwable e) {
         OtpVerificationViewModel.this.loadingSubject.onNext(Boolean.valueOf(false));
         OtpVerificationViewModel.this.errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
      }

      /**
       * Reads verificationType when the result arrives, not when the request was sent, so a
       * submitOtp call in between changes which branch runs.
       */
      public void onValidateOtpSuccess(ValidateOtp t) {
         OtpVerificationViewModel.this.loadingSubject.onNext(Boolean.valueOf(false));
         String type = OtpVerificationViewModel.this.verificationType;
         switch(type.hashCode()) {
         case 1534077969:
            if(type.equals("VALUE_FROM_EDIT")) {
               OtpVerificationViewModel.this.phoneSubject.onNext(this.phoneNumber);
            }
            break;
         case 132221226:
            if(type.equals("VALUE_FROM_REGISTER")) {
               OtpVerificationViewModel.this.performLogin();
            }
            break;
         case 1114191722:
            if(type.equals("VALUE_FROM_FORGOT")) {
               OtpVerificationViewModel.this.tokenPairSubject.onNext(new Pair<>(t.getToken(), this.phoneNumber));
            }
         }

      }

      public ValidateOtpObserver(String phoneNumber) {
         super();
         this.phoneNumber = phoneNumber;
      }

      public ValidateOtpObserver() {
         this("");
      }
   }

   public final class SendOtpObserver extends DisposableSingleObserver {
      @Override
      public void onSuccess(Object value) {
         this.onSendOtpSuccess((SendOtp)value);
      }

      @Override
      public void onError(Throwable e) {
         OtpVerificationViewModel.this.loadingSubject.onNext(Boolean.valueOf(false));
         OtpVerificationViewModel.this.errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
         // Blanks any earlier resend message, so the view does not keep showing a success text
         // after a failure.
         OtpVerificationViewModel.this.messageSubject.onNext("");
      }

      public void onSendOtpSuccess(SendOtp t) {
         OtpVerificationViewModel.this.loadingSubject.onNext(Boolean.valueOf(false));
         // Forwards the server's message text as is through errorMessage().
         OtpVerificationViewModel.this.messageSubject.onNext(t.getMessage());
      }

      public SendOtpObserver() {
         super();
      }
   }

   /**
    * Holds the seven dependencies so the framework can build the ViewModel, which has no
    * no-argument constructor.
    */
   public static final class ViewModelFactory implements ViewModelProvider.Factory {
      private final AppInitCache appInitCache;
      private final SendOtpUseCase sendOtpUseCase;
      private final ValidateOtpUseCase validateOtpUseCase;
      private final LoginUseCase loginUseCase;
      private final AnalyticsTracker analyticManager;
      private final IdentifierCache userSessionCache;
      private final SessionCache userInfoCache;

      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
         // isAssignableFrom accepts this class and any of its supertypes, so a request for
         // ViewModel.class also gets a new instance; unrelated classes throw.
         if(!modelClass.isAssignableFrom(OtpVerificationViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
         } else {
            return (T)(new OtpVerificationViewModel(appInitCache, sendOtpUseCase, validateOtpUseCase, loginUseCase, analyticManager, userSessionCache, userInfoCache));
         }
      }

      public ViewModelFactory(AppInitCache appInitCache, SendOtpUseCase sendOtpUseCase, ValidateOtpUseCase validateOtpUseCase, LoginUseCase loginUseCase, AnalyticsTracker analyticManager, IdentifierCache userSessionCache, SessionCache userInfoCache) {
         super();
         this.appInitCache = appInitCache;
         this.sendOtpUseCase = sendOtpUseCase;
         this.validateOtpUseCase = validateOtpUseCase;
         this.loginUseCase = loginUseCase;
         this.analyticManager = analyticManager;
         this.userSessionCache = userSessionCache;
         this.userInfoCache = userInfoCache;
      }
   }
}
