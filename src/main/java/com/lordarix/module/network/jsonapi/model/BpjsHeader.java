/*
 * Subclass of DigitalHeader that adds no fields or behaviour.
 */
package com.lordarix.module.network.jsonapi.model;

public class BpjsHeader extends DigitalHeader {
}
