/*
 * Callback that takes an item and its data together in one call.
 */
package unnamed;


public interface ItemDataConsumer<Item, Data> {
    public void accept(Item item, Data data);
}
