/*
 * Looks up Throwable's public addSuppressed(Throwable) method once by reflection, when the class
 * loads, and keeps it in addSuppressedMethod.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;


public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        Method found = null;
        for (int i = 0; i < length; i++) {
            Method method = methods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                // Both the name and a single Throwable parameter must match, and the first such
                // method found wins.
                if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        // Left null when the running Throwable class has no such public method.
        addSuppressedMethod = found;
        // getSuppressed is looked up as well, but the result is not kept.
        for (int i = 0; i < length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
