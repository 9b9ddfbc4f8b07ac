package app.util;

import app.compose.bridge.UuidSupplier;

/**
 * New random ids for keys that must differ on every call (ResultMapper kind 17).
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** A new random UUID string, from the app's UUID supplier. */
    public static String generate() {
        return (String) UuidSupplier.uuidSupplier.a();
    }
}
