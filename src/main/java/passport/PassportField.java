/*
 * Three passport fields, matching the flags in PassportBackRequiredFields.
 */
package passport;

public enum PassportField {
    FATHER_NAME,
    MOTHER_NAME,
    OLD_PASSPORT_NO
}
