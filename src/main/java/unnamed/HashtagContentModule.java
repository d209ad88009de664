/*
 * Supplies the hashtag content screen's list adapter, view model and navigator. provideAdapter and
 * provideRouter create new objects on every call. provideViewModel goes through ViewModelProviders
 * scoped to the activity, so one activity keeps a single view model, which the factory creates on
 * first request.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.hashtag.content.HashtagContentActivity;
import com.lordarix.mmandroid.hashtag.content.HashtagContentViewModel;

public final class HashtagContentModule {

    public final FastItemAdapter<IItem<?, ?>> provideAdapter() {
        // Each call returns a new, empty adapter; nothing is shared between calls.
        return new FastItemAdapter<IItem<?, ?>>();
    }

    public final HashtagContentContract provideViewModel(final HashtagContentActivity activity, final HashtagContentViewModel.ViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(HashtagContentViewModel.class);
        // A null result throws IllegalStateException carrying the expression text.
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac\u2026entViewModel::class.java)");
        // The cast throws ClassCastException if HashtagContentViewModel does not implement
        // HashtagContentContract.
        return (HashtagContentContract) viewModel;
    }

    public final HashtagNavigator provideRouter() {
        return new HashtagNavigator();
    }
}
