/*
 * Rewrites a list of adapter update operations so that every move (cmd 8) ends up after all other
 * operations while the list still describes the same changes. reorder repeatedly finds the last
 * move that still has a non-move after it and swaps it with the next operation, and the swapMove*
 * method chosen by that operation's cmd adjusts positions on both. In a move op, positionStart is
 * the source index and itemCount the target index. Operations created by splitting, or dropped
 * when they become empty, are taken from and returned to the OpPool given to the constructor.
 */
package unnamed;


import java.util.List;

class OpReorderer {

    final OpPool opPool;

    OpReorderer(OpPool opPool) {
        this.opPool = opPool;
    }

    void reorder(List<AdapterHelper.UpdateOp> opList) {
        int badMove;
        // Each pass moves one move op a single step later; the loop ends when no move comes before
        // a non-move, so [move, add] becomes [add', move'].
        while ((badMove = findMoveToReorder(opList)) != -1) {
            swapMoveOp(opList, badMove, badMove + 1);
        }
    }

    private void swapMoveOp(List<AdapterHelper.UpdateOp> list, int badMove, int next) {
        AdapterHelper.UpdateOp moveOp = list.get(badMove);
        AdapterHelper.UpdateOp nextOp = list.get(next);
        // The op at badMove + 1 is never a move, because findMoveToReorder returns only a move
        // with a non-move directly after it.
        switch (nextOp.cmd) {
            case 2:
                swapMoveRemove(list, badMove, moveOp, next, nextOp);
                break;
            case 1:
                swapMoveAdd(list, badMove, moveOp, next, nextOp);
                break;
            case 4:
                swapMoveUpdate(list, badMove, moveOp, next, nextOp);
                break;
            default:
                break;
        }
    }

    void swapMoveRemove(List<AdapterHelper.UpdateOp> list, int movePos, AdapterHelper.UpdateOp moveOp,
                        int removePos, AdapterHelper.UpdateOp removeOp) {
        AdapterHelper.UpdateOp extraRm = null;

        boolean moveIsBackwards;
        boolean revertedMove = false;
        // A move is forward when its source is below its target; revertedMove marks a remove that
        // deletes exactly the span the moved item crossed.
        if (moveOp.positionStart < moveOp.itemCount) {
            moveIsBackwards = false;
            if (removeOp.positionStart == moveOp.positionStart
                    && removeOp.itemCount == moveOp.itemCount - moveOp.positionStart) {
                revertedMove = true;
            }
        } else {
            moveIsBackwards = true;
            if (removeOp.positionStart == moveOp.itemCount + 1
                    && removeOp.itemCount == moveOp.positionStart - moveOp.itemCount) {
                revertedMove = true;
            }
        }
        // First adjust for the move's target: a remove wholly past it shifts down by one; if the
        // remove covers the target, the moved item itself is deleted, so the move becomes a
        // one-item remove at its source and the other remove shrinks by one, dropped at zero.
        if (moveOp.itemCount < removeOp.positionStart) {
            removeOp.positionStart--;
        } else if (moveOp.itemCount < removeOp.positionStart + removeOp.itemCount) {
            removeOp.itemCount--;
            moveOp.cmd = 2;
            moveOp.itemCount = 1;
            if (removeOp.itemCount == 0) {
                list.remove(removePos);
                opPool.recycle(removeOp);
            }
            return;
        }
        // Then adjust for the source: a remove at or past it shifts up by one; one that straddles
        // it keeps the part before the source and the rest goes into extraRm, starting at source +
        // 1.
        if (moveOp.positionStart <= removeOp.positionStart) {
            removeOp.positionStart++;
        } else if (moveOp.positionStart < removeOp.positionStart + removeOp.itemCount) {
            final int remaining = removeOp.positionStart + removeOp.itemCount - moveOp.positionStart;
            extraRm = opPool.obtain(2, moveOp.positionStart + 1, remaining, null);
            removeOp.itemCount = moveOp.positionStart - removeOp.positionStart;
        }
        // Example: move 2 to 5 then remove(2, 3) on A B C D E F G gives A B C G; the remove was
        // shifted to (3, 3) above, which alone deletes D E F, so the move is recycled.
        if (revertedMove) {
            list.set(movePos, removeOp);
            list.remove(removePos);
            opPool.recycle(moveOp);
            return;
        }
        // The move's endpoints shift down past the removed ranges; backward moves compare strictly
        // and forward moves inclusively.
        if (moveIsBackwards) {
            if (extraRm != null) {
                if (moveOp.positionStart > extraRm.positionStart) {
                    moveOp.positionStart -= extraRm.itemCount;
                }
                if (moveOp.itemCount > extraRm.positionStart) {
                    moveOp.itemCount -= extraRm.itemCount;
                }
            }
            if (moveOp.positionStart > removeOp.positionStart) {
                moveOp.positionStart -= removeOp.itemCount;
            }
            if (moveOp.itemCount > removeOp.positionStart) {
                moveOp.itemCount -= removeOp.itemCount;
            }
        } else {
            if (extraRm != null) {
                if (moveOp.positionStart >= extraRm.positionStart) {
                    moveOp.positionStart -= extraRm.itemCount;
                }
                if (moveOp.itemCount >= extraRm.positionStart) {
                    moveOp.itemCount -= extraRm.itemCount;
                }
            }
            if (moveOp.positionStart >= removeOp.positionStart) {
                moveOp.positionStart -= removeOp.itemCount;
            }
            if (moveOp.itemCount >= removeOp.positionStart) {
                moveOp.itemCount -= removeOp.itemCount;
            }
        }
        // The remove takes the move's slot and the adjusted move follows it, or is dropped when
        // source equals target; extraRm is inserted ahead of the remove.
        list.set(movePos, removeOp);
        if (moveOp.positionStart != moveOp.itemCount) {
            list.set(removePos, moveOp);
        } else {
            list.remove(removePos);
        }
        if (extraRm != null) {
            list.add(movePos, extraRm);
        }
    }

