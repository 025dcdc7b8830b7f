// Join: app.core.internal.ComposableLambdas is androidx.compose.runtime.internal.ComposableLambdaKt under readable names (see lambdas.ComposableLambdas)
package app.core.internal;

public final class ComposableLambdas extends lambdas.ComposableLambdas {
    private ComposableLambdas() {
    }
}
