/*
 * Supplies the give-review screen's dependencies: its view model, a new FastItemAdapter on each
 * call, and a new navigator on each call.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.givereview.GiveReviewActivity;
import com.lordarix.mmandroid.givereview.GiveReviewViewModel;

public final class GiveReviewModule {

  public final GiveReviewView provideGiveReviewViewModel(GiveReviewActivity activity, GiveReviewViewModel.GiveReviewViewModelFactory factory) {
    // ViewModelProviders scopes the model to the activity, so the factory creates it once and it
    // survives configuration changes; the result is cast to GiveReviewView.
    ViewModel model = ViewModelProviders.of(activity, factory).get(GiveReviewViewModel.class);
    return (GiveReviewView) model;
  }

  public final FastItemAdapter<IItem<?, ?>> provideAdapter() {
    return new FastItemAdapter<>();
  }

  public final GiveReviewNavigator provideNavigator() {
    return new GiveReviewNavigator();
  }
}
