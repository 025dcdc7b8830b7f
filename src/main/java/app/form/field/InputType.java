/*
 * Five input kinds, whose order sets the ordinals from Text at 0 to Number at 4.
 */
package app.form.field;

public enum InputType {
	Text,
	PinCode,
	Email,
	Phone,
	Number;
}
