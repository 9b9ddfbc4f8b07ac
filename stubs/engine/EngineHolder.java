// Stand-in for BouncyCastle's per-thread Ed25519 engine holder.
package engine;

public final class EngineHolder {
    public static final ThreadLocal<Engine> engine = ThreadLocal.withInitial(Engine::new);

    private EngineHolder() {
    }
}
