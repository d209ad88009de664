/*
 * Routes navigation from the digital screen. Each open method picks a path by the host activity:
 * inside PcpActivity, StaticPageActivity or ShoppingBagActivity it calls that area's navigator
 * directly, and anywhere else it wraps a new fragment in a PrimaryFragmentHolder and posts it on
 * the EventBus. The static overloads substitute defaults for omitted arguments and then delegate.
 */
package unnamed;


import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.lordarix.mmandroid.pcplist.PcpActivity;
import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity;
import com.lordarix.mmandroid.staticpage.StaticPageActivity;

public final class DigitalNavigator {
	public DigitalNavigator() {
	}

	public final void openDetail(Activity activity, long productId) {
		// Only the product id is forwarded; every other argument is a fixed zero or empty string.
		ProductDetailRouter.Companion.openPdp(activity, productId, 0, 0L, 0L, "", "", "", "", "");
	}

	public static void openPurchase(DigitalNavigator navigator, Activity activity, Pair data, long digitalId, int defaultMask, Object unused) {
		// Bit 4 of defaultMask marks the third argument as omitted: mask 4 turns any passed id
		// into -1, while mask 0 keeps it.
		if ((defaultMask & 4) != 0) {
			digitalId = -1L;
		}

		navigator.openPurchase(activity, data, digitalId);
	}

	public final void openPurchase(Activity activity, Pair<String, Long> data, long digitalId) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		// Any other activity, null included, takes the EventBus path, since instanceof is false
		// for null.
		if (!(activity instanceof PcpActivity) && !(activity instanceof StaticPageActivity) && !(activity instanceof ShoppingBagActivity)) {
			PrimaryFragmentHolder holderEvent = new PrimaryFragmentHolder(ProductListFragment2.FACTORY.newInstance(data.getFirst(), data.getSecond(), digitalId, -1L));
			EventBus.INSTANCE.post(holderEvent);
		} else {
			// 12 sets bits 4 and 8, which under the same bit-per-argument convention mark the
			// third and fourth arguments, the two 0L values, as omitted.
			PcpActivityNavigator.Companion.startCategory$default(PcpActivityNavigator.companion, activity, data.getSecond(), 0L, 0L, data.getFirst(), 12, null);
		}

	}

	public static void openSearch(DigitalNavigator navigator, Activity activity, Pair data, String filterQuery, int defaultMask, Object unused) {
		// Same convention: bit 4 means filterQuery was omitted, and it becomes the empty string.
		if ((defaultMask & 4) != 0) {
			filterQuery = "";
		}

		navigator.openSearch(activity, data, filterQuery);
	}

	public final void openSearch(Activity activity, Pair<String, Long> data, String filterQuery) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		Intrinsics.checkParameterIsNotNull(filterQuery, "filterQuery");
		if (!(activity instanceof PcpActivity) && !(activity instanceof StaticPageActivity) && !(activity instanceof ShoppingBagActivity)) {
			PrimaryFragmentHolder holderEvent = new PrimaryFragmentHolder(ProductListFragment3.Companion.newInstance(data.getFirst(), data.getSecond(), ""));
			EventBus.INSTANCE.post(holderEvent);
		} else {
			PcpActivityNavigator.companion.startStore(activity, data.getSecond(), data.getFirst(), filterQuery);
		}

	}

	public final void openStaticPage(Activity activity, Pair<String, String> data) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		if (!(activity instanceof PcpActivity) && !(activity instanceof StaticPageActivity) && !(activity instanceof ShoppingBagActivity)) {
			// The fragment path passes false for both flags, while the in-activity path below
			// passes true.
			PrimaryFragmentHolder holderEvent = new PrimaryFragmentHolder(StaticPageFragment.Factory.newInstance(data.getFirst(), data.getSecond(), false, false));
			EventBus.INSTANCE.post(holderEvent);
		} else {
			StaticPageNavigator2.Companion.openStaticPageWithFlag(activity, data.getFirst(), data.getSecond(), true);
		}

	}
}
