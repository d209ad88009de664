/*
 * Empty class used as the type of BaseEntity's meta field.
 */
package com.lordarix.module.network.jsonapi.jasminb;

public class Metadata {
}
