package b4;

import app.model.AuthSession;

/** The signed-in account as the account tab reads it: the session it was opened with. */
public final class SessionSource {
    public final AuthSession session;

    public SessionSource(AuthSession session) {
        this.session = session;
    }
}
