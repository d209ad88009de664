/*
 * Holds two string lists, search terms and hashtags, in final fields; the constructor takes search
 * first and hashtag second, and keeps the list references it is given.
 */
package com.lordarix.mmdata.auth.entity;

import java.util.List;

public final class SearchHistoryProductEntity {

	private final List<String> hashtag;

	private final List<String> search;

	public SearchHistoryProductEntity(List<String> search, List<String> hashtag) {
		this.search = search;
		this.hashtag = hashtag;
	}

	public final List<String> getHashtag() {
		return hashtag;
	}

	public final List<String> getSearch() {
		return search;
	}
}
