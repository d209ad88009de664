/*
 * Abstract binding base that stores a plain View and a text view in final public fields and holds
 * a SearchCityItemModel slot. SeparatorTextBinding assigns that slot in setInfo and reads it to
 * set the text view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ViewTextBindingBase extends ViewDataBinding {
    protected SearchCityItemModel info;
    public abstract void setInfo(SearchCityItemModel info);
    public final android.view.View separator;
    public final android.widget.TextView text;
    protected ViewTextBindingBase(DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , View separator
            , TextView text
        ) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
        this.text = text;
    }
}
