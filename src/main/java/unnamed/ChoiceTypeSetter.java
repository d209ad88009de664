/*
 * Kotlin function object, shared as a single instance, that marks a city-search Intent with choice
 * type 1. SearchCityNavigator passes it when opening the picker without a city.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class ChoiceTypeSetter extends Lambda implements Function1 {
 public static final ChoiceTypeSetter INSTANCE = new ChoiceTypeSetter();

 @Override
 public Object invoke(Object value) {
    this.apply((Intent)value);
    return Unit.INSTANCE;
 }

 public final void apply(Intent intent) {
    Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
    intent.putExtra("SearchCityActivity.EXTRA_CHOICE_TYPE", 1);
 }

 ChoiceTypeSetter() {
    super(1);
 }
}
