/*
 * Contract with dismiss to mark an item and isDismissed to query it.
 */
package unnamed;

public interface DismissState {
    boolean isDismissed();

    void dismiss();
}
