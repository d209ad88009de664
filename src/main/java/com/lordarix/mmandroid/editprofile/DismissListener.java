/*
 * Acts as an AlertDialog2 callback that only null-checks its argument array and takes no other
 * action.
 */
package com.lordarix.mmandroid.editprofile;

import unnamed.AlertDialog2;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements AlertDialog2.Callback {
    DismissListener() {
    }

    @Override
    public void onResult(Object ... values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
    }
}
