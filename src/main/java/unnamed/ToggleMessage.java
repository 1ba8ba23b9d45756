/*
 * Immutable message with one nullable Boolean that alone decides equality, hash and printed text.
 */
package unnamed;

public final class ToggleMessage {
    public final Boolean enabled;

    public ToggleMessage(Boolean bool) {
        this.enabled = bool;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleMessage)) {
            return false;
        }
        ToggleMessage toggleMessage = (ToggleMessage) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.enabled, toggleMessage.enabled)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Boolean bool = this.enabled;
        return bool == null ? 0 : bool.hashCode();
    }

    public final String toString() {
        // The label printed is enable, not the field name enabled, so a true value prints
        // ToggleMessage(enable=true).
        return "ToggleMessage(enable=" + this.enabled + ")";
    }
}
