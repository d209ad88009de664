/*
 * Stores and reads facet filter lists in the default Realm, grouped by a filter type string. Each
 * method opens its own Realm instance and closes it before returning. Writes run inside
 * executeTransaction, so a group of deletes and inserts is applied together. Filters are stored as
 * FilterRealm rows with FacetDataRealm, RangeRealm and SelectedRangeRealm children, and removal by
 * type clears all four classes by their type field. Reads convert rows with createFacetEntity
 * while the Realm is still open and hand back plain MMFacetEntity objects.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmdata.model.MMFacetEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import unnamed.FilterCache;
import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import io.realm.RealmResults;
import kotlin.jvm.internal.Ref;

/**
 * Filter Helper Module for store filter data in Realm database
 * Support [FilterCache]
 * Used for list of facet filter
 */
public final class FilterRealmHelper implements FilterCache {

    /**
     * Save Filter Using Realm Database
     * @param facetListEntity [List<MMFacetEntity>] for save filter
     * @param filterType [String] parent type
     * @return [Boolean] result for task failed or success
     */
    @Override
    public boolean saveFilter(List<MMFacetEntity> facetListEntity, String filterType) {
        Intrinsics.checkNotNullParameter(facetListEntity, "facetListEntity");
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        // A BooleanRef holds the result because the anonymous transaction cannot assign a local
        // variable. It turns true only after every step of the block finishes.
        Ref.BooleanRef success = new Ref.BooleanRef();
        success.element = false;
        final Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "Realm.getDefaultInstance()");
        try {
        // Replaces the whole group: old rows of this type in all four classes are deleted, then
        // the list is inserted. If any step throws, executeTransaction cancels the transaction and
        // rethrows. No partial replace is kept, and the exception reaches the caller after finally
        // closes the Realm.
        realm.executeTransaction(new Realm.Transaction() {
            public final void execute(Realm it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Children are deleted by their own type field as well as the parent rows, since
                // deleting a FilterRealm row does not delete the objects it links to.
                RealmResults filterList = realm.where(FilterRealm.class).equalTo("type", filterType).findAll();
                if(filterList != null) filterList.deleteAllFromRealm();
                RealmResults facetList = realm.where(FacetDataRealm.class).equalTo("type", filterType).findAll();
                if(facetList != null) facetList.deleteAllFromRealm();
                RealmResults rangeList = realm.where(RangeRealm.class).equalTo("type", filterType).findAll();
                if(rangeList != null) rangeList.deleteAllFromRealm();
                RealmResults selectedRangeList = realm.where(SelectedRangeRealm.class).equalTo("type", filterType).findAll();
                if(selectedRangeList != null) selectedRangeList.deleteAllFromRealm();

                for (MMFacetEntity facetEntity : facetListEntity) {
                    FilterRealm filterRealm = new FilterRealm(facetEntity, filterType);
                    // copyToRealm writes the filter together with its linked data, range and
                    // selected range objects. A duplicate typeId, such as two facets with the same
                    // id in this list, makes it throw, and the whole transaction is cancelled.
                    realm.copyToRealm(filterRealm);
                }
                success.element = true;
            }
        });
        } finally {
            realm.close();
        }
        return success.element;
    }

    /**
     * Get single item from filter Using Realm Database
     * @param id [String] for get filter by [FilterRealm.id]
     * @param filterType [String] parent type
     * @return [MMFacetEntity?] result single item for item success or null if item failed
     */
    @Override
    public MMFacetEntity getFilter(String id, String filterType) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "Realm.getDefaultInstance()");
        MMFacetEntity facetEntity = null;
        Throwable throwable = null;
        try {
            // The key is joined the same way FilterRealm builds typeId, so type brand and id 12
            // look up brand12. findFirst gives null when no row matches, and null is then
            // returned.
            FilterRealm filterRealm = realm.where(FilterRealm.class).equalTo("typeId", filterType + id).findFirst();
            // Conversion happens before the Realm closes, because a managed object can no longer
            // be read afterwards.
            facetEntity = filterRealm != null ? filterRealm.createFacetEntity() : null;
        } catch (Throwable caught) {
            throwable = caught;
            throw caught;
        } finally {
            // closeFinally closes the Realm. When an exception is already in flight, a failure
            // while closing is attached to it rather than replacing it.
            CloseableKt.closeFinally(realm, throwable);
        }
        return facetEntity;
    }

    /**
     * Get all filter Using Realm Database
     * @param filterType [String] parent type
     * @return [List<MMFacetEntity>] result list item for item success
     */
    @Override
    public List<MMFacetEntity> getAllFilter(String filterType) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "Realm.getDefaultInstance()");
        List listFacetEntity = new ArrayList();
        Throwable throwable = null;
        try {
            // Rows come back in query order; an unknown type yields an empty list.
            RealmResults<FilterRealm> filterList = realm.where(FilterRealm.class).equalTo("type", filterType).findAll();
            if (filterList != null) {
                for (FilterRealm filterRealm : filterList) {
                    listFacetEntity.add(filterRealm.createFacetEntity());
                }
            }
        } catch (Throwable caught) {
            throwable = caught;
            throw caught;
        } finally {
            CloseableKt.closeFinally(realm, throwable);
        }
        // Returns a new list copied from the working one.
        return CollectionsKt.toList(listFacetEntity);
    }

    /**
     * Update data in filter Using Realm Database
     * @param facetEntity [MMFacetEntity] for update filter
     * @param filterType [String] parent type
     * @return [Boolean] result for task success or failed
     */
    @Override
    public boolean updateFilter(MMFacetEntity facetEntity, String filterType) {
        Intrinsics.checkNotNullParameter(facetEntity, "facetEntity");
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Ref.BooleanRef success = new Ref.BooleanRef();
        success.element = false;
        final Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "Realm.getDefaultInstance()");
        realm.executeTransaction(new  Realm.Transaction() {
            public final void execute(Realm it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The entity is rebuilt from scratch. copyToRealmOrUpdate either inserts it or
                // overwrites the row with the same typeId, leaving other filters of the type
                // untouched.
                FilterRealm filterRealm = new FilterRealm(facetEntity, filterType);
                realm.copyToRealmOrUpdate(filterRealm);
                success.element = true;
            }
        });
        realm.close();
        return success.element;
    }

    /**
     * Delete data in filter Using Realm Database
     * @param filterType [String] parent type
     */
    @Override
    public void deleteFilter(String filterType) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        final Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "Realm.getDefaultInstance()");
        realm.executeTransaction(new Realm.Transaction() {
            public final void execute(Realm it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Runs the same four deletes as the first half of saveFilter, with no insert
                // afterwards; a type with no rows deletes nothing.
                RealmResults filterList = realm.where(FilterRealm.class).equalTo("type", filterType).findAll();
                if(filterList != null) filterList.deleteAllFromRealm();
                RealmResults facetList = realm.where(FacetDataRealm.class).equalTo("type", filterType).findAll();
                if(facetList != null) facetList.deleteAllFromRealm();
                RealmResults rangeList = realm.where(RangeRealm.class).equalTo("type", filterType).findAll();
                if(rangeList != null) rangeList.deleteAllFromRealm();
                RealmResults selectedRangeList = realm.where(SelectedRangeRealm.class).equalTo("type", filterType).findAll();
                if(selectedRangeList != null) selectedRangeList.deleteAllFromRealm();
            }
        });
        realm.close();
    }

    /**
     * Delete all data in filter Using Realm Database
     */
    public void deleteAllFilter() {
        final Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "Realm.getDefaultInstance()");
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public final void execute(Realm it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Clears every row of the four classes regardless of type.
                realm.delete(FilterRealm.class);
                realm.delete(FacetDataRealm.class);
                realm.delete(RangeRealm.class);
                realm.delete(SelectedRangeRealm.class);
            }
        });
        realm.close();
    }
}
