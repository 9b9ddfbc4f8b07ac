/*
 * Zero-argument supplier whose result depends on kind: kind 0 gives UUID text, and every other
 * kind gives null. The three shared instances use kinds 0, 1 and 2 with arity 0.
 */
package app.compose.bridge;

import java.util.UUID;

public final class UuidSupplier extends B4.l_2 implements A4.a {
    public static final UuidSupplier uuidSupplier = new UuidSupplier(0, 0);
    public static final UuidSupplier nullSupplier = new UuidSupplier(0, 1);
    public static final UuidSupplier unusedSupplier = new UuidSupplier(0, 2);
    public final int kind;

    public UuidSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:        // a new random UUID string on each call
                return UUID.randomUUID().toString();
            case 1:
                // Kinds 1 and 2 both give null; only the instance they belong to differs.
                return null;
            default:
                return null;
        }
    }
}
