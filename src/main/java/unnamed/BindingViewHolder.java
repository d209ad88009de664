/*
 * Base RecyclerView holder that creates the data binding for its item view once, when the holder
 * is built, and exposes it typed as B.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public final B getBinding() {
        return this.binding;
    }

    public BindingViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        ViewDataBinding dataBinding = DataBindingUtil.bind(itemView);
        // DataBindingUtil.bind gives null when the view's layout has no data binding, and that
        // case is turned into an NPE here.
        if (dataBinding == null) {
            Intrinsics.throwNpe();
        }

        this.binding = (B) dataBinding;
    }
}
