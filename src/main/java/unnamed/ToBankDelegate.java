/*
 * Renders one selectable destination row from a ProductItemModel and reports a tap, with the
 * model's id, to a ToBankListener. bindView binds the model, then picks a top, bottom or middle
 * background and the divider's visibility from the isFirst and isLast flags, sets the radio icon
 * from isSelected and installs the click handler. The id is the diff key, and the compared values
 * are the name, id, price, image URL and all three flags, so moving a row into or out of an edge
 * position changes its content.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class ToBankDelegate extends AbstractItem<ToBankDelegate, ToBankDelegate.ToBankViewHolder> implements DiffableItem {
    private final ProductItemModel viewModel;
    private final ToBankDelegate.ToBankListener listener;
    private final View.OnClickListener clickListener;

    public ToBankDelegate(ProductItemModel viewModel, ToBankDelegate.ToBankListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;
        // Only the id is forwarded, and it is read from the model at the time of the tap.
        this.clickListener = (View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View view) {
                ToBankDelegate.this.listener.onToBankSelected(ToBankDelegate.this.viewModel.getId());
            }
        });
    }

    @Override
    public ToBankDelegate.ToBankViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new ToBankDelegate.ToBankViewHolder(v);
    }

    @Override
    public void bindView(ToBankDelegate.ToBankViewHolder viewHolder, List<Object> payloads) {
        if(viewHolder == null) {
            Intrinsics.throwNpe();
        }

        if(payloads == null) {
            Intrinsics.throwNpe();
        }

        super.bindView(viewHolder, payloads);
        viewHolder.getBinding().setProduct(this.viewModel);
        viewHolder.getBinding().executePendingBindings();
        // isFirst is checked before isLast, so a row with both flags true gets the top background
        // and keeps its divider. Every branch sets both the background and the divider, so a
        // recycled holder never keeps a previous row's edge styling.
        View divider;
        if(this.viewModel.isFirst()) {
            viewHolder.itemView.setBackgroundResource(R.drawable.background_payment_confirmation_to_bank_top);
            divider = viewHolder.getBinding().dividerView;
            Intrinsics.checkExpressionValueIsNotNull(divider, "holder.binding.viewPayme\u2026ationToBankAccountDivider");
            divider.setVisibility(View.VISIBLE);
        } else if(this.viewModel.isLast()) {
            viewHolder.itemView.setBackgroundResource(R.drawable.background_payment_confirmation_to_bank_bottom);
            divider = viewHolder.getBinding().dividerView;
            Intrinsics.checkExpressionValueIsNotNull(divider, "holder.binding.viewPayme\u2026ationToBankAccountDivider");
            // Only the last row hides its divider.
            divider.setVisibility(View.GONE);
        } else {
            viewHolder.itemView.setBackgroundResource(R.drawable.background_payment_confirmation_to_bank_side);
            divider = viewHolder.getBinding().dividerView;
            Intrinsics.checkExpressionValueIsNotNull(divider, "holder.binding.viewPayme\u2026ationToBankAccountDivider");
            divider.setVisibility(View.VISIBLE);
        }

        // Both branches set the icon, so the selection state of a reused holder does not carry
        // over.
        if(this.viewModel.isSelected()) {
            viewHolder.getBinding().iconImage.setImageResource(R.drawable.mm_ico_radiobutton_active);
        } else {
            viewHolder.getBinding().iconImage.setImageResource(R.drawable.mm_ico_radiobutton_inactive);
        }

        viewHolder.itemView.setOnClickListener(this.clickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_payment_confirmation_to_bank;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public Object getDiffKey() {
        return Integer.valueOf(this.viewModel.getId());
    }

    @Override
    public List<Object> getDiffValues() {
        // The position flags are part of the content, so a row with id 4 that stops being last
        // reads as changed content under the same key 4.
        return CollectionsKt.listOf(new Object[]{this.viewModel.getName(), Integer.valueOf(this.viewModel.getId()), this.viewModel.getPrice(), this.viewModel.getImageUrl(), Boolean.valueOf(this.viewModel.isSelected()), Boolean.valueOf(this.viewModel.isFirst()), Boolean.valueOf(this.viewModel.isLast())});
    }

    public static final class ToBankViewHolder extends BindingViewHolder<ProductItemBindingBase> {
        public ToBankViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public interface ToBankListener {
        void onToBankSelected(int bankId);
    }
}
