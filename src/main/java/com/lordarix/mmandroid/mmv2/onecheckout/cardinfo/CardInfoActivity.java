/*
 * A screen that lists saved cards and hands the user's choice back to the screen that opened it.
 * `initData` reads the `cardList` and `tokenId` extras and gives them to `CardListPresenter`. The
 * presenter then fills the list through `showCardItems` and reports selection, deletion, loading
 * and errors through the callback methods below. Deleted cards collect in `removedCards`, which
 * goes back under `cardRemoveList` when a card is selected, when the add button is pressed, and on
 * back if the list is not empty.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.cardinfo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.CardInfoListItem;
import com.lordarix.module.network.jsonapi.model.CardInfo;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import com.mikepenz.fastadapter.IItem;
import unnamed.CardListPresenter;
import unnamed.CardListView;
import unnamed.CardListViewCallbacks;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

public class CardInfoActivity extends BaseV2Activity implements CardListViewCallbacks {

    @Bind(R.id.rv_cc_info)
    RecyclerView mRecyclerView;

    @Bind(R.id.wrapperCardList)
    ConstraintLayout mLayoutContainer;

    @Bind(R.id.toolbarTitle) TextView toolbarTitle;
    @Bind(R.id.buttonBack) ImageView buttonBack;
    @Bind(R.id.btn_add) ImageView mBtnAdd;

    private CardListView presenter;
    private FastItemAdapter<IItem> adapter;
    /**
     * Cards deleted during this visit. Items are only ever added, never removed, and the whole
     * list is returned in the result.
     */
    private List<CardInfo> removedCards;
    private ProgressDialog progressDialog;

    /**
     * Creating the list and adapter here means neither is null by the time any view or presenter
     * callback runs.
     */
    public CardInfoActivity() {
        removedCards = new ArrayList<>();
        adapter = new FastItemAdapter<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmv2_activity_card_info;
    }

    @Override
    public void initViews() {
        toolbarTitle.setText("Informasi Kartu");
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent resultData = new Intent();
                // This result carries the removal list but no `cardInfo` extra. The opener can use
                // that to tell a request to add a card apart from a selection.
                resultData.putExtra("cardRemoveList", Parcels.wrap(removedCards));
                setResult(RESULT_OK, resultData);
                finish();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false));
        // Stable ids only work if each card item has its own identifier. Two items sharing one
        // would confuse the list's change animations.
        adapter.setHasStableIds(true);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The list arrives wrapped by Parceler, so it must be unwrapped with the same library that
        // wrapped it.
        List<CardInfo> cardInfos = Parcels.unwrap(getIntent().getParcelableExtra("cardList"));
        String tokenId = getIntent().getStringExtra("tokenId");
        presenter = new CardListPresenter(this, getNetworkService());
        presenter.showCards(cardInfos, tokenId);
    }

    @Override
    public void showCardItems(List<IItem> cards) {
        adapter.set(cards);
    }

    @Override
    public void onCardSelected(CardInfo cardInfo) {
        Intent resultData = new Intent();
        resultData.putExtra("cardInfo", Parcels.wrap(cardInfo));
        resultData.putExtra("cardRemoveList", Parcels.wrap(removedCards));
        setResult(RESULT_OK, resultData);
        finish();
    }

    @Override
    public void onCardItemDeleted(CardInfoListItem item) {
        // Checking membership first stops a repeated delete callback from recording the same card
        // twice. It also avoids calling `remove` with the position of an item that is no longer in
        // the adapter.
        if (adapter.getAdapterItems().contains(item)) {
            removedCards.add(item.getCardInfo());
            adapter.remove(adapter.getPosition(item));
        }
    }

    @Override
    public void onDestroy() {
        // Detaching first stops the presenter from calling back into an activity that is going
        // away.
        presenter.detach();
        presenter = null;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Clears the bound view fields. After this, `showErrorMessage` sees a null container and
        // does nothing.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // The dialog is created once, on first use, and reused for every later loading phase.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait_message));
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            // The dialog is dismissed but kept, so the next `showLoading` shows the same instance
            // again.
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Skips the message when the views are already unbound or the text is null or empty.
        if (mLayoutContainer != null && !TextUtils.isEmpty(errorMessage)) {
            Snackbar.make(mLayoutContainer, errorMessage,
                    Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // With no deletions, no result is set here, so the opener gets whatever result was set
        // earlier, or the platform default.
        if (removedCards != null && removedCards.size() > 0) {
            Intent resultData = new Intent();
            resultData.putExtra("cardRemoveList", Parcels.wrap(removedCards));
            setResult(RESULT_OK, resultData);
        }
        super.onBackPressed();
    }
}
