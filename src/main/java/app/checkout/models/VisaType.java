package app.checkout.models;

/**
 * The code can differ from the constant name; QUAMERIA_VISA has code Quameria.
 */
public enum VisaType {
  US_VISA("US"),
  UK_VISA("UK"),
  QUAMERIA_VISA("Quameria");

  public final String code;

  VisaType(String newCode) {
    this.code = newCode;
  }
}
