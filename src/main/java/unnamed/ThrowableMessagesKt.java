package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.lordarix.mmnetwork.customs.MmIoException;

import retrofit2.HttpException;

/**
 * Collection of utils to retrieve error message
 * from [Throwable] instance
 */
public final class ThrowableMessagesKt {

    public static final String resolveErrorMessage(Throwable receiver$0) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        String message;
        // MmIoException is checked first, so a throwable matching both types uses its display
        // message.
        if (receiver$0 instanceof MmIoException) {
            message = ((MmIoException) receiver$0).getDisplayMessage();
        } else if (receiver$0 instanceof HttpException) {
            message = MmIoException.resolver.parseErrorMessage((HttpException) receiver$0);
        } else {
            message = "Terjadi kesalahan, silahkan coba lagi";
        }
        // Runs after every branch, so a message from either exception type that StringsKt.isBlank flags also
        // falls back to the default text.
        if (StringsKt.isBlank((CharSequence) message)) {
            message = "Terjadi kesalahan, silahkan coba lagi";
        }
        return message;
    }

    public static final int resolveErrorCode(Throwable receiver$0) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        if (receiver$0 instanceof MmIoException) {
            return ((MmIoException) receiver$0).getStatusCode();
        }
        if (receiver$0 instanceof HttpException) {
            return ((HttpException) receiver$0).code();
        }
        // Any throwable of another type reports 400.
        return 400;
    }
}
