/*
 * Base class for JSON:API resource models mapped with the jasminb library. Its annotations tell
 * the library which fields receive each resource's id, meta object and links, and the getters only
 * read those fields.
 */
package com.lordarix.module.network.jsonapi.jasminb;

import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.Links;

public class BaseEntity {

    @Id
    protected String id;
    @Meta
    protected Metadata meta;
    @com.github.jasminb.jsonapi.annotations.Links
    protected Links links;

    public String getId() {
        return id;
    }

    public Metadata getMeta() {
        return meta;
    }

    public Links getLinks() {
        return links;
    }
}
