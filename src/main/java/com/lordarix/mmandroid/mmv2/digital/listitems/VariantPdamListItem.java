/*
 * A selectable FastAdapter row that shows one VariantPdamArea's label and a check icon, and
 * reports taps to a listener. The constructor fixes the listener, the area and the check icon's
 * visibility for the item's lifetime. The adapter creates the holder through getViewHolder and
 * fills it through bindView, both of which delegate to the typed methods. Binding stores the
 * holder in mViewHolder and registers this item as the row's click listener. onClick then reads
 * the holder's current adapter position and passes it, with the area, to
 * OnVariantSelectedListener.
 */
package com.lordarix.mmandroid.mmv2.digital.listitems;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.module.network.jsonapi.model.VariantPdamArea;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;

public class VariantPdamListItem extends AbstractItem implements View.OnClickListener {

    private final String tag = VariantPdamListItem.class.getSimpleName();
    private OnVariantSelectedListener listener;
    /**
     * Holds either View.VISIBLE or View.GONE, chosen once from the constructor's visible flag and
     * applied on every bind.
     */
    private int visibility;

    /**
     * Set only by bindViewHolder, so it refers to the holder this item was most recently bound to.
     */
    private ViewHolder mViewHolder;
    private VariantPdamArea area;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List payloads) {
        bindViewHolder((ViewHolder) viewHolder, payloads);
    }

    public VariantPdamListItem(final OnVariantSelectedListener listener, final VariantPdamArea area, final boolean visible) {
        this.listener = listener;
        this.area = area;
        this.visibility = visible ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getType() {
        // Every instance returns the same class hash, so the adapter treats all these rows as one
        // view type and can reuse their holders.
        return VariantPdamListItem.class.hashCode();
    }

    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_row_choice_varian_digital;
    }

    public void bindViewHolder(ViewHolder viewHolder, List<Object> payloads) {
        // The superclass bind runs first, then this item's own label, check state and click
        // listener are applied on top.
        super.bindView(viewHolder, payloads);
        mViewHolder = viewHolder;
        viewHolder.valueTv.setText(area.getLabel());
        viewHolder.checkIv.setVisibility(visibility);
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        // Before any bind there is no holder to ask for a position, so the click is logged and
        // nothing is reported.
        if(mViewHolder == null) {
            Log.e(tag, "Unable to proceed on null mViewHolder object...");
            return;
        }
        // The position is read at click time rather than at bind time, so it reflects moves since
        // binding; RecyclerView returns NO_POSITION (-1) if the row is no longer in the adapter.
        listener.onVariantSelected(mViewHolder.getAdapterPosition(), area);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rowChooice_value) RobotoMediumTextView valueTv;
        @Bind(R.id.ivCheck) ImageView checkIv;

        ViewHolder(final View view) {
            super(view);
            // Fills valueTv and checkIv from the row view, so both are set before the item's
            // bindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnVariantSelectedListener {

        void onVariantSelected(int position, VariantPdamArea area);

    }

}
