/*
 * Keeps one back stack of fragment tags per tab inside one container and switches between them by
 * detaching and attaching fragments instead of removing them. In each tab's list, the last tag is
 * the visible fragment. Steps go into one lazily started FragmentTransaction that is applied only
 * when commit() runs; the constructor's first-start path and the pop branch of isTransitioning
 * commit on their own, while selectTab, attachFragment and popToRoot leave that to the caller.
 * saveState writes the current tab, the tag counter and every stack, and a Builder given that
 * bundle restores them without creating any fragment.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TabNavigator {
    /**
     * Bundle keys shared by saveState and the constructor; EXTRA_STACK is a prefix with the tab
     * index appended, e.g. "TabNavigator.stack.2" for tab 2.
     */
    private static final String EXTRA_CURRENT_TAB = "TabNavigator.currentTab";
    private static final String EXTRA_TAG_COUNT = "TabNavigator.tagCount";
    private static final String EXTRA_STACK = "TabNavigator.stack.";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final OnTabSelectedListener tabSelectedListener;
    private final OnTabChangeListener tabChangeListener;
    private final TabSelectedCallback tabSelectedCallback;
    private final int initialTab;
    /**
     * One tag list per tab, indexed by tab number; its size is fixed at tabCount when the
     * navigator is built.
     */
    private final List<ArrayList<String>> stacks = new ArrayList<>();
    /**
     * Tag to fragment for fragments this navigator has added, so that findFragment can still find
     * them before the transaction that adds them has run; removeTop drops the entry when the tag
     * is popped.
     */
    private final Map<String, Fragment> pendingFragments = new HashMap<>();
    private int currentTab;
    /**
     * Source of unique tags; it is saved and restored so that tags made after a restore do not
     * repeat the restored ones.
     */
    private int tagCount;
    private FragmentTransaction transaction;

    /**
     * On restore, a stack missing from the bundle becomes an empty list, so that tab gets a fresh
     * root the first time selectTab reaches it.
     */
    private TabNavigator(Builder builder) {
        fragmentManager = builder.fragmentManager;
        containerId = builder.containerId;
        tabSelectedListener = builder.tabSelectedListener;
        tabChangeListener = builder.tabChangeListener;
        tabSelectedCallback = builder.tabSelectedCallback;
        initialTab = builder.initialTab;
        Bundle state = builder.savedInstanceState;
        for (int i = 0; i < builder.tabCount; i++) {
            ArrayList<String> stack = state != null ? state.getStringArrayList(EXTRA_STACK + i) : null;
            stacks.add(stack != null ? stack : new ArrayList<String>());
        }
        // Restore path: nothing is added or committed, and the saved tags are looked up later
        // through findFragment.
        if (state != null && state.containsKey(EXTRA_CURRENT_TAB)) {
            currentTab = state.getInt(EXTRA_CURRENT_TAB);
            tagCount = state.getInt(EXTRA_TAG_COUNT);
            return;
        }
        currentTab = initialTab;
        // Preloads tabs after the initial one, wrapping around: with tabLimit 3, 5 tabs and
        // initialTab 4, i = 1 and 2 give tabs 0 and 1, each added and then detached in the same
        // transaction. The default tabLimit of 1 skips this loop.
        for (int i = 1; i < builder.tabLimit && i < stacks.size(); i++) {
            transaction().detach(addRoot((initialTab + i) % stacks.size()));
        }
        // The initial root is added last and committed together with the preloaded tabs;
        // setOnTabSelectedListener must have been called, because the listener is used here and in
        // addRoot.
        Fragment root = addRoot(initialTab);
        commit();
        tabSelectedListener.onTabSelected(root, initialTab);
    }

    public static Builder builder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
        return new Builder(savedInstanceState, fragmentManager, containerId);
    }

    /**
     * Selecting the tab already shown does nothing, not even the listener call. Otherwise, the old
     * top is detached but stays in the manager so it keeps its state, and the caller still has to
     * call commit().
     */
    public void selectTab(int index, TransactionOptions transactionOptions) {
        if (index == currentTab) {
            return;
        }
        Fragment current = getCurrentFragment();
        if (current != null) {
            transaction().detach(current);
        }
        // Null options, or options that are not animated, leave the transaction without a
        // transition.
        if (transactionOptions != null && transactionOptions.isAnimated()) {
            transaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        currentTab = index;
        Fragment next = getCurrentFragment();
        if (next != null) {
            transaction().attach(next);
        } else {
            next = addRoot(index);
        }
        // The listener runs before commit, so the fragment it receives may not be attached yet.
        tabSelectedListener.onTabSelected(next, index);
    }

    public void attachFragment(Fragment fragment) {
        attachFragmentWithOptions(fragment, null);
    }

    /**
     * Pushes onto the current tab: the old top is detached, and the new fragment is added under a
     * new tag and becomes the top. Nothing is committed here.
     */
    public void attachFragmentWithOptions(Fragment fragment, TransactionOptions transactionOptions) {
        Fragment current = getCurrentFragment();
        if (current != null) {
            transaction().detach(current);
        }
        if (transactionOptions != null && transactionOptions.isAnimated()) {
            transaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        stacks.get(currentTab).add(add(fragment));
        if (tabChangeListener != null) {
            tabChangeListener.onTabChanged(fragment, TabFragmentHolder.PUSH);
        }
    }

    /**
     * A stack of 0 or 1 tags is left unchanged, with no POP notification. With 4 tags, three are
     * removed from the manager, the root is reattached and POP is reported once; the caller
     * commits.
     */
    public void popToRoot() {
        List<String> stack = stacks.get(currentTab);
        if (stack.size() <= 1) {
            return;
        }
        while (stack.size() > 1) {
            removeTop(stack);
        }
        showTop();
    }

    /**
     * Back handling, returning true when the step was handled. A stack of 3 loses its top, the
     * second fragment is reattached and this is committed. Otherwise, on a tab other than the
     * initial one, the switch is requested from tabSelectedCallback with null options rather than
     * done here.
     */
    public boolean isTransitioning() {
        List<String> stack = stacks.get(currentTab);
        if (stack.size() > 1) {
            transaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            removeTop(stack);
            showTop();
            commit();
            return true;
        }
        if (currentTab != initialTab && tabSelectedCallback != null) {
            tabSelectedCallback.onTabSelected(initialTab, null);
            return true;
        }
        return false;
    }

    /**
     * The top of the current tab's stack, or null when that tab has no fragments yet.
     */
    public Fragment getCurrentFragment() {
        List<String> stack = stacks.get(currentTab);
        return stack.isEmpty() ? null : findFragment(stack.get(stack.size() - 1));
    }

    /**
     * Does nothing when no step is pending; afterwards transaction() starts a new transaction.
     */
    public void commit() {
        if (transaction != null) {
            transaction.commit();
            transaction = null;
        }
    }

    /**
     * Tab i is stored under EXTRA_STACK + i, the same keys the constructor reads on restore.
     */
    public void saveState(Bundle outState) {
        outState.putInt(EXTRA_CURRENT_TAB, currentTab);
        outState.putInt(EXTRA_TAG_COUNT, tagCount);
        for (int i = 0; i < stacks.size(); i++) {
            outState.putStringArrayList(EXTRA_STACK + i, stacks.get(i));
        }
    }

    /**
     * Every step up to the next commit() shares this single transaction.
     */
    private FragmentTransaction transaction() {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        return transaction;
    }

    /**
     * Looks in the manager first, then in pendingFragments for fragments whose add has not been
     * executed yet.
     */
    private Fragment findFragment(String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        return fragment != null ? fragment : pendingFragments.get(tag);
    }

    private String add(Fragment fragment) {
        // Post-increment: with tagCount 0 the tag is "TabNavigator.0", and the counter becomes 1.
        String tag = "TabNavigator." + tagCount++;
        pendingFragments.put(tag, fragment);
        transaction().add(containerId, fragment, tag);
        return tag;
    }

    private Fragment addRoot(int index) {
        Fragment root = tabSelectedListener.createFragment(index);
        stacks.get(index).add(add(root));
        return root;
    }

    /**
     * Removes the last tag and takes its fragment out of the manager; if no fragment is found for
     * the tag, only the tag is dropped.
     */
    private void removeTop(List<String> stack) {
        String tag = stack.remove(stack.size() - 1);
        Fragment fragment = findFragment(tag);
        pendingFragments.remove(tag);
        if (fragment != null) {
            transaction().remove(fragment);
        }
    }

    /**
     * Reports POP even when the stack is now empty and top is null.
     */
    private void showTop() {
        Fragment top = getCurrentFragment();
        if (top != null) {
            transaction().attach(top);
        }
        if (tabChangeListener != null) {
            tabChangeListener.onTabChanged(top, TabFragmentHolder.POP);
        }
    }

    /**
     * createFragment builds a tab's root the first time that tab needs one; onTabSelected reports
     * the fragment shown after the initial setup or after a tab switch.
     */
    public interface OnTabSelectedListener {
        Fragment createFragment(int index);

        void onTabSelected(Fragment currentFragment, int index);
    }

    public interface OnTabChangeListener {
        void onTabChanged(Fragment currentFragment, TabFragmentHolder fragmentHolder);
    }

    public enum TabFragmentHolder {
        PUSH, POP
    }

    public static final class Builder {
        private final Bundle savedInstanceState;
        private final FragmentManager fragmentManager;
        private final int containerId;
        private OnTabSelectedListener tabSelectedListener;
        private OnTabChangeListener tabChangeListener;
        private TabSelectedCallback tabSelectedCallback;
        private int tabCount;
        /**
         * By default only the initial tab is created up front; initialTab defaults to 0.
         */
        private int tabLimit = 1;
        private int initialTab;

        private Builder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        public Builder setOnTabChangeListener(OnTabChangeListener tabChangeListener) {
            this.tabChangeListener = tabChangeListener;
            return this;
        }

        /**
         * The tab count is set only here, so a Builder that skips this call has no tabs.
         */
        public Builder setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener, int tabCount) {
            this.tabSelectedListener = tabSelectedListener;
            this.tabCount = tabCount;
            return this;
        }

        public Builder setTabLimit(int tabLimit) {
            this.tabLimit = tabLimit;
            return this;
        }

        public Builder setTabSelectedCallback(TabSelectedCallback tabSelectedCallback) {
            this.tabSelectedCallback = tabSelectedCallback;
            return this;
        }

        public Builder setInitialTab(int initialTab) {
            this.initialTab = initialTab;
            return this;
        }

        public TabNavigator build() {
            return new TabNavigator(this);
        }
    }
}
