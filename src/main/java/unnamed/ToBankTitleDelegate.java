/*
 * Displays a title row by binding a ToBankTitleViewModel into a layout whose binding type is
 * AbstractTextViewBinding, with no listener or click handling. The title string is both the diff
 * key and the only compared value.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class ToBankTitleDelegate extends AbstractItem<ToBankTitleDelegate, ToBankTitleDelegate.ToBankTitleViewHolder> implements DiffableItem {
    private final ToBankTitleViewModel viewModel;

    public ToBankTitleDelegate(ToBankTitleViewModel viewModel) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public ToBankTitleDelegate.ToBankTitleViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new ToBankTitleDelegate.ToBankTitleViewHolder(v);
    }

    @Override
    public void bindView(ToBankTitleDelegate.ToBankTitleViewHolder viewHolder, List<Object> payloads) {
        if(viewHolder == null) {
            Intrinsics.throwNpe();
        }

        if(payloads == null) {
            Intrinsics.throwNpe();
        }

        super.bindView(viewHolder, payloads);
        viewHolder.getBinding().setModel(this.viewModel);
        // Flushing here writes the title during this bind instead of on the next frame.
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_payment_confirmation_to_bank_title;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public Object getDiffKey() {
        // A changed title changes the key as well as the content.
        return this.viewModel.getTitle();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(this.viewModel.getTitle());
    }

    /**
     * The holder is typed to AbstractTextViewBinding, which is how bindView reaches setModel
     * without a cast.
     */
    public static final class ToBankTitleViewHolder extends BindingViewHolder<AbstractTextViewBinding> {
        public ToBankTitleViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
