/*
 * Routing for the product comment screens. The Companion methods launch ProductCommentActivity
 * with the product id as an intent extra, either plainly or with request code 873; the instance
 * methods forward to LoginWireframe and SearchResultLauncher. If the activity is null, both
 * Companion methods do nothing, but a null productId fails first. The nested Component lets Dagger
 * inject ProductCommentActivity.
 */
package unnamed;


import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.productcomment.ProductCommentActivity;

public final class ProductCommentNavigator {
	
	public static final class Companion {
		
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final void openProductComment(Activity activity, final String productId) {
			Intrinsics.checkParameterIsNotNull(productId, "productId");
			if (activity != null) {
				// The callback takes an Intent and adds productId under a fixed key. It returns
				// Unit.INSTANCE because Function1 must return a value.
				final Function1 function =
						new Function1() {
					
					private void putExtras(Intent intent) {
						Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
						intent.putExtra("ProductCommentActivity.INTENT_EXTRA_PRODUCT_ID", productId);
					}
					
					@Override
					public Object invoke(Object obj) {
						Intent intent = (Intent)obj;
						putExtras(intent);
						return Unit.INSTANCE;
					}
				};
				ActivityLauncher.launch(activity, ProductCommentActivity.class, null, function);
			}
		}

		public final void openProductCommentForResult(Activity activity, final String productId) {
			Intrinsics.checkParameterIsNotNull(productId, "productId");
			if (activity != null) {
				final Function1 function =
						new Function1() {
					
					private void putExtras(Intent intent) {
						Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
						intent.putExtra("ProductCommentActivity.INTENT_EXTRA_PRODUCT_ID", productId);
					}
					
					@Override
					public Object invoke(Object obj) {
						Intent intent = (Intent)obj;
						putExtras(intent);
						return Unit.INSTANCE;
					}
				};
				// Passing 873 instead of null is the only difference from openProductComment. A
				// caller that matches results must use the same number.
				ActivityLauncher.launch(activity, ProductCommentActivity.class, Integer.valueOf(873), function);
			}
		}
	}

	public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

	public final void openLogin(Activity activity) {
		// The request code is read from LoginActivity.Companion each time, so the login flow and
		// the result check share one value.
		LoginWireframe.Companion.openLogin(activity, Integer.valueOf(LoginActivity.Companion.getLoginRequestCode()));
	}

	public final void openHashtagSearch(Context context, String hashtag) {
		// The check reports a null context under the name "source", not "context".
		Intrinsics.checkParameterIsNotNull(context, "source");
		Intrinsics.checkParameterIsNotNull(hashtag, "hashtag");
		SearchResultLauncher.Companion.launch(context, hashtag);
	}

    public interface Component extends AndroidInjector<ProductCommentActivity> {
        abstract class Module extends AndroidInjector.Builder<ProductCommentActivity> {
        }
    }
}
