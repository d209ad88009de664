/*
 * Declares getter and setter pairs for a category record's string fields, plus getters for
 * subCategories, a RealmList of CategoryRealm, and for key.
 */
package unnamed;


import io.realm.RealmList;
import com.lordarix.mmcache.realm.CategoryRealm;

public interface CategoryRealmInterface
{
    String realmGet$id();
    void realmSet$id(final String value);
    String realmGet$title();
    void realmSet$title(final String value);
    String realmGet$linkType();
    void realmSet$linkType(final String value);
    String realmGet$linkTarget();
    void realmSet$linkTarget(final String value);
    String realmGet$link();
    void realmSet$link(final String value);
    String realmGet$type();
    void realmSet$type(final String value);
    String realmGet$parentId();
    void realmSet$parentId(final String value);
    /**
     * No setter is declared for subCategories or key, so this interface exposes both only for
     * reading.
     */
    RealmList<CategoryRealm> realmGet$subCategories();
    String realmGet$imageUrl();
    void realmSet$imageUrl(final String value);
    String realmGet$key();
}
