/*
 * Immutable options built through Builder, holding only an animated flag that defaults to false;
 * TabNavigator uses it to choose a fade or open transition, and null options mean no transition.
 */
package unnamed;

public final class TransactionOptions {
    private final boolean animated;

    private TransactionOptions(boolean animated) {
        this.animated = animated;
    }

    public final boolean isAnimated() {
        return animated;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean animated;

        private Builder() {
        }

        public Builder setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public TransactionOptions build() {
            return new TransactionOptions(animated);
        }
    }
}
