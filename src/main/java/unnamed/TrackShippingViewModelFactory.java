/*
 * Dagger factory that builds the shipment-tracking view model contract. It stores the module plus
 * providers for the activity and the view model factory. Each create or get call reads both
 * providers, hands their values to TrackShippingModule, and throws NullPointerException if the
 * module returns null.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.trackshipping.TrackShippingActivity;
import com.lordarix.mmandroid.trackshipping.TrackShippingViewModel;

import org.jetbrains.annotations.NotNull;

public final class TrackShippingViewModelFactory implements Factory {
  private TrackShippingModule module;
  private Provider<TrackShippingActivity> activityProvider;
  private Provider<TrackShippingViewModel.TrackShippingViewModelFactory> factoryProvider;

  public TrackShippingViewModelFactory(TrackShippingModule module, Provider<TrackShippingActivity> activityProvider, Provider<TrackShippingViewModel.TrackShippingViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @NotNull
  public TrackShippingViewModelContract create() {
    // Delegates to the static overload with the stored module and providers.
    return create(this.module, this.activityProvider, this.factoryProvider);
  }

  @NotNull
  public static TrackShippingViewModelContract create(@NotNull TrackShippingModule module, @NotNull Provider<TrackShippingActivity> activityProvider, @NotNull Provider<TrackShippingViewModel.TrackShippingViewModelFactory> factoryProvider) {
    // Both providers are read on each call, so each result is built from the activity and factory
    // they supply at that moment.
    return provideTrackShippingViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  @NotNull
  public static TrackShippingViewModelContract provideTrackShippingViewModel(@NotNull TrackShippingModule module, @NotNull TrackShippingActivity activity, @NotNull TrackShippingViewModel.TrackShippingViewModelFactory factory) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive null.
    return Preconditions.checkNotNull(module.provideTrackShippingViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @NotNull
  @Override
  public Object get() {
    // Untyped Factory entry point; it returns the same result as create.
    return this.create();
  }
}
