/*
 * Flattens a SearchPCD and its nested City, Province and District objects into an Android Parcel
 * and rebuilds them. writeToParcel writes a null marker, then writeSearchPCD writes mResult and
 * the three optional parts. Each part is written by its own helper, and readSearchPCD reads them
 * in the same order: result, city, province, district. Province nests a list of cities, which
 * reuses writeCity and readCity. Booleans travel as ints: 1 for true and 0 for false.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class SearchPCD$$Parcelable implements Parcelable, ParcelWrapper<SearchPCD> {

    /**
     * May be null; it is then written as a lone -1.
     */
    private SearchPCD searchPCD;

    public SearchPCD$$Parcelable(SearchPCD searchPCD) {
        this.searchPCD = searchPCD;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (searchPCD == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSearchPCD(searchPCD, parcel, flags);
        }
    }

    /**
     * Each nested object starts with -1 for null or 1 for present, so the reader knows whether to
     * call the matching read helper.
     */
    private void writeSearchPCD(SearchPCD searchPCD, Parcel parcel, int flags) {
        parcel.writeString(searchPCD.mResult);
        if (searchPCD.mCity == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCity(searchPCD.mCity, parcel, flags);
        }
        if (searchPCD.mProvince == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeProvince(searchPCD.mProvince, parcel, flags);
        }
        if (searchPCD.mDistrict == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDistrict(searchPCD.mDistrict, parcel, flags);
        }
    }

    private void writeCity(City city, Parcel parcel, int flags) {
        parcel.writeString(city.filterValue);
        parcel.writeString(city.name);
        // Written as 1 or 0; readCity takes only 1 as true.
        parcel.writeInt(city.active ? 1 : 0);
        parcel.writeString(city.id);
    }

    private void writeProvince(Province province, Parcel parcel, int flags) {
        parcel.writeString(province.filterValue);
        if (province.cities == null) {
            parcel.writeInt(-1);
        } else {
            // The list length serves as the marker: -1 for a null list, otherwise the size, so an
            // empty list writes 0 and no elements. Example: two cities with the second null write
            // 2, then 1 and the first city's fields, then -1.
            parcel.writeInt(province.cities.size());
            for (City city : province.cities) {
                if (city == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeCity(city, parcel, flags);
                }
            }
        }
        // Name and id come after the city list, so readProvince must finish the whole list before
        // it reads them.
        parcel.writeString(province.name);
        parcel.writeString(province.id);
    }

    private void writeDistrict(District district, Parcel parcel, int flags) {
        parcel.writeString(district.filterValue);
        parcel.writeString(district.name);
        parcel.writeString(district.id);
        parcel.writeInt(district.isSupportPinPoint ? 1 : 0);
    }

    @Override
    public SearchPCD getParcel() {
        return searchPCD;
    }

    /**
     * Android finds this public static field by name when it recreates instances from a Parcel.
     */
    public static final SearchPCDCreator CREATOR = new SearchPCDCreator();

    static final class SearchPCDCreator implements Parcelable.Creator<SearchPCD$$Parcelable> {
        private SearchPCDCreator() {
        }

        @Override
        public SearchPCD$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchPCD$$Parcelable(parcel);
        }

        @Override
        public SearchPCD$$Parcelable[] newArray(int size) {
            return new SearchPCD$$Parcelable[size];
        }
    }

    /**
     * Mirrors writeToParcel: a -1 leaves the field null and skips readSearchPCD.
     */
    public SearchPCD$$Parcelable(Parcel parcel) {
        SearchPCD result;
        if (parcel.readInt() == -1) {
            result = null;
        } else {
            result = readSearchPCD(parcel);
        }
        searchPCD = result;
    }

    /**
     * Reads the fields in the order writeSearchPCD writes them; a mismatch would put values into
     * the wrong fields.
     */
    private SearchPCD readSearchPCD(Parcel parcel) {
        SearchPCD searchPCD = new SearchPCD();
        searchPCD.mResult = parcel.readString();
        searchPCD.mCity = parcel.readInt() == -1 ? null : readCity(parcel);
        searchPCD.mProvince = parcel.readInt() == -1 ? null : readProvince(parcel);
        searchPCD.mDistrict = parcel.readInt() == -1 ? null : readDistrict(parcel);
        return searchPCD;
    }

    private City readCity(Parcel parcel) {
        City city = new City();
        city.filterValue = parcel.readString();
        city.name = parcel.readString();
        city.active = parcel.readInt() == 1;
        city.id = parcel.readString();
        return city;
    }

    private Province readProvince(Parcel parcel) {
        Province province = new Province();
        province.filterValue = parcel.readString();
        int size = parcel.readInt();
        ArrayList<City> cities;
        // Any negative size restores null, so a null list and an empty list stay distinct after
        // the round trip.
        if (size < 0) {
            cities = null;
        } else {
            cities = new ArrayList<City>();
            for (int i = 0; i < size; i++) {
                // Null elements are kept, so the rebuilt list has the same size as the written
                // one.
                cities.add(parcel.readInt() == -1 ? null : readCity(parcel));
            }
        }
        province.cities = cities;
        province.name = parcel.readString();
        province.id = parcel.readString();
        return province;
    }

    private District readDistrict(Parcel parcel) {
        District district = new District();
        district.filterValue = parcel.readString();
        district.name = parcel.readString();
        district.id = parcel.readString();
        district.isSupportPinPoint = parcel.readInt() == 1;
        return district;
    }

}
