/*
 * Shows a full-screen list of pulsa, PLN or BPJS variants and returns the user's pick to the
 * calling activity as a result. onCreate binds the views and builds the presenter, the
 * subscription set and the list adapter. It then sets up the window, the close button and the
 * list, and handleIntent fills the adapter from whichever list the intent carries. Tapping a row
 * reaches the onItemClick overload for that row's type, which stores the row position and a value
 * in the result and closes the screen. The close button returns RESULT_CANCELED instead. Network
 * and request callbacks show a Snackbar, and onDestroy detaches the presenter and drops the click
 * subscription.
 */
package com.lordarix.mmandroid.mmv2.digital.varian;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.NetworkActivity;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.module.network.jsonapi.model.VarianBpjs;
import com.lordarix.module.network.jsonapi.model.VarianPln;
import com.lordarix.module.network.jsonapi.model.VarianPulsa;
import com.lordarix.module.network.jsonapi.model.VariantPdamArea;

import java.util.List;

import org.parceler.Parcels;

import rx.schedulers.Schedulers;

import rx.functions.Action1;
import com.mikepenz.fastadapter.IItem;
import rx.android.schedulers.AndroidSchedulers;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import unnamed.PdamAreaPresenter;
import unnamed.PdamAreaPresenterImpl;
import unnamed.PdamAreaView;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.VarianBpjsAdapter;
import unnamed.VarianPlnAdapter;
import unnamed.VarianPulsaAdapter;

/**
 * The activity is the click listener for all three item kinds and also the presenter's view. Java
 * picks the onItemClick overload from the type of the tapped item.
 */
