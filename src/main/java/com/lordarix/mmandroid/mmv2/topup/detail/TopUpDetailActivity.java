/*
 * Shows an order detail screen for a top-up cart: payment method rows, a total, a seller text
 * line, and two lists, one of cart lines and one of properties. Through the BaseV2Activity hooks,
 * getLayoutId names the layout, initViews sets the title, the two RecyclerViews and the back
 * button, and initData hands the launching intent to a TopUpIntentListenerImpl built with this
 * activity as its view. The TopUpDetailView methods below then fill the bound views and the two
 * adapters.
 */
package com.lordarix.mmandroid.mmv2.topup.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.List;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.Subscription;
import unnamed.TopUpDetailView;
import unnamed.TopUpIntentListener;
import unnamed.TopUpIntentListenerImpl;
import com.jakewharton.rxbinding.view.RxView;

public class TopUpDetailActivity extends BaseV2Activity implements TopUpDetailView{

    @Bind(R.id.listProperties)
    RecyclerView mRecyclerProperties;
    @Bind(R.id.listPaymentDetail)
    RecyclerView mRecyclerPayment;

    @Bind(R.id.btnMenu)
    ImageView btnMenu;
    @Bind(R.id.tv_seller_info)
    RobotoBoldTextView tvSellerInfo;
    @Bind(R.id.tv_total_info)
    RobotoBoldTextView tvTotalInfo;
    @Bind(R.id.tv_payment_method)
    RobotoBoldTextView tvPaymentMethod;
    @Bind(R.id.tv_payment_method_info)
    RobotoBoldTextView tvPaymentMethodInfo;
    @Bind(R.id.separator3)
    View separator3;
    @Bind(R.id.tv_payment_method_bank)
    RobotoBoldTextView tvPaymentMethodBank;
    @Bind(R.id.tv_payment_method_bank_info)
    RobotoBoldTextView tvPaymentMethodBankInfo;
    @Bind(R.id.separator4)
    View separator4;

    /**
     * paymentAdapter feeds listPaymentDetail and propertiesAdapter feeds listProperties. Each is
     * attached once in setupRecyclerViews and afterwards only cleared and refilled.
     */
    private FastItemAdapter<IItem> paymentAdapter = new FastItemAdapter<>();
    private FastItemAdapter<IItem> propertiesAdapter = new FastItemAdapter<>();
    /**
     * Kept so onDestroy can end the click stream; it stays null if bindBackClick never ran.
     */
    private Subscription backSubscription;
    private TopUpIntentListener presenter;

    @Override
    public void initViews() {
        showTitleToolbar("Detail Pesanan Anda");
        setupRecyclerViews();
        bindBackClick();
    }

    /**
     * Only attaches layout managers and adapters to both lists.
     */
    private void setupRecyclerViews() {

        mRecyclerProperties.setLayoutManager(new LinearLayoutManager(this));
        // Each list also has nested scrolling enabled, not just a layout manager and an adapter.
        mRecyclerProperties.setNestedScrollingEnabled(true);
        mRecyclerProperties.setAdapter(propertiesAdapter);

        mRecyclerPayment.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerPayment.setNestedScrollingEnabled(true);
        mRecyclerPayment.setAdapter(paymentAdapter);
    }

    private void bindBackClick(){
        // A tap on btnMenu closes the screen.
        backSubscription = RxView.clicks(btnMenu).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmv2_activity_top_up_detail;
    }

    @Override
    public void initData() {
        presenter = new TopUpIntentListenerImpl(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers the case where initViews never created the subscription.
        RxUtil.unsubscribeIfNotNull(backSubscription);
    }

    @Override
    public void showCart(TopUpCart topUpCart) {
        // Each row (a label, a value and a separator) is visible only when its text is non-null
        // and non-empty; otherwise it is GONE and takes no space. Example: with payment method
        // "Transfer" and an empty bank, the first row shows "Transfer" and the bank row with
        // separator4 collapses.
        if (!TextUtils.isEmpty(topUpCart.getPaymentMethod())) {
            tvPaymentMethod.setVisibility(View.VISIBLE);
            tvPaymentMethodInfo.setVisibility(View.VISIBLE);
            separator3.setVisibility(View.VISIBLE);

            tvPaymentMethodInfo.setText(topUpCart.getPaymentMethod());
        } else {
            tvPaymentMethod.setVisibility(View.GONE);
            tvPaymentMethodInfo.setVisibility(View.GONE);
            separator3.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(topUpCart.getPaymentMethodBank())) {
            tvPaymentMethodBank.setVisibility(View.VISIBLE);
            tvPaymentMethodBankInfo.setVisibility(View.VISIBLE);
            separator4.setVisibility(View.VISIBLE);

            tvPaymentMethodBankInfo.setText(topUpCart.getPaymentMethodBank());
        } else {
            tvPaymentMethodBank.setVisibility(View.GONE);
            tvPaymentMethodBankInfo.setVisibility(View.GONE);
            separator4.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDetailList(List<IItem> cartItems) {
        // Clearing first means each call replaces the list instead of appending to it;
        // showPropertyList does the same.
        paymentAdapter.clear();
        paymentAdapter.add(cartItems);
    }

    @Override
    public void showErrorMessage(String message) {
        // Error text is written into the seller info line rather than shown in a dialog.
        tvSellerInfo.setText(message);
    }

    @Override
    public void showTotal(String totalPrice) {
        tvTotalInfo.setText(totalPrice);
    }

    @Override
    public void showPropertyList(List<IItem> propertyList) {
        propertiesAdapter.clear();
        propertiesAdapter.add(propertyList);
    }
}
