/*
 * Marker interface through which injection exposes the login view model as a BaseViewModel.
 */
package unnamed;

public interface LoginViewModel2 extends BaseViewModel {
}
