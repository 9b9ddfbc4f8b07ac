/*
 * Immutable pair of an optional AuthSession and an optional message, with value equality over both
 * fields; the masked constructor lets a caller leave either one out as null.
 */
package app.model;

import core.Intrinsics;

public final class AuthResult {
    public final AuthSession session;
    public final String message;

    public AuthResult(AuthSession session, String message) {
        this.session = session;
        this.message = message;
    }

    // Each set bit of defaultMask replaces the matching argument with null.
    public AuthResult(AuthSession session, String message, int defaultMask) {
        // Bit 1 clears session and bit 2 clears message, so mask 3 gives AuthResult(null, null)
        // and mask 0 keeps both arguments.
        this((defaultMask & 1) != 0 ? null : session, (defaultMask & 2) != 0 ? null : message);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResult)) {
            return false;
        }
        AuthResult authResult = (AuthResult) obj;
        if (!Intrinsics.areEqual(this.session, authResult.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, authResult.message)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields add 0, so a result with both fields null hashes to 0, in line with equals.
     */
    public final int hashCode() {
        AuthSession authSession = this.session;
        int hashCode = (authSession == null ? 0 : authSession.hashCode()) * 31;
        String message = this.message;
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    public final String toString() {
        return "AuthResult(session=" + this.session + ", message=" + this.message + ")";
    }
}
