package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.internal.view.SupportSubMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Every SubMenu call is forwarded to the SupportSubMenu from getWrappedObject(). Setters return this wrapper
 * rather than the inner menu, so chained calls keep going through SubMenuWrapperICS.
 */
class SubMenuWrapperICS extends BaseMenuWrapper implements SubMenu {
 SubMenuWrapperICS(Context context, SupportSubMenu object) {
  super(context, object);
 }

 /**
  * Casts the inherited field mWrappedObject, and throws ClassCastException if it holds anything other than a
  * SupportSubMenu.
  */
 public SupportSubMenu getWrappedObject() {
  return (SupportSubMenu) mWrappedObject;
 }

 @Override
 public SubMenu setHeaderTitle(int titleRes) {
  getWrappedObject().setHeaderTitle(titleRes);
  return this;
 }

 @Override
 public SubMenu setHeaderTitle(CharSequence title) {
  getWrappedObject().setHeaderTitle(title);
  return this;
 }

 @Override
 public SubMenu setHeaderIcon(int iconRes) {
  getWrappedObject().setHeaderIcon(iconRes);
  return this;
 }

 @Override
 public SubMenu setHeaderIcon(Drawable icon) {
  getWrappedObject().setHeaderIcon(icon);
  return this;
 }

 @Override
 public SubMenu setHeaderView(View view) {
  getWrappedObject().setHeaderView(view);
  return this;
 }

 @Override
 public void clearHeader() {
  getWrappedObject().clearHeader();
 }

 @Override
 public SubMenu setIcon(int iconRes) {
  getWrappedObject().setIcon(iconRes);
  return this;
 }

 @Override
 public SubMenu setIcon(Drawable icon) {
  getWrappedObject().setIcon(icon);
  return this;
 }

 @Override
 public MenuItem getItem() {
  return getMenuItemWrapper(getWrappedObject().getItem());
 }
}
