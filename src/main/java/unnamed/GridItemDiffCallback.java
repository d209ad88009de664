package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.utils.DiffCallbackImpl;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
/**
 * Diff rules for grid items: single, pair and triple items are compared by product id and shown
 * fields. All other pairs are left to the base class.
 */
public final class GridItemDiffCallback<B extends IItem<?, ?>> extends DiffCallbackImpl<B> {


    // Same item when both are grid items of the same kind with the same product id.
    @Override
    public boolean a(B oldItem, B newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        boolean same;
        // Items of different kinds never match here, even with the same product id. They fall
        // through to super.a.
        if(oldItem instanceof GridSingleListItem && newItem instanceof GridSingleListItem){
            long oldId = ((GridSingleListItem)oldItem).getItem().getProductId();
            if(oldId == ((GridSingleListItem)newItem).getItem().getProductId()){
                same = true;
            }else {
                same = false;
            }
        }else if(oldItem instanceof GridPairListItem && newItem instanceof GridPairListItem){
            long oldId = ((GridPairListItem)oldItem).getItem().getProductId();
            if(oldId == ((GridPairListItem)newItem).getItem().getProductId()){
                same = true;
            }else {
                same = false;
            }

        }else if(oldItem instanceof GridTripleListItem && newItem instanceof GridTripleListItem){
            long oldId = ((GridTripleListItem)oldItem).getItem().getProductId();
            if(oldId == ((GridTripleListItem)newItem).getItem().getProductId()){
                same = true;
            }else {
                same = false;
            }
        }else {
            same = super.a(oldItem, newItem);
        }

        return same;
    }

    // Same content when the product id and the shown counters and flags are unchanged.
    @Override
    public boolean b(B oldItem, B newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        boolean same;
        if(oldItem instanceof GridSingleListItem && newItem instanceof GridSingleListItem){
            long oldId = ((GridSingleListItem)oldItem).getItem().getProductId();
            if(oldId == ((GridSingleListItem)newItem).getItem().getProductId() &&
                    ((GridSingleListItem) oldItem).getItem().getLoveCount() == ((GridSingleListItem) newItem).getItem().getLoveCount() &&
                    ((GridSingleListItem) oldItem).getItem().isLove() == ((GridSingleListItem) newItem).getItem().isLove() &&
                    ((GridSingleListItem) oldItem).getItem().getCommentCount() == ((GridSingleListItem) newItem).getItem().getCommentCount()){
                same = true;
            }else {
                same = false;
            }
        }else if(oldItem instanceof GridPairListItem && newItem instanceof GridPairListItem){
            long oldId = ((GridPairListItem)oldItem).getItem().getProductId();

            if(oldId == ((GridPairListItem)newItem).getItem().getProductId() && ((GridPairListItem) oldItem).getItem().getLoveCount() == ((GridPairListItem) newItem).getItem().getLoveCount() && ((GridPairListItem) oldItem).getItem().isLove() == ((GridPairListItem) newItem).getItem().isLove()
                    && ((GridPairListItem) oldItem).getItem().getCommentCount() == ((GridPairListItem) newItem).getItem().getCommentCount()) {
                same = true;
            }else {
                same = false;
            }

        }else if(oldItem instanceof GridTripleListItem && newItem instanceof GridTripleListItem){
            long oldId = ((GridTripleListItem)oldItem).getItem().getProductId();
            // Triple items do not compare the love count, so a change only in that count leaves
            // the content equal.
            if(oldId == ((GridTripleListItem)newItem).getItem().getProductId() && ((GridTripleListItem) oldItem).getItem().isLove() == ((GridTripleListItem) newItem).getItem().isLove() && ((GridTripleListItem) oldItem).getItem().getCommentCount() == ((GridTripleListItem) newItem).getItem().getCommentCount()){
                same = true;
            }else {
                same = false;
            }
        }else {
            same = super.b(oldItem, newItem);
        }

        return same;
    }

    @Override
    public Object a(B oldItem, int oldItemPosition, B newItem, int newItemPosition) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return null;
    }

}
