package com.lordarix.mmandroid.editprofile.changeemail;

import unnamed.MessageDialog;

/**
 * Dialog callback that ignores its result, for dialogs needing no follow-up.
 */
public final class EmptyResultListener implements MessageDialog.Callback {

    EmptyResultListener() {
    }

    @Override
    public void onResult(Object... callback) {
    }
}
