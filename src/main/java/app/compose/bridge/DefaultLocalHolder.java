package app.compose.bridge;

import N.V_2;
import N.y_2;

/** Holds a local whose default factory returns null. */
public abstract class DefaultLocalHolder {
    /**
     * With no value provided, readers of this local get null.
     */
    public static final y_2 defaultLocal =
            new y_2(UuidSupplier.nullSupplier, V_2.o);
}
