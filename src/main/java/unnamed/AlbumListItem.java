/*
 * Renders one album as a FastAdapter list row and routes every tap on it to a single
 * AlbumListItemListener. bindView pushes the view model into the row's data binding, loads up to
 * three product thumbnails, and wires the row's clickable parts. Each thumbnail reports its
 * product id, the count text and the album layer report the album id, and the option button opens
 * a popup menu that reports edit, share or delete for the album id. The view model and the
 * listener are fixed at construction and shared by every click handler.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

/**
 * Rows are matched for diffing by album id only, taken from the view model.
 */
public final class AlbumListItem extends AbstractItem<AlbumListItem, AlbumListItem.AlbumListItemViewHolder> implements DiffableItem {

    private final AlbumListItemViewModel viewModel;
    private final AlbumListItemListener listener;
    /**
     * Built once per item and shared by the count text and the album layer, so both report the
     * same album click.
     */
    private final View.OnClickListener clickListener;

    public final AlbumListItemViewModel getViewModel() {
        return this.viewModel;
    }

    public final AlbumListItemListener getListener() {
        return this.listener;
    }

    public AlbumListItem(AlbumListItemViewModel viewModel, AlbumListItemListener listener) {
        // Both arguments are required, and a null one throws at once, before any field is set.
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;

        // The lambda captures the constructor's viewModel and listener, so it reports this item's
        // album id whenever it fires.
        this.clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                listener.onAlbumClick(viewModel.getId());
            }
        };
    }

    @Override
    public Object getDiffKey() {
        return this.viewModel.getId();
    }

    @Override
    public List<Object> getDiffValues() {
        // An empty list means the item supplies nothing to compare apart from its diff key.
        return CollectionsKt.emptyList();
    }

    @Override
    public int getType() {
        return hashCode();
    }

    @Override
    public AlbumListItemViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new AlbumListItemViewHolder(v);
    }

    @Override
    public void bindView(final AlbumListItemViewHolder holder, List<Object> list) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(list, "payloads");
        super.bindView(holder, list);
        // executePendingBindings applies the new album data to the views right away instead of on
        // the next frame, so the row is up to date before the listeners below are attached.
        holder.getBinding().setAlbum(this.viewModel);
        holder.getBinding().executePendingBindings();
        AlbumListItemViewModel.AlbumProductItemViewModel product1 = viewModel.getProduct1();
        // Each of the three slots is filled only when the view model has a product for it; an
        // album with one product sets up albumImage1 alone.
        if (product1 != null) {
            final AppCompatImageView albumImage = holder.getBinding().albumImage1;
            String image = product1.getImage();
            // A null image URL is passed as an empty string, so the loader always receives a
            // non-null value.
            ViewUtils2.loadCenterCrop(albumImage, image == null ? "" : image);
            // The listener gets this item so that, when tapped, it reaches the listener held here.
            holder.getBinding().albumImage1.setOnClickListener(new AlbumImage1ClickListener(product1, this, holder));
        }
        AlbumListItemViewModel.AlbumProductItemViewModel product2 = viewModel.getProduct2();
        if (product2 != null) {
            final AppCompatImageView albumImage = holder.getBinding().albumImage2;
            String image = product2.getImage();
            ViewUtils2.loadCenterCrop(albumImage, image == null ? "" : image);
            holder.getBinding().albumImage2.setOnClickListener(new AlbumImage2ClickListener(product2, this, holder));
        }
        AlbumListItemViewModel.AlbumProductItemViewModel product3 = viewModel.getProduct3();
        if (product3 != null) {
            final AppCompatImageView albumImage = holder.getBinding().albumImage3;
            String image = product3.getImage();
            ViewUtils2.loadCenterCrop(albumImage, image == null ? "" : image);
            holder.getBinding().albumImage3.setOnClickListener(new AlbumImage3ClickListener(product3, this, holder));
        }
        this.viewModel.getCount();
        AlbumBindingBase albumBindingBase = holder.getBinding();
        // The count text and the album layer share one listener, so a tap on either reports the
        // same album id.
        albumBindingBase.countText.setOnClickListener(clickListener);
        albumBindingBase = holder.getBinding();
        albumBindingBase.albumLayer.setOnClickListener(clickListener);
        albumBindingBase = holder.getBinding();
        albumBindingBase.albumOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                View itemView = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
                final Context context = itemView.getContext();
                // The menu is created on every tap and anchored to the tapped option button,
                // opening above it (Gravity.TOP).
                final PopupMenu menu = new PopupMenu(context, view, Gravity.TOP);
                // The menu item ids 0 to 3 are the values the switch below tests, so a change to
                // these ids must change the cases too.
                menu.getMenu().add(0, 0, 0, R.string.album_option_edit);
                menu.getMenu().add(0, 1, 0, R.string.album_option_share);
                menu.getMenu().add(0, 2, 0, R.string.album_option_delete);
                menu.getMenu().add(0, 3, 0, R.string.album_option_cancel);
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public final boolean onMenuItemClick(MenuItem menuItem) {
                        Intrinsics.checkExpressionValueIsNotNull(menuItem, "menuItem");
                        // Id 3 (cancel) and any other id fall through to default and only close
                        // the menu; ids 0, 1 and 2 call the listener with the album id.
                        switch (menuItem.getItemId()) {
                            case 0:
                                listener.onEditClick(viewModel.getId());
                                break;
                            case 1:
                                listener.onShareClick(viewModel.getId());
                                break;
                            case 2:
                                listener.onDeleteClick(viewModel.getId());
                                break;
                            default:
                                menu.dismiss();
                        }

                        // Returning true marks every menu click as handled, including cancel.
                        return true;
                    }
                });
                menu.show();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_album;
    }

    /**
     * Receives every user action on an album row: a product id for thumbnail taps and the album id
     * for all other actions.
     */
    public interface AlbumListItemListener {
        void onImageClick(long productId);
        void onAlbumClick(String albumId);
        void onEditClick(String albumId);
        void onShareClick(String albumId);
        void onDeleteClick(String albumId);
    }

    /**
     * Gives the row access to its data binding, typed as AlbumBindingBase, which bindView uses to
     * reach the image, count, layer and option views.
     */
    public static final class AlbumListItemViewHolder extends BindingViewHolder<AlbumBindingBase> {
        public AlbumListItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
