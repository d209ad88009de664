/*
 * Runs a payment confirmation form laid out as a RecyclerView list. onCreate builds the toolbar
 * and list and subscribes to the view model's state streams. Only then does it call init with the
 * SO number and amount from the launching intent. Each form-item emission is turned into delegates
 * and pushed into the adapter, while delegate listeners and dialog callbacks send user input back
 * through viewModel.actions. Bank choice goes to another screen through the wireframe and returns
 * in onActivityResult, and date and time come from platform pickers. After a successful submit,
 * the dialog's OK leads to openBankDropdown, and the activity finishes with RESULT_OK when that
 * stream emits.
 */
package com.lordarix.mmandroid.paymentconfirmation

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_payment_confirmation.pb_payment_confimation
import java.util.Calendar
import unnamed.AccountNameDelegate
import unnamed.AccountNameModel
import com.mikepenz.fastadapter.IItem
import unnamed.AmountDelegate
import unnamed.AmountModel
import unnamed.ButtonDelegate
import unnamed.ButtonViewModel
import unnamed.DateDelegate
import unnamed.DateViewModel
import unnamed.AlertDialog2
import unnamed.FromBankDelegate
import unnamed.FromBankViewModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import unnamed.FormItem
import unnamed.PaymentConfirmationWireframe
import unnamed.PaymentDescriptionModel
import unnamed.PaymentTimeModel
import unnamed.ProductItemModel
import unnamed.SoNumberDelegate
import unnamed.TimeDelegate
import unnamed.ToBankDelegate
import unnamed.ToBankTitleDelegate
import unnamed.ToBankTitleViewModel
import unnamed.NumberFormatter
import io.reactivex.rxkotlin.addTo
import unnamed.observe
import unnamed.RecyclerItemsKt

class PaymentConfirmationActivity : BaseActivity<PaymentConfirmationViewModel>() {

    companion object {
        /**
         * Request code handed to the wireframe when it opens the bank list; onActivityResult acts
         * only on results that carry this code together with RESULT_OK.
         */
        const val REQUEST_CODE_FROM_BANK = 1
        /**
         * Intent extra keys read in onCreate; callers put the SO number as a String and the amount
         * as a Long under these names.
         */
        const val EXTRA_SO_NUMBER = "EXTRA_SO_NUMBER"
        const val EXTRA_AMOUNT = "EXTRA_AMOUNT"
    }

    /**
     * Neither field is assigned in this class, so adapter must hold a value before
     * setupRecyclerView runs and wireframe before observeBankSelection emits, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wireframe: PaymentConfirmationWireframe
    lateinit var adapter: FastItemAdapter<IItem<*, *>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_confirmation)

        setupToolbar()
        setupRecyclerView()
        // Subscriptions are made before init is called, so whatever init causes the state to emit
        // is already being observed.
        bindViewModel()

        val soNumber = intent.extras.getString(EXTRA_SO_NUMBER)
        // getLong gives 0 when the amount extra is absent, while a missing SO number leaves
        // soNumber null and init is skipped entirely.
        val amount = intent.extras.getLong(EXTRA_AMOUNT)
        soNumber?.let {
            viewModel.actions.init(soNumber, amount)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as back; super is
        // still called for every item, including this one.
        if (item?.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_payment_confirmation)
        toolbar.setNavigationIcon(R.drawable.mm_ico_arrow_left)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_payment_confirmation).apply {
            // The this@ label is needed because inside apply the bare name adapter resolves to the
            // RecyclerView's own property.
            adapter = this@PaymentConfirmationActivity.adapter
            // After the layout manager is set, change animations are switched off so an updated
            // item is rebound in place rather than cross-faded; the cast assumes the RecyclerView
            // keeps its default DefaultItemAnimator.
            layoutManager = LinearLayoutManager(this@PaymentConfirmationActivity)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun bindViewModel() {
        // Every subscription below is added to the disposables from the base class, so they all
        // share its lifetime; loading true shows the progress bar and false removes it from layout
        // with GONE.
        viewModel.state.observeLoading()
                .subscribe({
                    pb_payment_confimation.visibility = if (it) View.VISIBLE else View.GONE
                })
                .addTo(disposables)

        viewModel.state.observeError()
                .observe(this)
                .addTo(disposables)

        viewModel.state.observeFormItems()
                .subscribe {
                    populateListItems(it)
                }
                .addTo(disposables)

        // The emitted pair holds the bank list and the currently selected index; the user's choice
        // comes back through onActivityResult under REQUEST_CODE_FROM_BANK.
        viewModel.state.observeBankSelection()
                .subscribe { (banks, selectedIndex) ->
                    wireframe.openBankList(this, banks, selectedIndex, REQUEST_CODE_FROM_BANK)
                }
                .addTo(disposables)

        viewModel.state.observeDatePicker()
                .subscribe({
                    openDatePickerDialog()
                })
                .addTo(disposables)

        viewModel.state.observeTimePicker()
                .subscribe {
                    openTimePickerDialog()
                }
                .addTo(disposables)

        viewModel.state.observeSuccess()
                .subscribe {
                    showSuccessDialog()
                }
                .addTo(disposables)

        // This stream follows the success dialog's OK, which calls openBankDropdown; the caller
        // receives RESULT_OK with no data intent.
        viewModel.state.observeBankDropdown()
                .subscribe {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                .addTo(disposables)
    }

    private fun populateListItems(items: List<FormItem>) {
        // Each FormItem subtype is matched to the createItem overload for its class, giving one
        // delegate per model in the same order, and the whole list then goes to the adapter
        // through updateItems.
        val adapterItems = items.map {
            when (it) {
                is PaymentDescriptionModel -> {
                    createItem(it)
                }
                is AmountModel -> {
                    createItem(it)
                }
                is FromBankViewModel -> {
                    createItem(it)
                }
                is AccountNameModel -> {
                    createItem(it)
                }
                is DateViewModel -> {
                    createItem(it)
                }
                is PaymentTimeModel -> {
                    createItem(it)
                }
                is ToBankTitleViewModel -> {
                    createItem(it)
                }
                is ProductItemModel -> {
                    createItem(it)
                }
                is ButtonViewModel -> {
                    createItem(it)
                }
            }
        }
        RecyclerItemsKt.updateItems(adapter, adapterItems)
    }

    private fun createItem(model: PaymentDescriptionModel): SoNumberDelegate {
        return SoNumberDelegate(model)
    }

    private fun createItem(model: AmountModel): AmountDelegate {
        return AmountDelegate(model)
    }

    private fun createItem(model: FromBankViewModel): FromBankDelegate {
        // Delegates with listeners forward user input to viewModel.actions instead of editing the
        // list; in this class the list changes only when observeFormItems emits again.
        return FromBankDelegate(model, object : FromBankDelegate.FromBankListener {
            override fun onFromBankClicked() {
                viewModel.actions.showBankSelection()
            }
        })
    }

    private fun createItem(model: AccountNameModel): AccountNameDelegate {
        return AccountNameDelegate(model, object : AccountNameDelegate.AccountNameListener {
            override fun onAccountNameChanged(accountName: String) {
                viewModel.actions.setAccountName(accountName)
            }
        })
    }

    private fun createItem(model: DateViewModel): DateDelegate {
        return DateDelegate(model, object : DateDelegate.DateListener {
            override fun onDateClicked() {
                viewModel.actions.openDatePicker()
            }
        })
    }

    private fun createItem(model: PaymentTimeModel): TimeDelegate {
        return TimeDelegate(model, object : TimeDelegate.TimeListener {
            override fun onTimeClicked() {
                viewModel.actions.openTimePicker()
            }
        })
    }

    private fun createItem(model: ToBankTitleViewModel): ToBankTitleDelegate {
        return ToBankTitleDelegate(model)
    }

    /**
     * ProductItemModel rows become ToBankDelegate items, whose callback passes the selected
     * position on to selectBankId.
     */
    private fun createItem(model: ProductItemModel): ToBankDelegate {
        return ToBankDelegate(model, object : ToBankDelegate.ToBankListener {
            override fun onToBankSelected(position: Int) {
                viewModel.actions.selectBankId(position)
            }
        })
    }

