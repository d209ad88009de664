/*
 * Opens screens by creating a fragment and posting it, wrapped in a PrimaryFragmentHolder, on the
 * shared EventBus for whatever subscriber shows it.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.support.v4.app.Fragment;

public final class FragmentRouter {
    public final void openFragment(String id, String name) {
        // A null id or name posts nothing, and a non-numeric id makes Long.parseLong throw
        // NumberFormatException.
        if (id != null && name != null) {
            EventBus eventBus = EventBus.INSTANCE;
            Fragment fragment = ProductListFragment2.FACTORY.newInstance(name, Long.parseLong(id), -1L, -1L);
            eventBus.post(new PrimaryFragmentHolder(fragment));
        }
    }

    public final void openCategoryFragment(String id, String name, String categoryId) {
        // categoryId must be non-null and numeric, and it is parsed only when id and name are both
        // present.
        Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
        if (id != null && name != null) {
            EventBus eventBus = EventBus.INSTANCE;
            Fragment fragment = PcpBrandFragment.Companion.newInstance(name, Long.parseLong(id), Long.parseLong(categoryId));
            eventBus.post(new PrimaryFragmentHolder(fragment));
        }
    }

    public final void openFragmentByName(String title, String categoryId) {
        // No null check is made here; title and categoryId go to the fragment factory as given.
        EventBus eventBus = EventBus.INSTANCE;
        Fragment fragment = CategoryLv3Fragment.Companion.newInstance(title, categoryId);
        eventBus.post(new PrimaryFragmentHolder(fragment));
    }
}
