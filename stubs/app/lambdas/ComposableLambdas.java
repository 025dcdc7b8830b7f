// Join: app.lambdas.ComposableLambdas is androidx.compose.runtime.internal.ComposableLambdaKt under readable names (see lambdas.ComposableLambdas)
package app.lambdas;

public final class ComposableLambdas extends lambdas.ComposableLambdas {
    private ComposableLambdas() {
    }
}
