/*
 * Base64-encodes a string's UTF-8 bytes as one line with no line breaks, and a null argument fails
 * the Kotlin null check.
 */
package unnamed;


import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class EncodeUtils {
    public static final String encode(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private EncodeUtils() {
    }
}
