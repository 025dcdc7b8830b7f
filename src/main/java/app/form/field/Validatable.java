/*
 * Two yes-or-no checks an implementer answers: isComplete and validate.
 */
package app.form.field;

public interface Validatable {
	boolean isComplete();
	
	boolean validate();
	
	
}
