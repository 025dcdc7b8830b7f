/*
 * Stateless singleton subtype of Country; use INSTANCE rather than creating new copies.
 */
package app.dispatch4;

public final class HiddenState extends Country {
	public static final HiddenState INSTANCE = new HiddenState();
}
