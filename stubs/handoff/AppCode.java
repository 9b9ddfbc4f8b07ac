// Stand-in for the R8-merged classes' app members: stand-in classes whose members are the app's own code hand the call on to
// that code here, by name, since stubs/ is compiled before and without src/main/java.
package handoff;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

public final class AppCode {
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private AppCode() {
    }

    /** Calls the public static method {@code owner.name} that takes {@code args.length} parameters, and returns its result. */
    public static Object call(String owner, String name, Object... args) {
        Method m = METHODS.computeIfAbsent(owner + '#' + name + '/' + args.length, k -> find(owner, name, args.length));
        try {
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(String owner, String name, int arity) {
        try {
            for (Method m : Class.forName(owner).getMethods())
                if (m.getName().equals(name) && m.getParameterCount() == arity && Modifier.isStatic(m.getModifiers()))
                    return m;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("app class missing: " + owner, e);
        }
        throw new IllegalStateException("app method missing: " + owner + "." + name + "/" + arity);
    }
}
