/*
 * Abstract base for bank-list row models; the no-argument constructor is private, so a subclass
 * calls the overload that takes a DefaultConstructorMarker and passes null.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class BankListItem {
    private BankListItem() {
    }

    public BankListItem(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
