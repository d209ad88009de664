/*
 * Dagger factory for the shipment-tracking list adapter. Each create or get call asks
 * TrackShippingModule for an adapter, which the module builds as a new, empty FastItemAdapter each
 * time, and rejects a null result.
 */
package unnamed;


import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.IItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

public final class TrackShippingAdapterFactory implements Factory {
  private TrackShippingModule module;

  public TrackShippingAdapterFactory(TrackShippingModule module) {
    this.module = module;
  }

  @NotNull
  public FastItemAdapter<IItem<?, ?>> create() {
    return create(this.module);
  }

  @NotNull
  public static FastItemAdapter<IItem<?, ?>> create(@NotNull TrackShippingModule module) {
    return provideAdapterFactory(module);
  }

  @NotNull
  public static FastItemAdapter<IItem<?, ?>> provideAdapterFactory(@NotNull TrackShippingModule module) {
    // Throws NullPointerException with this message if the module returns null; the raw cast only
    // restates the adapter type.
    return (FastItemAdapter)Preconditions.checkNotNull(module.provideAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @NotNull
  @Override
  public Object get() {
    return this.create();
  }
}
