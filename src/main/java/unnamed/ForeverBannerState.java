/*
 * Shopping-bag state variant that wraps a ForeverBannerViewModel. Equality and hashing are
 * delegated to that view model. The shared Companion factory turns a raw ForeverBanner model into
 * a view model and then into this state in one call.
 */
package unnamed;


import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.ForeverBanner;

public final class ForeverBannerState extends ShoppingBagViewModel2 {
    private final ForeverBannerViewModel foreverBannerViewModel;
    /**
     * Single shared factory instance. The null argument only selects the public constructor, which
     * ignores it.
     */
    public static final Factory Companion = new Factory(null);

    public final ForeverBannerViewModel getForeverBannerViewModel() {
        return foreverBannerViewModel;
    }

    public ForeverBannerState(ForeverBannerViewModel foreverBannerViewModel) {
        super(null);
        // A null view model is rejected, so the getter never returns null.
        Intrinsics.checkParameterIsNotNull(foreverBannerViewModel, "foreverBannerViewModel");
        this.foreverBannerViewModel = foreverBannerViewModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ForeverBannerState) {
                ForeverBannerState state = (ForeverBannerState) other;
                // Equality is whatever ForeverBannerViewModel.equals decides, so two states built
                // from separate but equal view models compare equal.
                if (Intrinsics.areEqual(foreverBannerViewModel, state.foreverBannerViewModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ForeverBannerViewModel viewModel = this.foreverBannerViewModel;
        return viewModel != null ? viewModel.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ShoppingBagForeverBannerViewModel(foreverBannerViewModel=" + foreverBannerViewModel + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is unused; this public constructor exists only so the factory can be
         * created from outside and delegates to the private one.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ForeverBannerState create(ForeverBanner foreverBanner) {
            // The banner is checked before it is wrapped, so a null fails here rather than inside
            // the ForeverBannerViewModel constructor.
            Intrinsics.checkParameterIsNotNull(foreverBanner, "foreverBanner");
            return new ForeverBannerState(new ForeverBannerViewModel(foreverBanner));
        }
    }

}
