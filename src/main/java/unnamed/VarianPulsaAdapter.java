/*
 * One row in a FastAdapter list of VarianPulsa choices. The constructor fixes the row's title and
 * check-mark visibility. bindView copies them into a VarianPulsaViewHolder and attaches the click
 * listener. A click reports the row's current adapter position and its VarianPulsa to the
 * VarianPulsaClickListener, using the holder remembered from the latest bind.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.module.network.jsonapi.model.VarianPulsa;

import java.util.List;

public class VarianPulsaAdapter extends AbstractItem<VarianPulsaAdapter, VarianPulsaAdapter.VarianPulsaViewHolder> {

    private View.OnClickListener clickListener;
    /**
     * Null until the first bindView; clicks before then are ignored.
     */
    private VarianPulsaViewHolder boundHolder;
    private String title;
    /**
     * Fixed at construction, so showing a different selection needs a new item.
     */
    private int checkVisibility;

    public VarianPulsaAdapter(VarianPulsaClickListener listener, final VarianPulsa item, boolean isSelected) {
        super();

        this.title = "";
        // The title comes from getPulsaValue; a null or empty value becomes "", so setText never
        // receives null.
        if (!TextUtils.isEmpty(item.getPulsaValue())) {
            this.title = item.getPulsaValue();
        }
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (boundHolder != null) {
                    // The position is read at click time, so it reflects any moves since binding.
                    listener.onItemClick(boundHolder.getAdapterPosition(), item);
                }
            }
        };
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout when the row is not
        // selected.
        this.checkVisibility = isSelected ? View.VISIBLE : View.INVISIBLE;
    }

    @Override
    public int getType() {
        // The class hash code serves as the view type id, so every row of this class shares one
        // type.
        return VarianPulsaAdapter.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        // Same row layout as the BPJS and PLN items.
        return R.layout.mmv2_row_choice_varian_digital;
    }

    @Override
    public VarianPulsaViewHolder getViewHolder(View view) {
        return new VarianPulsaViewHolder(view);
    }

    @Override
    public void bindView(VarianPulsaViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        boundHolder = viewHolder;
        viewHolder.valueText.setText(title);
        viewHolder.checkIcon.setVisibility(checkVisibility);

        viewHolder.itemView.setOnClickListener(clickListener);
    }

    public static class VarianPulsaViewHolder extends RecyclerView.ViewHolder {

        private RobotoMediumTextView valueText;

        private ImageView checkIcon;

        public VarianPulsaViewHolder(final View itemView) {

            super(itemView);
            // The casts require these views in the layout to have these types; otherwise creating
            // the holder throws ClassCastException.
            valueText = (RobotoMediumTextView) itemView.findViewById(R.id.rowChooice_value);
            checkIcon = (ImageView) itemView.findViewById(R.id.ivCheck);
        }
    }

    public interface VarianPulsaClickListener {
        void onItemClick(int position, VarianPulsa item);
    }
}
