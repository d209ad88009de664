package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class FeedItemDiffCallback<Item extends hxg<?, ?>> extends hxr<Item> {
    @Override public boolean a(Item oldItem, Item newItem) {
        ivk.b(oldItem, "oldItem");
        ivk.b(newItem, "newItem");
        boolean same;
        // Items that are not both DiffableItem never match, so mixed or plain items always count
        // as different.
        if(oldItem instanceof DiffableItem && newItem instanceof DiffableItem) {
            same = ivk.a(((DiffableItem)oldItem).getDiffKey(), ((DiffableItem)newItem).getDiffKey());
        } else {
            same = false;
        }

        return same;
    }

    @Override public boolean b(Item oldItem, Item newItem) {
        ivk.b(oldItem, "oldItem");
        ivk.b(newItem, "newItem");
        if(oldItem instanceof DiffableItem && newItem instanceof DiffableItem) {
            Iterable indexedValues = (Iterable)its.f((Iterable)((DiffableItem)oldItem).getDiffValues());
            // An empty old values list matches any new item, whatever its values.
            if(indexedValues instanceof Collection && ((Collection)indexedValues).isEmpty()) {
                return true;
            }

            // every old value must equal the new value at the same index
            Iterator iterator = indexedValues.iterator();
            while(iterator.hasNext()) {
                iuh indexedValue = (iuh)iterator.next();
                // Each old index is read with List.get on the new list, so the new list must be at
                // least as long as the old one. Extra new values are never compared.
                if(!ivk.a(indexedValue.b(), ((DiffableItem)newItem).getDiffValues().get(indexedValue.a()))) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override public Object a(Item oldItem, int oldPosition, Item newItem, int newPosition) {
        ivk.b(oldItem, "oldItem");
        ivk.b(newItem, "newItem");
        // Always returns null.
        return null;
    }
}
