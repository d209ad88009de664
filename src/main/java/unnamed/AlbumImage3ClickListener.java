/*
 * Forwards a tap on the third album thumbnail to the album list's listener as an image click for
 * that slot's product.
 */
package unnamed;

import android.view.View;

/**
 * Holds the product shown in the third image slot, plus the list item whose listener receives the
 * click.
 */
final class AlbumImage3ClickListener implements View.OnClickListener {
    final AlbumListItemViewModel.AlbumProductItemViewModel product;
    final AlbumListItem item;
    final AlbumListItem.AlbumListItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        AlbumListItem.AlbumListItemListener listener = item.getListener();
        Long productId = product.getProductId();
        // A null product id is passed on as 0L, so the callback never has to handle a missing id.
        listener.onImageClick(productId != null ? productId.longValue() : 0L);
    }

    AlbumImage3ClickListener(AlbumListItemViewModel.AlbumProductItemViewModel product, AlbumListItem albumListItem, AlbumListItem.AlbumListItemViewHolder holder) {
        this.product = product;
        this.item = albumListItem;
        this.holder = holder;
    }
}
