/*
 * Maps a coordinate pair to whether a location is set, which is true only when both values are
 * non-zero; (0.0, 5.0) gives false.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Function;
import kotlin.Pair;

final class HasLocationMapper implements Function<Pair<Double, Double>, Boolean> {
    public static final HasLocationMapper instance = new HasLocationMapper();

    @Override
    public Boolean apply(Pair<Double, Double> it) {
        return (((Number) it.getFirst()).doubleValue() != 0.0D && ((Number) it.getSecond()).doubleValue() != 0.0D);
    }
}
