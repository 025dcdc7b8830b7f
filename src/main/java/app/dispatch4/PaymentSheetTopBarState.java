/*
 * Immutable value holding a top bar's settings: integer icon, description and menu label values,
 * plus flags for the test mode label, the edit menu and enablement. equals, hashCode and toString
 * cover all six fields. Two states built from the same arguments therefore compare equal, which
 * lets them act as map keys or as deduplicated UI state.
 */
package app.dispatch4;

public final class PaymentSheetTopBarState {
	public final boolean showEditMenu;
	public final int editMenuLabel;
	public final int icon;
	public final int contentDescription;
	public final boolean showTestModeLabel;
	public final boolean isEnabled;
	
	/**
	 * The parameter order differs from the field declaration order, since both edit menu arguments
	 * come after showTestModeLabel. Callers must pass arguments by position with care.
	 */
	public PaymentSheetTopBarState(int icon, int contentDescription, boolean showTestModeLabel, boolean showEditMenu, int editMenuLabel, boolean isEnabled) {
		this.icon = icon;
		this.contentDescription = contentDescription;
		this.showTestModeLabel = showTestModeLabel;
		this.showEditMenu = showEditMenu;
		this.editMenuLabel = editMenuLabel;
		this.isEnabled = isEnabled;
	}
	
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PaymentSheetTopBarState)) {
			return false;
		} else {
			PaymentSheetTopBarState that = (PaymentSheetTopBarState)other;
			if (this.icon != that.icon) {
				return false;
			} else if (this.contentDescription != that.contentDescription) {
				return false;
			} else if (this.showTestModeLabel != that.showTestModeLabel) {
				return false;
			} else if (this.showEditMenu != that.showEditMenu) {
				return false;
			} else if (this.editMenuLabel != that.editMenuLabel) {
				return false;
			} else {
				return this.isEnabled == that.isEnabled;
			}
		}
	}
	
	/**
	 * Folds the fields in equals order with multiplier 31, counting booleans as 1 or 0. For
	 * example, icon 2 with every other field 0 or false gives 2 times 31 to the fifth power, which
	 * is 57,258,302.
	 */
	public int hashCode() {
		int result = 0;
		result = result * 31 + this.icon;
		result = result * 31 + this.contentDescription;
		result = result * 31 + (this.showTestModeLabel ? 1 : 0);
		result = result * 31 + (this.showEditMenu ? 1 : 0);
		result = result * 31 + this.editMenuLabel;
		return result * 31 + (this.isEnabled ? 1 : 0);
	}
	
	public String toString() {
		return "PaymentSheetTopBarState(icon=" + this.icon + ", contentDescription=" + this.contentDescription + ", showTestModeLabel=" + this.showTestModeLabel + ", showEditMenu=" + this.showEditMenu + ", editMenuLabel=" + this.editMenuLabel + ", isEnabled=" + this.isEnabled + ")";
	}
}
