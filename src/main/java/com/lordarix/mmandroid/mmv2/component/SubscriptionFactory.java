package com.lordarix.mmandroid.mmv2.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import rx.subscriptions.CompositeSubscription;

/**
 * Lazy initializer for the activity's CompositeSubscription. Each invoke builds a new, empty group.
 */
final class SubscriptionFactory extends Lambda implements Function0 {
    public static final SubscriptionFactory INSTANCE = new SubscriptionFactory();

    @Override
    public Object invoke() {
        return this.createSubscription();
    }

    public final CompositeSubscription createSubscription() {
        return new CompositeSubscription();
    }

    SubscriptionFactory() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }
}
