package app.form.field;

/**
 * Possible range of time.
 */
public enum TimeRange {
	/**
	 * Declaration order sets ordinal(); ALL comes first, with ordinal 0.
	 */
	ALL,
	PAST,
	FUTURE;
}
