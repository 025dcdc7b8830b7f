/*
 * Holds one ComposableLambdaImpl around VisaUnlockLambdas.content, built once at class load with a
 * fixed key and tracking off.
 */
package com.calvitra.android.visaUnlock;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class VisaUnlockComposables {
    public static final ComposableLambdaImpl INSTANCE;

    static {
        VisaUnlockLambdas content = VisaUnlockLambdas.content;
        INSTANCE = new ComposableLambdaImpl(-805636133, false, content);
    }
}
