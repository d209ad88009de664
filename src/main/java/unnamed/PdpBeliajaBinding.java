/*
 * Abstract data binding for a product page layout with a collapsing app bar, two lists, title,
 * subtitle and price texts, an action button, a progress bar and a divider. The constructor stores
 * each view the subclass passes in a public final field. loading holds the ObservableBoolean that
 * subclasses set through the abstract setLoading.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PdpBeliajaBinding extends ViewDataBinding {
   public final AppBarLayout appBarLayout;
   public final Button actionButton;
   public final ConstraintLayout beliajaWrapper;
   public final CollapsingToolbarLayout collapsingToolbar;
   public final ConstraintLayout contentLayout;
   public final CoordinatorLayout coordinatorLayout;
   public final View divider;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final RecyclerView recyclerViewAlt;
   public final TextView subtitleText;
   public final TextView priceText;
   public final TextView titleText;
   /**
    * Protected so the subclass can read it while computing visibilities; it stays null until
    * setLoading is called.
    */
   protected ObservableBoolean loading;

   /**
    * The parameter order differs from the field order. The three TextViews and the two
    * RecyclerViews share types, so a swapped argument would still compile.
    */
   protected PdpBeliajaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, Button actionButton, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout beliajaWrapper, ConstraintLayout contentLayout, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerViewAlt, TextView titleText, TextView subtitleText, TextView priceText, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.coordinatorLayout = coordinatorLayout;
      this.appBarLayout = appBarLayout;
      this.actionButton = actionButton;
      this.collapsingToolbar = collapsingToolbar;
      this.beliajaWrapper = beliajaWrapper;
      this.contentLayout = contentLayout;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.recyclerViewAlt = recyclerViewAlt;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.divider = divider;
   }

   public abstract void setLoading(ObservableBoolean loading);
}
