/*
 * Lets the user pick one payment method from a list and returns it to the caller. initViews sets
 * the toolbar title and makes the back button act like the system back. initData creates a
 * PaymentMethodListPresenter for this view, attaches a FastItemAdapter to the RecyclerView, and
 * passes the method list and title from the intent to the presenter. Rows arrive through
 * showItems. onMethodSelected wraps the chosen PaymentMethodList as a RESULT_OK result under
 * "method_result" and finishes, and goBack lets the presenter leave without a result.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.paymentmethodchoice;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

import java.util.List;

import org.parceler.Parcels;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import unnamed.PaymentMethodChoiceView;
import unnamed.PaymentMethodListPresenter;
import unnamed.PaymentMethodListView;

public class PaymentMethodChoiceActivity extends BaseV2Activity implements PaymentMethodChoiceView {

    private PaymentMethodListView presenter;

    @Bind(R.id.listview_payment_method)
    RecyclerView mRecyclerView;
    @Bind(R.id.text_toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.button_back)
    ImageView buttonBack;

    /**
     * Created with the activity, and only attached to the RecyclerView in initData, after stable
     * ids are turned on.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    @Override
    public void initViews() {
        toolbarTitle.setText("Pilih Metode Pembayaran");
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        presenter = new PaymentMethodListPresenter(this);
        // Stable ids must be set before setAdapter, because RecyclerView rejects the change once
        // observers are registered.
        adapter.setHasStableIds(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        loadPaymentMethods();
    }

    private void loadPaymentMethods() {
        // Both extras come from the launching intent: the "method" string goes to the presenter as
        // the title, next to the unwrapped list.
        String title = getIntent().getStringExtra("method");
        List<PaymentMethodList> methods = Parcels.unwrap(getIntent().getParcelableExtra("payment_method"));
        presenter.showPaymentMethods(methods, title);
    }

    @Override
    public void onMethodSelected(PaymentMethodList paymentMethodList) {
        Intent intent = new Intent();
        intent.putExtra("method_result", Parcels.wrap(paymentMethodList));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showItems(List<IItem> items) {
        // set replaces the whole adapter contents with the presenter's list.
        adapter.set(items);
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmv2_activity_payment_method_choice;
    }


}
