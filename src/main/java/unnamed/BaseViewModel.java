/*
 * An empty marker interface that the view contracts here extend as a shared supertype.
 */
package unnamed;

public interface BaseViewModel {
}
