package unnamed;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.CardInfo;

/**
 * Deletes a saved card. The caller supplies the ApiCaller on every call.
 */
public interface CardDeleteRepository {
    jfy<JsonApiResponse> deleteCard(ApiCaller apiClient, CardInfo cardInfo);
}
