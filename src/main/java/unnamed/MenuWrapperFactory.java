/*
 * Static helpers that adapt support-library menu objects to the framework Menu, MenuItem and
 * SubMenu interfaces by delegating to the v7 MenuWrapperFactory with the same context.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v4.internal.view.SupportMenu;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.internal.view.SupportSubMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public final class MenuWrapperFactory {
    /**
     * No caching is done in this class, so every call goes through the v7 factory again.
     */
    public static Menu wrapMenu(Context context, SupportMenu supportMenu) {
        return android.support.v7.view.menu.MenuWrapperFactory.wrapSupportMenu(context, supportMenu);
    }

    public static MenuItem wrapMenuItem(Context context, SupportMenuItem supportMenuItem) {
        // Devices at API 16 or above get MenuItemWrapperJB, and older ones fall back to
        // MenuItemWrapperICS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return android.support.v7.view.menu.MenuWrapperFactory.wrapSupportMenuItem(context, supportMenuItem);
        }
        return android.support.v7.view.menu.MenuWrapperFactory.wrapSupportMenuItem(context, supportMenuItem);
    }

    /**
     * Sub-menus go through wrapSupportSubMenu, so the result keeps the SubMenu type callers
     * expect.
     */
    public static SubMenu wrapSubMenu(Context context, SupportSubMenu supportSubMenu) {
        return android.support.v7.view.menu.MenuWrapperFactory.wrapSupportSubMenu(context, supportSubMenu);
    }
}
