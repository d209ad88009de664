package unnamed;

import java.util.List;

public final class RecyclerItemsKt {
    public static final <Item extends hxg<?, ?>> void updateItems(hxp<Item> receiver$0, List<? extends Item> newItems) {
        ivk.b(receiver$0, "receiver$0");
        ivk.b(newItems, "newItems");
        // The inner hxs.a call runs first, and its result feeds the outer call on the same
        // receiver.
        hxs.a(receiver$0, hxs.a(receiver$0, newItems, (hxq) new FeedItemDiffCallback()));
    }
}
