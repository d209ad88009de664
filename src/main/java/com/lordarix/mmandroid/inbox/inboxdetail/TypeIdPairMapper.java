/*
 * Maps an inbox entry to a Pair of its type and type id for dataStream. A null type id throws
 * through throwNpe, but in that stream PositiveTypeIdFilter has already dropped entries whose id
 * is null.
 */
package com.lordarix.mmandroid.inbox.inboxdetail;

import com.lordarix.mmkit.model.InboxCache;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class TypeIdPairMapper<T, R> implements Function<InboxCache, Pair<? extends String, ? extends String>> {
    public static final TypeIdPairMapper INSTANCE = new TypeIdPairMapper();

    TypeIdPairMapper() {
    }

    @Override
    public final Pair<String, String> apply(InboxCache inboxCache) {
        Intrinsics.checkParameterIsNotNull(inboxCache, "it");
        String type = inboxCache.getType();
        String typeId = inboxCache.getTypeId();
        if (typeId == null) {
            Intrinsics.throwNpe();
        }
        return new Pair<>(type, typeId);
    }
}
