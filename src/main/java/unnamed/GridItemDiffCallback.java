/*
 * Compares FastAdapter items for a DiffUtil pass over the product grid. Single, pair and triple
 * grid items count as the same item when their product ids match. Their contents also count as
 * unchanged when the comment count and love flag match, plus the love count for single and pair
 * items. Any other pairing of item kinds defers to DiffCallbackImpl's default checks.
 * getChangePayload always returns null, so a changed item is given no partial-update payload.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.utils.DiffCallbackImpl;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
public final class GridItemDiffCallback<B extends IItem<?, ?>> extends DiffCallbackImpl<B> {


    // Same item when both are grid items of the same kind with the same product id.
    @Override
    public boolean areItemsTheSame(B oldItem, B newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        boolean same;
        // Items of different kinds never match here, even with the same product id. They fall
        // through to super.areItemsTheSame.
        if(oldItem instanceof GridSingleListItem2 && newItem instanceof GridSingleListItem2){
            // Single items read their id through getViewModel(), while pair items read it through
            // getItem().
            long oldId = ((GridSingleListItem2)oldItem).getViewModel().getProductId();
            if(oldId == ((GridSingleListItem2)newItem).getViewModel().getProductId()){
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

        }else if(oldItem instanceof GridTripleListItem2 && newItem instanceof GridTripleListItem2){
            long oldId = ((GridTripleListItem2)oldItem).getViewModel().getProductId();
            if(oldId == ((GridTripleListItem2)newItem).getViewModel().getProductId()){
                same = true;
            }else {
                same = false;
            }
        }else {
            // Mixed kinds land here. For example, an old GridPairListItem against a new
            // GridSingleListItem2 is judged only by the base implementation.
            same = super.areItemsTheSame(oldItem, newItem);
        }

        return same;
    }

    // Same content when the product id and the shown counters and flags are unchanged.
    @Override
    public boolean areContentsTheSame(B oldItem, B newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        boolean same;
        // The product id is compared again here because DiffUtil may call this for positions it
        // has not matched through areItemsTheSame.
        if(oldItem instanceof GridSingleListItem2 && newItem instanceof GridSingleListItem2){
            long oldId = ((GridSingleListItem2)oldItem).getViewModel().getProductId();
            if(oldId == ((GridSingleListItem2)newItem).getViewModel().getProductId() &&
                    ((GridSingleListItem2) oldItem).getViewModel().getLoveCount() == ((GridSingleListItem2) newItem).getViewModel().getLoveCount() &&
                    ((GridSingleListItem2) oldItem).getViewModel().isLove() == ((GridSingleListItem2) newItem).getViewModel().isLove() &&
                    ((GridSingleListItem2) oldItem).getViewModel().getCommentCount() == ((GridSingleListItem2) newItem).getViewModel().getCommentCount()){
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

        }else if(oldItem instanceof GridTripleListItem2 && newItem instanceof GridTripleListItem2){
            long oldId = ((GridTripleListItem2)oldItem).getViewModel().getProductId();
            // For triple items only the id, love flag and comment count are compared. A change in
            // love count alone leaves a triple item reported as unchanged and not rebound.
            if(oldId == ((GridTripleListItem2)newItem).getViewModel().getProductId() && ((GridTripleListItem2) oldItem).getViewModel().isLove() == ((GridTripleListItem2) newItem).getViewModel().isLove() && ((GridTripleListItem2) oldItem).getViewModel().getCommentCount() == ((GridTripleListItem2) newItem).getViewModel().getCommentCount()){
                same = true;
            }else {
                same = false;
            }
        }else {
            // Items outside the three grid kinds, such as a banner, get the base content
            // comparison.
            same = super.areContentsTheSame(oldItem, newItem);
        }

        return same;
    }

    @Override
    public Object getChangePayload(B oldItem, int oldItemPosition, B newItem, int newItemPosition) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Returning null gives DiffUtil no payload, so an item that changed is rebound in full.
        return null;
    }

}
