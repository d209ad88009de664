/*
 * Picks one address value: the launching Intent's "type" extra chooses the title and the list, and
 * tapping a row finishes the activity with that value as its result, through the list items' own
 * listeners. initViews wires the back button and attaches the shared adapter to the RecyclerView,
 * and initData fills the adapter from the "choices" extra. Strings become SearchAddressListItem
 * rows and Districts become SearchAddressDistrictListItem rows, each built with the current type
 * and an empty query.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.address.search;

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
import com.lordarix.mmandroid.mmv2.onecheckout.address.listitems.SearchAddressDistrictListItem;
import com.lordarix.mmandroid.mmv2.onecheckout.address.listitems.SearchAddressListItem;
import com.lordarix.module.network.jsonapi.model.District;

import java.util.List;

import org.parceler.Parcels;

import com.mikepenz.fastadapter.IItem;
import unnamed.ApiClientProvider;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import unnamed.LoadMoreItem2;
import unnamed.Repository;
import unnamed.RepositoryFactory;
import rx.subscriptions.CompositeSubscription;
import unnamed.ApiCaller;

public class SearchAddressActivity extends BaseV2Activity implements ApiClientProvider {

    @Bind(R.id.rv_address) RecyclerView rvAddress;
    @Bind(R.id.toolbar_title) TextView toolbarTitle;
    @Bind(R.id.buttonBack) ImageView buttonBack;

    /**
     * One adapter serves every mode. Both add methods clear it first, so each call replaces the
     * whole list.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    private CompositeSubscription subscriptions3 = new CompositeSubscription();
    private LoadMoreItem2 helper;

    private List<String> choices;
    private List<District> districts;

    /**
     * Created in initData with this activity as its ApiClientProvider. It stays null when no type
     * is given.
     */
    private Repository presenter;

    private String type;

    @Override
    public void initViews() {
        toolbarTitle.setText("");
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rvAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvAddress.setAdapter(adapter);
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        // Without a type there is no title and no items, and neither presenter nor helper is
        // created.
        if (TextUtils.isEmpty(type)) {
            return;
        }

        presenter = RepositoryFactory.createRepository(this);

        switch (type) {
            case "provinces":
                // provinces and cities expect a string ArrayList. A missing extra yields null, and
                // the for-each loop in addStringItems would then throw a NullPointerException.
                choices = getIntent().getStringArrayListExtra("choices");

                toolbarTitle.setText(getString(R.string.address_choice_province_title));

                setupListMode();
                addStringItems(choices, "");
                break;
            case "cities" :
                choices = getIntent().getStringArrayListExtra("choices");

                toolbarTitle.setText(getString(R.string.address_choice_city_title));

                setupListMode();
                addStringItems(choices, "");
                break;
            case "districts" :
                // Districts arrive as a Parceler-wrapped parcelable under the same "choices" key
                // and are unwrapped back into a List<District>.
                districts = Parcels.unwrap(getIntent().getParcelableExtra("choices"));

                toolbarTitle.setText(getString(R.string.address_choice_district_title));

                setupDistrictMode();
                addDistrictItems(districts, "");
                break;
            case "locations" :

                toolbarTitle.setText(getString(R.string.address_choice_location_title));

                setupLocationMode();

                break;
        }
        helper = new LoadMoreItem2(new LoadMoreItem2.LoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });
    }

    private void setupDistrictMode() {

    }

    private void setupListMode() {

    }

    private void setupLocationMode() {

    }

    /**
     * An empty query means no row is bolded. Each item reads type when it is constructed, so type
     * must be set before this runs.
     */
    private void addStringItems(List<String> items, String query) {
        adapter.clear();
        for (String item : items) {
            adapter.add(new SearchAddressListItem(item, type, query));
        }
        adapter.notifyDataSetChanged();
    }

    private void addDistrictItems(List<District> items, String query) {
        adapter.clear();
        for (District district : items) {
            adapter.add(new SearchAddressDistrictListItem(district, type, query));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public ApiCaller getApiCaller() {
        return super.getNetworkService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes everything added to subscriptions3, and unbinding nulls the three
        // views bound by ButterKnife.
        subscriptions3.clear();
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmv2_activity_search_address;
    }
}
