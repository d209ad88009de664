/*
 * Factory for the picker view model. Each get() asks the activity Provider for the current
 * PickerActivity and passes it to PickerModule.providePickerViewModel, then rejects a null result
 * with Preconditions.checkNotNull.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.picker.PickerActivity;

public final class PickerViewModelFactory implements Factory {
    private PickerModule module;
    private Provider<PickerActivity> activityProvider;

    public PickerViewModelFactory(PickerModule module, Provider<PickerActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        return this.getPickerViewModel();
    }

    public PickerViewModel2 getPickerViewModel() {
        return provideInstance(this.module, this.activityProvider);
    }

    public static PickerViewModel2 provideInstance(PickerModule instance, Provider<PickerActivity> activityProvider) {
        // The activity is fetched on every call rather than captured at construction, so the view
        // model is looked up for whichever activity the provider returns at that moment.
        return providePickerViewModel(instance, activityProvider.get());
    }

    public static PickerViewModel2 providePickerViewModel(PickerModule instance, PickerActivity activity) {
        return Preconditions.checkNotNull(instance.providePickerViewModel(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
