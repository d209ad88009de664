/*
 * Abstract holder for a card row. It exposes three images and a text view as public final fields
 * set once by the constructor, and keeps the CreditCardModel in mModel for MenuItemBinding to read
 * when binding. thirdImage is exposed, but MenuItemBinding binds no data to it.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class MenuItemBindingBase extends ViewDataBinding {
  public final AppCompatImageView firstImage;
  public final AppCompatImageView secondImage;
  public final TextView infoText;
  public final AppCompatImageView thirdImage;
  protected CreditCardModel mModel;

  protected MenuItemBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView firstImage, AppCompatImageView secondImage,
      TextView infoText, AppCompatImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.infoText = infoText;
    this.thirdImage = thirdImage;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setModel(CreditCardModel model);

}