public class DigitalVarianActivity extends NetworkActivity implements VarianPulsaAdapter.VarianPulsaClickListener,
        VarianPlnAdapter.VarianPlnClickListener, VarianBpjsAdapter.VarianBpjsClickListener, PdamAreaView {

    @Bind(R.id.activity_digital_variant)
    protected RelativeLayout activityRl;
    @Bind(R.id.listview_varian)
    protected RecyclerView listVarianRv;
    @Bind(R.id.btnClose)
    protected AppCompatImageView mBtnCloseIv;
    @Bind(R.id.tvNominalTitle)
    protected RobotoMediumTextView nominalTitleRmTv;
    @Bind(R.id.progress_center)
    protected LinearLayout centerPbLl;
    /**
     * Holds the close-button click subscription so that onDestroy can release it in a single call.
     */
    protected CompositeSubscription subscriptions;

    /**
     * One adapter accepts any item type, but handleIntent adds items of only one kind per launch.
     */
    protected FastItemAdapter<IItem> adapter;
    private final String tag = DigitalVarianActivity.class.getSimpleName();
    protected PdamAreaPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmv2_activity_digital_varian);
        ButterKnife.bind(this);

        // The presenter is built from the network service inherited from NetworkActivity.
        // attachView below registers this activity as the view that receives its callbacks.
        presenter = new PdamAreaPresenterImpl(getNetworkService());
        subscriptions = new CompositeSubscription();
        adapter = new FastItemAdapter<>();

        presenter.attachView(this);

        // This call must come after the fields above are created, because it adds to subscriptions
        // and installs adapter on the list.
        onLoadMore();

        // Filling happens last, after the adapter has been set on the list, so the added items
        // appear in it.
        handleIntent(getIntent());
    }

    private void onLoadMore() {
        // Fill the whole screen and ignore touches outside the window
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        setFinishOnTouchOutside(false);

        // Every click on the close image cancels the choice and closes the screen. The
        // subscription is kept so that onDestroy can release it.
        subscriptions.add(
                RxView.clicks(mBtnCloseIv)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.immediate())
                        .subscribe(new Action1<Void>() {

                            @Override
                            public void call(Void _void) {
                                // The result is set before onBackPressed, because finish hands
                                // back whatever result is set at that moment.
                                setResult(RESULT_CANCELED);
                                onBackPressed();
                            }
                        })
        );

        listVarianRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listVarianRv.setAdapter(adapter);
    }

    /**
     * The extras are checked in a fixed order (pulsa, then PLN, then BPJS), and only the first one
     * present is used. If none is present, the title stays unchanged and the list stays empty. A
     * null intent closes the screen instead.
     */
    protected void handleIntent(Intent intent) {
        if (intent == null) {
            Log.e(tag, "Unable to proceed null intent");
            onBackPressed();
        } else {
            Log.d(tag, "Processing intent...");
            if (intent.getParcelableExtra("resultChoicePulsa") != null) {
                nominalTitleRmTv.setText(getString(R.string.pulsa_varian_activity_title));
                List<VarianPulsa> pulsaList = Parcels.unwrap(intent.getParcelableExtra("resultChoicePulsa"));
                // The position marks the current pick. When it is missing it defaults to -1, which
                // matches no index, so no row is preselected. Example: position 2 with four
                // variants marks only the third row, where i == 2.
                int position = intent.getIntExtra("resultChoicePosition", -1);
                for (int i = 0; i < pulsaList.size(); i++) {
                    // Each row gets this activity as its click listener, so a tap comes back to
                    // the matching onItemClick.
                    adapter.add(new VarianPulsaAdapter(this, pulsaList.get(i), position == i));
                }
            } else if (intent.getParcelableExtra("resultChoicePln") != null) {
                nominalTitleRmTv.setText(getString(R.string.pln_varian_activity_title));
                List<VarianPln> plnList = Parcels.unwrap(intent.getParcelableExtra("resultChoicePln"));
                int position = intent.getIntExtra("resultChoicePosition", -1);
                for (int i = 0; i < plnList.size(); i++) {
                    adapter.add(new VarianPlnAdapter(this, plnList.get(i), position == i));
                }
            } else if (intent.getParcelableExtra("resultChoiceBpjs") != null) {
                nominalTitleRmTv.setText(getString(R.string.bpjs_varian_activity_title));
                List<VarianBpjs> bpjsList = Parcels.unwrap(intent.getParcelableExtra("resultChoiceBpjs"));
                int position = intent.getIntExtra("resultChoicePosition", -1);
                for (int i = 0; i < bpjsList.size(); i++) {
                    adapter.add(new VarianBpjsAdapter(this, bpjsList.get(i), position == i));
                }
            }
        }
    }

    @Override
    public void showError(String message) {
        // A null message, which onRequestFailed sends, falls back to the generic next-step error
        // text.
        if (message == null) message = getString(R.string.error_go_to_next_step);
        Snackbar.make(activityRl, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Every close path in this class ends here, whether it is the close button, an item click
        // or a null intent. Calling the transition override right after finish replaces the
        // default exit animation with the two given ones.
        finish();
        overridePendingTransition(R.anim.no_change, R.anim.slide__down);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and unsubscribing the close clicks stops callbacks and click
        // handling once the activity is destroyed.
        presenter.detachView();
        RxUtil.unsubscribeIfNotNull(subscriptions);
    }

    @Override
    public void showNetworkNotActive() {
        showError(getString(R.string.message_network_not_active));
    }

    @Override
    public void showNetworkProblem() {
        showError(getString(R.string.message_network_problem));
    }

    @Override
    public void onRequestFailed(Throwable throwable) {
        showError(null);
    }

    @Override
    public void onNetworkConnected() {
        Log.d(tag, "onRequesting ...");
    }

    @Override
    public void onNetworkDisconnected() {
        Log.d(tag, "onRequestEnd ...");
    }

    @Override
    public void onItemClick(int position, VarianPulsa varian) {
        Intent intent = new Intent();
        // The row position is returned under the same key its list arrived under, and the chosen
        // value goes under resultValue. For pulsa, that value is the pulsa value.
        intent.putExtra("resultChoicePulsa", position);
        intent.putExtra("resultValue", varian.getPulsaValue());

        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onItemClick(int position, VarianPln varian) {
        Intent intent = new Intent();
        intent.putExtra("resultChoicePln", position);
        intent.putExtra("resultValue", varian.getVarianValue());

        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onItemClick(int position, VarianBpjs varian) {
        Intent intent = new Intent();
        intent.putExtra("resultChoiceBpjs", position);
        // For BPJS, the value returned under resultValue is the item's title.
        intent.putExtra("resultValue", varian.getTitle());

        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void showAreas(List<VariantPdamArea> pdamAreaList, VariantPdamArea selected, boolean showPopular) {
        // Only logs whether the list is null; nothing is shown on screen.
        Log.d(tag, "Pdam areas is null ? "+String.valueOf(pdamAreaList == null));
    }

    @Override
    public void setLoading(boolean isLoading) {
        // GONE is used rather than INVISIBLE, so the hidden progress block takes up no layout
        // space.
        centerPbLl.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
