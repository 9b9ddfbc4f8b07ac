/*
 * Immutable record of a signed-in session: two tokens, the user's email and id, and an optional
 * expiry in epoch seconds. equals compares all five fields in declaration order, and hashCode
 * folds the same five with a multiplier of 31, so any field change must touch both methods.
 */
package app.model;

import core.Intrinsics;

public final class AuthSession {
    public final String accessToken;
    public final String refreshToken;
    public final String email;
    public final String userId;
    /**
     * Boxed Long, so a session may carry no expiry at all as null.
     */
    public final Long expiresAtEpochSeconds;

    public AuthSession(String accessToken, String refreshToken, String email, String userId, Long expiresAtEpochSeconds) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.email = email;
        this.userId = userId;
        this.expiresAtEpochSeconds = expiresAtEpochSeconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthSession)) {
            return false;
        }
        AuthSession authSession = (AuthSession) obj;
        if (!Intrinsics.areEqual(this.accessToken, authSession.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, authSession.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, authSession.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, authSession.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAtEpochSeconds, authSession.expiresAtEpochSeconds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // accessToken is hashed without a null guard, so hashCode needs it non-null. Each later
        // nullable field adds 0 when null before the running value is multiplied by 31.
        int hashCode = this.accessToken.hashCode() * 31;
        String refreshToken = this.refreshToken;
        int withRefreshToken = (hashCode + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31;
        String email = this.email;
        int withEmail = (withRefreshToken + (email == null ? 0 : email.hashCode())) * 31;
        String userId = this.userId;
        int withUserId = (withEmail + (userId == null ? 0 : userId.hashCode())) * 31;
        Long expiresAtEpochSeconds = this.expiresAtEpochSeconds;
        // expiresAtEpochSeconds is the last field, so it is added without a further multiply.
        return withUserId + (expiresAtEpochSeconds != null ? expiresAtEpochSeconds.hashCode() : 0);
    }

    public final String toString() {
        return "AuthSession(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", email=" + this.email + ", userId=" + this.userId + ", expiresAtEpochSeconds=" + this.expiresAtEpochSeconds + ")";
    }
}
