package unnamed;


import kotlin.Pair;
import android.app.Activity;

/**
 * Navigator for the lovelist screen, posts a counter event before opening a product page
 */
public final class LovelistAdapter extends Navigator {

    @Override
    public void openPcpPage(Activity activity, Pair<String, Long> data, long productId) {
        // A counter event of value 1 is posted before the base navigation runs.
        EventBus.INSTANCE.post(new CounterValue(1));
        super.openPcpPage(activity, data, productId);
    }
}
