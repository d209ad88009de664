/*
 * Holds the result of a city lookup: a Cities wraps a list of City entries together with an
 * MmLinks. Each City pairs its own id and a province id with a name and a filter string.
 * Constructors reject null references, and equality and hashing compare field values, so two lists
 * of cities compare element by element.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.MmLinks;

import java.util.List;

public final class  Cities {
   private List<City> cities;
   private MmLinks links;
   public Cities(List<City> cities, MmLinks links) {
      // Intrinsics.checkParameterIsNotNull throws on null, so neither getter returns null for an
      // object built here.
      Intrinsics.checkParameterIsNotNull(cities, "cities");
      Intrinsics.checkParameterIsNotNull(links, "links");
      this.cities = cities;
      this.links = links;
   }

   public final List<City> getCities() {
      return this.cities;
   }

   public final MmLinks getLinks() {
      return this.links;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof Cities) {
            Cities other = (Cities)o;
            // Two Cities match only when both lists hold equal City entries in the same order, per
            // the List equals contract, and the links are equal.
            if (Intrinsics.areEqual(this.cities, other.cities) && Intrinsics.areEqual(this.links, other.links)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      List<City> cities = this.cities;
      // Gives listHash * 31 + linksHash; the list hash depends on the order of its entries and on
      // each City hash.
      int result = (cities != null ? cities.hashCode() : 0) * 31;
      MmLinks links = this.links;
      return result + (links != null ? links.hashCode() : 0);
   }

   public String toString() {
      return "Cities(cities=" + this.cities + ", links=" + this.links + ")";
   }

   public static final class City {
      private long cityId;
      private long provinceId;
      private String name;
      private String filter;

      /**
       * Both ids are primitives and accept any long, including 0 and negatives; only name and
       * filter are checked for null.
       */
      public City(long cityId, long provinceId, String name, String filter) {
         Intrinsics.checkParameterIsNotNull(name, "name");
         Intrinsics.checkParameterIsNotNull(filter, "filter");
         this.cityId = cityId;
         this.provinceId = provinceId;
         this.name = name;
         this.filter = filter;
      }

      public final long getCityId() {
         return this.cityId;
      }

      public final long getProvinceId() {
         return this.provinceId;
      }

      public final String getName() {
         return this.name;
      }

      public final String getFilter() {
         return this.filter;
      }

      public boolean equals(Object o) {
         if (this != o) {
            if (o instanceof City) {
               City other = (City)o;
               if (this.cityId == other.cityId && this.provinceId == other.provinceId && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.filter, other.filter)){
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         int cityIdHash = ((Long)this.cityId).hashCode();
         int provinceIdHash = ((Long)this.provinceId).hashCode();
         // Long.hashCode of a small positive value is the value itself, so cityId 1 and provinceId
         // 2 give (1 * 31 + 2) * 31 = 1023 before name and filter are added.
         int result = (cityIdHash * 31 + provinceIdHash) * 31;
         String text = this.name;
         int filterHash = 0;
         int nameHash;
         if (text != null) {
            nameHash = text.hashCode();
         } else {
            nameHash = 0;
         }

         result = (result + nameHash) * 31;
         text = this.filter;
         if (text != null) {
            filterHash = text.hashCode();
         }

         return result + filterHash;
      }

      public String toString() {
         return "City(cityId=" + this.cityId + ", provinceId=" +	this.provinceId + ", name=" + this.name + ", filter=" + this.filter + ")";
      }
   }
}
