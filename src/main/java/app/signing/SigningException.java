package app.signing;

/**
 * Final checked exception with a message, optionally wrapping an underlying cause as well.
 */
public final class SigningException extends Exception {
    public SigningException(String message) {
        super(message);
    }

    public SigningException(String message, Throwable cause) {
        super(message, cause);
    }
}
