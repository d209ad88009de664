/*
 * Opens the city search screen for a result, each way with its own request code. One call opens a
 * plain picker with choice type 1; the other opens it for a given city with choice type 2 and that
 * city's id. A null activity makes either call do nothing.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;

import com.lordarix.mmandroid.addresslist.searchcity.SearchCityActivity;

public final class SearchCityNavigator {

public static final class Companion {

	private Companion() {
	}

	public Companion(DefaultConstructorMarker marker) {
		this();
	}

	public final void openCityPicker(Activity activity) {
		if (activity != null) {
			ActivityLauncher.launch(activity, SearchCityActivity.class, Integer.valueOf(568), (Function1)ChoiceTypeSetter.INSTANCE);
		}

	}

	public final void openForCity(Activity activity, long cityId)
	{
		if (activity != null) {
			ActivityLauncher.launch(activity,SearchCityActivity.class,Integer.valueOf(569),(Function1)(new CityIdExtraSetter(cityId)));
		}

	}

}
public static final SearchCityNavigator.Companion companion = new SearchCityNavigator.Companion((DefaultConstructorMarker)null);
}
