/*
 * Any type that can supply a display label string.
 */
package unnamed;

public interface Labeled {
    String getLabel();
}
