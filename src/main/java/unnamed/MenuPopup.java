/*
 * Base for popup menus shown as a list over a menu adapter. Item clicks resolve the adapter,
 * unwrapping a HeaderViewListAdapter when headers or footers were added, and hand the chosen item
 * to its menu to perform. Static helpers measure the widest row and check for visible icons. The
 * MenuPresenter methods get do-nothing defaults here, while subclasses supply the abstract
 * setters, the anchor view, the dismiss listener and the menus to show.
 */
package unnamed;


import android.support.v7.view.menu.MenuAdapter;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.MenuPresenter;
import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopup implements AdapterView.OnItemClickListener, MenuPresenter, ListPopup {
   private Rect epicenterBounds;

   MenuPopup() {
   }

   /**
    * Stored as given without copying; getEpicenterBounds returns the same Rect.
    */
   public void setEpicenterBounds(Rect bounds) {
      this.epicenterBounds = bounds;
   }

   public Rect getEpicenterBounds() {
      return this.epicenterBounds;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      ListAdapter adapter = (ListAdapter)parent.getAdapter();
      // The flag passed is 0 while a() returns true, as it does here, and 4 when a subclass makes
      // it return false.
      toMenuAdapter(adapter).getAdapterMenu().performItemAction((MenuItem)adapter.getItem(position), this, this.a() ? 0 : 4);
   }

   protected boolean a() {
      return true;
   }

   // Width of the widest item, capped at maxAllowedWidth.
   protected static int measureMaxItemWidth(ListAdapter adapter, ViewGroup groupToInflate, Context context, int maxAllowedWidth) {
      int maxMeasuredWidth = 0;
      View measuredItem = null;
      int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      int prevType = 0;
      int count = adapter.getCount();
      ViewGroup parent = groupToInflate;

      for(int i = 0; i < count; ++i) {
         int positionType = adapter.getItemViewType(i);
         // A recycled row is reused only for rows of the same view type. A type change starts from
         // null so getView inflates a matching layout.
         if (positionType != prevType) {
            measuredItem = null;
            prevType = positionType;
         }

         if (parent == null) {
            parent = new FrameLayout(context);
         }

         measuredItem = adapter.getView(i, measuredItem, parent);
         measuredItem.measure(widthMeasureSpec, heightMeasureSpec);
         int measuredWidth = measuredItem.getMeasuredWidth();
         // Stops at the first row that reaches the cap. With a cap of 250 and widths 120, 300 and
         // 200, the loop returns 250 on the second row without measuring the third.
         if (measuredWidth >= maxAllowedWidth) {
            return maxAllowedWidth;
         }

         if (measuredWidth > maxMeasuredWidth) {
            maxMeasuredWidth = measuredWidth;
         }
      }

      return maxMeasuredWidth;
   }

   protected static MenuAdapter toMenuAdapter(ListAdapter adapter) {
      // Headers or footers wrap the menu adapter, so the inner adapter is taken out first. Any
      // other adapter must itself be a MenuAdapter or the cast throws.
      return adapter instanceof HeaderViewListAdapter ? (MenuAdapter)((HeaderViewListAdapter)adapter).getWrappedAdapter() : (MenuAdapter)adapter;
   }

   protected static boolean menuHasIcons(MenuBuilder menu) {
      int count = menu.size();

      for(int i = 0; i < count; ++i) {
         MenuItem item = menu.getItem(i);
         if (item.isVisible() && item.getIcon() != null) {
            return true;
         }
      }

      return false;
   }

   public abstract void a(int value);

   public abstract void setAnchorView(View anchor);

   public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

   public abstract void addMenu(MenuBuilder menu);

   public abstract void a(boolean value);

   public abstract void b(int value);

   public abstract void b(boolean value);

   public abstract void c(int value);

   @Override
   public void initForMenu(Context context, MenuBuilder menu) {
   }

   @Override
   public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
      return false;
   }

   @Override
   public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
      return false;
   }

   @Override
   public int getId() {
      return 0;
   }
}
