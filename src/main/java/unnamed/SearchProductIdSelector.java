/*
 * A stateless singleton function that maps a SearchPayloadBuilder.SearchProduct to its product id;
 * buildProductIds passes it to joinToString.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
final class SearchProductIdSelector extends Lambda implements Function1 {
    public static final SearchProductIdSelector INSTANCE = new SearchProductIdSelector();

    SearchProductIdSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any element that is not a SearchProduct makes this cast throw ClassCastException.
        return getProductId((SearchPayloadBuilder.SearchProduct) o);
    }

    public final String getProductId(SearchPayloadBuilder.SearchProduct searchProduct) {
        Intrinsics.checkParameterIsNotNull(searchProduct, "it");
        return searchProduct.getProductId();
    }
}
