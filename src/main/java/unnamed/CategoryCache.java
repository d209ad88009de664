/*
 * Cache contract that saves and reads a CategoryListEntity under a string key.
 */
package unnamed;

import com.lordarix.mmdata.product.entity.CategoryListEntity;

public interface CategoryCache {
    CategoryListEntity getCategoryList(String key);

    void saveCategory(CategoryListEntity categoryListEntity, String key);
}
