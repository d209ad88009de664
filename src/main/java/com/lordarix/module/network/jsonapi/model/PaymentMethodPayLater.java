/*
 * Holds a list of pay-later terms built from JSON:API data entries, and is marked for Parceler so
 * its wrapper can put it into a Parcel. create turns each entry that has attributes into a
 * KredivoTerm, and KredivoTerm.create fills in its id and description.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class PaymentMethodPayLater {

    public List<KredivoTerm> kredivoTerms = new ArrayList<>();

    /**
     * datas must not be null, because a for-each over null throws NullPointerException. Entries
     * with null attributes are skipped, so three entries with one lacking attributes give two
     * terms.
     */
    public static PaymentMethodPayLater create(List<Data> datas) {
        PaymentMethodPayLater obj = new PaymentMethodPayLater();

        for (Data data : datas) {
            if (data.getAttributes() != null) {
                obj.kredivoTerms.add(KredivoTerm.create(data));
            }
        }

        return obj;
    }

    @Parcel
    public static class KredivoTerm {
        public String id = "";
        public String description = "";

        /**
         * id is always taken from data.getId(). description keeps "" unless the key exists. If the
         * key maps to null, description becomes null, and a non-String value throws
         * ClassCastException at the cast.
         */
        public static KredivoTerm create(Data data) {
            KredivoTerm obj = new KredivoTerm();
            Map<String, Object> atr = data.getAttributes();

            obj.id = data.getId();

            if (atr != null) {
                if (atr.containsKey("description")) {
                    obj.description = (String) atr.get("description");
                }
            }

            return obj;
        }
    }

}
