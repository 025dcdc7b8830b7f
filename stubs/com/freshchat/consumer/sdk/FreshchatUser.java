// Stand-in for the Freshchat SDK's user (not served): Java, so its getters give platform types as the SDK's do.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    private String email, phoneCountryCode, phone, externalId, restoreId;

    public FreshchatUser setEmail(String email) { this.email = email; return this; }
    public FreshchatUser setPhone(String countryCode, String phone) { this.phoneCountryCode = countryCode; this.phone = phone; return this; }
    public String getEmail() { return email; }
    public String getPhoneCountryCode() { return phoneCountryCode; }
    public String getPhone() { return phone; }
    public String getExternalId() { return externalId; }
    public String getRestoreId() { return restoreId; }
    void setExternalId(String externalId) { this.externalId = externalId; }
    void setRestoreId(String restoreId) { this.restoreId = restoreId; }
}
