/*
 * Supplies the hashtag fragment's view model and router. provideViewModel uses ViewModelProviders
 * scoped to the fragment, so one fragment keeps a single view model, which the factory creates
 * only on first request. provideRouter returns a new router each call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.hashtag.HashtagFragmentViewModel;

public final class HashtagFragmentModule {

    public final HashtagFragmentContract provideViewModel(final HashtagFragment fragment, final HashtagFragmentViewModel.ViewModelFactory factory) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        ViewModel viewModel = ViewModelProviders.of(fragment, factory).get(HashtagFragmentViewModel.class);
        // A null result throws IllegalStateException carrying the expression text.
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(fr\u2026entViewModel::class.java)");
        // The cast throws ClassCastException if HashtagFragmentViewModel does not implement
        // HashtagFragmentContract.
        return (HashtagFragmentContract) viewModel;
    }

    public final HashtagFragmentRouter provideRouter() {
        return new HashtagFragmentRouter();
    }


}
