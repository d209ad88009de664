/*
 * Declares no members, so it carries only what DigitalHeader provides.
 */
package com.lordarix.module.network.jsonapi.model;

public class MoviesHeader extends DigitalHeader {
}
