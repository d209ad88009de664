/*
 * Writes three dependencies into a HashtagContentActivity: the list adapter into itemAdapter, the
 * HashtagNavigator into wireframe and an AnalyticsTracker into analyticManager. The methods are
 * independent of each other and make no null checks, so callers may invoke them in any order and
 * nulls are stored as given.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.lordarix.mmandroid.hashtag.content.HashtagContentActivity;

/** Injector for {@link HashtagContentActivity}. */
public final class HashtagContentActivityInjector {
    public static void injectAdapter(
            HashtagContentActivity instance,
            FastItemAdapter<IItem<?, ?>> adapter) {

        // Direct assignment into another package's class, so this field must stay public for the
        // code to compile.
        instance.itemAdapter = adapter;
    }

    public static void injectRouter(
            HashtagContentActivity instance,
            HashtagNavigator router) {

        instance.wireframe = router;
    }

    public static void injectViewModelFactory(
            HashtagContentActivity instance,
            AnalyticsTracker viewModelFactory) {

        // The AnalyticsTracker parameter is stored in the analyticManager field.
        instance.analyticManager = viewModelFactory;
    }
}
