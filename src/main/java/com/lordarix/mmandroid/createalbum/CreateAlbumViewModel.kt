/*
 * Backs a screen that either creates a new album or edits an existing one, exposing results to the
 * view only through PublishSubjects. initAlbum picks the mode, emits the title (plus the current
 * details when editing) and loads app-init data, whose observer fills the two service URLs. Name
 * and description edits update state, warnings and the enabled flag, and saveAlbum sends them to
 * the create or update use case. A failed create can ask for an email or phone; updateEmail, once
 * it succeeds, caches the email and reruns saveAlbum, while requestOtp reports the phone with a
 * countdown.
 */
package com.lordarix.mmandroid.createalbum

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.util.Patterns
import com.lordarix.mmandroid.R
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmauth.model.SendOtp
import unnamed.CachedAppInitUseCase
import unnamed.CreateAlbum
import unnamed.CreateAlbumContract
import unnamed.EditProfile
import unnamed.SaveAddress
import unnamed.SendOtpUseCase
import unnamed.SessionCache
import unnamed.UpdateAlbum
import unnamed.UpdateCategoryUseCase
import unnamed.UpdateProfile
import io.reactivex.Observable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.PublishSubject
import unnamed.resolveErrorMessage

/**
 * The class implements the contract and both of its nested interfaces itself, which is why
 * getActions and getObservables return this.
 */
