package unnamed;


import android.support.v4.app.Fragment;

public abstract class HashtagFragmentBindingModule {

    /**
     * Maps the subcomponent builder to the injector factory used for fragments.
     */
    abstract TargetInjector.InjectorFactory<? extends Fragment> bindFragment(HashtagFragmentSubcomponent.Builder builder);

    /**
     * Injector for HashtagFragment, created through its Builder.
     */
    public interface HashtagFragmentSubcomponent extends TargetInjector<HashtagFragment> {
        public abstract class Builder extends TargetInjector.InjectorBuilder<HashtagFragment> {
        }
    }
}
