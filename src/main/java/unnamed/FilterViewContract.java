/*
 * Marker type for the filter screen's view model; it adds nothing to BaseViewModel.
 */
package unnamed;

public interface FilterViewContract extends BaseViewModel {


}
