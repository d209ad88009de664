package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.internal.view.SupportSubMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Every SubMenu call is forwarded to the SupportSubMenu from b(). Setters return this wrapper
 * rather than the inner menu, so chained calls keep going through fu.
 */
class fu extends fq implements SubMenu {
 fu(Context context, SupportSubMenu object) {
  super(context, object);
 }

 /**
  * Casts the inherited field b, and throws ClassCastException if it holds anything other than a
  * SupportSubMenu.
  */
 public SupportSubMenu b() {
  return (SupportSubMenu) b;
 }

 @Override
 public SubMenu setHeaderTitle(int titleRes) {
  b().setHeaderTitle(titleRes);
  return this;
 }

 @Override
 public SubMenu setHeaderTitle(CharSequence title) {
  b().setHeaderTitle(title);
  return this;
 }

 @Override
 public SubMenu setHeaderIcon(int iconRes) {
  b().setHeaderIcon(iconRes);
  return this;
 }

 @Override
 public SubMenu setHeaderIcon(Drawable icon) {
  b().setHeaderIcon(icon);
  return this;
 }

 @Override
 public SubMenu setHeaderView(View view) {
  b().setHeaderView(view);
  return this;
 }

 @Override
 public void clearHeader() {
  b().clearHeader();
 }

 @Override
 public SubMenu setIcon(int iconRes) {
  b().setIcon(iconRes);
  return this;
 }

 @Override
 public SubMenu setIcon(Drawable icon) {
  b().setIcon(icon);
  return this;
 }

 @Override
 public MenuItem getItem() {
  return a(b().getItem());
 }
}
