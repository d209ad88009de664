package com.lordarix.mmandroid.editprofile;

import unnamed.ikm;
import unnamed.ivk;

final class OvoCountdownMapper<T, R> implements ikm {
    public static final OvoCountdownMapper INSTANCE = new OvoCountdownMapper();

    @Override
    public Object a(Object value) {
        return a((String) value);
    }

    /**
     * Parses the emitted seconds; non-numeric text makes Long.parseLong throw
     * NumberFormatException.
     */
    public final long a(String it) {
        ivk.b(it, "it");
        return Long.parseLong(it);
    }


    OvoCountdownMapper() {
    }

}
