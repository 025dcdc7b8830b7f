/*
 * Three shared composable lambdas, each wrapping content from ListItemContent or IconContent under
 * a fixed integer key, created once when the class loads.
 */
package app.forex.config;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavConfigs {
    public static final ComposableLambdaImpl defaultConfig = new ComposableLambdaImpl(
            -68431725,
            false,
            ListItemContent.INSTANCE.getSpacedContent()
    );

    public static final ComposableLambdaImpl secondaryConfig = new ComposableLambdaImpl(
            -261208388,
            false,
            ListItemContent.INSTANCE.getVisaApprovalText()
    );

    /**
     * Unlike the other two, takes its content from IconContent.
     */
    public static final ComposableLambdaImpl tertiaryConfig = new ComposableLambdaImpl(
            2068957122,
            false,
            IconContent.INSTANCE.getInstance()
    );
}
