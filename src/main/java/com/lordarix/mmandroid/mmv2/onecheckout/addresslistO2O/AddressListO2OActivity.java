/*
 * Lets the user pick a pickup address from a province-filtered list and return it to the caller.
 * onCreate binds the views, builds the presenter and adapter, preselects any address passed in,
 * and asks the presenter for provinces. The presenter answers through the view callbacks:
 * showProvinces chains loadAddresses, and showAddresses fills the adapter and settles a selection.
 * A province change goes through a separate chooser activity, whose result comes back to
 * onActivityResult. The chosen address leaves through setResult in onClickSave. The presenter and
 * adapter both hold the selected address, so every change updates both together.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.addresslistO2O;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.crashlytics.android.Crashlytics;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.NetworkActivity;
import com.lordarix.mmandroid.mmv2.component.dialog.ChoiceProvinceDialog;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularAutoCompleteTextView;
import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.Province;

import java.util.List;

import org.parceler.Parcels;

import unnamed.PickupLocationPresenter;
import unnamed.PickupLocationPresenterImpl;
import unnamed.PickupLocationView;
import unnamed.UiHelper;

public class AddressListO2OActivity extends NetworkActivity implements PickupLocationView {

    /**
     * These are assigned by ButterKnife.bind in onCreate and nulled by unbind in onDestroy;
     * outside that span they are null.
     */
    @Bind(R.id.address_o2o_list) RecyclerView mRecyclerView;
    @Bind(R.id.address_province) RobotoBoldTextView mTextProvince;
    @Bind(R.id.image_view_clear) ImageView mBtnClear;
    @Bind(R.id.edit_text_query) RobotoRegularAutoCompleteTextView mTextSearch;
    @Bind(R.id.search_wrapper) RelativeLayout mSearchWrapper;
    @Bind(R.id.title_wrapper) RelativeLayout mTitleWrapper;
    @Bind(R.id.view_disabled_mask) View mViewDisabledMask;
    @Bind(R.id.progress_load_more) ProgressBar mProgressLoading;

    /**
     * Created in onLoadMore; it shows the presenter's address list and marks the selected row.
     */
    private AddressListO2OAdapter adapter;
    /**
     * Created in onLoadMore, so each later presenter call in onCreate depends on that step running
     * first.
     */
    private PickupLocationPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mmv2_activity_address_list_o2o);
        // Binding must come before onLoadMore, which configures mRecyclerView and mTextSearch.
        ButterKnife.bind(this);
        onLoadMore();

        // set current address if exist
        Parcelable parcelableCurrentAddress = getIntent().getParcelableExtra("current_address");
        // Preselection only happens when the unwrapped address is non-null. showAddresses later
        // keeps it if the loaded list holds an address with the same id.
        Address currentAddress = Parcels.unwrap(parcelableCurrentAddress);
        if (currentAddress != null) {
            presenter.selectAddress(currentAddress);
        }

        // load provinces
        presenter.loadProvinces();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        presenter.detach();
    }

    /**
     * Back first closes an open search bar; only a press with the search bar hidden leaves the
     * activity.
     */
    @Override public void onBackPressed() {
        if (isSearchVisible()) hideSearch();
        else super.onBackPressed();
    }

    /* --- Presenters --- */

    private void onLoadMore() {
        // The presenter gets this activity as its view, and the adapter is given the presenter's
        // address list.
        presenter = new PickupLocationPresenterImpl(this, getNetworkService());
        adapter = new AddressListO2OAdapter(presenter.getAddresses());
        adapter.setOnItemClickListener(new AddressListO2OAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                selectAddress(position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);

        // set on search button listener
        mTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, scoped to the presenter's
                // selected province. Returning true consumes it, while any other action returns
                // false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = v.getText().toString();
                    presenter.searchAddresses(presenter.getSelectedProvince(), query);
                } else return false;
                return true;
            }
        });

        // toggle soft keyboard's appearance on focus
        mTextSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                toggleKeyboard(v, hasFocus);
            }
        });
    }

    @OnClick(R.id.save_data)
    void onClickSave() {
        Intent intent = new Intent();
        // The caller gets the presenter's selected address, which is the preselected or
        // first-loaded one if the user never tapped a row.
        intent.putExtra("resultAddress", Parcels.wrap(presenter.getSelectedAddress()));
        intent.putExtra("addresses", "addresses");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.address_province)
    void onClickShowProvince() {
        Intent intent = new Intent(getApplicationContext(), ChoiceProvinceDialog.class);
        // The chooser receives the whole province list and the current choice. onActivityResult
        // acts only when the returned title extra equals this same string.
        intent.putExtra(ChoiceProvinceDialog.resultChoiceKey, Parcels.wrap(presenter.getProvinces()));
        intent.putExtra("title", "Pilih Provinsi");
        intent.putExtra("current_selection", Parcels.wrap(presenter.getSelectedProvince()));
        // 189 is the request code onActivityResult checks for.
        startActivityForResult(intent, 189);
        overridePendingTransition(R.anim.slide__up, R.anim.no_change);
    }

    @OnClick(R.id.btn_back)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.btn_search)
    void onClickSearch() {
        // Search mode swaps the title bar for the search bar and shows the mask. Requesting focus
        // fires the focus listener, which raises the keyboard.
        mTitleWrapper.setVisibility(View.GONE);
        mSearchWrapper.setVisibility(View.VISIBLE);
        mViewDisabledMask.setVisibility(View.VISIBLE);
        mTextSearch.requestFocus();
    }

    @OnClick(R.id.image_view_clear)
    void onClickClear() {
        clearSearchText();
    }

    @OnTextChanged(value = R.id.edit_text_query,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChangedSearch(CharSequence text) {
        // The clear button shows only while the query has text; empty or null text hides it.
        mBtnClear.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    }

    /* --- Helper methods --- */

    private void toggleKeyboard(View view, boolean show) {
        // toggleSoftInput flips the keyboard's current state rather than forcing it open.
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            view.requestFocus();
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } else {
            view.clearFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private boolean isSearchVisible() {
        return mSearchWrapper.getVisibility() == View.VISIBLE;
    }

    /**
     * Restores title mode and empties the query. It runs on back presses and on every
     * showAddresses, so delivered results always close the search bar.
     */
    private void hideSearch() {
        clearSearchText();
        mTitleWrapper.setVisibility(View.VISIBLE);
        mSearchWrapper.setVisibility(View.GONE);
        mViewDisabledMask.setVisibility(View.GONE);
        mBtnClear.setVisibility(View.GONE);
    }

    private void clearSearchText() {
        // Setting null text empties the field and also fires onTextChangedSearch.
        mTextSearch.setText(null);
        mBtnClear.setVisibility(View.GONE);
    }

    private void selectAddress(int position) {
        Address selectedAddress = null;
        // A null list or an out-of-range position is logged to Crashlytics instead of crashing.
        // For example, a tap reported at position -1 throws IndexOutOfBoundsException, is logged,
        // and leaves the selection unchanged.
        try {
            selectedAddress = presenter.getAddresses().get(position);
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            Crashlytics.logException(e);
        }

        // Nothing is selected once the activity is finishing. The presenter and adapter receive
        // the same address, so the returned result matches the checked row.
        if (!isFinishing() && selectedAddress != null) {
            presenter.selectAddress(selectedAddress);
            adapter.setSelectedAddress(selectedAddress);
        }
    }

    /* --- View implementations --- */

    @Override
    public void showError(String message) {
        // Both error paths hide the loading mask and spinner before showing the dialog or toast.
        setLoading(false);
        UiHelper.showErrorDialog(this, message, AddressListO2OActivity.class.getName());
    }

    @Override
    public void showErrorMessage(String message) {
        setLoading(false);
        UiHelper.showToast(AddressListO2OActivity.this,
                message, R.drawable.mmv2_icon_error);
    }

    @Override public void showSelectedProvince(String textProvince) {
        mTextProvince.setText(textProvince);
    }

    @Override public void showAddresses(List<Address> addresses, Address selectedAddress) {
        hideSearch();
        adapter.setAddresses(addresses);

        // keep the previously selected address if present, otherwise select the first one
        Address selection = null;
        if (addresses != null && !addresses.isEmpty()) {
            if (selectedAddress != null) {
                // Ids match case-insensitively. For example, a previous id abc matches Abc in the
                // new list, and that new element, not the old object, becomes the selection.
                for (Address address : addresses) {
                    if (address.getId().equalsIgnoreCase(selectedAddress.getId())) {
                        selection = address;
                        break;
                    }
                }
            }
            // With no previous selection or no id match, the first address is chosen.
            if (selection == null) {
                try {
                    selection = addresses.get(0);
                } catch (IndexOutOfBoundsException e) {
                    Crashlytics.logException(e);
                }
            }
        }
        // A null or empty list leaves the presenter's selection untouched.
        if (selection != null) {
            presenter.selectAddress(selection);
            adapter.setSelectedAddress(selection);
        }
    }

    @Override public void showProvinces(List<Province> provinces) {
        // load the addresses of the selected province if there is at least one province
        if (provinces != null && provinces.size() > 0) {
            // The presenter's selected province name is read here, so a selected province must
            // exist whenever the list is non-empty.
            presenter.loadAddresses(presenter.getSelectedProvince().getName());
        }
    }

    @Override public void onRequestFailed(Throwable t) {}

    @Override public void onNetworkConnected() {}

    @Override public void onNetworkDisconnected() {}

    @Override public void showNetworkNotActive() {}

    @Override public void showNetworkProblem() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 189 that carry data are handled. The title check restricts the
        // change to the province chooser started in onClickShowProvince. The province is selected
        // before loading, so the new addresses are tied to it.
        if (data != null && requestCode == 189) {
            Parcelable parcelable = data.getParcelableExtra(ChoiceProvinceDialog.resultChoiceKey);
            Province resultProvince = Parcels.unwrap(parcelable);
            String title = data.getExtras().getString("title");
            if (title != null && title.equals("Pilih Provinsi")) {
                presenter.selectProvince(resultProvince);
                presenter.loadAddresses(resultProvince.getName());
            }
        }
    }

    @Override public void setLoading(boolean loading) {
        // The mask and spinner are always shown and hidden together.
        mViewDisabledMask.setVisibility(loading ? View.VISIBLE : View.GONE);
        mProgressLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
