/*
 * Extracts the pay range options from a BPJS reply by handing the first bpjs_pay_range entry to
 * BpjsData for parsing.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.BpjsData;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.VarianBpjs;

import java.util.ArrayList;
import java.util.List;

public class BpjsDataResponse {
    private static final String BPJS_PAY_RANGE = "bpjs_pay_range";

    private final JsonApiResponse mJsonApiResponse;

    public BpjsDataResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }

    public List<VarianBpjs> getPayRange() {
        // A null reply, a null or empty bpjs_pay_range list, or a null first entry each fall
        // through to a new empty list. Only the first entry is parsed, even when more arrive.
        if (mJsonApiResponse != null) {
            final List<Data> responses = mJsonApiResponse.getDataList(BPJS_PAY_RANGE);
            if (responses != null && responses.size() > 0) {
                final Data dataBodyRes = responses.get(0);
                if (dataBodyRes != null)
                    return new BpjsData(dataBodyRes).getPayRange();
            }
        }
        return new ArrayList<>();
    }
}
