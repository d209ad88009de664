package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding, which the registry does not serve but
 * com.android.databinding:library 9.5.0's ViewDataBinding implements.
 */
public interface ViewBinding {
    View getRoot();
}
