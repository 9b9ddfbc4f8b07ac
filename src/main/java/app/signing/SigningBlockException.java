/*
 * Checked exception that carries only a detail message, with no cause.
 */
package app.signing;

public class SigningBlockException extends Exception {
    public SigningBlockException(String detailMessage) {
        super(detailMessage);
    }
}
