package app.dispatch4;

/**
 * Stateless singleton; compare it by identity with INSTANCE.
 */
public final class VisibleState extends Country {
	public static final VisibleState INSTANCE = new VisibleState();
}
