/*
 * JSON:API resource of type location_list that carries a searched address and its coordinates as
 * strings, plus the related Location entries found for it.
 */
package unnamed;


import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;
import com.lordarix.module.network.jsonapi.jasminb.BaseEntity;

import java.util.List;

@Type(value = "location_list")
public class LocationListResponse extends BaseEntity {

    public String address;
    public String latitude;
    public String longitude;

    @Relationship(value = "locations")
    public List<Location> locations;
}