class CreateAlbumViewModel(private val getAppInitCacheUseCase: CachedAppInitUseCase,
                           private val createAlbumUseCase: UpdateCategoryUseCase,
                           private val updateAlbumUseCase: SaveAddress,
                           private val sendOtpUseCase: SendOtpUseCase,
                           private val editProfileUseCase: UpdateProfile,
                           private val userInfoCache: SessionCache) : ViewModel(),
        CreateAlbumContract,
        CreateAlbumContract.CreateAlbumActions,
        CreateAlbumContract.CreateAlbumObservables {

    /**
     * Both URLs stay null until AppInitObserver succeeds, and createAlbum, updateAlbum, requestOtp
     * and updateEmail silently do nothing while the URL they need is null.
     */
    private var productSocialUrl: String? = null
    private var accountUrl: String? = null

    /**
     * Holds "add" when initAlbum gets an empty id and "edit" otherwise; before initAlbum it is
     * empty, so saveAlbum matches neither branch.
     */
    private var mode: String = ""
    private var albumId: String = ""
    private var albumName: String = ""
    private var albumDescription: String = ""
    private var phone: String = ""

    /**
     * Warning subjects carry a string resource id, or -99 to clear the warning; PublishSubjects
     * replay nothing, so the view must subscribe before triggering actions or it misses earlier
     * emissions such as the title.
     */
    private val nameWarningSubject: PublishSubject<Int> = PublishSubject.create()
    private val descriptionWarningSubject: PublishSubject<Int> = PublishSubject.create()
    private val enabledSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val titleSubject: PublishSubject<Int> = PublishSubject.create()
    private val albumDetailsSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()
    private val savedAlbumIdSubject: PublishSubject<String> = PublishSubject.create()
    private val phoneRequiredSubject: PublishSubject<CreateAlbum.PopUpMessage> = PublishSubject.create()
    private val emailRequiredSubject: PublishSubject<CreateAlbum.PopUpMessage> = PublishSubject.create()
    /**
     * Typed Any because it carries both string resource ids and whatever resolveErrorMessage
     * returns.
     */
    private val toastSubject: PublishSubject<Any> = PublishSubject.create()
    private val otpSentSubject: PublishSubject<Pair<String, Int>> = PublishSubject.create()
    private val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun getActions(): CreateAlbumContract.CreateAlbumActions {
        return this
    }

    override fun getObservables(): CreateAlbumContract.CreateAlbumObservables {
        return this
    }

    override fun observeToast(): Observable<Any> {
        return toastSubject
    }

    override fun observeNameWarning(): Observable<Int> {
        return nameWarningSubject
    }

    override fun observeDescriptionWarning(): Observable<Int> {
        return descriptionWarningSubject
    }

    override fun observeEnabled(): Observable<Boolean> {
        return enabledSubject
    }

    override fun observeTitle(): Observable<Int> {
        return titleSubject
    }

    override fun observeAlbumDetails(): Observable<Pair<String, String>> {
        return albumDetailsSubject
    }

    override fun observeSavedAlbumId(): Observable<String> {
        return savedAlbumIdSubject
    }

    override fun observePhoneRequired(): Observable<CreateAlbum.PopUpMessage> {
        return phoneRequiredSubject
    }

    override fun observeEmailRequired(): Observable<CreateAlbum.PopUpMessage> {
        return emailRequiredSubject
    }

    override fun observeOtpSent(): Observable<Pair<String, Int>> {
        return otpSentSubject
    }

    override fun observeLoading(): Observable<Boolean> {
        return loadingSubject
    }

    /**
     * For example, initAlbum("", "", "") emits only the create title, while initAlbum("42",
     * "Trip", "Photos") emits the edit title and Pair("Trip", "Photos"); each call requests app
     * init again with null params.
     */
    override fun initAlbum(albumId: String, albumName: String, albumDescription: String) {
        mode = if (albumId.isEmpty()) "add" else "edit"
        this.albumId = albumId
        this.albumName = albumName
        this.albumDescription = albumDescription
        if (mode == "add") titleSubject.onNext(R.string.album_create_new_title)
        else {
            titleSubject.onNext(R.string.album_edit_title)
            albumDetailsSubject.onNext(Pair(this.albumName, this.albumDescription))
        }
        getAppInitCacheUseCase.execute(AppInitObserver(), null)
    }

    override fun onAlbumNameChanged(albumName: String) {
        // The field is stored before validateForm because validateForm reads the fields, not the
        // argument; an empty name emits enabled false and then the empty-name warning.
        this.albumName = albumName
        validateForm()
        if (albumName.isEmpty()) {
            nameWarningSubject.onNext(R.string.album_warn_name_empty)
        } else nameWarningSubject.onNext(-99)
    }

    override fun onAlbumDescriptionChanged(albumDescription: String) {
        this.albumDescription = albumDescription
        validateForm()

        if (albumDescription.isEmpty()) descriptionWarningSubject.onNext(R.string.album_warn_description_empty)
        else descriptionWarningSubject.onNext(-99)
    }

    /**
     * The create and update paths read albumName and albumDescription as they stand now, so they
     * must already hold the user's latest input.
     */
    override fun saveAlbum() {
        when (mode) {
            "add" -> createAlbum()
            "edit" -> updateAlbum()
        }
    }

    /**
     * Each use case is disposed before super.onCleared so no observer keeps emitting into this
     * ViewModel afterwards.
     */
    public override fun onCleared() {
        getAppInitCacheUseCase.dispose()
        createAlbumUseCase.dispose()
        updateAlbumUseCase.dispose()
        sendOtpUseCase.dispose()
        editProfileUseCase.dispose()
        super.onCleared()
    }

    override fun requestOtp(phone: String) {
        // Stored first because validatePhone takes no argument, and SendOtpObserver later pairs
        // this same field with the countdown.
        this.phone = phone
        var result = validatePhone()

        if (result == -99) {
            accountUrl?.let { url ->
                loadingSubject.onNext(true)
                sendOtpUseCase.execute(SendOtpObserver(), SendOtpUseCase.SendOtpParams(url, "edit", phone))
            }
        } else toastSubject.onNext(result)
    }

    override fun updateEmail(email: String) {
        var result = validateEmail(email)

        if (result == -99) {
            accountUrl?.let { url ->
                loadingSubject.onNext(true)
                // Only the email is sent and every other profile field is null; the observer keeps
                // the email so it can be cached on success.
                editProfileUseCase.execute(EditProfileObserver(email),
                        UpdateProfile.UpdateProfileParams(url, null, null, null, null, email, null, null))
            }
        } else toastSubject.onNext(result)
    }

    private fun validateForm() {
        // Enabled only when both fields are non-empty, such as name "Trip" with description
        // "Photos".
        enabledSubject.onNext(albumDescription.isNotEmpty() && albumName.isNotEmpty())
    }

    // Returns a warning string resource, or -99 when the phone number is valid.
    private fun validatePhone(): Int {
        var result = R.string.album_warn_phone_empty
        if (phone.isEmpty()) {
            result = R.string.album_warn_phone_empty
        } else if (phone.length <= 14 && phone.length >= 6 && phone.subSequence(0, 1).toString() == "0") {
            result = -99
        } else result = R.string.album_warn_phone_invalid_format

        return result
    }

    // Returns a warning string resource, or -99 when the email address is valid.
    private fun validateEmail(email: String): Int {
        // This starting value never survives, since one of the three branches below always
        // overwrites it.
        var result = R.string.album_warn_name_empty
        if (email.isEmpty()) result = R.string.album_warn_email_empty
        else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) result = R.string.album_warn_email_invalid_format
        else result = -99
        return result

    }

    private fun createAlbum() {
        // Loading is switched on only when the URL exists, so a missing URL leaves no spinner
        // stuck on.
        productSocialUrl?.let { url ->
            loadingSubject.onNext(true)
            createAlbumUseCase.execute(CreateAlbumObserver(),
                    UpdateCategoryUseCase.Params(url, albumName, albumDescription))
        }
    }

    private fun updateAlbum() {
        productSocialUrl?.let { url ->
            loadingSubject.onNext(true)
            updateAlbumUseCase.execute(UpdateAlbumObserver(),
                    SaveAddress.SaveAddressParams(url, albumId, albumName, albumDescription))
        }
    }

    inner class AppInitObserver : DisposableSingleObserver<AppInit>() {
        override fun onSuccess(appInit: AppInit) {
            // Safe calls leave a URL null when any part of the chain is missing, which keeps the
            // dependent actions inert.
            productSocialUrl = appInit.serviceUrl?.productSocial?.url
            accountUrl = appInit.serviceUrl?.account?.url
        }

        /**
         * Loading is not reset here because app init never switches it on.
         */
        override fun onError(e: Throwable) {
            toastSubject.onNext(resolveErrorMessage(e))
        }
    }

    inner class CreateAlbumObserver : DisposableSingleObserver<CreateAlbum>() {
        override fun onSuccess(t: CreateAlbum) {
            loadingSubject.onNext(false)
            // When status is false, email is checked first, so if both email and phone are empty
            // only the email prompt is emitted; if neither is empty, nothing beyond loading false
            // is emitted.
            if (t.status) {
                toastSubject.onNext(R.string.album_created_successfully)
                savedAlbumIdSubject.onNext(t.albumId)
            }
            else if (t.popUpMessage.email.isEmpty()) {emailRequiredSubject.onNext(t.popUpMessage)}
            else if (t.popUpMessage.phone.isEmpty()) {phoneRequiredSubject.onNext(t.popUpMessage)}

        }

        override fun onError(e: Throwable) {
            loadingSubject.onNext(false)
            toastSubject.onNext(resolveErrorMessage(e))
        }
    }

    inner class UpdateAlbumObserver : DisposableSingleObserver<UpdateAlbum>() {
        override fun onSuccess(t: UpdateAlbum) {
            loadingSubject.onNext(false)
            if (t.enabled) {
                toastSubject.onNext(R.string.album_updated_successfully)
                // The saved id comes from the state set in initAlbum, not from the result; if
                // enabled is false the view sees only loading turning off.
                savedAlbumIdSubject.onNext(albumId)
            }
        }

        override fun onError(e: Throwable) {
            loadingSubject.onNext(false)
            toastSubject.onNext(resolveErrorMessage(e))
        }
    }

    inner class SendOtpObserver : DisposableSingleObserver<SendOtp>() {
        override fun onSuccess(t: SendOtp) {
            loadingSubject.onNext(false)
            // Pairs the phone stored by requestOtp with the countdown, for example ("0812345678",
            // 60).
            otpSentSubject.onNext(phone to t.countdown)
        }

        override fun onError(e: Throwable) {
            toastSubject.onNext(resolveErrorMessage(e))
            loadingSubject.onNext(false)

        }

    }

    inner class EditProfileObserver(private val email: String) : DisposableSingleObserver<EditProfile>() {
        override fun onSuccess(t: EditProfile) {
            loadingSubject.onNext(false)
            userInfoCache.setEmail(email)
            // After the email is cached, saveAlbum retries the create or update with the current
            // fields, so the user does not have to press save again.
            saveAlbum()
        }

        override fun onError(e: Throwable) {
            loadingSubject.onNext(false)
            toastSubject.onNext(resolveErrorMessage(e))
        }
    }

    class CreateAlbumViewModelFactory(private val getAppInitCacheUseCase: CachedAppInitUseCase,
                                      private val createAlbumUseCase: UpdateCategoryUseCase,
                                      private val updateAlbumUseCase: SaveAddress,
                                      private val sendOtpUseCase: SendOtpUseCase,
                                      private val editProfileUseCase: UpdateProfile,
                                      private val userInfoCache: SessionCache) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class not assignable from CreateAlbumViewModel is rejected, so the unchecked
            // cast below only runs for a compatible type.
            if (!modelClass.isAssignableFrom(CreateAlbumViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            return CreateAlbumViewModel(getAppInitCacheUseCase,
                    createAlbumUseCase,
                    updateAlbumUseCase,
                    sendOtpUseCase,
                    editProfileUseCase,
                    userInfoCache) as T
        }
    }

}
