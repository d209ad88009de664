/*
 * Binding ids shared by the bindings: 0 means every property changed, 1 means the viewModel
 * variable.
 */
package unnamed;

public class BindingIds {

   public final static int CHANGE_ALL = 0;

   public final static int CHANGE_VIEW_MODEL = 1;

}
