/*
 * Lets FeedItemDiffCallback compare items by a key and by a list of values.
 */
package unnamed;

import java.util.List;

public interface DiffableItem {
    Object getDiffKey();

    List<Object> getDiffValues();
}
