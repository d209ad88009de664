package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every callback does nothing beyond Intrinsics.b on s, so subclasses override only the callbacks
 * they need.
 */
public class NoOpTextWatcher implements TextWatcher {

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.b(s, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.b(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.b(s, "s");
    }
}
