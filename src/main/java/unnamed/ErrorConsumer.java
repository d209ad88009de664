/*
 * Shared do-nothing error handler: accept ignores every Throwable, so subscribers using INSTANCE
 * drop failures silently.
 */
package unnamed;


import io.reactivex.functions.Consumer;
final class ErrorConsumer<T> implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    ErrorConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
    }
}
