package unnamed;

/**
 * Holds the one piece of RecyclerView's adapter-update bookkeeping that OpReorderer works on:
 * a pending update. (recyclerview-v7's own AdapterHelper is private to its package.)
 */
class AdapterHelper {
    /**
     * One pending adapter change. cmd is 1 add, 2 remove, 4 update, 8 move; for a move,
     * itemCount holds the target position.
     */
    static class UpdateOp {
        int cmd;
        int positionStart;
        int itemCount;
        Object payload;
    }
}