    private void swapMoveAdd(List<AdapterHelper.UpdateOp> list, int move, AdapterHelper.UpdateOp moveOp,
                             int add, AdapterHelper.UpdateOp addOp) {
        // offset is -1 when the target lies before the add and +1 when the source does. Example:
        // move 1 to 4 then add(2, 1) gives offset +1, so the target becomes 5 and the add moves to
        // 3; on A B C D E F both orders give A C X D E B F.
        int offset = 0;


        if (moveOp.itemCount < addOp.positionStart) {
            --offset;
        }
        if (moveOp.positionStart < addOp.positionStart) {
            ++offset;
        }
        if (addOp.positionStart <= moveOp.positionStart) {
            moveOp.positionStart += addOp.itemCount;
        }
        if (addOp.positionStart <= moveOp.itemCount) {
            moveOp.itemCount += addOp.itemCount;
        }
        addOp.positionStart += offset;
        list.set(move, addOp);
        list.set(add, moveOp);
    }

    void swapMoveUpdate(List<AdapterHelper.UpdateOp> list, int move, AdapterHelper.UpdateOp moveOp,
                        int update, AdapterHelper.UpdateOp updateOp) {
        // An update covering the target splits off a one-item update at the move's source for the
        // moved item, and one straddling the source splits its tail into extraUp2 from source + 1;
        // both carry the original payload. The update takes the move's slot, the move follows it,
        // the update is recycled if its count reaches zero, and the extras go in ahead, extraUp2
        // first.
        AdapterHelper.UpdateOp extraUp1 = null;
        AdapterHelper.UpdateOp extraUp2 = null;

        if (moveOp.itemCount < updateOp.positionStart) {
            --updateOp.positionStart;
        } else if (moveOp.itemCount < updateOp.positionStart + updateOp.itemCount) {
            --updateOp.itemCount;
            extraUp1 = opPool.obtain(4, moveOp.positionStart, 1, updateOp.payload);
        }

        if (moveOp.positionStart <= updateOp.positionStart) {
            ++updateOp.positionStart;
        } else if (moveOp.positionStart < updateOp.positionStart + updateOp.itemCount) {
            int remaining = updateOp.positionStart + updateOp.itemCount - moveOp.positionStart;
            extraUp2 = opPool.obtain(4, moveOp.positionStart + 1, remaining, updateOp.payload);
            updateOp.itemCount -= remaining;
        }
        list.set(update, moveOp);
        if (updateOp.itemCount > 0) {
            list.set(move, updateOp);
        } else {
            list.remove(move);
            opPool.recycle(updateOp);
        }
        if (extraUp1 != null) {
            list.add(move, extraUp1);
        }
        if (extraUp2 != null) {
            list.add(move, extraUp2);
        }
    }

    /**
     * Scans from the end and returns the first move met after a non-move has been seen, which is
     * the last move still followed by a non-move; -1 when there are no moves or all of them are
     * already last.
     */
    private int findMoveToReorder(List<AdapterHelper.UpdateOp> list) {
        final int size = list.size();
        boolean foundNonMove = false;
        for (int i = size - 1; i >= 0; i--) {
            final AdapterHelper.UpdateOp op = list.get(i);
            if (op.cmd == 8) {
                if (foundNonMove) return i;
            } else {
                foundNonMove = true;
            }
        }
        return -1;
    }

    /**
     * Hands out UpdateOp instances for the pieces made by splits and takes back ops removed from
     * the list.
     */
    interface OpPool {
        AdapterHelper.UpdateOp obtain(int cmd, int startPosition, int itemCount, Object payload);

        void recycle(AdapterHelper.UpdateOp op);
    }
}
