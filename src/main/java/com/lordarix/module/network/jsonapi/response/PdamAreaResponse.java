/*
 * Pulls the variant list of the first "pdam_areas" entry from the parsed response.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.PdamAreaData;
import com.lordarix.module.network.jsonapi.model.VariantPdamArea;

import java.util.ArrayList;
import java.util.List;

public class PdamAreaResponse {

    private final JsonApiResponse mJsonApiResponse;

    public PdamAreaResponse(JsonApiResponse jsonApiResponse) {
        mJsonApiResponse = jsonApiResponse;

    }

    /**
     * A null or empty list, or a null first entry, gives a new empty list. Entries after the first
     * are ignored.
     */
    public List<VariantPdamArea> getPdamArea(){
        List<PdamAreaData> pdamAreaDataList = mJsonApiResponse.getDataList("pdam_areas");

        if (pdamAreaDataList != null && pdamAreaDataList.size() > 0){
            PdamAreaData pdamAreaData = pdamAreaDataList.get(0);
            if (pdamAreaData != null) {
                return pdamAreaData.getVariant();
            }
        }
        return new ArrayList<>();
    }
}
