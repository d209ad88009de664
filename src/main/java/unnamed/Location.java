/*
 * A JSON:API resource of type "locations" holding a name and latitude/longitude kept as strings.
 * Each getter returns its public field unchanged.
 */
package unnamed;

import com.github.jasminb.jsonapi.annotations.Type;
import com.lordarix.module.network.jsonapi.jasminb.BaseEntity;

@Type(value = "locations")
public class Location extends BaseEntity {

    public String name;
    public String latitude;
    public String longitude;

    public String getLocationName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
