/*
 * Plain data for one installment offer: id, title, a start value, several string lists and
 * simulation entries, each list starting empty, not null; @Parcel lets a generated wrapper copy
 * its public fields.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Installment {
    public String id;
    public String title;
    public String startFrom;
    public List<String> month = new ArrayList<>();
    public List<String> term = new ArrayList<>();
    public List<String> bank = new ArrayList<>();
    public List<String> bankName = new ArrayList<>();
    public List<String> amount = new ArrayList<>();
    public List<InstallmentSimulation> installmentSimulationList = new ArrayList<>();
}
