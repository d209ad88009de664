package unnamed;

import java.util.List;

public interface DiffableItem {
    Object getDiffKey();

    /**
     * Values are compared by index, so order matters.
     */
    List<Object> getDiffValues();
}
