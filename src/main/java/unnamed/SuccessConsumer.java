/*
 * Shared do-nothing success handler: accept discards whatever value it receives, so INSTANCE
 * ignores results.
 */
package unnamed;


import io.reactivex.functions.Consumer;
final class SuccessConsumer<T> implements Consumer<Object> {
    public static final SuccessConsumer INSTANCE = new SuccessConsumer();

    SuccessConsumer() {
    }

    @Override
    public final void accept(Object obj) {
    }
}
