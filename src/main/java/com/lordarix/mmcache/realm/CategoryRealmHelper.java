/*
 * Caches category lists in the default Realm and reads them back by parent id. saveCategory turns
 * each top-level entity into a CategoryRealm tree and upserts them all in a single transaction.
 * getCategoryList fetches the nodes whose parentId matches and converts each one, with its
 * subtree, back into an entity.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmdata.product.entity.CategoryListEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryCache;
import io.realm.Realm;
import io.realm.RealmResults;

public final class CategoryRealmHelper implements CategoryCache {

    @Override
    public void saveCategory(final CategoryListEntity categoryListEntity, final String parentId) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm it) {
                // A null list or null data saves nothing, but the empty transaction still runs.
                if (categoryListEntity != null) {
                    List<CategoryListEntity.CategoryEntity> data = categoryListEntity.getData();
                    if (data != null) {
                        for (CategoryListEntity.CategoryEntity categoryEntity: data) {
                            CategoryRealm category = new CategoryRealm(categoryEntity, parentId);
                            // Upserts by the primary key (id plus title). Child nodes linked in
                            // subCategories are written along with their parent.
                            realm.insertOrUpdate(category);
                        }
                    }
                }
            }
        });

        // Closes the instance opened at the start of the method once the transaction has finished.
        realm.close();
    }

    @Override
    public CategoryListEntity getCategoryList(String parentId) {
        Realm realm = Realm.getDefaultInstance();
        List<CategoryListEntity.CategoryEntity> categoryEntities = new ArrayList<>();

        // The instance is closed when the query is done
        try (Realm closeableRealm = realm) {
            // Querying with the parentId used when saving returns the top-level nodes. Querying
            // with a node's id returns its children, because each child stores that id as its
            // parentId.
            RealmResults result = realm.where(CategoryRealm.class).equalTo("parentId", parentId).findAll();
            for (CategoryRealm categoryRealm: (Iterable<CategoryRealm>) result) {
                // The conversion has to happen inside the try block: once the Realm is closed, the
                // managed objects it returned can no longer be read.
                categoryEntities.add(categoryRealm.toCategoryListEntity());
            }
        }

        return new CategoryListEntity(categoryEntities);
    }

}
