/*
 * Key names used to read a JSON:API style document: top-level members, pagination link names, the
 * error and code keys, and a cart type key. JsonApiResponse looks up its map entries by these
 * constants, so changing a value changes which JSON member is read.
 */
package com.lordarix.module.network.jsonapi;

public class JsonApiConstant {
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String ATTRIBUTES = "attributes";
    public static final String LINKS = "links";
    public static final String SELF = "self";

    public static final String RELATED = "related";
    public static final String RELATIONSHIPS = "relationships";
    public final static String INCLUDED = "included";
    public static final String DATA = "data";

    public static final String PREVIOUS = "previous";
    public static final String NEXT = "next";
    public static final String FIRST = "first";
    public static final String LAST = "last";
    public static final String CURRENT = "current";

    public static final String META = "meta";

    public static final String ERRORS = "errors";
    public static final String CODE = "code";

    public static final String CART_TYPE = "cart_type";
}
