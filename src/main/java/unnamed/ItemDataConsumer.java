package unnamed;


import kotlin.collections.CollectionsKt;
public interface ItemDataConsumer<Item, Data> {
    /**
     * Callback receiving an item together with CollectionsKt associated data.
     */
    public void accept(Item item, Data data);
}
