// Stand-in for FastAdapter's expandable add-on, 3.2.x (com.mikepenz:fastadapter-extensions-expandable;
// only the androidx-based 3.3.x is served): an item that holds its sub-items, its parent and whether
// it is expanded.
package com.mikepenz.fastadapter.expandable.items;

import android.support.v7.widget.RecyclerView;

import com.mikepenz.fastadapter.IClickable;
import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.ISubItem;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public abstract class AbstractExpandableItem<Parent extends IItem & IExpandable & ISubItem & IClickable, VH extends RecyclerView.ViewHolder, SubItem extends IItem & ISubItem>
        extends AbstractItem<AbstractExpandableItem<Parent, VH, SubItem>, VH>
        implements IExpandable<AbstractExpandableItem, SubItem>, ISubItem<AbstractExpandableItem, Parent> {

    private boolean mExpanded = false;
    private List<SubItem> mSubItems;
    private Parent mParent;

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public AbstractExpandableItem withIsExpanded(boolean expanded) {
        mExpanded = expanded;
        return this;
    }

    @Override
    public boolean isAutoExpanding() {
        return true;
    }

    @Override
    public List<SubItem> getSubItems() {
        return mSubItems;
    }

    @Override
    public AbstractExpandableItem withSubItems(List<SubItem> subItems) {
        mSubItems = subItems;
        for (SubItem subItem : subItems) {
            subItem.withParent(this);
        }
        return this;
    }

    @Override
    public Parent getParent() {
        return mParent;
    }

    @Override
    public AbstractExpandableItem withParent(Parent parent) {
        mParent = parent;
        return this;
    }

    @Override
    public boolean isSelectable() {
        return getSubItems() == null;
    }
}
