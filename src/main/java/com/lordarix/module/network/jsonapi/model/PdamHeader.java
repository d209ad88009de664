/*
 * A DigitalHeader subtype that declares no members of its own.
 */
package com.lordarix.module.network.jsonapi.model;

public class PdamHeader extends DigitalHeader {
}
