/*
 * Abstract StateEventBase subtype with no members; StateEventFirst extends it.
 */
package app.signin;

public abstract class StateEvent extends StateEventBase {
}
