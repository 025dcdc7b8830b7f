/*
 * Builds, at class load, a table from Mode ordinal to case number, where ordinals 0, 1 and 2 map
 * to 1, 2 and 3.
 */
package app.form.field;

import models.Mode;

/**
 * Switch map from [Mode] ordinals to case numbers.
 */
public abstract class ModeSwitchMap {
	public static final int[] $SwitchMap$models$Mode;
	
	static {
		int[] map = new int[Mode.values().length];
		try {
			map[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[2] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$models$Mode = map;
	}
}
