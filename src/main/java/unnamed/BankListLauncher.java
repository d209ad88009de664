/*
 * Starts BankListActivity with a request code, passing the bank list and the currently selected
 * bank id as intent extras. The static companion field exposes start, which hands
 * ActivityLauncher.launch a callback that receives the Intent and writes the two extras into it.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import com.lordarix.mmandroid.paymentconfirmation.banklist.BankListActivity;
import com.lordarix.mmandroid.paymentconfirmation.modelparcel.FromBankParcel;

import java.io.Serializable;
import java.util.ArrayList;

public final class BankListLauncher {
    public static final BankListLauncher.Companion companion = new BankListLauncher.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final void start(Activity source, final ArrayList<FromBankParcel> listFromBankParcel, final int selectedBankId, int requestCode) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(listFromBankParcel, "listFromBankParcel");
            // The request code is boxed to match launch's parameter type.
            ActivityLauncher.launch(source, BankListActivity.class, Integer.valueOf(requestCode), (Function1)(new Function1() {
                // This generic invoke is the Function1 entry point; it casts its argument to
                // Intent, calls the typed overload and returns Unit.
                public Object invoke(Object arg) {
                    this.invoke((Intent)arg);
                    return Unit.INSTANCE;
                }

                public final void invoke(Intent intent) {
                    Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
                    // The list is stored as a Serializable extra under this key string, so the
                    // screen that receives it must read it back with the same key.
                    intent.putExtra("EXTRA_LIST_FROM_BANK_PARCEL", (Serializable)listFromBankParcel);
                    intent.putExtra("EXTRA_SELECTED_BANK_ID", selectedBankId);
                }
            }));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
