/*
 * Abstract binding base holding one text view and the HeaderViewModel that setItem stores; the
 * implementation shows that model's header name in the text view.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ContentBinding extends ViewDataBinding {
	public final TextView contentText;
	protected HeaderViewModel item;

	protected ContentBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldId, final TextView contentText) {
		super(bindingComponent, view, localFieldId);
		this.contentText = contentText;
	}

	public abstract void setItem(final HeaderViewModel item);
}
