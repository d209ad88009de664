package com.lordarix.mmandroid.editprofile.changephone;

import unnamed.AlertDialog2;

/**
 * Used by the failure dialog, where closing only dismisses it.
 */
public final class NoOpDialogListener implements AlertDialog2.Callback {
    NoOpDialogListener() {}

    @Override
    public void onResult(Object... values) {
        // Closing the dialog needs no further action.
    }
}
