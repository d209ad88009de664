/*
 * Dialog callback that does nothing with its arguments, for an OK button that needs no action.
 */
package com.lordarix.mmandroid.editprofile.changeemail;

import unnamed.AlertDialog2;

public final class EmptyResultListener implements AlertDialog2.Callback {

    EmptyResultListener() {
    }

    @Override
    public void onResult(Object... callback) {
    }
}
