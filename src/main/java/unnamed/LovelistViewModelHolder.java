/*
 * Adds no members to the shared product list actions and state; it only names lovelist-specific
 * input and output types.
 */
package unnamed;


/**
 * Viewmodel holder interface
 */
public interface LovelistViewModelHolder extends ProductListContract {
    interface LovelistInput extends ProductListContract.Actions {
    }

    interface LovelistOutput extends ProductListContract.ProductListState {

    }

    LovelistOutput getOutput();

    LovelistInput getActions();
}
