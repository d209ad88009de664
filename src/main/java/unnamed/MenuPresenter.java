/*
 * Contract for an object that presents a MenuBuilder's items. It is bound to a menu with
 * initForMenu and refreshed through updateMenuView. It is told about submenus, menu closing and
 * action-view expansion, and saves and restores its state as a Parcelable. Events go back through
 * the nested callback interface passed to setCallback.
 */
package unnamed;


import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.SubMenuBuilder;
import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter {
    void initForMenu(Context context, MenuBuilder menuBuilder);

    void updateMenuView(boolean cleared);

    void setCallback(a callback);

    boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder);

    void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing);

    boolean flagActionItems();

    boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl);

    boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl);

    int getId();

    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(Parcelable parcelable);

    public interface a {
        boolean onOpenSubMenu(MenuBuilder subMenuBuilder);

        void a(MenuBuilder menuBuilder, boolean allMenusAreClosing);
    }
}
