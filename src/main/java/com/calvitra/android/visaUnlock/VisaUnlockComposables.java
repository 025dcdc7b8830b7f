package com.calvitra.android.visaUnlock;

import compose.ComposableLambda;

/**
 * Holds a single composable that wraps VisaUnlockLambdas.content. It is created once, when this
 * class loads.
 */
public abstract class VisaUnlockComposables {
    public static final ComposableLambda INSTANCE;

    static {
        VisaUnlockLambdas content = VisaUnlockLambdas.content;
        INSTANCE = new ComposableLambda(-805636133, false, content);
    }
}
