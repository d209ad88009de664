package com.lordarix.mmandroid.editprofile;

import unnamed.ikm;
import unnamed.ivk;

/**
 * Turns each name text change into a String, an immutable copy that later edits can't alter.
 */
final class NameTextMapper<T, R> implements ikm {
    public static final NameTextMapper INSTANCE = new NameTextMapper();

    @Override
    public Object a(Object value) {
        return a((CharSequence) value);
    }

    public final String a(CharSequence it) {
        ivk.b(it, "it");
        return it.toString();
    }


    NameTextMapper() {
    }

}
