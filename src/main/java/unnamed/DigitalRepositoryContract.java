/*
 * Declares one call that fetches digital init data from a URL as a single-value Rx stream.
 */
package unnamed;

import com.lordarix.mmdigital.model.DigitalInit;

import io.reactivex.Single;

public interface DigitalRepositoryContract {

    Single<DigitalInit> fetchDigitalInit(String url);
}
