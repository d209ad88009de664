/*
 * Backs an edit-profile screen by turning view inputs into use-case calls and use-case results
 * into observable outputs. Loading runs as a chain: loadProfile starts the app-init call,
 * AppInitSubscriber stores the account URL, and fetchProfile then publishes the profile. The edit,
 * OVO validate and OVO check requests all send the shared accountUrl, so they only reach that URL
 * after loadProfile's app-init step has succeeded. Each inner subscriber reports back through the
 * subjects, and the edit and OVO-check results are also written into the session cache.
 */
package com.lordarix.mmandroid.editprofile

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.model.MMAuth
import io.reactivex.Observable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import unnamed.CachedAppInitUseCase
import unnamed.DateFormatter
import unnamed.EditProfile
import unnamed.EditProfileViewContract
import unnamed.GetUserProfile
import unnamed.OvoCardUseCase
import unnamed.OvoIdCheckResult
import unnamed.Profile
import unnamed.SelectionMapper
import unnamed.SessionCache
import unnamed.StringTransformer
import unnamed.EncodeUtils
import unnamed.UpdateProfile
import unnamed.ValidateOvoId
import unnamed.VerifyOvo
import unnamed.resolveErrorMessage
import unnamed.translate

class EditProfileViewModel(private val appInitCacheUseCase: CachedAppInitUseCase,
                           private val getProfileUseCase: GetUserProfile,
                           private val editProfileUseCase: UpdateProfile,
                           private val validateOvoIdUseCase: OvoCardUseCase,
                           private val checkOvoIdUseCase: VerifyOvo,
                           private val userInfoCache: SessionCache)
    : ViewModel(), EditProfileViewContract,
        EditProfileViewContract.Inputs,
        EditProfileViewContract.Outputs {

    /**
     * A BehaviorSubject replays the latest profile to a view that subscribes later. The
     * PublishSubjects below only reach observers that are already subscribed when a value is sent.
     */
    private val profileSubject: BehaviorSubject<Profile> = BehaviorSubject.create()
    private val errorSubject: PublishSubject<String> = PublishSubject.create()
    private val onEditSuccessSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val onValidateOvoSuccessSubject: PublishSubject<String> = PublishSubject.create()
    private val onCheckOvoSuccessSubject: PublishSubject<String> = PublishSubject.create()
    private val phoneSubject: PublishSubject<String> = PublishSubject.create()
    private val genderPickerSubject: PublishSubject<Triple<String, Int, Array<String>>> = PublishSubject.create()
    private val onGenderChangedSubject: PublishSubject<String> = PublishSubject.create()
    private val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Only AppInitSubscriber writes this value, and every request below reads it.
     */
    private var accountUrl: String = ""
    /**
     * The order matters, because editProfile maps index 0 to "male" and index 1 to "female".
     */
    private var genderOptions: Array<String> = arrayOf(translate("male"),
            translate("female"))

    /**
     * Holds the server value after editProfile, but the shown word after changeGender or
     * selectOption.
     */
    private var gender: String = ""

    private var pendingName: String = ""
    private var pendingBirthDate: String = ""
    private var pendingPasswordOld: String = ""
    private var pendingPasswordNew: String = ""

    /**
     * Disposes each use case when the ViewModel is cleared, so no subscriber is released on its
     * own.
     */
    override fun onCleared() {
        super.onCleared()
        appInitCacheUseCase.dispose()
        getProfileUseCase.dispose()
        editProfileUseCase.dispose()
        validateOvoIdUseCase.dispose()
        checkOvoIdUseCase.dispose()
    }

    /**
     * Both views are this same object, so inputs and outputs share every subject and field.
     */
    override fun inputs() = this
    override fun outputs() = this

    // Outputs
    override fun errorMessage(): Observable<String> = errorSubject.filter { it.isNotEmpty() }
    override fun profile(): Observable<Profile> = profileSubject
    override fun onEditSuccess(): Observable<Boolean> = onEditSuccessSubject.filter { it }
    override fun onValidateOvo(): Observable<String> = onValidateOvoSuccessSubject.filter { it.isNotEmpty() }
    override fun onCheckOvo(): Observable<String> = onCheckOvoSuccessSubject.filter { it.isNotEmpty() }
    override fun openChangePhone(): Observable<String> = phoneSubject
    override fun onOpenOptions(): Observable<Triple<String, Int, Array<String>>> = genderPickerSubject
    override fun progress(): Observable<Boolean> = loadingSubject
    override fun onGenderSelected(): Observable<String> = onGenderChangedSubject.filter { it.isNotEmpty() }

    // Inputs
    override fun loadProfile() {
        // Success callbacks and the app init, profile and edit onError handlers send false.
        loadingSubject.onNext(true)
        appInitCacheUseCase.execute(AppInitSubscriber())
    }

    override fun editProfile(name: String, gender: String, birthDate: String, passwordOld: String, passwordNew: String) {
        // The shown word goes back to the server's value; any other gender is lower-cased both
        // for the stored value and for the request.
        this.gender = arrayOf("male", "female").getOrElse(genderOptions.indexOf(translate(gender))) { gender.lowercase() }
        loadingSubject.onNext(true)
        // Parameters not passed here keep their defaults
        editProfileUseCase.execute(EditProfileSubscriber(), UpdateProfile.UpdateProfileParams(
                accountUrl, null,
                name,
                this.gender,
                DateFormatter.format(StringTransformer.transform(birthDate, "dd/MM/yyyy")),
                null, EncodeUtils.encode(passwordOld),
                EncodeUtils.encode(passwordNew)
        ))
    }

    /**
     * Only forwards the number to the view and makes no request.
     */
    override fun changePhone(phone: String) {
       phoneSubject.onNext(phone)
    }

    override fun changeGender(gender: String) {
        this.gender = gender
        // The position comes from the option's index, which is -1 when translate(gender) matches
        // neither option. SelectionMapper receives that -1 unchanged.
        genderPickerSubject.onNext(Triple("Pilih Gender",
                SelectionMapper.toPosition(genderOptions.indexOf(translate(gender))),
                genderOptions))
    }

    override fun verifyOvo(ovoId: String) {
        validateOvoIdUseCase.execute(ValidateOvoSubscriber(),
                OvoCardUseCase.OvoCardParams(accountUrl, ovoId))
    }

    override fun checkOvo(ovoId: String) {
        checkOvoIdUseCase.execute(CheckOvoSubscriber(ovoId),
                VerifyOvo.VerifyOvoParams(accountUrl, ovoId))
    }

    /**
     * The index must be 0 or 1, or the array access throws. The shown word is stored, not the
     * server value.
     */
    override fun selectOption(index: Int) {
        this.gender = genderOptions[index]
        onGenderChangedSubject.onNext(this.gender)
    }


    /**
     * Runs only from AppInitSubscriber.onSuccess, which makes it the second step of loadProfile.
     */
    private fun fetchProfile() {
        getProfileUseCase.execute(GetProfileSubscriber(), accountUrl)
    }

    /**
     * Copies four auth fields into the session cache after a successful edit.
     */
    private fun cacheAuthInfo(auth: MMAuth) {
       userInfoCache.setName(auth.name)
       userInfoCache.setBirthday(auth.birthday)
       userInfoCache.setGender(auth.gender)
       userInfoCache.setAvatar(auth.avatar)
    }

    /**
     * Ends the loadProfile chain, and either path turns progress off.
     */
    inner class GetProfileSubscriber : DisposableSingleObserver<Profile>() {
        override fun onSuccess(t: Profile) {
            loadingSubject.onNext(false)
            profileSubject.onNext(t)
        }

        override fun onError(e: Throwable) {
            loadingSubject.onNext(false)
            errorSubject.onNext(e.resolveErrorMessage())
        }
    }

    /**
     * onError sends no false to progress, and verifyOvo never sends true.
     */
    inner class ValidateOvoSubscriber : DisposableSingleObserver<ValidateOvoId>() {
        override fun onSuccess(t: ValidateOvoId) {
            loadingSubject.onNext(false)
            onValidateOvoSuccessSubject.onNext(t.interval)
        }

        override fun onError(e: Throwable) {
            errorSubject.onNext(e.resolveErrorMessage())
        }
    }

    /**
     * Keeps the requested ovoId so it can be cached once the check succeeds.
     */
    inner class CheckOvoSubscriber(private val ovoId: String) : DisposableSingleObserver<OvoIdCheckResult>() {
        override fun onSuccess(t: OvoIdCheckResult) {
            loadingSubject.onNext(false)

            onCheckOvoSuccessSubject.onNext(t.message)
            // A non-empty reply message counts as verified. An empty one stores false, and the
            // filtered onCheckOvo output shows nothing.
            userInfoCache.setOvoVerified(t.message.isNotEmpty())
            userInfoCache.setOvoId(ovoId)
        }

        override fun onError(e: Throwable) {
            errorSubject.onNext(e.resolveErrorMessage())
        }

    }

    inner class AppInitSubscriber : DisposableSingleObserver<AppInit>() {
        override fun onSuccess(t: AppInit) {
            if (t.serviceUrl?.account != null && t.serviceUrl?.account?.url != null)
                // accountUrl is only replaced when the account URL is present.
                accountUrl = t.serviceUrl?.account?.url!!
            // The profile fetch runs even when no URL arrived, and then uses whatever accountUrl
            // already held. Progress stays on until GetProfileSubscriber finishes.
            fetchProfile()
        }

        override fun onError(e: Throwable) {
            loadingSubject.onNext(false)
            errorSubject.onNext(e.resolveErrorMessage())
        }

    }

    /**
     * Finishes the request started by editProfile.
     */
    inner class EditProfileSubscriber : DisposableSingleObserver<EditProfile>() {
        override fun onSuccess(t: EditProfile) {
            loadingSubject.onNext(false)
            onEditSuccessSubject.onNext(t.message.isNotEmpty())
            // The cache is updated whether or not the message was empty.
            cacheAuthInfo(t.auth)
        }

        override fun onError(e: Throwable) {
            loadingSubject.onNext(false)
            errorSubject.onNext(e.resolveErrorMessage())
        }
    }

    /**
     * Holds the same six dependencies so the framework can build the ViewModel through
     * ViewModelProvider.
     */
    class Factory(private val appInitCacheUseCase: CachedAppInitUseCase,
                                      private val getProfileUseCase: GetUserProfile,
                                      private val editProfileUseCase: UpdateProfile,
                                      private val validateOvoIdUseCase: OvoCardUseCase,
                                      private val checkOvoIdUseCase: VerifyOvo,
                                      private val userInfoCache: SessionCache) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // When the requested class is EditProfileViewModel or one of its supertypes, a new
            // instance is returned through an unchecked cast.
            if (modelClass.isAssignableFrom(EditProfileViewModel::class.java)) {
                return EditProfileViewModel(appInitCacheUseCase,
                        getProfileUseCase, editProfileUseCase,
                        validateOvoIdUseCase, checkOvoIdUseCase,
                        userInfoCache) as T
            }
            // Any other class is rejected.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
