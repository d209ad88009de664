/*
 * Shows either a web page or an HTML message in a WebView, with a toolbar whose back icon and
 * hardware back key both go through the view model. onViewCreated reads the arguments written by
 * newInstance, sets up the toolbar, WebView and focus, subscribes to the view model, and then
 * passes the URL and title to the view model's actions. The view model's outputs come back to
 * decide whether to load content, navigate back or show a title. Links that ExternalLinkHandler
 * can turn into a URI are handed to it instead of being loaded, both for the initial content and
 * for later clicks inside the page. deepLinkManager must be assigned before onViewCreated runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.Toolbar
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.lordarix.mmandroid.R
import io.reactivex.rxkotlin.addTo
import java.lang.ref.WeakReference

class StaticPageFragment : BaseViewModelFragment<StaticPageFragmentViewModelContract>(), View.OnKeyListener {

    lateinit var deepLinkManager: ExternalLinkHandler

    private var isUrl: Boolean = true
    private var isFromActivity = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_static_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val urlOrMessage = arguments?.getString(EXTRA_URL)
        val title = arguments?.getString(EXTRA_TITLE) ?: ""
        // Missing arguments default to treating the content as a URL that is not opened from an
        // activity.
        isUrl = arguments?.getBoolean(EXTRA_IS_URL) ?: true
        isFromActivity = arguments?.getBoolean(EXTRA_IS_FROM_ACTIVITY) ?: false

        // The setup calls run before bindViewModel so that the WebView and toolbar are configured
        // before any content or title is emitted.
        setupToolbar()
        setupWebView()
        setupWebViewFocus()
        bindBackButton()
        bindViewModel()

        // Without a URL or message nothing is pushed to the view model, so no content is loaded.
        if (urlOrMessage != null) {
            viewModel.actions.setUrl(urlOrMessage)
            viewModel.actions.setTitle(title)
        }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<WebView>(R.id.wv_static).onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<WebView>(R.id.wv_static).onResume()
    }

    override fun onDestroyView() {
        view?.findViewById<WebView>(R.id.wv_static)?.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        view?.findViewById<WebView>(R.id.wv_static)?.destroy()
    }

    /*
    * Manually handling back press from keypad
    */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of BACK is consumed. Key-down and every other key return false and go on
        // to normal handling.
        if (event.action == KeyEvent.ACTION_UP) {
            return when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    viewModel.actions.onBackButtonClicked()
                    true
                }
                else -> false
            }
        } else {
            return false
        }
    }

    private fun bindBackButton() {
        RxView.clicks(requireView().findViewById<AppCompatImageView>(R.id.acimageview_toolbar_ico)).subscribe {
            viewModel.actions.onBackButtonClicked()
        }.addTo(disposables)
    }

    private fun bindViewModel() {
        viewModel.outputs.shouldLoadContent().subscribe {
            // Content that deepLinkManager can build a URI from is opened through it. If the
            // fragment is still attached to an activity, it also navigates back and hands that
            // activity to openLink.
            if (isUrl) {
                val deeplink = deepLinkManager.buildUri(it)
                if (deeplink != null) {
                    deepLinkManager.openUri(deeplink)
                    activity?.let {
                        viewModel.actions.onBackButtonClicked()
                        deepLinkManager.openLink(it)
                    }
                } else {
                    requireView().findViewById<WebView>(R.id.wv_static).loadUrl(it)
                }
            } else {
                // A null encoding is passed with the html MIME type.
                requireView().findViewById<WebView>(R.id.wv_static).loadData(it, "text/html", null)
            }
        }.addTo(disposables)

        viewModel.outputs.doBackNavigation()
            .subscribe {
                // Goes back through the WebView's own history first, and leaves the screen through
                // the activity only when there is no history.
                if (requireView().findViewById<WebView>(R.id.wv_static).canGoBack()) {
                    requireView().findViewById<WebView>(R.id.wv_static).goBack()
                } else {
                    activity?.onBackPressed()
                }
            }.addTo(disposables)

        viewModel.outputs.shouldShowTitle().subscribe {
            requireView().findViewById<TextView>(R.id.textview_toolbar_title).text = it
        }.addTo(disposables)
    }

    private fun setupToolbar() {
        requireView().findViewById<AppCompatImageView>(R.id.acimageview_toolbar_ico).setImageResource(R.drawable.mm_ico_arrow_left)
        requireView().findViewById<AppCompatImageView>(R.id.acimageview_toolbar_ico).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.imageview_toolbar_share).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.framelayout_inbox_wrapper).visibility = View.GONE

        // Throws unless the hosting activity is an AppCompatActivity. Its toolbar becomes the
        // action bar, with the built-in title and up arrow hidden in favour of the layout's own
        // views.
        val activity: AppCompatActivity = (activity as AppCompatActivity)
        activity.setSupportActionBar(activity.findViewById<Toolbar>(R.id.toolbar))
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /*
    * Implement web view for the static page
    */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = with(requireView().findViewById<WebView>(R.id.wv_static)) {
        webViewClient =
            DeepLinkWebViewClient(activity as Activity, deepLinkManager, requireView().findViewById(R.id.textview_toolbar_title))
        // DOM storage is enabled and caching is switched off, so each load fetches fresh content.
        settings.setJavaScriptEnabled(true)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true

        val params = layoutParams as ViewGroup.MarginLayoutParams
        val bottomMargin = DensityHelper.dpToPx(56f)
        // The WebView gets a 56 dp bottom margin except when opened from an activity, where all
        // margins are zero.
        if (isFromActivity) {
            params.setMargins(0, 0, 0, 0)
        } else {
            params.setMargins(0, 0, 0, bottomMargin)
        }
        layoutParams = params
    }

    private fun setupWebViewFocus() {
        requireView().findViewById<WebView>(R.id.wv_static).apply {
            // The WebView takes focus so that it receives key events and this fragment's onKey
            // sees the back key.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this@StaticPageFragment)
        }
    }

    /*
    * Handle external url of the web view
    */
    private class DeepLinkWebViewClient(activity: Activity, manager: ExternalLinkHandler, textView: TextView) : WebViewClient() {
        /**
         * Held through weak references so that the client does not keep these objects from garbage
         * collection. If the manager has been collected, buildUri is skipped and the URL loads
         * normally.
         */
        private val activityRef = WeakReference(activity)
        private val managerRef = WeakReference(manager)
        private val textViewRef = WeakReference(textView)


        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val deeplink = managerRef.get()?.buildUri(url)
            if (deeplink != null) {
                managerRef.get()?.apply {
                    openUri(deeplink)
                    // Throws if the activity has already been collected while the manager still
                    // exists.
                    openLink(activityRef.get()!!)
                }
                // Returning true stops the WebView from loading the URL itself.
                return true
            }

            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The page's own title fills the toolbar only when no title text is shown there yet.
            if (textViewRef.get()?.text == "") {
                textViewRef.get()?.text = view.title
            }
        }


    }

    companion object Factory {
        private val EXTRA_URL = "EXTRA_URL"
        private val EXTRA_TITLE = "EXTRA_TITLE"
        private val EXTRA_IS_URL = "EXTRA_IS_URL"
        private val EXTRA_IS_FROM_ACTIVITY = "EXTRA_IS_FROM_ACTIVITY"

        /*
        * Create new instance of Static Page Fragment with arguments :
        * 1. The title
        * 2. URL or message
        * 3. isUrl => True if have URL. False if there is a message
        */
        fun newInstance(title: String, url: String, isUrl: Boolean = true, isFromActivity: Boolean = false): StaticPageFragment {
            // The arguments survive fragment recreation, and onViewCreated reads them back under
            // the same keys.
            val fragment = StaticPageFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_TITLE, title)
                putString(EXTRA_URL, url)
                putBoolean(EXTRA_IS_URL, isUrl)
                putBoolean(EXTRA_IS_FROM_ACTIVITY, isFromActivity)
            }
            return fragment
        }
    }
}
