/*
 * Builds, once at class load, a table from Filter ordinal to case number, where ordinals 0 to 5
 * map to 1 to 6.
 */
package app.form.field;

import models.Filter;

/**
 * Switch map from [Filter] ordinals to case numbers.
 */
public abstract class FilterSwitchMap {
	public static final int[] $SwitchMap$models$Filter;
	
	static {
		// The table is sized by the number of Filter constants, so any ordinal past 5 keeps the
		// default 0.
		int[] map = new int[Filter.values().length];
		try {
			map[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			map[3] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			map[4] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			map[5] = 6;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$models$Filter = map;
	}
}
