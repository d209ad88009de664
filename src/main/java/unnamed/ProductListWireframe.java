/*
 * A Navigator subtype with no members of its own. It serves as the fragment's wireframe type and
 * is created by ProductListModule.
 */
package unnamed;

public final class ProductListWireframe extends Navigator {
}
