/*
 * Abstract bank-list row binding that holds the row's five views and the bound
 * BankListItemViewModel. A concrete subclass supplies the views through the constructor and
 * implements setItem to store the model and schedule a rebind.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class BankListItemBaseBinding extends ViewDataBinding {
    protected BankListItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , ConstraintLayout rootLayout, AppCompatImageView checkIcon, TextView nameText, View bankListView, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.checkIcon = checkIcon;
        this.nameText = nameText;
        this.bankListView = bankListView;
        this.dividerView = dividerView;
    }
    /**
     * Null until setItem is first called; the subclass reads it during binding.
     */
    protected BankListItemViewModel item;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView checkIcon;
    public final TextView nameText;
    public final View bankListView;
    public final View dividerView;
    public abstract void setItem(BankListItemViewModel item);
}
