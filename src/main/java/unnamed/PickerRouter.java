package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lordarix.mmandroid.picker.PickerActivity;

public final class PickerRouter {
    public static final Companion Companion = new Companion((DefaultArgsMarker)null);

    /**
     * A selectedOption of -1 means no choice. The picker then finishes without setting a result,
     * so the caller receives Activity.RESULT_CANCELED.
     */
    public final void finishWithResult(PickerActivity picker, int selectedOption) {
        KotlinIntrinsics.checkParameterIsNotNull(picker, "picker");
        if (selectedOption == -1) {
            picker.finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("PickerActivity.EXTRA_RESULT_SELECTED_OPTION", selectedOption);
            // Result code -1 is Activity.RESULT_OK. The chosen index travels under the extra key
            // above.
            picker.setResult(-1, intent);
            picker.finish();
        }
    }

    public static final class Companion {
        /**
         * Starts PickerActivity with request code 100, which the caller must match when reading
         * the result. The three extra keys must match the ones PickerActivity reads.
         */
        public final void start(Activity source,  String title,  int selectedIndex,  String[] options) {
            KotlinIntrinsics.checkParameterIsNotNull(source, "source");
            KotlinIntrinsics.checkParameterIsNotNull(title, "title");
            KotlinIntrinsics.checkParameterIsNotNull(options, "options");
            ActivityLauncher.launch(source, PickerActivity.class, Integer.valueOf(100), (OneArgFunction) new OneArgFunction() {
                @Override
                public Object invoke(Object o) {
                    intent((Intent) o);
                    return UnitValue.INSTANCE;
                }

                public final void intent(Intent intent) {
                    KotlinIntrinsics.checkParameterIsNotNull(intent, "receiver$0");
                    intent.putExtra("PickerActivity.EXTRA_TITLE", title);
                    intent.putExtra("PickerActivity.EXTRA_OPTIONS", options);
                    intent.putExtra("PickerActivity.EXTRA_SELECTED_INDEX", selectedIndex);
                }
            });
        }

        private Companion() {
        }
        /**
         * The marker is ignored. It only gives the public constructor a distinct signature.
         */
        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
