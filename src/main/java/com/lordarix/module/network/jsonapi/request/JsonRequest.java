package com.lordarix.module.network.jsonapi.request;

/**
 * As JSON root what to represent the serialized object
 */
public interface JsonRequest {
}
