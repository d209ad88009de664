/*
 * Marker type for the PcpActivity view model that adds nothing to BaseViewModel.
 */
package unnamed;

public interface PcpActivityView extends BaseViewModel {
}
