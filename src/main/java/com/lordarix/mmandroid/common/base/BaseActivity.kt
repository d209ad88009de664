/*
 * Provides a base activity that injects its dependencies and owns a loading dialog, a disposable
 * container and the root content view. It also offers snackbar, toast and dialog helpers. onCreate
 * must run before any helper, since it sets the lateinit dialog and root view. The activity
 * listens to shared preferences for a forbidden-session flag and opens the login screen when the
 * flag becomes true. onDestroy removes that listener and disposes the subscriptions.
 */
package com.lordarix.mmandroid.common.base

import android.content.SharedPreferences
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.lordarix.mmandroid.R
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.AlertDialog2
import dagger.android.AndroidInjector
import unnamed.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.HomeNavigator
import unnamed.hideKeyboard
import dagger.android.AndroidInjection
import dagger.android.support.HasSupportFragmentInjector

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener, HasSupportFragmentInjector {

    private lateinit var rootView: ViewGroup
    private lateinit var loadingProgressDialog: AlertDialog2
    lateinit var viewModel: VM
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Subclasses add their subscriptions here, and all of them are disposed in onDestroy.
     */
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields such as preferences are set
        // before fragments are restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        this.loadingProgressDialog = AlertDialog2.Factory.createLoading(this)
        // The content frame anchors snackbars and is used to hide the keyboard on pause.
        this.rootView = findViewById<ViewGroup>(android.R.id.content)!!
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // Reacts only to this key and only when its stored value is true; a false or missing value
        // does nothing.
        if (key != null && key == "ForceLogoutPreferences.SESSION_FORBIDDEN") {
            if (preferences != null && preferences.getBoolean("ForceLogoutPreferences.SESSION_FORBIDDEN", false)) {
                HomeNavigator.openLogin(this)
            }
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    /**
     * Returns the same dialog instance each time, so callers can act on it further.
     */
    fun toggleLoadingDialog(loading: Boolean): AlertDialog2 {
        if (loading) {
            this.loadingProgressDialog.show()
        } else {
            this.loadingProgressDialog.dismiss()
        }
        return this.loadingProgressDialog
    }

    fun showSnackbar(string: String?): Snackbar {
        fun resolveColor(color: Int): Int {
            return ContextCompat.getColor(this@BaseActivity, color)
        }
        // toString turns a null message into the text "null". The snackbar is returned without
        // being shown, so callers must call show().
        val snackbar = Snackbar.make(rootView, string.toString(), Snackbar.LENGTH_SHORT)
        snackbar.view.setBackgroundColor(resolveColor(R.color.white_smoke))
        val textView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
        textView?.setTextColor(resolveColor(R.color.charcoal_opacity_80))
        snackbar.setActionTextColor(resolveColor(R.color.charcoal))
        return snackbar
    }

    fun showToast(string: String?) {
        Toast.makeText(this@BaseActivity, string.toString(), Toast.LENGTH_SHORT).show()
    }

    fun displayDialog(title: String? = "", message: String?): AlertDialog2 {
        return AlertDialog2(this, title, message)
    }

    override fun onDestroy() {
        // A disposed CompositeDisposable also disposes anything added to it later.
        this.disposables.dispose()
        preferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the activity leaves the foreground.
        rootView.hideKeyboard()
    }
}
