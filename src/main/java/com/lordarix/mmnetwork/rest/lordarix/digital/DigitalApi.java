package com.lordarix.mmnetwork.rest.lordarix.digital;

import com.lordarix.mmdata.digital.entity.DigitalInitEntity;

import unnamed.ijt;
import unnamed.jfe;
import unnamed.jfw;

public interface DigitalApi {

    /**
     * Takes the full address; DigitalServiceImpl appends "/init" to its url.
     */
    @jfe
    ijt<DigitalInitEntity> getDigitalInit(@jfw String url);

}
