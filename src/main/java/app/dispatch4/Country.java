package app.dispatch4;

/**
 * Base of the visibility states, VisibleState and HiddenState; each is a singleton compared by
 * identity.
 */
public abstract class Country {
}
