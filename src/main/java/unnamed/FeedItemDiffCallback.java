/*
 * Diff rules for a FastAdapter list. Two items are the same entry only when both implement
 * DiffableItem and their diff keys are equal. Their contents match when each old diff value equals
 * the new value at the same index. Items that do not implement DiffableItem never match, and no
 * change payload is produced.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.utils.DiffCallbackImpl;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

public final class FeedItemDiffCallback<Item extends IItem<?, ?>> extends DiffCallbackImpl<Item> {
    @Override public boolean areItemsTheSame(Item oldItem, Item newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        boolean same;
        if(oldItem instanceof DiffableItem && newItem instanceof DiffableItem) {
            // Intrinsics.areEqual accepts nulls, so two null keys count as the same item.
            same = Intrinsics.areEqual(((DiffableItem)oldItem).getDiffKey(), ((DiffableItem)newItem).getDiffKey());
        } else {
            same = false;
        }

        return same;
    }

    @Override public boolean areContentsTheSame(Item oldItem, Item newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        if(oldItem instanceof DiffableItem && newItem instanceof DiffableItem) {
            Iterable indexedValues = CollectionsKt.withIndex(((DiffableItem)oldItem).getDiffValues());
            // An empty old value list matches any new list, even a non-empty one.
            if(indexedValues instanceof Collection && ((Collection)indexedValues).isEmpty()) {
                return true;
            }

            // every old value must equal the new value at the same index
            Iterator iterator = indexedValues.iterator();
            while(iterator.hasNext()) {
                IndexedValue indexedValue = (IndexedValue)iterator.next();
                // Only old indices are visited, so the new list must be at least as long as the
                // old one, and any extra new values are ignored. For example, old [a, b] and new
                // [a, b, c] match.
                if(!Intrinsics.areEqual(indexedValue.getValue(), ((DiffableItem)newItem).getDiffValues().get(indexedValue.getIndex()))) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override public Object getChangePayload(Item oldItem, int oldPosition, Item newItem, int newPosition) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // A null payload gives no partial update, so a content change rebinds the whole item.
        return null;
    }
}
