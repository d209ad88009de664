/*
 * Defines the static-page fragment view model's contract. Its outputs are RxJava Observables for
 * back navigation, the title and the content to load. Its actions are a back click and setters for
 * the title and url.
 */
package unnamed;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

public interface StaticPageFragmentViewModelContract extends BaseViewModel {
   @NotNull
   StaticPageFragmentViewModelContract.State getOutputs();

  @NotNull
  StaticPageFragmentViewModelContract.Actions getActions();

  public interface State {
    @NotNull
    Observable<Boolean> doBackNavigation();

    @NotNull
    Observable<String> shouldShowTitle();

    @NotNull
    Observable<String> shouldLoadContent();
  }

  public interface Actions {
    void onBackButtonClicked();

    void setTitle(@NotNull String title);

    void setUrl(@NotNull String url);
  }
}
