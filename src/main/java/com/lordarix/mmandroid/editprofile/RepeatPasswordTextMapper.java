package com.lordarix.mmandroid.editprofile;

import unnamed.ikm;
import unnamed.ivk;

/**
 * Turns each repeat-password text change into a String, an immutable copy that later edits can't
 * alter.
 */
final class RepeatPasswordTextMapper<T, R> implements ikm {
    public static final RepeatPasswordTextMapper INSTANCE = new RepeatPasswordTextMapper();

    @Override
    public Object a(Object value) {
        return a((CharSequence) value);
    }

    public final String a(CharSequence it) {
        ivk.b(it, "it");
        return it.toString();
    }


    RepeatPasswordTextMapper() {
    }

}
