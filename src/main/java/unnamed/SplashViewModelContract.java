/*
 * Defines the splash view model's contract as two parts: state, given as RxJava Observables of
 * loading flag, visibility and title, and actions the view calls for continue, skip and finish.
 */
package unnamed;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

public interface SplashViewModelContract extends BaseViewModel {
  @NotNull
  SplashViewModelContract.SplashState getState();

  @NotNull
  SplashViewModelContract.SplashActions getActions();

  public interface SplashActions {
    void onContinue();

    void onSkip();

    void onFinish();
  }

  public interface SplashState {
    @NotNull
    Observable<Boolean> isLoading();

    @NotNull
    Observable<Boolean> isVisible();

    @NotNull
    Observable<String> getTitle();
  }
}
