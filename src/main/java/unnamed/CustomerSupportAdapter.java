/*
 * Row item for a FastAdapter list that shows the customer-support layout. The adapter asks for the
 * layout resource and then calls getViewHolder, which delegates to createViewHolder to wrap the
 * inflated view.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

public final class CustomerSupportAdapter extends AbstractItem {
    public CustomerSupportAdapter.CustomerSupportViewHolder createViewHolder(View v) {
        return new CustomerSupportAdapter.CustomerSupportViewHolder(v);
    }

    @Override
    public int getType() {
        // Each item reports its own hash code as its view type.
        return this.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_customer_support;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return this.createViewHolder(view);
    }

    /**
     * Holds only the inflated row view; no child views are bound to data.
     */
    public final class CustomerSupportViewHolder extends RecyclerView.ViewHolder {
        public CustomerSupportViewHolder(View view) {
            super(view);
        }
    }
}
