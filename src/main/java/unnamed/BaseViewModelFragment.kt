/*
 * Base fragment that injects its view model and child-fragment injector in onAttach. Subscriptions
 * go into a CompositeDisposable that is cleared when the view is destroyed, so they end along with
 * the views they touch. The helper methods route UI feedback through the host activity or context.
 * They do nothing, or return null, when the target or context is absent.
 */
package unnamed


import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.disposables.CompositeDisposable
import kotlin.Unit
import android.content.Context
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import com.lordarix.mmandroid.common.base.BaseActivity

import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment(), HasSupportFragmentInjector {
    @Inject
    lateinit var viewModel: VM
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>
    /**
     * onDestroyView uses clear rather than dispose, so the container accepts new subscriptions
     * when a new view is created.
     */
    protected val disposables = CompositeDisposable()

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return childFragmentInjector
    }

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so viewModel is set before any later lifecycle
        // call reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Looks the view up on every call. Returns null before the view exists or after it is
     * destroyed.
     */
    open fun getCachedView(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {
    }

    protected fun showProgress(show: Boolean): AlertDialog2? {

        // Returns null when the fragment is detached. A host that is not a BaseActivity throws on
        // the cast.
        return activity?.let { (it as BaseActivity<*>).toggleLoadingDialog(show) }
    }

    protected open fun showSnackbar(text: String?): Snackbar? {
        return (activity as BaseActivity<*>?)?.showSnackbar(text)
    }

    protected fun showToast(text: String?): Unit? {
        val ctx = context
        // Returns Unit when a toast is shown and null when there is no context. A null text is
        // shown as the string "null".
        return if (ctx != null) Toast.makeText(ctx, text.toString(), Toast.LENGTH_SHORT).show() else null
    }

    protected fun createAlertDialog(title: String?, message: String?): AlertDialog2? {
        val ctx = context
        return if (ctx != null) AlertDialog2(ctx, title, message) else null
    }

    protected fun showView(view: View?) {
        view?.visibility = View.VISIBLE
    }

    protected fun hideView(view: View?) {
        view?.visibility = View.GONE
    }

    protected fun showKeyboard(view: View?) {
        view?.showKeyboard()
    }

    protected fun hideKeyboard(view: View?) {
        view?.hideKeyboard()
    }

    protected fun clearText(editText: EditText?) {
        editText?.text?.clear()
    }

    protected fun setImageUrl(imageView: ImageView, url: String?) {
        loadCenterCrop(imageView, url)
    }

}
