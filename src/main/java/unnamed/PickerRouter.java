/*
 * Opens the picker screen and closes it with a result. Companion.start puts the title, options
 * array and selected index into the launch Intent under string keys prefixed
 * PickerActivity.EXTRA_, and finishWithResult either sends back the chosen index or simply
 * finishes.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import com.lordarix.mmandroid.picker.PickerActivity;

public final class PickerRouter {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public final void finishWithResult(PickerActivity picker, int selectedOption) {
        Intrinsics.checkParameterIsNotNull(picker, "picker");
        // -1 means no choice: the activity finishes without setResult, so the caller receives the
        // default canceled result with no data.
        if (selectedOption == -1) {
            picker.finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("PickerActivity.EXTRA_RESULT_SELECTED_OPTION", selectedOption);
            // The chosen index travels under the extra key above.
            picker.setResult(Activity.RESULT_OK, intent);
            picker.finish();
        }
    }

    public static final class Companion {
        public final void start(Activity source,  String title,  int selectedIndex,  String[] options) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(options, "options");
            // ActivityLauncher gets the target class, the value 100 and a callback. The callback's
            // invoke casts its argument to Intent and fills in the three extras, returning Unit as
            // Function1 requires.
            ActivityLauncher.launch(source, PickerActivity.class, Integer.valueOf(100), (Function1) new Function1() {
                @Override
                public Object invoke(Object o) {
                    intent((Intent) o);
                    return Unit.INSTANCE;
                }

                public final void intent(Intent intent) {
                    Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
                    intent.putExtra("PickerActivity.EXTRA_TITLE", title);
                    intent.putExtra("PickerActivity.EXTRA_OPTIONS", options);
                    intent.putExtra("PickerActivity.EXTRA_SELECTED_INDEX", selectedIndex);
                }
            });
        }

        /**
         * The public constructor only forwards to this one, and its marker argument is ignored.
         */
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
