package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.commons.utils.DiffCallback;
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class RecyclerItemsKt {
    public static final <Item extends IItem<?, ?>> void updateItems(FastItemAdapter<Item> adapter, List<? extends Item> newItems) {
        Intrinsics.checkParameterIsNotNull(adapter, "receiver$0");
        Intrinsics.checkParameterIsNotNull(newItems, "newItems");
        // The inner FastAdapterDiffUtil.calculateDiff call runs first, and its result feeds the outer call on the same
        // receiver.
        FastAdapterDiffUtil.set(adapter, FastAdapterDiffUtil.calculateDiff(adapter, newItems, (DiffCallback) new FeedItemDiffCallback()));
    }
}
