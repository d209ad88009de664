/*
 * Reads an inbox entry's type id as a long, either as a Kotlin function object through invoke,
 * which boxes the result, or directly through parseTypeId.
 */
package com.lordarix.mmandroid.inbox.inboxdetail;

import android.text.TextUtils;

import com.lordarix.mmkit.model.InboxCache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TypeIdParser extends Lambda<Long> implements Function1<InboxCache, Long> {
    public static final TypeIdParser INSTANCE = new TypeIdParser();

    TypeIdParser() {
        super(1);
    }

    @Override
    public Long invoke(InboxCache inboxCache) {
        return Long.valueOf(parseTypeId(inboxCache));
    }

    // Empty or non-numeric type ids count as 0.
    public final long parseTypeId(InboxCache cache) {
        Intrinsics.checkParameterIsNotNull(cache, "cache");
        CharSequence typeId = cache.getTypeId();
        // isDigitsOnly rejects signs and spaces, so "-5" and " 7" both give 0. A digit string too
        // long for a long, such as twenty nines, still passes this check and makes parseLong throw
        // NumberFormatException.
        if (!(typeId == null || typeId.length() == 0) && TextUtils.isDigitsOnly(cache.getTypeId())) {
            String typeId2 = cache.getTypeId();
            if (typeId2 == null) {
                typeId2 = "0";
            }
            return Long.parseLong(typeId2);
        }
        return Long.parseLong("0");
    }
}
