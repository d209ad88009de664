/*
 * Abstract binding base for a layout holding a link-detecting caption view and a divider view; the
 * subclass constructor passes in both views, and they are exposed as final public fields.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.luseen.autolinklibrary.AutoLinkTextView;

public abstract class CaptionBinding extends ViewDataBinding {
	public final AutoLinkTextView captionText;
	public final View dividerView;

	protected CaptionBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldId, final AutoLinkTextView captionText, final View dividerView) {
		super(bindingComponent, view, localFieldId);
		this.captionText = captionText;
		this.dividerView = dividerView;
	}
}
