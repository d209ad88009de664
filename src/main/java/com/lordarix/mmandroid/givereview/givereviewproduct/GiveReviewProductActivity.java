/*
 * Shows one product's review form in a box whose width and height are each 64 dp short of the
 * screen. Its widgets are wired to a GiveReviewProductContract view model, and the edited product
 * goes back to the calling screen. onCreate lays out the view, subscribes inputs and then outputs,
 * and only then reads the product parcel and store number from the intent and passes them to
 * showProduct, so the view model's first emissions find subscribers in place. Text fields, the
 * rating bar and the button feed actions, while loading, message, product-detail and result
 * streams drive the views and setResult. Every finish, including the one after a successful save,
 * first calls actions().submit().
 */
package com.lordarix.mmandroid.givereview.givereviewproduct;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;
import com.lordarix.mmandroid.givereview.modelparcel.SalesOrderParcel;
import com.lordarix.mmuikit.customview.RightErrorPosTextInputLayout;

import java.util.HashMap;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.DensityHelper;
import unnamed.GiveReviewProductContract;
import unnamed.GiveReviewProductNavigator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ObservableUtils;
import kotlin.Pair;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ViewUtils2;

public final class GiveReviewProductActivity extends BaseActivity<GiveReviewProductContract> {
   public static final GiveReviewProductActivity.Companion companion = new GiveReviewProductActivity.Companion((DefaultConstructorMarker)null);

   public GiveReviewProductNavigator viewModelFactory;

