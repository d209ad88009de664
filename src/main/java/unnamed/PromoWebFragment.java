/*
 * Holds no state and cannot be instantiated; its Companion only forwards newInstance to
 * PromoFragment's own factory, so callers receive a PromoFragment.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The promo tab's root: the promo web page of PromoFragment.
 */
public final class PromoWebFragment {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Private, so the class is reached only through the static Companion.
     */
    private PromoWebFragment() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final PromoFragment newInstance() {
            return PromoFragment.Companion.newInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
