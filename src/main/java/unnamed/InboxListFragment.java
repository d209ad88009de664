/*
 * Shows the inbox as a list. onViewCreated sets up the toolbar and attaches the injected adapter
 * to the recycler. It then subscribes to the view model outputs, binds the back button and finally
 * asks for a refresh. Each item list is turned into rows, either message rows or dividers, and a
 * click on a message row goes back to the view model as selectItem. The view model's answer
 * arrives on showInboxDetail and either posts a detail fragment on the event bus or opens a
 * category screen. Errors appear as a snackbar whose retry action refreshes again, and row click
 * subscriptions are kept apart so they can be dropped whenever the rows are replaced.
 */
package unnamed;


import com.jakewharton.rxbinding2.view.RxView;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Pair;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class InboxListFragment extends BaseViewModelFragment<InboxListViewModel> {
    public static final Companion Companion = new Companion();

    /**
     * This field is set from outside before the view is created, and initViews attaches it to the
     * recycler. If it is not set, the recycler gets no adapter.
     */
    public FastItemAdapter<IItem<?, ?>> itemAdapter;

    /**
     * Maps a view id to the view found under the current root. It is emptied in onDestroyView.
     */
    private HashMap<Integer, View> cachedViews;

    /**
     * Click subscriptions of the rows currently shown. Cleared when the rows are replaced.
     */
    private final CompositeDisposable rowDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inbox, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        observeViewModel();
        bindBackButton();
        // The refresh comes last, so the subscriptions above already exist when results or errors
        // arrive.
        getViewModel().inputs().refresh();
    }

    //region initialization
    private void initViews(View view) {
        TextView toolbarTitle = (TextView) getCachedView(R.id.textview_toolbar_title);
        toolbarTitle.setText(getString(R.string.inbox));

        AppCompatImageView toolbarIcon = (AppCompatImageView) getCachedView(R.id.acimageview_toolbar_ico);
        toolbarIcon.setVisibility(View.VISIBLE);
        ((AppCompatImageView) getCachedView(R.id.acimageview_toolbar_ico)).setImageResource(R.drawable.mm_ico_arrow_left);

        FrameLayout frame = (FrameLayout) getCachedView(R.id.framelayout_inbox_wrapper);
        frame.setVisibility(View.GONE);

        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recyclerView_inbox);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(itemAdapter);
        // With no item animator, replacing the rows shows no change animations.
        recyclerView.setItemAnimator(null);
    }

    private void observeViewModel() {
        DisposableKt.addTo(getViewModel().outputs()
                .errorMessage()
                .subscribe(error -> {
                    // showSnackbar may return null, and in that case no retry action is offered.
                    Snackbar snackbar = showSnackbar(error);

                    if (snackbar != null) {
                        // The retry sends another refresh, and its results arrive through the same
                        // inboxItems subscription.
                        snackbar.setAction(getResources().getString(R.string.coba_lagi), v ->
                                getViewModel().inputs().refresh()
                        ).show();
                    }
                }), getDisposables());

        DisposableKt.addTo(getViewModel().outputs()
                .inboxItems()
                .subscribe(this::updateItems), getDisposables());

        DisposableKt.addTo(getViewModel().outputs().showInboxDetail()
                .subscribe(it -> {
                    // "inbox_detail" posts a holder carrying a new detail fragment. Its long id is
                    // narrowed to int, so 7L becomes 7 and values outside the int range wrap, and
                    // its type is "inbox_detail". "category" opens the category with an empty
                    // name. Product, featured, store and other values do nothing. A null first
                    // value throws NullPointerException in the switch.
                    switch (it.getFirst()) {
                        case "product":
                        case "featured":
                        case "store":
                            break;
                        case "inbox_detail":
                            EventBus.INSTANCE.post(
                                    new PrimaryFragmentHolder(
                                            InboxDetailFragment.Companion.newInstance(
                                                    (int) it.getSecond().longValue(), it.getFirst()
                                            )
                                    )
                            );
                            break;
                        case "category":
                            CategoryNavigator.Companion.openCategory(getActivity(), new Pair<>("", it.getSecond()));
                            break;
                    }
                }), getDisposables());
    }

    private void bindBackButton() {
        // The back click subscription goes into the fragment disposables, not the row set, so
        // replacing the rows leaves it alone.
        DisposableKt.addTo(RxView.clicks((AppCompatImageView) getCachedView(R.id.acimageview_toolbar_ico)).subscribe(unit -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }), getDisposables());
    }

    private void toggleEmptyView(boolean show) {
        if (show) {
            TextView emptyView = (TextView) getCachedView(R.id.textview_inbox_empty);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            TextView emptyView = (TextView) getCachedView(R.id.textview_inbox_empty);
            emptyView.setVisibility(View.GONE);
        }
    }

    private void updateItems(List<? extends InboxViewModel> it) {
        // An empty list shows the empty text but still runs on below, so the adapter ends up with
        // no rows.
        if (it.isEmpty()) {
            toggleEmptyView(true);
        } else {
            toggleEmptyView(false);
        }

        // Clearing first disposes the click subscriptions of the old rows, so only rows that are
        // shown reach selectItem and subscriptions do not pile up with each update.
        rowDisposables.clear();
        ArrayList<IItem<?, ?>> items = new ArrayList<>();
        for (InboxViewModel inboxViewModel : it) {
            // A message view model becomes a list row, a divider view model becomes a divider row,
            // and any other subtype throws NoWhenBranchMatchedException. For example, the list
            // [item, divider, item] becomes three rows in the same order.
            if (inboxViewModel instanceof InboxItemViewModel) {
                items.add(createListItem((InboxItemViewModel) inboxViewModel));
            } else if (inboxViewModel instanceof InboxDividerViewModel) {
                items.add(createLoadingItem());
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // The whole new row list is handed to the adapter helper in one call.
        RecyclerItemsKt.updateItems(itemAdapter, items);
    }

    private InboxListItem createListItem(InboxItemViewModel viewModel) {
        // The row is built from the view model's address list item view model, and each item its
        // click subject emits is sent to selectItem.
        InboxListItem inboxListItem = new InboxListItem(viewModel.getAddressListItemViewModel());

        // Each created row adds a subscription to rowDisposables, where it stays until the rows
        // are replaced or the view is destroyed.
        DisposableKt.addTo(inboxListItem
                .getClickSubject()
                .subscribe(
                        item -> getViewModel().inputs().selectItem(item)), rowDisposables);

        return inboxListItem;
    }

    private DividerItem createLoadingItem() {
        return new DividerItem(1);
    }

    //endregion

    // Looks up views by id once and keeps them for later calls.
    @Override
    public View getCachedView(int id) {
        // Stores each lookup under the current root. It returns null without caching when there is
        // no view.
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = cachedViews.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        // Disposes the row click subscriptions that are still left. clear, unlike dispose, leaves
        // the set usable for the next view's rows.
        rowDisposables.clear();
    }

    public static final class Companion {
        private Companion() {
        }

        public
        InboxListFragment newInstance() {
            return new InboxListFragment();
        }
    }
}
