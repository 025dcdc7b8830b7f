/*
 * Immutable installation record holding seven fields: an id, an int registration status code, auth
 * and refresh tokens, a token lifetime and a creation time in seconds, and an error text.
 * toBuilder copies every field into a Builder, so a changed copy is made through the builder
 * instead of by mutation. equals, hashCode and toString all cover all seven fields. The status is
 * compared and hashed through StringConcat ordinal helpers and printed by name via CommonUtils. A
 * static block builds one Builder result when the class loads.
 */
package installation;

import app.core.BuilderHelper;

import strings.StringConcat;

import entries.Builder;

public final class PersistedInstallationEntry {
    public static final int DEFAULT_STATUS;
    public final String firebaseInstallationId;
    public final int registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    static {
        // DEFAULT_STATUS is fixed at 0 here.
        DEFAULT_STATUS = 0;
        Builder builder = new Builder();
        builder.tokenCreationEpochInSecs = 0L;
        builder.setRegistrationStatus(1);
        builder.expiresInSecs = 0L;
        builder.build();
    }

    public PersistedInstallationEntry(String firebaseInstallationId, int registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    /**
     * Assigns the builder's fields directly, so it starts with exactly this entry's values,
     * including nulls.
     */
    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.registrationStatus = this.registrationStatus;
        builder.authToken = this.authToken;
        builder.refreshToken = this.refreshToken;
        builder.expiresInSecs = this.expiresInSecs;
        builder.tokenCreationEpochInSecs = this.tokenCreationEpochInSecs;
        builder.fisError = this.fisError;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersistedInstallationEntry)) {
            return false;
        }
        PersistedInstallationEntry persistedInstallationEntry = (PersistedInstallationEntry) obj;
        String str = this.firebaseInstallationId;
        // Null-safe comparison: two null ids are equal, while null and non-null are not; the token
        // and error fields below follow the same pattern.
        if (str == null ? persistedInstallationEntry.firebaseInstallationId != null : !str.equals(persistedInstallationEntry.firebaseInstallationId)) {
            return false;
        }
        // The status codes are compared through sameOrdinal rather than with ==.
        if (!StringConcat.sameOrdinal(this.registrationStatus, persistedInstallationEntry.registrationStatus)) {
            return false;
        }
        String str2 = this.authToken;
        if (str2 == null ? persistedInstallationEntry.authToken != null : !str2.equals(persistedInstallationEntry.authToken)) {
            return false;
        }
        String str3 = this.refreshToken;
        if (str3 == null ? persistedInstallationEntry.refreshToken != null : !str3.equals(persistedInstallationEntry.refreshToken)) {
            return false;
        }
        // Both times must match exactly.
        if (this.expiresInSecs != persistedInstallationEntry.expiresInSecs || this.tokenCreationEpochInSecs != persistedInstallationEntry.tokenCreationEpochInSecs) {
            return false;
        }
        String str4 = this.fisError;
        String str5 = persistedInstallationEntry.fisError;
        return str4 == null ? str5 == null : str4.equals(str5);
    }

    @Override
    public final int hashCode() {
        String str = this.firebaseInstallationId;
        int hashCode = str == null ? 0 : str.hashCode();
        // Uses a multiply-by-1000003 and XOR chain, starting from the id hash XOR 1000003 and
        // folding in each field in declaration order. A null string contributes 0, so equal
        // entries under equals get equal hashes.
        int hashCode2 = 1000003 * (((hashCode ^ 1000003) * 1000003) ^ StringConcat.hashOrdinal(this.registrationStatus));
        String str2 = this.authToken;
        int hashCode3 = str2 == null ? 0 : str2.hashCode();
        String refresh = this.refreshToken;
        int refreshHash = refresh == null ? 0 : refresh.hashCode();
        long expires = this.expiresInSecs;
        long created = this.tokenCreationEpochInSecs;
        int hashCode4 = (((hashCode2 ^ hashCode3) * 1000003) ^ refreshHash) * 1000003;
        String str3 = this.fisError;
        // Each long is folded to an int as x ^ (x >>> 32), the same as Long.hashCode, so 1
        // contributes 1. The error text is XORed in last, with no multiply after it.
        return (str3 != null ? str3.hashCode() : 0) ^ ((((hashCode4 ^ ((int) (expires ^ (expires >>> 32)))) * 1000003) ^ ((int) (created ^ (created >>> 32)))) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", registrationStatus=");
        // Prints the status name rather than the code; codes outside 1 to 5 print as "null"
        // instead of throwing.
        sb.append(CommonUtils.getRegistrationStatusName(this.registrationStatus));
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresInSecs=");
        sb.append(this.expiresInSecs);
        sb.append(", tokenCreationEpochInSecs=");
        sb.append(this.tokenCreationEpochInSecs);
        sb.append(", fisError=");
        return BuilderHelper.appendAndBuild(sb, this.fisError, "}");
    }
}
