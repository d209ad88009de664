/*
 * Contract for the city search view model, split into input callbacks the screen calls and output
 * streams it observes for city results, district results and error messages.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Triple;
public interface SearchCityViewModelContract extends BaseViewModel {

  Inputs getInputs();

  Outputs getOutputs();

  interface Inputs {
    void onCityClicked(String query);

    void onQueryChanged(String query);

    void onCitySelected(int type, long id);
  }

  interface Outputs {
    Observable<Triple<Cities,Boolean,Boolean>> getCityResult();

    Observable<Triple<Districts,Boolean,Boolean>> getDistrictResult();

    Observable<String> getErrorMessage();
  }
}
