/*
 * Shows a single-choice picker. onCreate sets up the views and subscribes to the view model's
 * title, options, selected-index and count streams before bindPickerOptions pushes the intent's
 * title, selected index and options into showOptions, so the first values find subscribers.
 * Tapping an option sends its string to showMessage, and the resulting count value makes the
 * router finish the activity with that result. Tapping the background calls onConfirm instead.
 * Every subscription is added to getDisposables(), and wireframe and adapter must be assigned
 * before onCreate runs.
 */
package com.lordarix.mmandroid.picker;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.mikepenz.fastadapter.IItem;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import io.reactivex.Observable;
import unnamed.PickerItemViewModel;
import unnamed.PickerOptionItem;
import unnamed.PickerRouter;
import unnamed.PickerViewModel2;
import unnamed.RecyclerItemsKt;
import unnamed.ViewObservables;

public final class PickerActivity extends BaseActivity<PickerViewModel2> {

    public static final Companion Companion = new Companion(null);
    /**
     * Assigned from outside. getWireframe throws UninitializedPropertyAccessException while it is
     * unset.
     */
    public PickerRouter wireframe;
    /**
     * Read by setupRecyclerView during onCreate, which throws if it has not been set by then.
     */
    public FastItemAdapter<IItem<?, ?>> adapter;

    /**
     * Static bridge that lets the anonymous Consumer in bindViewModel reach the private
     * populateListItems.
     */
    public static final void populateListItemsOf(PickerActivity activity, List list) {
        activity.populateListItems(list);
    }

    public final PickerRouter getWireframe() {
        PickerRouter router = wireframe;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }
        return router;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker);
        setupTransparentBackground();
        setupRecyclerView();
        bindViewModel();
        setupBackgroundClickListener();
        // Must stay after bindViewModel, otherwise the emitted options and title would arrive
        // before anything listens.
        bindPickerOptions();
    }

    private void bindPickerOptions() {
        PickerViewModel2.PickerActions actions = getViewModel().getActions();
        // The title and options extras are required, and the not-null checks throw when either is
        // missing. The selected index defaults to 0.
        String stringExtra = getIntent().getStringExtra("PickerActivity.EXTRA_TITLE");
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(EXTRA_TITLE)");
        int selectedIndex = getIntent().getIntExtra("PickerActivity.EXTRA_SELECTED_INDEX", 0);
        String[] options = getIntent().getStringArrayExtra("PickerActivity.EXTRA_OPTIONS");
        Intrinsics.checkExpressionValueIsNotNull(options, "intent.getStringArrayExtra(EXTRA_OPTIONS)");
        actions.showOptions(stringExtra, selectedIndex, options);
    }

    private void setupTransparentBackground() {
        View view = findViewCached(R.id.transparentBackgroundView);
        Intrinsics.checkExpressionValueIsNotNull(view, "transparentBackgroundView");
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // PickerLayoutListener calls the view model's onCancel on each global layout pass of the
        // background view.
        viewTreeObserver.addOnGlobalLayoutListener(new PickerLayoutListener(view, this));
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        FastItemAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The adapter is attached before the LinearLayoutManager, and both go on the same cached
        // recyclerView.
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
    }

    private void bindViewModel() {
        PickerViewModel2 viewModel = getViewModel();
        // Each emitted options list rebuilds the whole adapter content through populateListItems.
        Disposable disposable = viewModel.getStates().getOptions().subscribe(new Consumer<List<PickerItemViewModel>>() {
            @Override
            public void accept(List<PickerItemViewModel> list) {
                Intrinsics.checkExpressionValueIsNotNull(list, "it");
                PickerActivity.populateListItemsOf(PickerActivity.this, list);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should…{ populateListItems(it) }");
        DisposableKt.addTo(disposable, getDisposables());
        viewModel = getViewModel();
        Observable<Integer> selectedIndex = viewModel.getStates().getSelectedIndex();
        View backgroundView = findViewCached(R.id.transparentBackgroundView);
        Intrinsics.checkExpressionValueIsNotNull(backgroundView, "transparentBackgroundView");
        // Values from the selected-index stream drive the background view's visibility through
        // ViewObservables.bindVisibility.
        DisposableKt.addTo(ViewObservables.bindVisibility(selectedIndex, backgroundView), getDisposables());
        viewModel = getViewModel();
        // The counts are either the tapped option's index from showMessage or -1 from onConfirm.
        // Each one is passed to the router's finishWithResult to close the picker.
        disposable = viewModel.getStates().getCount().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                PickerRouter router = PickerActivity.this.getWireframe();
                Intrinsics.checkExpressionValueIsNotNull(integer, "it");
                router.finishWithResult(PickerActivity.this, integer);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.should…e.closePicker(this, it) }");
        DisposableKt.addTo(disposable, getDisposables());
        viewModel = getViewModel();
        Observable<String> title = viewModel.getStates().getTitle();
        TextView textView = (TextView) findViewCached(R.id.pickerTitleTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "pickerTitleTextView");
        DisposableKt.addTo(ViewObservables.bindText(title, textView), getDisposables());
    }

    private void setupBackgroundClickListener() {
        // A tap outside the list confirms without choosing an option.
        findViewCached(R.id.transparentBackgroundView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickerActivity.this.getViewModel().getActions().onConfirm();
            }
        });
    }

    /**
     * Wraps each PickerItemViewModel in a PickerOptionItem whose click forwards the option string
     * to showMessage. The list is sized from the input, and RecyclerItemsKt.updateItems then hands
     * the new items to the adapter.
     */
    private void populateListItems(List<PickerItemViewModel> list) {
        ArrayList adapterItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator itr = list.iterator();
        while (itr.hasNext()) {
            PickerItemViewModel item = (PickerItemViewModel) itr.next();
            PickerOptionItem pickerOptionItem = new PickerOptionItem(item, new PickerOptionItem.PickerOptionListener() {
                @Override
                public void onOptionClicked(String value) {
                    Intrinsics.checkParameterIsNotNull(value, "value");
                    PickerActivity.this.getViewModel().getActions().showMessage(value);
                }
            });
            adapterItems.add(pickerOptionItem);
        }
        List items = (List) adapterItems;
        FastItemAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        RecyclerItemsKt.updateItems(adapter, items);
    }

    private HashMap viewCache;

    /**
     * Same lazy id-to-View cache as in PcpActivity. A null lookup is cached but retried on the
     * next call.
     */
    public View findViewCached(int i) {
        if (viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
