/*
 * Holds the provision methods for the account screen's view model and wireframe. The view model is
 * taken from ViewModelProviders scoped to the fragment, so an existing PostLoginViewModel for that
 * fragment is returned instead of a new one. It is then returned as an AccountViewModel.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.account.postlogin.PostLoginViewModel;

public final class AccountModule {
    public final AccountViewModel provideViewModel(AccountFragment accountFragment, PostLoginViewModel.PostLoginViewModelFactory postLoginViewModelFactory) {
        Intrinsics.checkParameterIsNotNull(accountFragment, "fragment");
        Intrinsics.checkParameterIsNotNull(postLoginViewModelFactory, "factory");
        ViewModel viewModel = ViewModelProviders.of(accountFragment, postLoginViewModelFactory).get(PostLoginViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(fr\u2026ginViewModel::class.java)");
        // The cast throws ClassCastException if the PostLoginViewModel instance does not implement
        // AccountViewModel.
        return (AccountViewModel) viewModel;
    }

    public final AccountWireframe provideWireframe(ZendeskChatHelper zendeskChatHelper) {
        Intrinsics.checkParameterIsNotNull(zendeskChatHelper, "chatWireframe");
        // Builds a new AccountWireframe on each call.
        return new AccountWireframe(zendeskChatHelper);
    }
}
