/*
 * Routes between order screens. The instance method opens an order detail by delegating to
 * OrderNavigator's companion. The static companion opens the order list activity from a Fragment.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.lordarix.mmandroid.orderlist.OrderListActivity;

public final class OrderDetailNavigator {
    public static final OrderDetailNavigatorCompanion companion = new OrderDetailNavigatorCompanion(null);

    public final void openOrderDetail(Activity source, String soNumber) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
        OrderNavigator.companion.openOrderDetail(source, soNumber);
    }

    public static final class OrderDetailNavigatorCompanion {
		private OrderDetailNavigatorCompanion() {
		}

		/**
		 * Public entry that ignores its marker argument and calls the private constructor; the
		 * static companion field is built through it with null.
		 */
		public OrderDetailNavigatorCompanion(DefaultConstructorMarker marker) {
			this();
		}

        public final void openOrderList(Fragment source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            // Passes null for both trailing arguments, unlike OrderNavigator's companion, which
            // supplies an extras function.
            ActivityNavigator.launch(source, OrderListActivity.class, null, null);
        }
    }
}
