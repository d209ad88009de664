/*
 * Fetches a DigitalInitEntity from the given url as a Single.
 */
package unnamed;


import io.reactivex.Single;
import com.lordarix.mmdata.digital.entity.DigitalInitEntity;

public interface DigitalService {
  Single<DigitalInitEntity> fetchDigitalInit(String url);
}
