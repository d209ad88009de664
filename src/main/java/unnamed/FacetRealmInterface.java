/*
 * Declares a facet's Realm field accessors, with one realmGet$ and one realmSet$ for each of seven
 * fields: data, id, range, selected range, title, type and type id. The data list is a raw
 * RealmList, so its element type is not fixed here.
 */
package unnamed;

import com.lordarix.mmcache.realm.RangeRealm;
import com.lordarix.mmcache.realm.SelectedRangeRealm;
import io.realm.RealmList;

public interface FacetRealmInterface {
    RealmList realmGet$data();
    String realmGet$id();
    RangeRealm realmGet$range();
    SelectedRangeRealm realmGet$selectedRange();
    String realmGet$title();
    String realmGet$type();
    String realmGet$typeId();
    void realmSet$data(RealmList realmList);
    void realmSet$id(String str);
    void realmSet$range(RangeRealm rangeRealm);
    void realmSet$selectedRange(SelectedRangeRealm selectedRangeRealm);
    void realmSet$title(String str);
    void realmSet$type(String str);
    void realmSet$typeId(String str);
}
