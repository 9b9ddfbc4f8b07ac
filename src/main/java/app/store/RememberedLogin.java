/*
 * Immutable holder for a remembered email, compared and hashed by that email alone.
 */
package app.store;

import app.compose.ComposeUtils;

public final class RememberedLogin {
    public final String email;

    public RememberedLogin(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RememberedLogin) && this.email.equals(((RememberedLogin) obj).email));
    }

    @Override
    public final int hashCode() {
        // Depends only on email, so equal logins give equal hashes.
        return this.email.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return ComposeUtils.buildString(new StringBuilder("RememberedLogin(email="), this.email, ", password=)");
    }
}
