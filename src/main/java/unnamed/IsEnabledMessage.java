/*
 * Immutable message holding one nullable Boolean, which alone decides equality, hash and text.
 */
package unnamed;

public final class IsEnabledMessage {
    public final Boolean enabled;

    public IsEnabledMessage(Boolean bool) {
        this.enabled = bool;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsEnabledMessage)) {
            return false;
        }
        IsEnabledMessage isEnabledMessage = (IsEnabledMessage) obj;
        // Intrinsics.areEqual treats two nulls as equal and hashCode gives 0 for null, so two null
        // messages match and hash alike.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.enabled, isEnabledMessage.enabled)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Boolean bool = this.enabled;
        return bool == null ? 0 : bool.hashCode();
    }

    public final String toString() {
        return "IsEnabledMessage(enabled=" + this.enabled + ")";
    }
}
