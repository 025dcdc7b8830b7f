/*
 * Abstract StateResultBase subtype with no members; StateEventThird extends it.
 */
package app.signin;

public abstract class StateResult extends StateResultBase {
}
