/*
 * Process-wide initializer that finds component classes listed in a metadata Bundle and creates
 * each one once, after the components it depends on. getInstance builds the single instance
 * lazily. registerComponents collects matching classes and passes each to initializeComponent,
 * which recurses through dependencies, detects cycles with an in-progress set and caches every
 * created result in initializedComponents.
 */
package app.startup;

import D0.e;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * The field is volatile so that the double-checked read in getInstance sees a fully built
     * instance without taking LOCK on every call.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discoveredClasses;
    public final HashMap initializedComponents;

    /**
     * Only the application context is kept, so callers may pass any Context.
     */
    public AppInitializer(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.discoveredClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void registerComponents(Bundle bundle) {
        Context context = this.appContext;
        // metadata value that marks an entry as a component to initialize
        String markerValue = context.getString(2131427328);
        // A null bundle does nothing. A key is treated as a class name only when its string value
        // equals markerValue, and classes that are not Component subtypes are skipped. An unknown
        // name ends the whole scan with a D0.e that wraps the ClassNotFoundException.
        if (bundle != null) {
            try {
                HashSet components = new HashSet();
                Set<String> keys = bundle.keySet();
                Iterator<String> iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String component = iterator.next();
                    if (markerValue.equals(bundle.getString(component, null))) {
                        Class<?> componentClass = Class.forName(component);
                        if (Component.class.isAssignableFrom(componentClass)) {
                            this.discoveredClasses.add(componentClass);
                        }
                    }
                }

                // discoveredClasses persists across calls, so a later call walks earlier classes
                // as well, but those return early from the initializedComponents cache. One
                // in-progress set is shared for the whole pass.
                Iterator<Class> iterator2 = this.discoveredClasses.iterator();
                while (iterator2.hasNext()) {
                    Class clazz = iterator2.next();
                    Class<? extends Component> appInitializer = clazz;
                    initializeComponent(appInitializer, components);
                }
            } catch (ClassNotFoundException exception) {
                throw new e(exception);
            }
        }
    }

    public final Object initializeComponent(Class<? extends Component> clazz, HashSet components) {
        boolean tracing = g.a.z();
        try {
            if (tracing) {
                g.a.j(clazz.getSimpleName());
            }
            // The in-progress set holds classes whose creation is under way on the current call
            // chain, so meeting one again means a dependency loop. Example: if A lists B and B
            // lists A, B's recursive call for A throws IllegalStateException, which the catch
            // block of B and then that of A wrap in e.
            if (components.contains(clazz)) {
                throw new IllegalStateException("Cannot initialize " + clazz.getName() + ". Cycle detected.");
            } else if (this.initializedComponents.containsKey(clazz)) {
                return this.initializedComponents.get(clazz);
            } else {
                components.add(clazz);
                try {
                    // Each component needs a no-argument declared constructor. Failures in
                    // reflection, in a dependency or in create() are rethrown wrapped in e, and
                    // the class then stays in the in-progress set.
                    Constructor constructor = clazz.getDeclaredConstructor();
                    Component instance2 = (Component) constructor.newInstance();
                    List dependencies = instance2.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator dependencyIterator = dependencies.iterator();
                        while (dependencyIterator.hasNext()) {
                            Class dependency = (Class) dependencyIterator.next();
                            if (!this.initializedComponents.containsKey(dependency)) {
                                initializeComponent(dependency, components);
                            }
                        }
                    }
                    // create() runs only after every listed dependency is ready. Its result is
                    // cached before returning so that later requests reuse it.
                    Object result = instance2.create(this.appContext);
                    components.remove(clazz);
                    this.initializedComponents.put(clazz, result);
                    return result;
                } catch (Throwable exception) {
                    throw new e(exception);
                }
            }
        } finally {
            // endSection runs on every exit path, including thrown exceptions.
            Trace.endSection();
        }
    }
}
