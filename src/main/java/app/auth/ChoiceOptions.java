/*
 * Three distinct OtpResult instances with no fields, so they can be told apart only by reference.
 */
package app.auth;

public final class ChoiceOptions extends OtpResult {
    public static final ChoiceOptions primaryOption = new ChoiceOptions();
    public static final ChoiceOptions secondaryOption = new ChoiceOptions();
    public static final ChoiceOptions tertiaryOption = new ChoiceOptions();
}
