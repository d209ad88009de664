/*
 * Shows the credit cards passed in through the launching intent as a vertical list, lets the user
 * pick one or, in edit mode, delete one, and returns the card list to the caller. onCreate binds
 * the views, wires the list and the two buttons, and then fills the adapter from the intent extra
 * "card_info_list". Picking a card stores it and closes the screen at once. Deleting goes through
 * a confirmation dialog to CardDeletePresenter, and onCardDeleted removes the card from both
 * cardList and the adapter. The overridden finish puts cardList, plus the selected card when there
 * is one, into the result intent.
 */
package com.lordarix.mmandroid.mmv2.topup.creditcardlist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.NetworkActivity;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.mmandroid.mmv2.topup.listitems.CardInfoListItem;
import com.lordarix.module.network.jsonapi.model.CardInfo;

import java.util.ArrayList;

import org.parceler.Parcels;

import com.mikepenz.fastadapter.IItem;
import unnamed.ApiCaller;
import unnamed.CardDeletePresenter;
import unnamed.CardDeletePresenterImpl;
import unnamed.CardDeleteView;
import unnamed.CustomAlertDialog;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import com.jakewharton.rxbinding.view.RxView;

public class CreditCardListActivity extends NetworkActivity implements CardDeleteView{

    @Bind(R.id.btn_edit)
    RobotoRegularTextView mBtnEdit;
    @Bind(R.id.btn_cancel)
    RelativeLayout mBtnCancel;
    @Bind(R.id.card_info_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.progress_loading)
    ProgressBar mProgressLoading;

    protected FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Stays null until selectCard runs; finish uses null to choose RESULT_CANCELED over RESULT_OK.
     */
    private CardInfo selectedCard;
    /**
     * Starts as an empty list, so loadCards and finish still work when the intent carries no
     * cards. It is also the list handed back to the caller.
     */
    private ArrayList<CardInfo> cardList = new ArrayList<>();
    private CardDeletePresenter presenter;

    @Override
    public ApiCaller getApi() {
        return super.getNetworkService();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmv2_activity_credit_card_list);
        // Views must be bound before onLoadMore touches mRecyclerView and the buttons.
        ButterKnife.bind(this);

        // The presenter is created before any list item exists, because the delete dialog that
        // items open calls presenter.deleteCard.
        presenter = new CardDeletePresenterImpl(this);
        // Attaches the adapter before loadCards adds items, so the notifyDataSetChanged at the end
        // of loadCards redraws a list that is already on screen.
        onLoadMore();
        loadCards();
    }

    private void loadCards() {
        Intent intent = getIntent();
        // Without this extra, cardList keeps its empty starting value and the list shows nothing.
        if(intent.getParcelableExtra("card_info_list") != null) {
            cardList = Parcels.unwrap(intent.getParcelableExtra("card_info_list"));
        }

        for (CardInfo cardInfo: cardList) {
            // Each item gets its own listener, which passes its card and position on to selectCard
            // or confirmRemoveCard.
            adapter.add(new CardInfoListItem(cardInfo, new CardInfoListItem.OnCardActionListener() {
                @Override
                public void onItemSelected(CardInfo cardInfo, int pos) {
                    selectCard(cardInfo, pos);
                }

                @Override
                public void onDeleteClick(CardInfo cardInfo, int pos) {
                    confirmRemoveCard(cardInfo, pos);
                }
            }));
        }

        adapter.notifyDataSetChanged();
    }

    public void onLoadMore(){
        setupRecyclerView();
        bindCancelClick();
        bindEditClick();
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Stable ids are set before setAdapter because RecyclerView refuses to change this flag
        // once the adapter has registered observers.
        adapter.setHasStableIds(true);
        mRecyclerView.setAdapter(adapter);
    }

    private void bindCancelClick(){
        // Click subscriptions go into the shared CompositeSubscription so that onDestroy can end
        // them all with one call.
        subscriptions.add(RxView.clicks(mBtnCancel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onBackPressed();
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // Ends by calling finish, whose override builds the result intent.
        super.onBackPressed();
        finish();
    }

    private void bindEditClick() {
        subscriptions.add(RxView.clicks(mBtnEdit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The mode is read from the button's current text. If it reads "edit", delete
                // buttons are shown and the label becomes "done"; if it reads "done", the reverse
                // happens; any other text changes nothing.
                if (mBtnEdit.getText().toString().equals(getString(R.string.edit))) {
                   setEditMode(true);

                   mBtnEdit.setText(getString(R.string.done));
                } else if (mBtnEdit.getText().toString().equals(getString(R.string.done))) {
                    setEditMode(false);

                    mBtnEdit.setText(getString(R.string.edit));
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is detached and the click streams are ended before the views are unbound,
        // so no callback reaches a nulled view.
        presenter.detachView();
        subscriptions.unsubscribe();
        ButterKnife.unbind(this);
    }

    public void selectCard(CardInfo cardInfo, int position) {
        // Unchecks the CardInfoListItems, marks the item at position as checked, refreshes the
        // list, and records cardInfo as the result. It then closes the screen at once, so a single
        // tap both selects the card and returns it.
        for (int index = 0; index < adapter.getAdapterItems().size(); index++) {
            IItem adapterItem = adapter.getItem(index);
            if (adapterItem instanceof CardInfoListItem) {
                ((CardInfoListItem) adapterItem).setChecked(false);
            }

            ((CardInfoListItem) adapter.getItem(position)).setChecked(true);
        }

        adapter.notifyDataSetChanged();

        selectedCard = cardInfo;

        finish();
    }

    public void setEditMode(boolean editMode) {
        // Shows or hides the delete button on every CardInfoListItem; items of other types are
        // skipped.
        for (int index = 0; index < adapter.getAdapterItems().size(); index++) {
            IItem adapterItem = adapter.getItem(index);
            if (adapterItem instanceof CardInfoListItem) {
                ((CardInfoListItem) adapterItem).setDeleteButtonVisible(editMode);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFailure(Throwable error) {

    }

    @Override
    public void onCardDeleted(CardInfo card, int position) {
        // cardList.remove(card) drops the first equal card, and adapter.remove(position) drops the
        // row by index. Both are needed so that the list finish returns matches what was shown.
        cardList.remove(card);

        adapter.remove(position);
    }

    public void confirmRemoveCard(final CardInfo cardInfo, final int position) {
        // The "Tidak" button has a null listener and only closes the dialog. Only "Ya" hands the
        // card and its position to presenter.deleteCard.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Hapus Kartu Kredit");
        builder.setMessage("Hapus Kartu Kredit " + cardInfo.getCardNumberWithSeparator() +" ini dari daftar?");

        builder.setNegativeButton("Tidak", null);
        builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                presenter.deleteCard(cardInfo, position);
            }
        });

        builder.show();
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void setLoading(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
        mProgressLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // A null or empty message shows no dialog at all.
        if (!TextUtils.isEmpty(errorMessage)) {
            new CustomAlertDialog(this, 1)
                    .setMessage(errorMessage)
                    .show();
        }
    }

    @Override
    public void finish() {
        // Example: if the user picks the second of three cards, the result is RESULT_OK with
        // "card_info" set to that card and "card_info_list" holding all three. Leaving without a
        // pick gives RESULT_CANCELED, but the list is still attached, so deletions reach the
        // caller either way.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("card_info_list", Parcels.wrap(cardList));
        if (selectedCard  != null) {
            returnIntent.putExtra("card_info", Parcels.wrap(selectedCard));
            setResult(RESULT_OK, returnIntent);
        } else {
            setResult(RESULT_CANCELED, returnIntent);
        }

        super.finish();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onRetry() {

    }
}
