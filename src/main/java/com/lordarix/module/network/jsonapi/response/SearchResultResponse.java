/*
 * Exposes the search results in a JSON:API response, and expects the first data entry to be a
 * SearchResultData.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.data.SearchResultData;

import java.util.List;

public class SearchResultResponse {
	private JsonApiResponse mJsonApiResponse;

	public SearchResultResponse(JsonApiResponse jsonApiResponse)
	{
		this.mJsonApiResponse = jsonApiResponse;
	}

	public List<ProductInterface> getSearchResultList() {
		// The cast relies on index 0 holding a SearchResultData. Any other type throws
		// ClassCastException, and an empty data list throws on get(0).
		SearchResultData searchResultData = (SearchResultData) this.mJsonApiResponse.getDataList().get(0);

		List<ProductInterface> searchResultList = searchResultData.getSearchResultList();
		return searchResultList;
	}
}
