// Stand-in for FastAdapter commons' SubItemUtil (fastadapter-commons 3.2.x is not served): counts the
// selected items below an expandable item, at every depth.
package com.mikepenz.fastadapter.commons.utils;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IItem;

public class SubItemUtil {

    public static int countSelectedSubItems(FastAdapter adapter, IItem header) {
        int count = 0;
        if (header instanceof IExpandable && ((IExpandable) header).getSubItems() != null) {
            for (Object sub : ((IExpandable) header).getSubItems()) {
                if (((IItem) sub).isSelected()) count++;
                count += countSelectedSubItems(adapter, (IItem) sub);
            }
        }
        return count;
    }
}
