/*
 * Produces the hashtag content contract on each get. It resolves the activity and view model
 * factory from their providers and passes both to the module's provideViewModel. The static
 * helpers serve callers holding providers or ready values, and get only supplies the stored
 * fields.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.hashtag.content.HashtagContentActivity;
import com.lordarix.mmandroid.hashtag.content.HashtagContentViewModel;

public final class HashtagContentViewModelProvider implements Factory {
    private HashtagContentModule module;

    /**
     * Resolved on every get, so the activity current at that moment is the one used.
     */
    private Provider<HashtagContentActivity> activityProvider;

    private Provider<HashtagContentViewModel.ViewModelFactory> factoryProvider;

    public HashtagContentViewModelProvider(HashtagContentModule module, Provider<HashtagContentActivity> activityProvider, Provider<HashtagContentViewModel.ViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    public HashtagContentContract get() {
        return provideInstance(module, activityProvider, factoryProvider);
    }

    public static HashtagContentContract provideInstance(
            HashtagContentModule module,
            Provider<HashtagContentActivity> activityProvider,
            Provider<HashtagContentViewModel.ViewModelFactory> factoryProvider) {
        // Resolution order is activity, then factory, both at call time.
        return proxyProvideViewModel(module, activityProvider.get(), factoryProvider.get());
    }

    public static HashtagContentContract proxyProvideViewModel(
            HashtagContentModule module,
            HashtagContentActivity activity,
            HashtagContentViewModel.ViewModelFactory factory) {
        // The same activity yields the same view model because the module uses ViewModelProviders.
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideViewModel(activity, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
