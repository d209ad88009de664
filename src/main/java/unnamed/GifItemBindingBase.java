/*
 * Abstract holder for a GIF row. It exposes the GIFView, a title text and a click view as public
 * final fields, and keeps the CategoryViewModel in mModel for GifViewClickBinding to read when
 * binding.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.whygraphics.gifview.gif.GIFView;

public abstract class GifItemBindingBase extends ViewDataBinding {
  public final GIFView gifView;
  public final TextView titleView;
  public final View clickView;
  protected CategoryViewModel mModel;

  protected GifItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GIFView gifView, TextView titleView, View clickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifView = gifView;
    this.titleView = titleView;
    this.clickView = clickView;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setModel(CategoryViewModel model);

}
