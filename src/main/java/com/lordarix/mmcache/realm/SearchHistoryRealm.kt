/*
 * Keeps search history in the default Realm, one row per keyword, and reads it back split into
 * plain searches and hashtag searches. Each method opens its own Realm instance and closes it
 * before returning, so the methods need no call order and share only the stored rows. Saving and
 * removing both sort text by whether it contains "#".
 */
package com.lordarix.mmcache.realm

import com.lordarix.mmdata.auth.entity.SearchHistoryProductEntity
import com.lordarix.mmdata.product.entity.SearchSuggestionEntity
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import unnamed.SearchHistoryCache

/**
 * Because keyword is the primary key, saving a query that is already stored overwrites that row
 * and its type instead of adding a duplicate.
 */
open class SearchHistoryRealm (var type:String? = "", @PrimaryKey var keyword:String? = "") : RealmObject() , SearchHistoryCache {

    companion object {
        /**
         * TYPE is the field name used in Realm queries, so it must match the type property.
         */
        const val TYPE = "type"
        const val HASTAG = "hashtag"
        const val SEARCH = "search"
    }

    override fun getSearchHistory(): SearchHistoryProductEntity? {
        Realm.getDefaultInstance().use{
            val listSearch: ArrayList<String> = arrayListOf()
            val listProduct: ArrayList<String> = arrayListOf()
            // Each row goes to index 0, which reverses the order findAll returns; a row of any
            // type other than SEARCH lands in the product list.
            it.where(SearchHistoryRealm::class.java).findAll().forEach {
                if (it.type.equals(SEARCH)) {
                    listSearch.add(0, it.keyword as String)
                } else {
                    listProduct.add(0, it.keyword as String)
                }
            }
            // newest first, at most 10 entries of each kind
            val search = listSearch.subList(0, if (listSearch.size > 10) 10 else listSearch.size)
            val product = listProduct.subList(0, if (listProduct.size <= 10) listProduct.size else 10)
            return SearchHistoryProductEntity(search, product)
        }
    }

    override fun saveHistory(query: String) {
        val realm = Realm.getDefaultInstance()
        // For example, "#sale" is stored as HASTAG and "shoes" as SEARCH.
        realm.executeTransaction(Realm.Transaction{ realm.insertOrUpdate(SearchHistoryRealm(if (query.contains("#")) HASTAG else SEARCH, query)) })
        realm.close()
    }

    override fun removeHistory(type: String) {
        val realm = Realm.getDefaultInstance()
        // Only the "#" check on the argument matters, so this deletes every row of that kind,
        // never a single keyword.
        realm.executeTransaction(Realm.Transaction{ realm.where(SearchHistoryRealm::class.java).equalTo(TYPE, if (type.contains("#")) HASTAG else SEARCH).findAll().deleteAllFromRealm() })
        realm.close()
    }
    override fun setSearchProductCache(searchSuggestionEntity: SearchSuggestionEntity) {}
}