    private fun createItem(model: ButtonViewModel): ButtonDelegate {
        return ButtonDelegate(model, object : ButtonDelegate.ButtonListener {
            override fun onButtonClicked() {
                viewModel.actions.submit()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FROM_BANK && resultCode == Activity.RESULT_OK) {
            // Both values come from the bank list's result intent; getInt yields 0 when the id key
            // is absent, so fromBankId is null only when data or its extras are null.
            val fromBankName = data?.extras?.getString("EXTRA_RESULT_BANK_NAME")
            val fromBankId = data?.extras?.getInt("EXTRA_RESULT_BANK_ID")
            if (fromBankName != null && fromBankId != null) {
                viewModel.actions.selectBank(fromBankName, fromBankId)
            }
        }
    }

    private fun openDatePickerDialog() {
        Calendar.getInstance().apply {
            // The picker opens on the current date taken from Calendar; DatePicker months are
            // zero-based, so month + 1 turns index 0 into 1 for both text forms.
            val datePickerDialog = DatePickerDialog(this@PaymentConfirmationActivity, DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                // Shown as dd/MM/yyyy, sent to the API as yyyy-MM-dd
                val dateWrittenText = NumberFormatter.format(day) + "/" + NumberFormatter.format(month + 1) + "/" + year
                // The API form orders year, month, day, while the display form above orders day,
                // month, year; both hold the same month + 1 value.
                val dateAPIText = year.toString() + "-" + NumberFormatter.format(month + 1) + "-" + NumberFormatter.format(day)
                viewModel.actions.selectDate(dateWrittenText, dateAPIText)
            }, get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
            datePickerDialog.show()
        }
    }

    private fun openTimePickerDialog() {
        Calendar.getInstance().apply {
            // The final true argument asks for a 24-hour clock, so hour runs from 0 to 23 and
            // timeText has no AM or PM part.
            val timePickerDialog = TimePickerDialog(this@PaymentConfirmationActivity, TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
                val timeText = NumberFormatter.format(hour) + ":" + NumberFormatter.format(minute)
                viewModel.actions.selectTime(timeText)
            }, get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), true)
            timePickerDialog.show()
        }
    }

    private fun showSuccessDialog() {
        // Pressing OK does not close the screen directly; it calls openBankDropdown, and the
        // activity finishes when observeBankDropdown emits.
        AlertDialog2(this,
                getString(R.string.payment_confirmation),
                getString(R.string.payment_confirmation_success))
                .setOkText(getString(R.string.ok))
                .setOkListener(object : AlertDialog2.Callback {
                    override fun onResult(vararg values: Any?) {
                        viewModel.actions.openBankDropdown()
                    }
                })
                .show()
    }
}
