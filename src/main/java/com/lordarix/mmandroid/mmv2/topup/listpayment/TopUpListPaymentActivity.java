/*
 * Shows the payment methods passed in the launching intent and returns the one the user picks.
 * initViews sets up the recycler view with a FastItemAdapter. initData sets the toolbar title and
 * unwraps the Parceler-wrapped method list, then hands it to a presenter whose callback
 * onPaymentMethodListSelected fills the adapter. A tapped row goes through the presenter to
 * onPaymentMethodSelected, which puts the method into a result intent under the same payments key
 * and finishes.
 */
package com.lordarix.mmandroid.mmv2.topup.listpayment;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.topup.listitems.PaymentMethodListItem;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

import org.parceler.Parcels;

import unnamed.ItemDataConsumer;
import unnamed.PaymentMethodItemListener;
import unnamed.PaymentMethodItemPresenter;
import unnamed.PaymentMethodItemView;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

public class TopUpListPaymentActivity extends BaseV2Activity implements PaymentMethodItemView {

    @Bind(R.id.rv_list_payment)
    RecyclerView rvListPayment;
    @Bind(R.id.btn_menu)
    ImageView btnMenu;

    /**
     * Created together with the activity so that initViews can attach it before any data arrives.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    private PaymentMethodItemListener presenter;

    @Override public int getLayoutId() {
        return R.layout.mmv2_activity_top_up_list_payment;
    }

    @Override
    public void initViews() {
        rvListPayment.setLayoutManager(new LinearLayoutManager(this));
        rvListPayment.setItemAnimator(new DefaultItemAnimator());
        rvListPayment.setAdapter(adapter);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        // A missing title extra gives an empty toolbar title rather than null.
        showTitleToolbar(title == null ? "" : title);
        loadPaymentMethods();
    }

    private void loadPaymentMethods() {
        Parcelable payments = getIntent().getParcelableExtra("payments");
        // Without a payments extra no presenter is made and the list stays empty, but the close
        // button below is still wired.
        if(payments != null){
            PaymentMethodList paymentMethodList = Parcels.unwrap(payments);
            presenter = new PaymentMethodItemPresenter(this, paymentMethodList);
            presenter.onPaymentMethodListSelected();
        }
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onPaymentMethodListSelected(PaymentMethodList paymentMethodList) {
        // Clearing first means a repeated callback replaces the rows instead of appending
        // duplicates.
        adapter.clear();
        for (PaymentMethod paymentMethod : paymentMethodList.getPaymentMethods()) {
            adapter.add(new PaymentMethodListItem(paymentMethod, new ItemDataConsumer<PaymentMethodListItem, PaymentMethod>() {
                @Override
                public void accept(PaymentMethodListItem renderable, PaymentMethod content) {
                    // Each row's click goes back through the presenter rather than straight to
                    // onPaymentMethodSelected.
                    presenter.onPaymentMethodSelected(content);
                }
            }));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethod item) {
        Intent intent = new Intent();
        // The chosen method goes back under the same key the caller used to send the list.
        intent.putExtra("payments", Parcels.wrap(item));
        setResult(RESULT_OK, intent);
        finish();
    }
}
