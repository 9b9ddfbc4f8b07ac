// Stand-in for an R8 lambda group of one-argument function references (a FunctionReference calling the named method).
package B;

import java.lang.reflect.Method;

public final class SingleArgFunctionReference extends jvm.FunctionReference implements A4.c_2 {
    public SingleArgFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public Object invoke(Object arg) {
        try {
            for (Method m : receiver.getClass().getMethods())
                if (m.getName().equals(getName()) && m.getParameterCount() == 1) {
                    Object r = m.invoke(receiver, arg);
                    return m.getReturnType() == void.class ? o4.r_2.a : r;
                }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
        throw new IllegalStateException("no method " + getName());
    }
}
