/*
 * Lets the user pick a PDAM area from a paged list and sends the choice back to the caller.
 * handleIntent passes the previously chosen area from the "resultValue" extra to the inherited
 * presenter, then asks the presenter for areas. The presenter delivers each page to showAreas,
 * which marks the matching row and appends a load-more row while more pages exist. That row's
 * callback asks the presenter for the next page, and tapping an area returns it under the same
 * "resultValue" key with RESULT_OK.
 */
package com.lordarix.mmandroid.mmv2.digital.pdam.digitalvariant;

import android.app.Activity;
import android.content.Intent;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.digital.listitems.VariantPdamListItem;
import com.lordarix.mmandroid.mmv2.digital.varian.DigitalVarianActivity;
import com.lordarix.module.network.jsonapi.model.VariantPdamArea;

import java.util.List;

import org.parceler.Parcels;

import unnamed.LoadMoreItem2;

public class PdamDigitalVariantActivity extends DigitalVarianActivity implements VariantPdamListItem.OnVariantSelectedListener, LoadMoreItem2.LoadMoreListener {

    private LoadMoreItem2 listHelper;

    @Override public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Created before loadAreas runs, so showAreas always has this instance to look for and
        // append.
        listHelper = new LoadMoreItem2(this);
        try {
            // A ClassCastException or NullPointerException here is only logged, and the areas
            // still load.
            presenter.setSelectedArea((VariantPdamArea) Parcels.unwrap(intent.getParcelableExtra("resultValue")));
        } catch (ClassCastException | NullPointerException e
                ) {
            e.printStackTrace();
        }
        nominalTitleRmTv.setText(getString(R.string.pilih_area));
        presenter.loadAreas();
    }

    @Override public void showAreas(List<VariantPdamArea> list, VariantPdamArea variant, boolean isNext) {
        // A null or empty page changes nothing, including any load-more row already shown.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The load-more row is taken out before the new page is added, so it can be re-added as
        // the last row only when isNext is true.
        if (adapter.getAdapterItems().contains(listHelper)) {
            adapter.remove(adapter.getAdapterPosition(listHelper));
        }
        // Ids are compared case-insensitively, and with no selected id no row is marked.
        String selectedId = variant != null && variant.getVariantId() != null ? variant.getVariantId() : null;
        for (VariantPdamArea variantPdamArea : list) {
            boolean isSelect = false;
            if (selectedId != null) {
                isSelect = variantPdamArea.getVariantId().equalsIgnoreCase(selectedId);
            }
            adapter.add(new VariantPdamListItem(this, variantPdamArea, isSelect));
        }
        if (isNext) {
            adapter.add(listHelper);
        }
    }

    @Override public void onVariantSelected(int position, VariantPdamArea variant) {
        Intent data = new Intent();
        data.putExtra("resultValue", Parcels.wrap(variant));
        setResult(Activity.RESULT_OK, data);
        onBackPressed();
    }

    @Override public void onLoadMore() {
        presenter.loadMoreAreas();
    }

}
