/*
 * Shows a searchable list of cities or districts and returns the tapped entry to the caller. The
 * intent's choice type picks the mode: 1 is the city search, 2 is the district list with the
 * search field hidden. The activity subscribes to the view model's error, city and district
 * outputs before asking for the first data. Search text reaches the view model debounced, and each
 * result triple rebuilds or extends the adapter while keeping the load-more row last. A row tap
 * packs the item's ids into a RESULT_OK intent and finishes.
 */
package com.lordarix.mmandroid.addresslist.searchcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseListActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.support.v7.content.res.AppCompatResources;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchCityViewModelContract;
import unnamed.SearchCityItem;
import unnamed.SearchCityItemModel;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.Cities;
import unnamed.Districts;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.utils.EventHookUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCityActivity extends BaseListActivity<SearchCityViewModelContract> {

	public static final Companion Companion = new Companion(null);

	@Override
	public int getLayoutResId() {
		return R.layout.activity_search_city;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Pull-to-refresh is turned off here, and onRefresh2 ignores refresh requests, so new data
		// arrives only through the search and load-more paths.
		SwipeRefreshLayout swipe_refresh_layout = (SwipeRefreshLayout) findViewCached(R.id.swipe_refresh_layout);
		Intrinsics.checkExpressionValueIsNotNull(swipe_refresh_layout, "swipe_refresh_layout");
		swipe_refresh_layout.setEnabled(false);

		RecyclerView rv_search = (RecyclerView) findViewCached(R.id.rv_search);
		Intrinsics.checkExpressionValueIsNotNull(rv_search, "rv_search");
		rv_search.setNestedScrollingEnabled(true);

		// The order matters: views and listeners are set up first, then the outputs are
		// subscribed. Only after that does onCitySelected issue the first request, so the
		// subscriptions exist before its result can arrive.
		bindViews();
		setupListeners();
		observeViewModel();

		// A missing choice type defaults to 0, and a missing city id defaults to 0L.
		getViewModel().getInputs().onCitySelected(getIntent().getIntExtra("SearchCityActivity.EXTRA_CHOICE_TYPE", 0)
				, getIntent().getLongExtra("SearchCityActivity.EXTRA_CITY_ID", 0L));

		setupRecyclerView();
	}

	@Override public void onRefresh2() {/*Don't do anything*/}
	@Override public Object findRecyclerView() {
		return (RecyclerView) findViewCached(R.id.rv_search);
	}

	@Override public Object findSwipeRefreshLayout() {
		return (SwipeRefreshLayout) findViewCached(R.id.swipe_refresh_layout);
	}

	@Override public Object findLayoutManager() {
		return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
	}

	/**
	 * Load-more resends the current search text through onQueryChanged, even when the field is
	 * hidden in district mode.
	 */
	@Override public void onLoadMore() {
		getViewModel().getInputs().onQueryChanged(
				((EditText) findViewCached(R.id.et_search)).getText().toString());
	}

	@Override public boolean onOptionsItemSelected(@NotNull MenuItem item) {
		boolean result;
		Intrinsics.checkParameterIsNotNull(item, "item");
		switch (item.getItemId()) {
			// The toolbar's back arrow arrives as android.R.id.home and is handled like the system
			// back button.
			case android.R.id.home:
				onBackPressed();
				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}

	private void bindViews() {
		// With choice type 0 or any value other than 1 or 2, the title stays as it is and the
		// search field stays visible.
		if (getIntent().getIntExtra("SearchCityActivity.EXTRA_CHOICE_TYPE", 0) == 1) {
			TextView textview_toolbar_title = (TextView) findViewCached(R.id.textview_toolbar_title);
			Intrinsics.checkExpressionValueIsNotNull(textview_toolbar_title, "textview_toolbar_title");
			textview_toolbar_title.setText(getString(R.string.edit_address_pick_city_province));
		} else if (getIntent().getIntExtra("SearchCityActivity.EXTRA_CHOICE_TYPE", 0) == 2) {
			TextView textview_toolbar_title = (TextView) findViewCached(R.id.textview_toolbar_title);
			Intrinsics.checkExpressionValueIsNotNull(textview_toolbar_title, "textview_toolbar_title");
			textview_toolbar_title.setText(getString(R.string.edit_address_pick_district));

			EditText et_search = (EditText) findViewCached(R.id.et_search);
			Intrinsics.checkExpressionValueIsNotNull(et_search, "et_search");
			et_search.setVisibility(View.GONE);

			TextView tv_search_hint = (TextView) findViewCached(R.id.tv_search_hint);
			Intrinsics.checkExpressionValueIsNotNull(tv_search_hint, "tv_search_hint");
			tv_search_hint.setVisibility(View.GONE);
		}
		((Toolbar) findViewCached(R.id.toolbar)).setNavigationIcon(R.drawable.mm_ico_arrow_left);
		setSupportActionBar((Toolbar) findViewCached(R.id.toolbar));
		{
			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null) {
				actionBar.setDisplayHomeAsUpEnabled(true);
				// The built-in title is hidden because textview_toolbar_title shows the title
				// instead.
				actionBar.setDisplayShowTitleEnabled(false);
				return;
			}
		}
	}

	/**
	 * Despite the method name, this only styles the search hint and drives its visibility from the
	 * field's focus. Clearing focus at the end sends the initial state through the listener.
	 */
	private void setupRecyclerView() {
		((TextView) findViewCached(R.id.tv_search_hint))
				.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this
						, R.drawable.mm_ico_search_small), null, null, null);
		((EditText) findViewCached(R.id.et_search)).setOnFocusChangeListener(
				new View.OnFocusChangeListener() {
					@Override
					public final void onFocusChange(View view, boolean hasFocus) {
						EditText et_search;
						Editable text;
						// The hint shows only when the field loses focus while empty. Focusing the
						// field, or leaving it with text such as "ja", hides the hint.
						if (!hasFocus && (text = (et_search =
								(EditText) findViewCached(R.id.et_search))
								.getText()) != null && text.length() == 0) {
							TextView tv_search_hint = (TextView) findViewCached(R.id.tv_search_hint);
							Intrinsics.checkExpressionValueIsNotNull(tv_search_hint, "tv_search_hint");
							tv_search_hint.setVisibility(View.VISIBLE);
						} else {
							TextView tv_search_hint = (TextView) findViewCached(R.id.tv_search_hint);
							Intrinsics.checkExpressionValueIsNotNull(tv_search_hint, "tv_search_hint");
							tv_search_hint.setVisibility(View.GONE);
						}
					}
				});
		((EditText) findViewCached(R.id.et_search)).clearFocus();
	}

	private void setupListeners() {
		// Every text change is debounced by 300 ms, so typing "ban" quickly produces one call with
		// "ban". RxTextView also emits the current text on subscription, so an empty query goes
		// out about 300 ms after start. The text is passed to onCityClicked, not onQueryChanged.
		Disposable searchDisposable = RxTextView.textChanges((EditText) findViewCached(R.id.et_search))
				.debounce(300, TimeUnit.MILLISECONDS).subscribe(new Consumer<CharSequence>() {
					@Override
					public final void accept(CharSequence it) {
						SearchCityActivity.this.getViewModel().getInputs()
								.onCityClicked(it.toString());
					}
				});
		Intrinsics.checkExpressionValueIsNotNull(searchDisposable, "RxTextView.textChanges(e…(it.toString())\n        }");
		// The subscription is added to getDisposables(), which ties its lifetime to that
		// container.
		DisposableKt.addTo(searchDisposable, getDisposables());

		((EditText) findViewCached(R.id.et_search)).setOnEditorActionListener(EditorActionListener.INSTANCE);
		getFastAdapter().withEventHook(new ClickEventHook<IItem<?, ?>>() {

				@Override public void onClick(@NotNull View v, int position, @NotNull FastAdapter<IItem<?, ?>> fastAdapter, @NotNull IItem<?, ?> item) {
					// Only SearchCityItem rows return a result. City rows carry district id 0 and
					// pin-point false. District rows carry province and city ids of 0.
					if (item instanceof SearchCityItem) {
						Intent intent = new Intent();
						intent.putExtra("SearchCityActivity.EXTRA_NAME"
								, ((SearchCityItem) item).getItemModel().getName());
						intent.putExtra("SearchCityActivity.EXTRA_CITY_ID"
								, ((SearchCityItem) item).getItemModel().getCityId());
						intent.putExtra("SearchCityActivity.EXTRA_DISTRICT_ID"
								, ((SearchCityItem) item).getItemModel().getDistrictId());
						intent.putExtra("SearchCityActivity.EXTRA_IS_SUPPORT_PIN_POINT"
								, ((SearchCityItem) item).getItemModel().isSupportPinPoint());
						setResult(Activity.RESULT_OK, intent);
						finish();
					}
				}

				// The click hook is attached to the whole row view, and only for SearchCityItem
				// holders. Other rows, such as the load-more row, get an empty list and ignore
				// taps.
				@Nullable @Override public List<View> onBindMany(@NotNull RecyclerView.ViewHolder viewHolder) {
					if (viewHolder instanceof SearchCityItem.ViewHolder) {
						return EventHookUtil.toList(viewHolder.itemView);
					}
					return EventHookUtil.toList();
				}
		});
	}

	private void observeViewModel() {
		{
			// Each error message from the view model is shown as a toast.
			Disposable errorDisposable = getViewModel().getOutputs().getErrorMessage().subscribe(new Consumer<String>() {
				@Override
				public final void accept(String it) {
					SearchCityActivity.this.showToast(it);
				}
			});
			Intrinsics.checkExpressionValueIsNotNull(errorDisposable, "viewModel.outputs.errorM…isplayToast(it)\n        }");
			DisposableKt.addTo(errorDisposable, getDisposables());
		}
		{
			Disposable cityDisposable =
					getViewModel().getOutputs().getCityResult()
							.subscribe(new Consumer<Triple<Cities, Boolean, Boolean>>() {
								@Override
								public final void accept(Triple<Cities, Boolean, Boolean> it) {
									// The triple is read as (data, clear list, more pages). The
									// load-more row is removed first so it can be re-added at the
									// end. For example, (20 cities, false, true) keeps the old
									// rows, appends 20, then puts load-more last. (no cities,
									// true, false) just empties the list.
									if (SearchCityActivity.this.getItemAdapter().getAdapterItems()
											.contains(SearchCityActivity
													.this.getLoadMoreListItem())) {
										SearchCityActivity.this.getItemAdapter().remove
												(SearchCityActivity.this.getItemAdapter()
														.getAdapterPosition((IItem)SearchCityActivity
																.this.getLoadMoreListItem()));
									}
									if (it.getSecond().booleanValue()) {
										SearchCityActivity.this.getItemAdapter().clear();
									}
									if (!(it.getFirst().getCities()).isEmpty()) {
										ArrayList<SearchCityItem> items = new ArrayList<>(
												CollectionsKt.collectionSizeOrDefault(it.getFirst().getCities(), 10));
										for (Cities.City city : it.getFirst().getCities()) {
											// City results fill provinceId and cityId, use 0L for
											// the district id, and set the pin-point flag to
											// false.
											items.add(new SearchCityItem(new SearchCityItemModel(city.getProvinceId()
													, city.getCityId()
													, 0L
													, city.getName()
													, city.getFilter()
													, false)));
										}
										SearchCityActivity.this.getItemAdapter().add
												(CollectionsKt.toList((Iterable) items));
									}
									if (it.getThird().booleanValue()) {
										SearchCityActivity.this.getItemAdapter().add(
												new IItem[]{SearchCityActivity
														.this.getLoadMoreListItem()});
									}
								}
							});
			Intrinsics.checkExpressionValueIsNotNull(cityDisposable, "viewModel.outputs.result…)\n            }\n        }");
			DisposableKt.addTo(cityDisposable, getDisposables());
		}
		{
			Disposable districtDisposable =
					getViewModel().getOutputs().getDistrictResult()
							.subscribe(new Consumer<Triple<Districts, Boolean, Boolean>>() {
								@Override
								public final void accept(Triple<Districts, Boolean, Boolean> it) {
									// This handler follows the same steps as the city handler, but
									// builds rows from districts.
									if (SearchCityActivity.this.getItemAdapter().getAdapterItems()
											.contains(SearchCityActivity
													.this.getLoadMoreListItem())) {
										SearchCityActivity.this.getItemAdapter().remove
												(SearchCityActivity.this.getItemAdapter()
														.getAdapterPosition((IItem)SearchCityActivity
																.this.getLoadMoreListItem()));
									}
									if (it.getSecond().booleanValue()) {
										SearchCityActivity.this.getItemAdapter().clear();
									}
									if (!it.getFirst().getDistricts().isEmpty()) {
										ArrayList<SearchCityItem> items = new ArrayList<>(
												CollectionsKt.collectionSizeOrDefault(it.getFirst().getDistricts(), 10));
										for (Districts.District district : it.getFirst().getDistricts()) {
											// District rows keep only the district id and use 0L
											// for both province and city ids. Their pin-point flag
											// comes from the district itself.
											items.add(new SearchCityItem(
													new SearchCityItemModel(0L
															, 0L, district.getDistrictId()
															, district
															.getName(), district.getFilter()
															, district
																	.isSupportPinPoint())));
										}
										SearchCityActivity.this.getItemAdapter().add
												(CollectionsKt.toList((Iterable) items));
									}
									if (it.getThird().booleanValue()) {
										SearchCityActivity.this.getItemAdapter().add(
												new IItem[]{SearchCityActivity
														.this.getLoadMoreListItem()});
									}
								}
							});
			Intrinsics.checkExpressionValueIsNotNull(districtDisposable, "viewModel.outputs.result…)\n            }\n        }");
			DisposableKt.addTo(districtDisposable, getDisposables());
		}
	}

	/**
	 * The map is created lazily on first use. A null lookup result is stored as well, but get
	 * returns null for it, so the next call for that id looks it up again.
	 */
	public View findViewCached(int viewId) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(viewId);
		if (view == null) {
			view = this.findViewById(viewId);
			this.viewCache.put(viewId, view);
		}

		return view;
	}

	private HashMap viewCache;

	/**
	 * This is an empty holder. Its private constructor is reachable only through the marker
	 * constructor, which the static Companion field uses.
	 */
	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
