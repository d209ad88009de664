package unnamed;


/**
 * Viewmodel holder interface
 */
public interface LovelistViewModelHolder extends ProductListViewModelHolder {
    /**
     * Adds nothing to the base actions; it only gives lovelist its own type.
     */
    interface LovelistInput extends ProductListViewModelHolder.Actions {
    }

    interface LovelistOutput extends ProductListViewModelHolder.ProductListState {

    }

    LovelistOutput getOutput();

    LovelistInput getActions();
}
