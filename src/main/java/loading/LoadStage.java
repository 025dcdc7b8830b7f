/*
 * Lists the three stages whose durations LoadTimer measures, used as map keys.
 */
package loading;

public enum LoadStage {
    Loading,
    Checkout,
    LinkSignup
}
