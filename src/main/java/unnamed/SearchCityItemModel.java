/*
 * Value holder for one city search result: province, city and district ids, a name, a filter value
 * and a pin-point flag. Equality compares all six fields, and hashCode combines them in the same
 * order with the usual multiply-by-31 steps, so equal models hash the same. Province id and filter
 * value have no getters but still count.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class SearchCityItemModel {
   private long provinceId;
   private long cityId;
   private long districtId;
   private String name;
   private String filterValue;
   private boolean supportPinPoint;

	public final long getCityId()
	{
		return this.cityId;
	}

	public final long getDistrictId()
	{
		return this.districtId;
	}

   public final String getName() {
      return this.name;
   }

	public final boolean isSupportPinPoint()
	{
		return this.supportPinPoint;
	}

	public SearchCityItemModel(long provinceId, long cityId, long districtId, String name, String filterValue, boolean supportPinPoint) {
      // A null name or filter value throws here, so the null branches in hashCode and equals never
      // apply to objects built through this constructor.
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(filterValue, "filterValue");
      this.provinceId = provinceId;
      this.cityId = cityId;
      this.districtId = districtId;
      this.name = name;
      this.filterValue = filterValue;
      this.supportPinPoint = supportPinPoint;
   }

   @Override
   public int hashCode() {
      // Example of the last step: two models that differ only in supportPinPoint get hash codes
      // one apart, since the flag adds 1 or 0 after the final multiply.
      int result = ((Long.hashCode(this.provinceId) * 31 + Long.hashCode(this.cityId)) * 31 + Long.hashCode(this.districtId)) * 31;
      String name = this.name;
      result = (result + (name != null ? name.hashCode() : 0)) * 31;
      String filterValue = this.filterValue;
      result = (result + (filterValue != null ? filterValue.hashCode() : 0)) * 31;
      return result + (this.supportPinPoint ? 1 : 0);
   }

   @Override
   public String toString() {
      return "SearchCityItemModel(provinceId=" + this.provinceId + ", cityId=" + this.cityId + ", districtId=" + this.districtId + ", name=" + this.name + ", filterValue=" + this.filterValue + ", isSupportPinPoint=" + this.supportPinPoint + ")";
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SearchCityItemModel) {
            SearchCityItemModel other = (SearchCityItemModel)o;
            if (this.provinceId == other.provinceId && this.cityId == other.cityId && this.districtId == other.districtId
                  && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.filterValue, other.filterValue)
                  && this.supportPinPoint == other.supportPinPoint) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
