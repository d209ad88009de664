/*
 * Abstract base for give-review list items; subclasses reach it only through the marker-taking
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Give review item view model
 */

public abstract class GiveReviewItemViewModel {
  private GiveReviewItemViewModel() {
  }

  public GiveReviewItemViewModel(DefaultConstructorMarker marker) {
    this();
  }

}
