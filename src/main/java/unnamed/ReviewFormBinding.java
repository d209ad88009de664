/*
 * Declares the binding contract for a form-like layout: twenty-three view references, including
 * two RecyclerViews, a BackPressTrackedEditText and several text labels and containers, each
 * assigned once in the constructor from the argument in the same position. A protected
 * GridListItemViewModel2 field is kept for subclasses, which set it through the abstract
 * setViewModel and read it when binding. The class itself binds nothing, so every view update
 * belongs to a subclass.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.BackPressTrackedEditText;

public abstract class ReviewFormBinding extends ViewDataBinding {

    /**
     * Uses the same model type as the product card binding; it stays null until a subclass's
     * setViewModel assigns it.
     */
    protected GridListItemViewModel2 mViewModel;

    public final TextView backText;
    public final AppCompatImageView menuIcon;
    public final TextView title;
    public final TextView subtitle;
    public final LinearLayout itemsLayout;
    public final TextView counterText;
    public final LinearLayout tagsLayout;
    public final LinearLayout actionsLayout;
    public final TextView noteLabel;
    public final TextView sendLabel;
    public final RecyclerView listView;
    public final TextView emptyText;
    public final BackPressTrackedEditText inputEdit;
    public final View overlayView;
    public final View dividerView;
    public final RecyclerView secondList;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final ConstraintLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout bodyLayout;

    /**
     * The parameter order must match the subclass call exactly, because many arguments share a
     * type such as TextView; swapping two labels still compiles but binds the wrong views.
     */
    protected ReviewFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                TextView backText, AppCompatImageView menuIcon, TextView title, TextView subtitle,
                                LinearLayout itemsLayout, TextView counterText, LinearLayout tagsLayout,
                                LinearLayout actionsLayout, TextView noteLabel, TextView sendLabel, RecyclerView listView,
                                TextView emptyText, BackPressTrackedEditText inputEdit, View overlayView,
                                View dividerView, RecyclerView secondList, TextView labelOne, TextView labelTwo,
                                TextView labelThree, TextView labelFour, ConstraintLayout footerLayout,
                                RelativeLayout headerLayout, ConstraintLayout bodyLayout) {
        // Passes the local field count straight to ViewDataBinding, which sizes its observed-field
        // storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.menuIcon = menuIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.itemsLayout = itemsLayout;
        this.counterText = counterText;
        this.tagsLayout = tagsLayout;
        this.actionsLayout = actionsLayout;
        this.noteLabel = noteLabel;
        this.sendLabel = sendLabel;
        this.listView = listView;
        this.emptyText = emptyText;
        this.inputEdit = inputEdit;
        this.overlayView = overlayView;
        this.dividerView = dividerView;
        this.secondList = secondList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
    }

    public abstract void setViewModel(GridListItemViewModel2 viewModel);
}
