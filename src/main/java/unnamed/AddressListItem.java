/*
 * Recycler row that shows one saved address and reports user actions through two subjects. A row
 * tap emits the bound view model on itemClicks, and choosing an entry from the overflow popup
 * emits (menu item id, view model) on menuClicks. The adapter calls getViewHolder and bindView,
 * which delegate to newHolder and bindHolder, and binding pushes the view model into the data
 * binding before wiring the listeners. getDiffKey and getDiffValues expose the address id and a
 * list of displayed fields so that lists of these items can be compared.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class AddressListItem extends AbstractItem implements DiffableItem {
    private AddressListItemViewModel viewModel;
    /**
     * The first value of each pair is the chosen MenuItem's id; the second is this item's view
     * model.
     */
    private PublishSubject<Pair<Integer, AddressListItemViewModel>> menuClicks;
    private PublishSubject<AddressListItemViewModel> itemClicks;

    public final AddressListItemViewModel getViewModel() {
        return this.viewModel;
    }

    public final PublishSubject<Pair<Integer, AddressListItemViewModel>> getMenuClicks() {
        return this.menuClicks;
    }

    public final PublishSubject<AddressListItemViewModel> getItemClicks() {
        return this.itemClicks;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    public AddressListItem.AddressListItemViewHolder newHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new AddressListItem.AddressListItemViewHolder(v);
    }

    public void bindHolder(final AddressListItem.AddressListItemViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        ViewBindingBase binding;
        if (holder != null) {
            binding = holder.getBinding();
            if (binding != null) {
                // The view model has to be set before executePendingBindings below; otherwise the
                // flush would render the previous model or none.
                binding.setViewModel(this.viewModel);
            }
        }

        if (holder != null) {
            binding = holder.getBinding();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

        AppCompatImageView menuButton;
        if (holder != null) {
            binding = holder.getBinding();
            if (binding != null) {
                menuButton = binding.menuButton;
                if (menuButton != null) {
                    // The popup is built fresh on every tap, so the menu resource is chosen from
                    // the current default flag each time.
                    menuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            View itemView = holder.itemView;
                            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
                            Context context = itemView.getContext();
                            PopupMenu menu = new PopupMenu(context, v, Gravity.TOP);
                            // The default address gets its own menu resource, so a different set
                            // of actions can be offered for it.
                            int menuRes = AddressListItem.this.getViewModel().isDefault() ? R.menu.menu_address_default : R.menu.menu_address;
                            MenuInflater inflater = menu.getMenuInflater();
                            inflater.inflate(menuRes, menu.getMenu());
                            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public final boolean onMenuItemClick(MenuItem it) {
                                    PublishSubject clicks = AddressListItem.this.getMenuClicks();
                                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                                    // Subscribers receive in one value both which action was
                                    // picked and for which address. Returning true marks the click
                                    // as handled.
                                    clicks.onNext(TuplesKt.to(it.getItemId(), AddressListItem.this.getViewModel()));
                                    return true;
                                }
                            });
                            menu.show();
                        }
                    });
                }
            }
        }

        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                // This replaces any listener from a previous bind, so a recycled row reports taps
                // to the item bound to it last.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AddressListItem.this.getItemClicks().onNext(AddressListItem.this.getViewModel());
                    }
                });
            }
        }

    }

    @Override
    public List<Object> getDiffValues() {
        // Fourteen fields in fixed order. Lists are equal only element by element, so reordering
        // would make old and new lists differ.
        Object[] values = new Object[14];
        Boolean flag = this.viewModel.getOpenMapOnStart();
        // A null flag is stored as false. For example, openMapOnStart null and openMapOnStart
        // false both yield false at index 0, giving equal lists.
        values[0] = flag != null ? flag : false;
        flag = this.viewModel.getRequiresMapPin();
        values[1] = flag != null ? flag : false;
        // Latitude, longitude, address, hasLocation and the id itself are left out, so an item
        // that changes only in those fields produces an equal list.
        values[2] = this.viewModel.isDefault();
        values[3] = this.viewModel.isSupportPinPoint();
        values[4] = this.viewModel.getLabel();
        values[5] = this.viewModel.getFullName();
        values[6] = this.viewModel.getPhone();
        values[7] = this.viewModel.getProvince();
        values[8] = this.viewModel.getCity();
        values[9] = this.viewModel.getCityId();
        values[10] = this.viewModel.getDistrict();
        values[11] = this.viewModel.getDistrictId();
        values[12] = this.viewModel.getZipCode();
        values[13] = this.viewModel.getDetail();
        return CollectionsKt.listOf(values);
    }

    @Override
    public Object getDiffKey() {
        // The id is boxed to a Long. Two items share a key whenever their ids match, even if other
        // fields differ.
        return this.viewModel.getId();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_address;
    }


    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return newHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List payloads) {
        // The cast assumes the holder came from getViewHolder; any other type throws
        // ClassCastException.
        bindHolder((AddressListItemViewHolder) viewHolder, payloads);
    }

    public AddressListItem(AddressListItemViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        // Both subjects are created once per item, so subscribers keep receiving from the same
        // subjects across rebinds.
        PublishSubject subject = PublishSubject.create();
        if (subject == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Pa…ssListItemViewModel>>()!!");
        this.menuClicks = subject;
        subject = PublishSubject.create();
        if (subject == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Ad…essListItemViewModel>()!!");
        this.itemClicks = subject;
        this.viewModel = viewModel;
    }

    public static final class AddressListItemViewHolder extends BindingViewHolder<ViewBindingBase> {
        public AddressListItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
