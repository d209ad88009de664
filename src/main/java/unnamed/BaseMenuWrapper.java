/*
 * Forwards each Menu call to the wrapped SupportMenu. Calls that return items or submenus pass
 * their results through the wrap helpers first, so support objects never reach the caller
 * unwrapped. Both fields are set once in the constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.internal.view.SupportMenu;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.internal.view.SupportSubMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Menu;
import android.view.SubMenu;

/**
 * A framework Menu over a support-library SupportMenu, which it keeps in mWrappedObject. Items and submenus it
 * hands out are wrapped too, so callers see framework types throughout; SubMenuWrapperICS extends it for
 * submenus. (appcompat's own menu wrapper is private to its package.)
 */
class BaseMenuWrapper implements Menu {
 /**
  * This context is passed to each item wrapper and submenu wrapper created here.
  */
 final Context mContext;
 /**
  * The field is typed Object, but this constructor only accepts a SupportMenu, so the cast in
  * menu() holds for every instance built through it.
  */
 final Object mWrappedObject;

 BaseMenuWrapper(Context context, SupportMenu object) {
  mContext = context;
  mWrappedObject = object;
 }

 private SupportMenu menu() {
  return (SupportMenu) mWrappedObject;
 }

 /** Wraps a support item as a framework one; anything else passes through. */
 final MenuItem getMenuItemWrapper(MenuItem item) {
  // Support items go to MenuWrapperFactory. A null item, as findItem can return, fails instanceof
  // and passes through as null, like any non-support item.
  if (item instanceof SupportMenuItem) {
   return MenuWrapperFactory.wrapMenuItem(mContext, (SupportMenuItem) item);
  }
  return item;
 }

 final SubMenu getSubMenuWrapper(SubMenu subMenu) {
  // A new SubMenuWrapperICS is built on every call, so two lookups of the same submenu return
  // different wrapper objects.
  if (subMenu instanceof SupportSubMenu) {
   return new SubMenuWrapperICS(mContext, (SupportSubMenu) subMenu);
  }
  return subMenu;
 }

 @Override
 public MenuItem add(CharSequence title) {
  return getMenuItemWrapper(menu().add(title));
 }

 @Override
 public MenuItem add(int titleRes) {
  return getMenuItemWrapper(menu().add(titleRes));
 }

 @Override
 public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
  return getMenuItemWrapper(menu().add(groupId, itemId, order, title));
 }

 @Override
 public MenuItem add(int groupId, int itemId, int order, int titleRes) {
  return getMenuItemWrapper(menu().add(groupId, itemId, order, titleRes));
 }

 @Override
 public SubMenu addSubMenu(CharSequence title) {
  return getSubMenuWrapper(menu().addSubMenu(title));
 }

 @Override
 public SubMenu addSubMenu(int titleRes) {
  return getSubMenuWrapper(menu().addSubMenu(titleRes));
 }

 @Override
 public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
  return getSubMenuWrapper(menu().addSubMenu(groupId, itemId, order, title));
 }

 @Override
 public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
  return getSubMenuWrapper(menu().addSubMenu(groupId, itemId, order, titleRes));
 }

 @Override
 public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
                             Intent intent, int flags, MenuItem[] outSpecificItems) {
  // The support menu gets its own scratch array of the same length to fill with support items.
  // Each slot is then wrapped into the caller's array, and empty slots stay null. A null caller
  // array skips all of this.
  MenuItem[] items = outSpecificItems != null ? new MenuItem[outSpecificItems.length] : null;
  int count = menu().addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, items);
  if (items != null) {
   for (int i = 0; i < items.length; i++) {
    outSpecificItems[i] = getMenuItemWrapper(items[i]);
   }
  }
  return count;
 }

 /**
  * These calls return no items, so they forward unchanged.
  */
 @Override
 public void removeItem(int id) {
  menu().removeItem(id);
 }

 @Override
 public void removeGroup(int groupId) {
  menu().removeGroup(groupId);
 }

 @Override
 public void clear() {
  menu().clear();
 }

 @Override
 public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
  menu().setGroupCheckable(group, checkable, exclusive);
 }

 @Override
 public void setGroupVisible(int group, boolean visible) {
  menu().setGroupVisible(group, visible);
 }

 @Override
 public void setGroupEnabled(int group, boolean enabled) {
  menu().setGroupEnabled(group, enabled);
 }

 @Override
 public boolean hasVisibleItems() {
  return menu().hasVisibleItems();
 }

 @Override
 public MenuItem findItem(int id) {
  // A missing id yields null, which the wrapper returns unchanged.
  return getMenuItemWrapper(menu().findItem(id));
 }

 @Override
 public int size() {
  return menu().size();
 }

 @Override
 public MenuItem getItem(int index) {
  return getMenuItemWrapper(menu().getItem(index));
 }

 @Override
 public void close() {
  menu().close();
 }

 @Override
 public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
  return menu().performShortcut(keyCode, event, flags);
 }

 @Override
 public boolean isShortcutKey(int keyCode, KeyEvent event) {
  return menu().isShortcutKey(keyCode, event);
 }

 @Override
 public boolean performIdentifierAction(int id, int flags) {
  return menu().performIdentifierAction(id, flags);
 }

 @Override
 public void setQwertyMode(boolean isQwerty) {
  menu().setQwertyMode(isQwerty);
 }
}
