package unnamed;

import android.support.v4.app.Fragment;

public abstract class InboxFragmentFactory {
    /**
     * Implementations produce the fragment entry that matches the given key.
     */
    abstract ies.b<? extends Fragment> createFragment(InboxFragmentProvider.FragmentKey fragmentBuilder);

    public interface InboxFragmentProvider extends ies<InboxDetailFragment> {
        abstract class FragmentKey extends ies.a<InboxDetailFragment> {
        }
    }
}
