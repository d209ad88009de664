/*
 * Stand-in for Realm Java's io.realm.RealmList: a list field of a stored model. In the in-memory
 * Realm stand-in it is a plain list whose elements are stored objects once copied into a Realm.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
