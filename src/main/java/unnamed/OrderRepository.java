/*
 * Declares order operations: addresses grouped under type keys, clearing the client, and placing
 * an order that yields the new order's id.
 */
package unnamed;


import rx.Observable;
import android.support.v4.util.ArrayMap;

import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.OrderInformation;

import java.util.List;

public interface OrderRepository {
    Observable<ArrayMap<String,List<Address>>> getAddressesByType();

    void clear();

    Observable<String> placeOrder(OrderInformation orderInformation, Address address);
}
