package app.form.field;

/**
 * Something that has a label.
 */
public interface Labeled {
	/**
	 * This is the only abstract method, so a lambda can implement Labeled.
	 */
	String getLabel();
	
	
}
