/*
 * Common abstract base for address list entries; subclasses build it through the marker
 * constructor.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class AddressItemViewModel {

    private AddressItemViewModel() {
    }

    public AddressItemViewModel(DefaultConstructorMarker marker) {
        this();
    }
}
