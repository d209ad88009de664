/*
 * Lists the banks passed in the Intent and marks the one whose id matches the given selected id.
 * When the user picks a bank, it returns that bank's name and id as RESULT_OK and finishes.
 */
package com.lordarix.mmandroid.paymentconfirmation.banklist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.paymentconfirmation.modelparcel.FromBankParcel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import unnamed.BankListItemDelegate
import unnamed.BankListItemViewModel

class BankListActivity : AppCompatActivity(), BankListItemDelegate.BankSelectionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_list)
        @Suppress("UNCHECKED_CAST")
        val banks = intent.getSerializableExtra("EXTRA_LIST_FROM_BANK_PARCEL") as ArrayList<FromBankParcel>
        // Defaults to -1 when absent, so no bank is marked unless one has id -1. With 7 passed,
        // banks 3 and 7 mark only the second.
        val selectedBankId = intent.getIntExtra("EXTRA_SELECTED_BANK_ID", -1)
        val adapter = FastItemAdapter<BankListItemDelegate>()
        findViewById<RecyclerView>(R.id.rv_bank_list).apply {
            layoutManager = LinearLayoutManager(this@BankListActivity)
            this.adapter = adapter
        }
        adapter.itemAdapter.set(banks.map {
            BankListItemDelegate(BankListItemViewModel(it.bankName, it.bankId, it.bankId == selectedBankId), this)
        })
    }

    override fun onBankSelected(bankName: String, bankId: Int) {
        // Calling finish right after setResult delivers the chosen bank's name and id to the
        // caller.
        setResult(Activity.RESULT_OK, Intent()
                .putExtra("EXTRA_RESULT_BANK_NAME", bankName)
                .putExtra("EXTRA_RESULT_BANK_ID", bankId))
        finish()
    }
}
