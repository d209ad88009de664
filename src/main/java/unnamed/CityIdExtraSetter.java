/*
 * Kotlin function object that marks a city-search Intent with choice type 2 and the city id
 * captured at construction. SearchCityNavigator creates one per openForCity call.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class CityIdExtraSetter extends Lambda implements Function1 {
 final long $cityId;

 @Override
 public Object invoke(Object value) {
    this.apply((Intent)value);
    return Unit.INSTANCE;
 }

 public final void apply(Intent intent) {
    Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
    intent.putExtra("SearchCityActivity.EXTRA_CHOICE_TYPE", 2);
    intent.putExtra("SearchCityActivity.EXTRA_CITY_ID", this.$cityId);
 }

 CityIdExtraSetter(long cityId) {
    super(1);
    this.$cityId = cityId;
 }
}
