/*
 * OK listener for the clear-cache confirmation dialog; it ignores the dialog's values and starts a
 * new cache-clearing task through the ClearCacheAction.
 */
package com.lordarix.mmandroid.setting;

import unnamed.AlertDialog2;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheCallback implements AlertDialog2.Callback
{

    final ClearCacheAction action;

    @Override
    public void onResult(Object ... values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        this.action.runClearCacheTask();
    }

    ClearCacheCallback(ClearCacheAction action) {
        this.action = action;
    }
}
