/*
 * Shared click listener that opens the inbox by posting a new InboxListFragment, wrapped as the
 * primary fragment, on the event bus.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

final class InboxClickListener implements View.OnClickListener {
    public static final InboxClickListener INSTANCE = new InboxClickListener();

    @Override
    public final void onClick(View it) {
        EventBus.INSTANCE.post(new PrimaryFragmentHolder((Fragment) InboxListFragment.Companion.newInstance()));
    }
}
