/*
 * Accessor contract that FacetDataRealmProxy implements and that its copy, update and insert
 * routines cast model objects to, so each field is read and written through realmGet$ and
 * realmSet$ methods. typeId and childs have getters only here.
 */
package unnamed;


import io.realm.RealmList;
import com.lordarix.mmcache.realm.FacetDataRealm;

public interface FacetDataRealmProxyInterface {
    public String realmGet$typeId();
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$facetRange();
    public void realmSet$facetRange(String value);
    public String realmGet$facetDisplay();
    public void realmSet$facetDisplay(String value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public String realmGet$colorCode();
    public void realmSet$colorCode(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public RealmList<FacetDataRealm> realmGet$childs();
}
