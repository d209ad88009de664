/*
 * Models installment payment options as a list of banks, each holding its installment terms, and
 * builds them from Data records. create turns each Data that has attributes into a Bank through
 * Bank.create. Bank.create copies the record's id, type and string attributes and turns the
 * records under the "installment" relationship into Installment objects through
 * Installment.create. The @Parcel annotations mark the classes for Parceler, whose wrappers read
 * and write these public fields directly.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class PaymentMethodInstallment {
    public List<Bank> banks;

    public PaymentMethodInstallment() {
        // banks starts non-null so create can add to it without a check.
        this.banks = new ArrayList<>();
    }

    public static PaymentMethodInstallment create(List<Data> data) {
        PaymentMethodInstallment pmi = new PaymentMethodInstallment();

        // A null data list, or a null element in it, throws NullPointerException.
        for (Data single : data) {
            // Records without attributes are skipped, so banks can end up shorter than data.
            if (single.getAttributes() != null) {
                pmi.banks.add(Bank.create(single));
            }
        }

        return pmi;
    }

    @Parcel
    public static class Installment {
        public String id;
        public String type;
        public String amount;
        public String term;
        public String description;
        public String siteid;

        public static Installment create(Data data) {
            Installment installment = new Installment();
            installment.id = data.getId();
            installment.type = data.getType();
            Map<String, Object> attributes = data.getAttributes();
            if (attributes != null) {
                if (attributes.containsKey("term")) {
                    // Each value is cast to String: a non-String value throws ClassCastException,
                    // and a key that is present but mapped to null leaves the field null.
                    installment.term = (String) attributes.get("term");
                }
                if (attributes.containsKey("amount")) {
                    installment.amount = (String) attributes.get("amount");
                }
                if (attributes.containsKey("description")) {
                    installment.description = (String) attributes.get("description");
                }
                if (attributes.containsKey("siteid")) {
                    installment.siteid = (String) attributes.get("siteid");
                }
            }
            return installment;
        }
    }

    @Parcel
    public static class Bank {
        public String id, type, name, provider, image;
        public List<Installment> terms;

        public Bank() {
            // image is not in this chain, so it stays null unless an "image" attribute sets it.
            this.id = this.type = this.name = this.provider = "";
            this.terms = new ArrayList<>();
        }

        public static Bank create(Data data) {
            Bank bank = new Bank();
            bank.id = data.getId();
            bank.type = data.getType();

            Map<String, Object> attributes = data.getAttributes();
            if (attributes != null) {
                if (attributes.containsKey("name")) {
                    // A present key overwrites the "" default, even with null.
                    bank.name = (String) attributes.get("name");
                }
                if (attributes.containsKey("provider")) {
                    bank.provider = (String) attributes.get("provider");
                }
                if (attributes.containsKey("image")) {
                    bank.image = (String) attributes.get("image");
                }
            }

            Map<String, List<Data>> relationships = data.getRelationships();
            if (relationships != null && relationships.size() > 0) {
                // Only the "installment" key is read; for example, three Data records under it
                // give three terms in the same order, and a missing or empty list leaves terms
                // empty.
                List<Data> installmentList = relationships.get("installment");
                if (installmentList != null && installmentList.size() > 0) {
                    for (Data installmentData : installmentList) {
                        bank.terms.add(Installment.create(installmentData));
                    }
                }
            }

            return bank;
        }
    }
}
