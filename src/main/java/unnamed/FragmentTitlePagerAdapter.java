/*
 * Pager adapter over two parallel lists, the fragments and their tab titles. addFragment keeps the
 * lists aligned by appending to both in one call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentTitlePagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone. The titles match it only because both
        // lists are private and addFragment is the only place that adds to them.
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    public final void addFragment(final Fragment fragment,
                                  final String title) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException, and so does the
        // same position in getItem.
        return this.titles.get(position);
    }

    public FragmentTitlePagerAdapter(FragmentManager manager) {
        super(manager);
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }
}
