package com.lordarix.module.network.jsonapi.jasminb;

import unnamed.JsonId;
import unnamed.JsonLinks;
import unnamed.JsonMeta;
import unnamed.Links;

/**
 * Subclasses inherit these three fields, and each annotation ties its field to one part of a
 * JSON:API resource.
 */
public class BaseEntity {

    @JsonId
    protected String id;
    @JsonMeta
    protected Metadata meta;
    @JsonLinks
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