   /**
    * Created lazily by findViewCached; maps view ids to the views already looked up.
    */
   private HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_give_review_product);
      this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change);
      this.setupLayout();
      this.bindInputs();
      this.bindOutputs();
      this.readIntentExtras();
   }

   /**
    * Runs on every finish, including the one from the showSuccess handler, so submit() always
    * reaches the view model before the activity goes. overridePendingTransition follows
    * super.finish() so that the slide-out-down exit replaces the default transition.
    */
   @Override
   public void finish() {
      this.getViewModel().actions().submit();
      super.finish();
      this.overridePendingTransition(R.anim.slide_no_change, R.anim.slide_out_down);
   }

   /**
    * Sizes the root ConstraintLayout from the default display's size minus one margin on each
    * axis. If the display reports 1080x1920 px and dpToPx(64) yields 192 px, the layout becomes
    * 888x1728 px.
    */
   private final void setupLayout() {
      Intrinsics.checkExpressionValueIsNotNull(this.getWindowManager(), "windowManager");
      Display display = this.getWindowManager().getDefaultDisplay();
      Point size = new Point(0, 0);
      display.getSize(size);
      int margin = DensityHelper.INSTANCE.dpToPx(64.0F);

      ConstraintLayout layout = (ConstraintLayout) this.findViewCached(R.id.cl_give_review_product);
      Intrinsics.checkExpressionValueIsNotNull(layout, "cl_give_review_product");
      layout.setLayoutParams(new FrameLayout.LayoutParams(size.x - margin, size.y - margin));
   }

   /**
    * Both extras are required: getExtras() is dereferenced directly, and the null checks throw if
    * the product parcel or the store number is missing, before showProduct is reached.
    */
   private final void readIntentExtras() {
      Intent intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      SalesOrderParcel.ProductParcel productParcel = (SalesOrderParcel.ProductParcel) intent.getExtras().getParcelable("EXTRA_PRODUCT_PARCEL");
      Intent storeIntent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(storeIntent, "intent");
      String storeSoNumber = storeIntent.getExtras().getString("EXTRA_STORE_SO_NUMBER");
      GiveReviewProductContract.ViewActions actions = this.getViewModel().actions();
      Intrinsics.checkExpressionValueIsNotNull(productParcel, "productParcel");
      Intrinsics.checkExpressionValueIsNotNull(storeSoNumber, "storeSoNumber");
      actions.showProduct(productParcel, storeSoNumber);
   }

   private final void bindInputs() {
      // The button does not finish the activity itself; it only calls close() on the view model.
      Disposable clickDisposable = RxView.clicks((TextView) this.findViewCached(R.id.tv_give_review_product_button)).subscribe((Consumer)(new Consumer<Object>() {
         @Override
         public final void accept(Object it) {
            GiveReviewProductActivity.this.getViewModel().actions().close();
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(clickDisposable, "RxView.clicks(tv_give_re\u2026icked()\n                }");
      // Each subscription joins getDisposables() from BaseActivity and so shares that container's
      // lifetime.
      DisposableKt.addTo(clickDisposable, this.getDisposables());

      // RxBinding's textChanges emits the field's current text on subscribe, so showTitle and
      // showDescription get an initial value during onCreate, before readIntentExtras runs.
      Disposable titleDisposable = RxTextView.textChanges((TextInputEditText) this.findViewCached(R.id.et_review_title)).subscribe((Consumer)(new Consumer<CharSequence>() {
         @Override
         public final void accept(CharSequence it) {
            GiveReviewProductActivity.this.getViewModel().actions().showTitle(it.toString());
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(titleDisposable, "RxTextView.textChanges(e\u2026ring())\n                }");
      DisposableKt.addTo(titleDisposable, this.getDisposables());

      Disposable descriptionDisposable = RxTextView.textChanges((TextInputEditText) this.findViewCached(R.id.et_review_description)).subscribe((Consumer)(new Consumer<CharSequence>() {
         @Override
         public final void accept(CharSequence it) {
            GiveReviewProductActivity.this.getViewModel().actions().showDescription(it.toString());
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(descriptionDisposable, "RxTextView.textChanges(e\u2026ring())\n                }");
      DisposableKt.addTo(descriptionDisposable, this.getDisposables());

      ((AppCompatRatingBar) this.findViewCached(R.id.rb_give_review_product)).setOnRatingBarChangeListener((RatingBar.OnRatingBarChangeListener)(new RatingBar.OnRatingBarChangeListener() {
         @Override
         public final void onRatingChanged(RatingBar ratingBar, float ratings, boolean fromUser) {
            GiveReviewProductActivity.this.getViewModel().actions().setRating((int)ratings);
         }
      }));
   }

   private final void bindOutputs() {
      Disposable loadingDisposable = this.getViewModel().state().showLoading().subscribe((Consumer)(new Consumer<Boolean>() {
         @Override
         public final void accept(Boolean it) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            if (it.booleanValue()) {
               ProgressBar progressBar = (ProgressBar) GiveReviewProductActivity.this.findViewCached(R.id.pb_give_review_product);
               Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_give_review_product");
               // GONE also frees the bar's space in the layout.
               progressBar.setVisibility(View.VISIBLE);
            } else {
               ProgressBar progressBar = (ProgressBar) GiveReviewProductActivity.this.findViewCached(R.id.pb_give_review_product);
               Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_give_review_product");
               progressBar.setVisibility(View.GONE);
            }
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(loadingDisposable, "viewModel.outputs.showIs\u2026      }\n                }");
      DisposableKt.addTo(loadingDisposable, this.getDisposables());

      // bindToActivity gets the error-message stream with Toast.LENGTH_SHORT as its duration
      // argument; the Disposable it returns joins the same container.
      DisposableKt.addTo(ObservableUtils.bindToActivity(this.getViewModel().state().showErrorMessage(), this, Toast.LENGTH_SHORT), this.getDisposables());

      Disposable errorDisposable = this.getViewModel().state().showValidationMessage().subscribe((Consumer)(new Consumer<String>() {
         @Override
         public final void accept(String it) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            CharSequence error = it;
            // An empty string is the signal to clear: it disables the error on the description
            // layout instead of setting an empty error. Any non-empty text enables the error and
            // shows that text.
            if (error.length() > 0) {
               RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) GiveReviewProductActivity.this.findViewCached(R.id.til_review_description);
               Intrinsics.checkExpressionValueIsNotNull(layout, "til_review_description");
               layout.setErrorEnabled(true);
               RightErrorPosTextInputLayout errorLayout = (RightErrorPosTextInputLayout) GiveReviewProductActivity.this.findViewCached(R.id.til_review_description);
               Intrinsics.checkExpressionValueIsNotNull(errorLayout, "til_review_description");
               errorLayout.setError(error);
            } else {
               RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) GiveReviewProductActivity.this.findViewCached(R.id.til_review_description);
               Intrinsics.checkExpressionValueIsNotNull(layout, "til_review_description");
               layout.setErrorEnabled(false);
            }
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(errorDisposable, "viewModel.outputs.showRe\u2026      }\n                }");
      DisposableKt.addTo(errorDisposable, this.getDisposables());

      // The name, image and rating streams each overwrite their view with the latest value
      // emitted.
      Disposable nameDisposable = this.getViewModel().state().showProductName().subscribe((Consumer)(new Consumer<String>() {
         @Override
         public final void accept(String it) {
            TextView nameView = (TextView) GiveReviewProductActivity.this.findViewCached(R.id.tv_give_review_product_name);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "tv_give_review_product_name");
            nameView.setText(it);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(nameDisposable, "viewModel.outputs.should\u2026_product_name.text = it }");
      DisposableKt.addTo(nameDisposable, this.getDisposables());

      Disposable imageDisposable = this.getViewModel().state().showProductImage().subscribe((Consumer)(new Consumer<String>() {
         @Override
         public final void accept(String it) {
            AppCompatImageView imageView = (AppCompatImageView) GiveReviewProductActivity.this.findViewCached(R.id.iv_give_review_product_image);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_give_review_product_image");
            ViewUtils2.loadCenterCrop(imageView, it);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(imageDisposable, "viewModel.outputs.should\u2026view_product_image, it) }");
      DisposableKt.addTo(imageDisposable, this.getDisposables());

      Disposable ratingDisposable = this.getViewModel().state().showProductRating().subscribe((Consumer)(new Consumer<Integer>() {
         @Override
         public final void accept(Integer it) {
            AppCompatRatingBar ratingBar = (AppCompatRatingBar) GiveReviewProductActivity.this.findViewCached(R.id.rb_give_review_product);
            Intrinsics.checkExpressionValueIsNotNull(ratingBar, "rb_give_review_product");
            // Because the listener from bindInputs ignores fromUser, this programmatic setRating
            // also fires it, and each displayed rating comes back to the view model as a setRating
            // action.
            ratingBar.setRating((float)it.intValue());
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(ratingDisposable, "viewModel.outputs.should\u2026t.rating = it.toFloat() }");
      DisposableKt.addTo(ratingDisposable, this.getDisposables());

      // A true first value sets nothing here, leaving the result as whatever setResult was last
      // called with, such as RESULT_OK from the success stream.
      Disposable resultDisposable = this.getViewModel().state().showResult().subscribe((Consumer)(new Consumer<Pair<Boolean, SalesOrderParcel.ProductParcel>>() {
         @Override
         public final void accept(Pair<Boolean, SalesOrderParcel.ProductParcel> it) {
            // RESULT_CANCELED is set only when it.getFirst() is false, and the product is still
            // attached so the caller can read the latest edit.
            if (!it.getFirst().booleanValue()) {
               Intent resultIntent = new Intent();
               resultIntent.putExtra("EXTRA_RESULT_PRODUCT_PARCEL", (Parcelable) it.getSecond());
               GiveReviewProductActivity.this.setResult(RESULT_CANCELED, resultIntent);
            }

         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(resultDisposable, "viewModel.outputs.should\u2026      }\n                }");
      DisposableKt.addTo(resultDisposable, this.getDisposables());

      Disposable savedDisposable = this.getViewModel().state().showSuccess().subscribe((Consumer)(new Consumer<SalesOrderParcel.ProductParcel>() {
         @Override
         public final void accept(SalesOrderParcel.ProductParcel it) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("EXTRA_RESULT_PRODUCT_PARCEL", (Parcelable)it);
            // setResult has to come before finish() for the caller to receive it.
            GiveReviewProductActivity.this.setResult(RESULT_OK, resultIntent);
            // This finish() is the override above, so actions().submit() runs once more before the
            // activity closes.
            GiveReviewProductActivity.this.finish();
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(savedDisposable, "viewModel.outputs.doSucc\u2026inish()\n                }");
      DisposableKt.addTo(savedDisposable, this.getDisposables());
   }

   /**
    * Looks up each id once and reuses the view afterwards; the int id is boxed as the map key. A
    * null from findViewById is stored too, so a missing id is looked up again on every call.
    */
   public View findViewCached(int viewId) {
      if(this.viewCache==null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if(view==null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   /**
    * Holds no state; the marker constructor only delegates to the private one so the static
    * companion field can be created.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
