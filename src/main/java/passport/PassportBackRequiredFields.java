/*
 * Immutable set of three flags saying which passport-back details are needed: father's name,
 * mother's name and old passport. equals compares all three flags, hashCode folds them with
 * multiplier 31, and toString prints them under is-prefixed labels.
 */
package passport;

import text.StringConcat;

public final class PassportBackRequiredFields {
    public final boolean fatherRequired;

    public final boolean motherRequired;

    public final boolean oldPassportRequired;

    public PassportBackRequiredFields(boolean fatherRequired, boolean motherRequired, boolean oldPassportRequired) {
        this.fatherRequired = fatherRequired;
        this.motherRequired = motherRequired;
        this.oldPassportRequired = oldPassportRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassportBackRequiredFields)) {
            return false;
        }
        PassportBackRequiredFields o = (PassportBackRequiredFields) obj;
        if (this.fatherRequired != o.fatherRequired) {
            return false;
        }
        if (this.motherRequired != o.motherRequired) {
            return false;
        }
        if (this.oldPassportRequired == o.oldPassportRequired) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1; e.g. true, false, true gives ((1 * 31 + 0) * 31) + 1 = 962.
        int result = (this.fatherRequired ? 1 : 0) * 31;
        result = (result + (this.motherRequired ? 1 : 0)) * 31;
        return result + (this.oldPassportRequired ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The labels carry an "is" prefix that the field names lack.
        return StringConcat.buildString(new StringBuilder("PassportBackRequiredFields(isFatherRequired=").append(this.fatherRequired)
                .append(", isMotherRequired=").append(this.motherRequired).append(", isOldPassportRequired="), this.oldPassportRequired, ")");
    }
}
