/*
 * Shows a price-range filter screen: a range bar plus two price labels that swap to editable
 * fields, all wired through RxJava to a view model's inputs and outputs. Setup builds the toolbar
 * and bar, pushes clicks, focus and debounced text changes into view-model inputs, then subscribes
 * outputs that move the pins, set the labels, title and reset button, and finish the screen. The
 * updatingRange flag is shared by the priceBounds subscriber and the range-bar listener to tell
 * code-driven pin moves from user drags. Results go straight to the target fragment's
 * onActivityResult before the fragment pops itself off the back stack.
 */
package unnamed


import io.reactivex.rxkotlin.addTo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.appyvet.materialrangebar.RangeBar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.lordarix.mmandroid.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import kotlinx.android.synthetic.main.fragment_filter_price.*
import java.util.concurrent.TimeUnit

class FilterPriceFragment : BaseViewModelFragment<FilterPriceViewModelContract>() {
    /**
     * True only while the priceBounds subscriber moves the pins, so the bar's change listener can
     * skip that move.
     */
    private var updatingRange = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filter_price, container, false)
    }

    companion object {
        /**
         * The two strings are stored under fixed keys that onViewCreated reads back; if either is
         * empty there, the view model is not seeded.
         */
        fun newInstance(filterId: String, filterType: String): FilterPriceFragment {
            val fragment = FilterPriceFragment()
            val args = Bundle()
            args.putString("INTENT_EXTRA_FILTER_ID", filterId)
            args.putString("INTENT_EXTRA_FILTER_TYPE", filterType)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRangeBar()
        bindClickListeners()
        // Every subscription is in place before the arguments are pushed below, so outputs emitted
        // in direct response already have a subscriber.
        observeViewModel()

        val filterId = arguments?.getString("INTENT_EXTRA_FILTER_ID")
        val filterType = arguments?.getString("INTENT_EXTRA_FILTER_TYPE")

        // Both locals are checked for null here, so the !! below cannot throw; the type goes to
        // setSelectedMin and the id to setSelectedMax.
        if (!filterType.isNullOrEmpty() && !filterId.isNullOrEmpty()) {
            viewModel.inputs.setSelectedMin(filterType!!)
            viewModel.inputs.setSelectedMax(filterId!!)
        }
    }

    private fun bindClickListeners() {
        // when user tap back button
        RxView.clicks(btn_left)
            .subscribe { viewModel.inputs.resetPrice() }
            .addTo(disposables)

        // when user tap reset price on bottom bar
        RxView.clicks(btn_left_bottom)
            .subscribe { viewModel.inputs.cancelPrice() }
            .addTo(disposables)

        // when user tap apply price
        RxView.clicks(btn_right_bottom)
            .subscribe { viewModel.inputs.applyPrice() }
            .addTo(disposables)

        // when user tap min price
        RxView.clicks(tv_min_price)
            .subscribe { viewModel.inputs.clearPrice() }
            .addTo(disposables)

        // when user tap max price
        RxView.clicks(tv_max_price)
            .subscribe { viewModel.inputs.resetRange() }
            .addTo(disposables)

        // when user release min edit text
        RxView.focusChanges(et_min_price)
            .subscribe {
                // focusChanges also emits the current focus state on subscribe, so a field without
                // focus is hidden and its label shown as soon as this is bound.
                if (!it) {
                    et_min_price.visibility = View.INVISIBLE
                    tv_min_price.visibility = View.VISIBLE
                }
            }
            .addTo(disposables)

        // when user release max edit text
        RxView.focusChanges(et_max_price)
            .subscribe {
                if (!it) {
                    et_max_price.visibility = View.INVISIBLE
                    tv_max_price.visibility = View.VISIBLE
                }
            }
            .addTo(disposables)

        // setup edit
        val minEt = RxTextView.textChangeEvents(et_min_price).skipInitialValue().debounce(300, TimeUnit.MILLISECONDS)
        // Each field drops the change event RxTextView emits with the current text on
        // subscribe. The 300 ms debounce waits for typing to pause.
        val maxEt = RxTextView.textChangeEvents(et_max_price).skipInitialValue().debounce(300, TimeUnit.MILLISECONDS)

        // Empty text is dropped, and results are moved to the main thread because debounce emits
        // on a background scheduler while the handler reads views.
        Observable.merge(minEt, maxEt)
            .filter(NonEmptyTextPredicate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The unedited bound comes from its label, so typing 500 into the min field sends
                // ("500", current max label text).
                var min: String = tv_min_price.text.toString()
                var max: String = tv_max_price.text.toString()

                // The event's view tells which field changed; only that side replaces the label
                // text.
                if (it.view() == et_min_price) {
                    min = et_min_price.text.toString()
                } else if (it.view() == et_max_price) {
                    max = et_max_price.text.toString()
                }

                viewModel.inputs.setSelectedRange(min, max)
            }
            .addTo(disposables)
    }

    /**
     * Besides the streams described inline, every isApplyEnabled emission opens the min field and
     * every isLoading emission opens the max field, whatever value is emitted.
     */
    private fun observeViewModel() {
        // observe title price
        viewModel.outputs.minText
            .subscribe { setToolbarTitle2(it) }
            .addTo(disposables)

        // set start & end tick
        viewModel.outputs.boundsRange
            .subscribe {
                // The pair's first value becomes the bar's start tick and its second the end tick.
                rb_filter_price.setTickEnd(it.second)
                rb_filter_price.setTickStart(it.first)
            }
            .addTo(disposables)

        // set text range from outputs
        viewModel.outputs.selectedRange
            .subscribe {
                tv_min_price.text = it.first
                tv_max_price.text = it.second
            }
            .addTo(disposables)

        // update range value from outputs
        viewModel.outputs.priceBounds
            .subscribe {
                // If the bar calls its change listener while the pins move, the listener sees this
                // flag and ignores the call.
                updatingRange = true
                rb_filter_price.setRangePinsByValue(it.first.toFloat(), it.second.toFloat())
                // The bounds are then sent as strings, so bounds 100 and 5000 arrive as
                // setPriceRange("100", "5000").
                updatingRange = false

                // set initial range value int input
                viewModel.inputs.setPriceRange(it.first.toString(), it.second.toString())
            }
            .addTo(disposables)

        // when is tapped on min price
        viewModel.outputs.isApplyEnabled()
            .subscribe { showEditText(et_min_price, tv_min_price) }
            .addTo(disposables)

        // when is tapped on max price
        viewModel.outputs.isLoading()
            .subscribe { showEditText(et_max_price, tv_max_price) }
            .addTo(disposables)

        // reset filter output, nothing to handle here
        viewModel.outputs.maxLabel
            .subscribe(NoOpStringConsumer)
            .addTo(disposables)

        // from output to activity result
        viewModel.outputs.minLabel
            .subscribe {
                // The result is delivered before the pop, while targetFragment is still reachable.
                returnFilterResult(it)
                // clear edit text focus and hide keyboard
                et_min_price.clearFocus()
                et_max_price.clearFocus()
                et_min_price.hideKeyboard()
                et_max_price.hideKeyboard()

                // finish fragment
                fragmentManager?.popBackStackImmediate()
            }
            .addTo(disposables)

        // from output to back press
        viewModel.outputs.isCleared()
            .subscribe { fragmentManager?.popBackStackImmediate() }
            .addTo(disposables)

        // change color of reset button on bottom bar when reset is enabled
        viewModel.outputs.isEnabled()
            .filter { isAdded }
            .subscribe {
                // Active state uses the theme's selectable background for touch feedback; inactive
                // state passes resource 0, which removes the background.
                if (it) {
                    ico_left.setImageResource(R.drawable.mm_ico_filter_reset_active)
                    tv_left.setTextColor(Color.parseColor("#191919"))

                    val outValue = TypedValue()
                    // If context or theme is null, outValue keeps resource id 0, which clears the
                    // background like the inactive branch.
                    context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                    btn_left_bottom.setBackgroundResource(outValue.resourceId)
                } else {
                    ico_left.setImageResource(R.drawable.mm_ico_filter_reset_inactive)
                    tv_left.setTextColor(Color.parseColor("#A4A4A4"))
                    btn_left_bottom.setBackgroundResource(0)
                }
            }
            .addTo(disposables)
    }

    private fun setupToolbar() {
        btn_left.setImageResource(R.drawable.mm_ico_arrow_left)
        btn_right.visibility = View.INVISIBLE

        // Throws if the host activity is missing or not an AppCompatActivity; its layout must
        // contain a view with id toolbar.
        val toolbarActivity = activity as AppCompatActivity
        toolbarActivity.setSupportActionBar(toolbarActivity.findViewById<Toolbar>(R.id.toolbar))
        val actionBar = toolbarActivity.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
        actionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setToolbarTitle2(title: String) {
        textview_toolbar_title.text = title
    }

    private fun setupRangeBar() {
        et_min_price.setOnEditorActionListener(EditorDoneListener)
        et_max_price.setOnEditorActionListener(EditorDoneListener)
        // Pin labels show the bar's raw value string unchanged.
        rb_filter_price.setPinTextFormatter(IdentityPinFormatter)

        rb_filter_price.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
            override fun onRangeChangeListener(rangeBar: RangeBar, leftPinIndex: Int, rightPinIndex: Int, leftPinValue: String?, rightPinValue: String?) {
                // Only user drags reach the view model here; both pin values must be non-null or
                // the !! throws.
                if (!updatingRange) {
                    // clear edit text focus and hide keyboard
                    et_min_price.clearFocus()
                    et_max_price.clearFocus()
                    et_min_price.hideKeyboard()
                    et_max_price.hideKeyboard()
                    viewModel.inputs.setPriceRange(leftPinValue!!, rightPinValue!!)
                }
            }
        })
    }

    /**
     * Swaps the label for its field, focuses it and asks for the soft keyboard, then fills the
     * field with the label text passed through stripFormatting.
     */
    private fun showEditText(editText: EditText, textView: TextView) {
        editText.visibility = View.VISIBLE
        textView.visibility = View.INVISIBLE
        editText.requestFocus()

        // open keyboard
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)

        // This setText fires a change event, so after the 300 ms debounce the stripped value is
        // sent as that side of setSelectedRange.
        editText.setText(CurrencyKt.stripFormatting(textView.text.toString()))
    }

    /**
     * Keeps an emptied field from sending an empty bound; clearing the min field sends nothing
     * until a character is typed.
     */
    private object NonEmptyTextPredicate : Predicate<TextViewTextChangeEvent> {
        override fun test(t: TextViewTextChangeEvent): Boolean {
            return t.view().text.toString().length > 0
        }
    }

    /**
     * Gives the maxLabel subscription a consumer that discards each value.
     */
    private object NoOpStringConsumer : Consumer<String> {
        override fun accept(t: String?) {
        }
    }

    private object IdentityPinFormatter : RangeBar.PinTextFormatter {
        override fun getText(value: String?): String? {
            return value
        }

    }

    /**
     * One shared instance serves both fields; the textView argument tells which one fired.
     */
    private object EditorDoneListener : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Matches the search or done IME actions, or a key-down of Enter or Back; returning
            // true consumes the event, otherwise the default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    event != null && event.action == KeyEvent.ACTION_DOWN &&
                    (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_BACK)) {

                textView.clearFocus()
                textView.hideKeyboard()
                return true
            }

            return false
        }

    }
    /**
     * Wraps the value in an Intent under a fixed key and reports RESULT_OK with the fragment's
     * target request code; with no target fragment nothing is sent.
     */
    private fun returnFilterResult(targetValue: String) {
        val intent = Intent()
        intent.putExtra("INTENT_RESULT_DATA_FILTER", targetValue)

        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }
}
