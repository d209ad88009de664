/*
 * Shared dialog button listener that only dismisses the dialog. The album delete dialog uses it
 * for its cancel button.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
 public static final DismissClickListener INSTANCE = new DismissClickListener();

 @Override
 public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
 }
}
