/*
 * Marker interface under which injection exposes the already-registered view model as a
 * BaseViewModel.
 */
package unnamed;

public interface AlreadyRegisteredPresenter extends BaseViewModel {
}
