/*
 * Shows one historical step of a shipment track, such as time, location and status, through the
 * FastAdapter item API. Binding puts the view model into the row's data binding and then picks the
 * state icon from the status text. The status is the diff key and the diff values cover all five
 * view model fields. Rows are therefore matched by status, and any field change counts as changed
 * content.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TrackShippingHistoricalItem extends AbstractItem implements DiffableItem {

  @NotNull
  public static final TrackShippingHistoricalCompanion Companion = new TrackShippingHistoricalCompanion((DefaultConstructorMarker) null);
  private final TrackShippingHistoricalItemViewModel viewModel;

  @Override public int getType() {
    // Uses this item's hashCode as the view type, so items with different hash codes get different
    // view types.
    return this.hashCode();
  }

  @Override public TrackShippingHistoricalItem.TrackShippingHistoricalHolder getViewHolder(
      @NotNull View v) {
    return new TrackShippingHistoricalHolder(v);
  }

  @Override public void bindView(RecyclerView.ViewHolder holder, List payloads) {
    bindView((TrackShippingHistoricalItem.TrackShippingHistoricalHolder) holder, payloads);
  }

  public void bindView(
      TrackShippingHistoricalItem.TrackShippingHistoricalHolder holder,
      List payloads) {
    // A null holder or a null payload list throws NullPointerException before anything is bound.
    if (holder == null) {
      Intrinsics.throwNpe();
    }
    if (payloads == null) {
      Intrinsics.throwNpe();
    }
    super.bindView((RecyclerView.ViewHolder) holder, payloads);
    holder.getBinding().setModel(this.viewModel);
    holder.getBinding().executePendingBindings();

    // Case-sensitive substring test, since ignoreCase is false: a status "Package Received"
    // selects the shipped icon, while "package received" falls to the else branch and gets the
    // delivered icon.
    if (StringsKt.contains(this.viewModel.getStatus(), "Received",
        false)) {
      // Set on every bind, in either branch, so a recycled row never keeps the icon of the item it
      // showed before.
      holder.getBinding().stateIconView.setImageResource(R.drawable.mm_ico_track_shipping_shipped);
    } else {
      holder.getBinding().stateIconView.setImageResource(R.drawable.mm_ico_track_shipping_delivered);
    }
  }

  @Override public Object getDiffKey() {
    // Two rows with the same status text share a diff key, so a differ can pair them as the same
    // item.
    return this.viewModel.getStatus();
  }

  @NotNull @Override public List getDiffValues() {
    // Holds all five view model fields, so a change to any one of them, even only the divider
    // flag, marks the row as changed.
    return CollectionsKt.listOf(new Object[]{
        this.viewModel.getTime(), this.viewModel.getLocation(),
        this.viewModel.getStatus(), this.viewModel.isFirstItem(),
        this.viewModel.isShowDivider()
    });
  }

  @Override public int getLayoutRes() {
    return R.layout.list_item_track_shipping_historical;
  }

  public TrackShippingHistoricalItem(@NotNull
      TrackShippingHistoricalItemViewModel viewModel) {

    this.viewModel = viewModel;
  }

  public static final class TrackShippingHistoricalHolder extends
      BindingViewHolder<TrackShippingBinding> {

    public TrackShippingHistoricalHolder(View itemView) {
      super(itemView);
    }
  }

  public static final class TrackShippingHistoricalCompanion {

    private TrackShippingHistoricalCompanion() {
    }

    public TrackShippingHistoricalCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
