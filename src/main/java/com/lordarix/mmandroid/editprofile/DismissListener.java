package com.lordarix.mmandroid.editprofile;

import unnamed.AlertDialog2;
import unnamed.ivk;

/**
 * Closing the dialog does nothing else; the screen stays open.
 */
public final class DismissListener implements AlertDialog2.Callback2 {
    DismissListener() {
    }

    @Override
    public void onResult(Object ... values) {
        ivk.b(values, "values");
    }
}
