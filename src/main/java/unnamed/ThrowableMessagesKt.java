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

    public static final String resolveErrorMessage(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "receiver$0");
        String message;
        // MmIoException is checked first, so a throwable matching both types uses its display
        // message.
        if (throwable instanceof MmIoException) {
            message = ((MmIoException) throwable).getDisplayMessage();
        } else if (throwable instanceof HttpException) {
            message = MmIoException.resolver.parseErrorMessage((HttpException) throwable);
        } else {
            message = "Terjadi kesalahan, silahkan coba lagi";
        }
        // Runs after every branch, so a message from either exception type that StringsKt.isBlank flags also
        // falls back to the default text.
        if (StringsKt.isBlank(message)) {
            message = "Terjadi kesalahan, silahkan coba lagi";
        }
        return message;
    }

    public static final int resolveErrorCode(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "receiver$0");
        if (throwable instanceof MmIoException) {
            return ((MmIoException) throwable).getStatusCode();
        }
        if (throwable instanceof HttpException) {
            return ((HttpException) throwable).code();
        }
        // Any throwable of another type reports 400.
        return 400;
    }
}
