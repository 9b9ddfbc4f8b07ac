package app.remote;

/** Thrown when the server no longer accepts the stored session. */
public final class SessionExpiredException extends IllegalStateException {
  public SessionExpiredException() {
    // AuthRequestLambda shows this message to the user unchanged.
    super("Your session expired. Please sign in again.");
  }
}
