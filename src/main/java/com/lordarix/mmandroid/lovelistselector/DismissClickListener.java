/*
 * Supplies one shared dialog click listener that only dismisses the dialog it was clicked in.
 */
package com.lordarix.mmandroid.lovelistselector;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();
    @Override public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
