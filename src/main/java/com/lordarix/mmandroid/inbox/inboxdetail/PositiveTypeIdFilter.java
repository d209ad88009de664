/*
 * Predicate for dataStream that keeps an inbox entry only when TypeIdParser reads its type id as a
 * number above 0, so empty, non-numeric and "0" ids are dropped.
 */
package com.lordarix.mmandroid.inbox.inboxdetail;

import com.lordarix.mmkit.model.InboxCache;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class PositiveTypeIdFilter<T> implements Predicate<InboxCache> {
    public static final PositiveTypeIdFilter INSTANCE = new PositiveTypeIdFilter();

    PositiveTypeIdFilter() {
    }

    @Override
    public final boolean test(InboxCache inboxCache) {
        Intrinsics.checkParameterIsNotNull(inboxCache, "it");
        return TypeIdParser.INSTANCE.parseTypeId(inboxCache) > 0;
    }
}
