/*
 * Lists provinces as text rows whose look follows two flags on each item. A checked item is drawn
 * struck through. A selected item is bold in the ferrari_red colour, otherwise normal weight in
 * boulder. Taps are reported by adapter position to one listener set by the owner.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.addresslistO2O;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.dialog.ChoiceProvinceDialog;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;

import java.util.ArrayList;
import java.util.List;

public class ChoiceProvinceAdapter extends RecyclerView.Adapter<ChoiceProvinceAdapter.ViewHolder> {

    /**
     * The initial empty list is replaced by the constructor's argument.
     */
    private List<ChoiceProvinceDialog.ProvinceItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.rowChooice_value) RobotoBoldTextView mValue;
        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override public void onClick(View v) {
            // The position may be NO_POSITION (-1) during a refresh and is passed on as is.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    public ChoiceProvinceAdapter(List<ChoiceProvinceDialog.ProvinceItem> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mmv2_row_choice_province, parent, false);
        return new ViewHolder(itemView);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        ChoiceProvinceDialog.ProvinceItem item = items.get(position);
        holder.mValue.setText(item.name);
        if (item.checked) {
            // The strike flag is OR-ed in or masked out, so other paint flags survive. The else
            // branch is needed because a recycled holder may still carry the strike from an
            // earlier row.
            holder.mValue.setPaintFlags(holder.mValue.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mValue.setPaintFlags(holder.mValue.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Typeface.create derives the bold or normal variant from the current typeface, keeping
        // its family.
        holder.mValue.setTypeface(Typeface.create(holder.mValue.getTypeface(), item.selected ? Typeface.BOLD : Typeface.NORMAL));
        holder.mValue.setTextColor(holder.itemView.getContext().getResources().
                getColor(item.selected ? R.color.ferrari_red : R.color.boulder));
    }

    @Override public int getItemCount() { return items.size(); }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener { void onItemClick(View view, int position); }

}
