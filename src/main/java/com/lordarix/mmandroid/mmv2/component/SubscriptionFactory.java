package com.lordarix.mmandroid.mmv2.component;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.SubscriptionGroup;

/**
 * Lazy initializer for the activity's SubscriptionGroup. Each invoke builds a new, empty group.
 */
final class SubscriptionFactory extends Lambda implements Function0 {
    public static final SubscriptionFactory INSTANCE = new SubscriptionFactory();

    @Override
    public Object invoke() {
        return this.createSubscription();
    }

    public final SubscriptionGroup createSubscription() {
        return new SubscriptionGroup();
    }

    SubscriptionFactory() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }
}
