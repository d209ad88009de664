/*
 * RxJava predicate that passes a Boolean stream's true values and drops false ones. A null value
 * throws from the Kotlin parameter check.
 */
package unnamed;


import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
final class IdentityPredicate<T> implements Predicate {
 public static final IdentityPredicate INSTANCE = new IdentityPredicate<>();

 public final Boolean identity(Boolean it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return it;
 }

 @Override
 public boolean test(Object value) {
    return this.identity((Boolean) value);
 }
}
