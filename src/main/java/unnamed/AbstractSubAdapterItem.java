/*
 * Adapts a FastAdapter item to four abstract hooks (layout, id, holder creation, binding) and
 * stores the expandable parent that ISubItem asks for. The library calls the overridden getters,
 * and each one forwards to its hook. The parent stays null until withParent sets it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.IClickable;
import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.ISubItem;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public abstract class AbstractSubAdapterItem<VH extends RecyclerView.ViewHolder, Parent extends IItem & IExpandable & ISubItem & IClickable>
        extends AbstractItem<AbstractSubAdapterItem<VH, Parent>, VH>
        implements ISubItem<AbstractSubAdapterItem<VH, Parent>, Parent> {

    private Parent parent;

    public abstract int getLayoutResource();

    public abstract int getItemId();

    public abstract VH createViewHolder(View v);

    /**
     * Calls super.bindView explicitly so that the library's own binding runs and the call does not
     * loop back into the bindView override below. An override of this method that skips the call
     * also skips that binding.
     */
    public void bindViewHolder(VH holder, List<Object> payloads) {
        super.bindView(holder, payloads);
    }

    @Override
    public int getType() {
        return getItemId();
    }

    @Override
    public int getLayoutRes() {
        return getLayoutResource();
    }

    @Override
    public VH getViewHolder(View v) {
        return createViewHolder(v);
    }

    @Override
    public void bindView(VH holder, List<Object> payloads) {
        bindViewHolder(holder, payloads);
    }

    @Override
    public Parent getParent() {
        return parent;
    }

    @Override
    public AbstractSubAdapterItem<VH, Parent> withParent(Parent parent) {
        this.parent = parent;
        return this;
    }
}
