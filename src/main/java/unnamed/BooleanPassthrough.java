/*
 * Predicate that passes each Boolean through unchanged, so a filter using it keeps only true
 * values.
 */
package unnamed;


import io.reactivex.functions.Predicate;
final class BooleanPassthrough<T> implements Predicate<Boolean> {
    public static final BooleanPassthrough INSTANCE = new BooleanPassthrough();

    @Override
    public final boolean test(Boolean it) {
        return it;
    }
}
