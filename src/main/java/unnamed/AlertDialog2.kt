package unnamed


import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import com.lordarix.mmuikit.R

class AlertDialog2 private constructor(context: Context) : Dialog(context, R.style.AlertDialog) {

    public val titleText = ObservableField<String>("")
    public val messageText = ObservableField<String>("")
    public val buttonsVisibility = ObservableInt(View.GONE)
    public val cancelText = ObservableField<String>("")
    public val okText = ObservableField<String>("")
    public val contentText = ObservableField<String>("")
    public val okVisibility = ObservableInt(1)
    public val cancelVisibility = ObservableInt(View.GONE)
    private var binding: ViewDataBinding? = null
    private var cancelListener: Callback? = null
    private var okListener: Callback? = null
    private var message = ""

    constructor(
        context: Context,
        msg: String?,
        isWithButton: Boolean = true,
        layoutResId: Int = R.layout.layout_alert_dialog
    ) : this(context) {

        // A null msg gives an empty title.
        titleText.set(msg.orEmpty())
        inflateLayout(isWithButton, layoutResId)
    }

    constructor(context: Context, content: String?, title: String?) : this(context) {
        messageText.set(content.orEmpty())
        titleText.set(title.orEmpty())
        inflateLayout(true, R.layout.layout_alert_dialog)
    }

    private fun inflateLayout(isWithButton: Boolean, layoutResId: Int) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutResId,
            null,
            false
        )

        binding?.let { vb ->

            setContentView(vb.root)

            // isWithButton requires layoutResId to produce a ContentBinding2, since any
            // other binding fails the cast. Only this path binds the dialog as viewModel and makes
            // it cancellable by back, though not by touching outside.
            if (isWithButton) {
                (vb as ContentBinding2).setViewModel(this)
                setCancelable(true)
                setCanceledOnTouchOutside(false)
            }

        }
    }

    override fun show() {
        // A RuntimeException from showing, such as a BadTokenException when the host window is
        // gone, is swallowed, and the dialog simply stays hidden.
        try {
            super.show()
        } catch (e: RuntimeException) {

        }
    }

    fun setCancelText(cancelText: String?): AlertDialog2 {
        // A null argument becomes "", which counts as empty below.
        this.cancelText.set(cancelText.orEmpty())
        updateButtonVisibility()
        return this
    }

    fun setOkText(okText: String?): AlertDialog2 {
        this.okText.set(okText.orEmpty())
        updateButtonVisibility()
        return this
    }

    fun onPositiveClick(button: View) {
        // The cancel listener gets a null result and the OK one gets the text from
        // setMessage. Both run before dismiss.
        cancelListener?.onResult(null)
        dismiss()
    }

    fun onNegativeClick(button: View) {
        okListener?.onResult(message)
        dismiss()
    }

    fun setOkVisibility(visibility: Int): AlertDialog2 {
        this.okVisibility.set(visibility)
        return this
    }

    fun setCancelVisibility(visibility: Int): AlertDialog2 {
        this.cancelVisibility.set(visibility)
        return this
    }

    fun setMessage(char: CharSequence) {
        this.message = char.toString()
    }

    fun setOkListener(listener: Callback): AlertDialog2 {
        this.okListener = listener
        return this
    }

    fun setCancelListener(listener: Callback): AlertDialog2 {
        this.cancelListener = listener
        return this
    }

    private fun updateButtonVisibility() {
        // Buttons appear only once both texts are non-empty, e.g. setOkText("OK") alone keeps them
        // GONE. The !! holds because both fields start as "" and are only set from orEmpty
        // results.
        if (cancelText.get()!!.length > 0 && okText.get()!!.length > 0) {
            buttonsVisibility.set(View.VISIBLE)
        } else {
            buttonsVisibility.set(View.GONE)
        }
    }

    companion object Factory {
        fun createLoading(context: Context, stringResId: Int = R.string.loading): AlertDialog2 =
            AlertDialog2(
                context,
                context.getString(stringResId),
                false,
                R.layout.layout_loading_progress_dialog
            ).apply {
                // Loading dialogs cannot be cancelled. Since isWithButton is false, the loading
                // binding gets its viewModel here instead of in inflateLayout.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                binding?.let {
                    (it as LoadingBinding).setViewModel(this)
                }
            }
    }

    interface Callback {
        fun onResult(vararg results: Any?)
    }

}
