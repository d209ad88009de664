package unnamed;

import com.lordarix.mmdata.digital.entity.DigitalInitEntity;

public interface DigitalService {
  /**
   * Returns the raw entity. DigitalRepositoryNetwork converts it to DigitalInit.
   */
  ijt<DigitalInitEntity> fetchDigitalInit(String url);
}
