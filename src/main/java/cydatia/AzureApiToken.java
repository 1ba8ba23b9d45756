/*
 * Immutable value holding an authorization token, the region it was issued for, and an expiry
 * time; StartRecognitionJob passes token and region to SpeechConfig.fromAuthorizationToken.
 */
package cydatia;

public final class AzureApiToken {
    public final String token;
    public final String region;
    public final long expireTime;

    public AzureApiToken(String token, String region, long expireTime) {
        this.token = token;
        this.region = region;
        this.expireTime = expireTime;
    }

    @Override
    public final boolean equals(Object other) {
        // Value equality over all three fields: areEqual compares the strings with null tolerated,
        // and expireTime is compared by value.
        if (this == other) return true;
        if (!(other instanceof AzureApiToken)) return false;
        AzureApiToken that = (AzureApiToken) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, that.token)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.region, that.region)) return false;
        return this.expireTime == that.expireTime;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order equals checks them, so equal tokens always produce equal
        // hashes.
        int result = token.hashCode();
        result = result * 31 + region.hashCode();
        result = result * 31 + Long.hashCode(expireTime);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AzureApiToken(token=").append(token);
        sb.append(", region=").append(region);
        sb.append(", expireTime=").append(expireTime).append(")");
        return sb.toString();
    }
}
