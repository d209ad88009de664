package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment state is exposed as streams. Title and URL updates flow in through actions.
 */
public interface StaticPageFragmentViewModelContract extends BaseViewModel {
   @NotNull
   StaticPageFragmentViewModelContract.StaticPageFragmentState getState();

  @NotNull
  StaticPageFragmentViewModelContract.StaticPageFragmentActions getActions();

  public interface StaticPageFragmentState {
    @NotNull
    DataStream<Boolean> isLoading();

    @NotNull
    DataStream<String> getTitle();

    @NotNull
    DataStream<String> getUrl();
  }

  /**
   * Title and URL changes are reported through these calls and are not set on the state directly.
   */
  public interface StaticPageFragmentActions {
    void onRefresh();

    void onTitleChanged(@NotNull String title);

    void onUrlChanged(@NotNull String url);
  }
}
