/*
 * Represents one account-menu row for FastAdapter: an integer menu type, plus observable icon,
 * label and colour fields that a data-binding layout reads. The type chooses both the layout and
 * the view holder, so type 2 becomes a spacer row and every other type a menu row whose icon is
 * picked in bindView. Each holder binds its layout to the item that created it and pushes changes
 * with executePendingBindings.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class ProfileMenuItem extends AbstractItem<ProfileMenuItem, RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);

    /**
     * The menu kind: AccountFragment's click switch reads it for actions, and
     * ProfileMenuViewHolder reads it for icons.
     */
    private final int type;
    /**
     * Starts at 0 and is set to a drawable resource id in ProfileMenuViewHolder.bindView.
     */
    private ObservableInt icon;
    private ObservableField<String> text;
    /**
     * Holds a colour resource id such as R.color.red_orange, not a resolved colour value.
     */
    private ObservableInt color;

    public final int getMenuType() {
        return this.type;
    }

    public ProfileMenuItem(int type, String itemText, int textColor) {
        super();
        Intrinsics.checkParameterIsNotNull(itemText, "itemText");
        this.type = type;
        this.icon = new ObservableInt(0);
        this.text = new ObservableField<>(itemText);
        this.color = new ObservableInt(textColor);
    }

    public ProfileMenuItem(int type, String itemText, int textColor, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces the label with an empty string, and bit 4 replaces the colour
        // with R.color.rangoon_green. For example, mask 4 with label "X" and colour 0 gives label
        // "X" with rangoon_green.
        this(type, (mask & 2) != 0 ? "" : itemText, (mask & 4) != 0 ? R.color.rangoon_green : textColor);
    }

    public final ObservableInt getIcon() {
        return this.icon;
    }

    public final ObservableField<String> getText() {
        return this.text;
    }

    public final ObservableInt getColor() {
        return this.color;
    }

    @Override
    public int getType() {
        // FastAdapter uses this value as the view type, so rows share recycled holders only when
        // their hashCode values match.
        return hashCode();
    }

    // Type 2 uses the spacer layout, every other type a menu row.
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        return this.type == 2 ? new ProfileSpaceViewHolder(view) : new ProfileMenuViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        // Must agree with getViewHolder(View): type 2 gets the space layout and ProfileSpaceViewHolder. If
        // only one changes, the binding cast in the holder constructor fails.
        return this.type == 2 ? R.layout.list_item_account_space : R.layout.list_item_account;
    }

    /**
     * The binding is tied to the enclosing item when the holder is built, not to the item passed
     * to bindView(...).
     */
    public final class ProfileMenuViewHolder extends FastAdapter.ViewHolder<ProfileMenuItem> {
        private ListItemAccountBinding binding;

        public ProfileMenuViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            // bind returns null when the view is not a data-binding layout, and the line below
            // then throws NullPointerException; the cast needs list_item_account.
            ViewDataBinding viewBinding = DataBindingUtil.bind(view);
            if (viewBinding == null) {
                Intrinsics.throwNpe();
            }
            this.binding = (ListItemAccountBinding) viewBinding;
            this.binding.setItem(ProfileMenuItem.this);
        }

        @Override
        public void unbindView(ProfileMenuItem profileMenuItem) {
            this.binding.unbind();
        }

        @Override
        public void bindView(ProfileMenuItem profileMenuItem, List<Object> list) {
            // Rows of type 2 never reach here, because they get ProfileSpaceViewHolder. Types with
            // no case, such as 2 itself, keep icon 0.
            switch (ProfileMenuItem.this.getMenuType()) {
                case 0:
                    ProfileMenuItem.this.getIcon().set(R.drawable.mm_ico_help);
                    break;
                case 1:
                    ProfileMenuItem.this.getIcon().set(R.drawable.mm_ico_setting);
                    break;
                case 3:
                    ProfileMenuItem.this.getIcon().set(R.drawable.mm_ico_order);
                    break;
                case 4:
                    ProfileMenuItem.this.getIcon().set(R.drawable.mm_ico_cc);
                    break;
                case 5:
                    ProfileMenuItem.this.getIcon().set(R.drawable.mm_ico_address);
                    break;
                case 6:
                    ProfileMenuItem.this.getIcon().set(R.drawable.mm_ico_lovelist_outline);
                    break;
                case 7:
                    ProfileMenuItem.this.getIcon().set(R.drawable.mm_ico_logout);
                    AppCompatImageView appCompatImageView = this.binding.acimageviewArrow;
                    Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "binding.acimageviewArrow");
                    // The logout row has no arrow, and nothing here makes it
                    // visible again.
                    appCompatImageView.setVisibility(View.GONE);
                    break;
                case 8:
                    ProfileMenuItem.this.getIcon().set(R.drawable.mm_ico_returnrefund);
                    break;
                case 9:
                    ProfileMenuItem.this.getIcon().set(R.drawable.mm_ico_livechat_2);
                    break;
                default:
                    break;
            }
            // Applies pending binding changes, such as the icon just set, right away instead of on
            // the next frame.
            this.binding.executePendingBindings();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class ProfileSpaceViewHolder extends FastAdapter.ViewHolder<ProfileMenuItem> {
        private ListItemAccountSpaceBinding binding;

        public ProfileSpaceViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            ViewDataBinding viewBinding = DataBindingUtil.bind(view);
            if (viewBinding == null) {
                Intrinsics.throwNpe();
            }
            // The cast only succeeds for the list_item_account_space layout that getLayoutRes
            // returns for type 2.
            this.binding = (ListItemAccountSpaceBinding) viewBinding;
            this.binding.setItem(ProfileMenuItem.this);
        }

        @Override
        public void unbindView(ProfileMenuItem profileMenuItem) {
            this.binding.unbind();
        }

        @Override
        public void bindView(ProfileMenuItem profileMenuItem, List<Object> list) {
            this.binding.executePendingBindings();
        }
    }
}
