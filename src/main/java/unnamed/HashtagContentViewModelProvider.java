package unnamed;

import com.lordarix.mmandroid.hashtag.content.HashtagContentActivity;
import com.lordarix.mmandroid.hashtag.content.HashtagContentViewModel;

/**
 * Builds the contract on demand. Nothing is cached here, so each get() goes back through the
 * module and ViewModelProviders.
 */
public final class HashtagContentViewModelProvider implements DependencyFactory {
    private HashtagContentModule module;

    private DependencyProvider<HashtagContentActivity> activityProvider;

    private DependencyProvider<HashtagContentViewModel.ViewModelFactory> factoryProvider;

    @Override
    public Object provide() {
        return get();
    }

    public HashtagContentContract get() {
        return provideInstance(module, activityProvider, factoryProvider);
    }

    public static HashtagContentContract provideInstance(
            HashtagContentModule module,
            DependencyProvider<HashtagContentActivity> activityProvider,
            DependencyProvider<HashtagContentViewModel.ViewModelFactory> factoryProvider) {
        // Both providers are resolved on every call, not once at construction.
        return proxyProvideViewModel(module, activityProvider.get(), factoryProvider.get());
    }

    public static HashtagContentContract proxyProvideViewModel(
            HashtagContentModule module,
            HashtagContentActivity activity,
            HashtagContentViewModel.ViewModelFactory factory) {
        // A null from the module fails here with this message instead of reaching the caller.
        return ProvisionChecks.requireProvided(
                module.provideViewModel(activity, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
