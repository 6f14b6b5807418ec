/*
 * Chooses one accessor when the class loads: LegacyReflectionAccessor below Java 9,
 * UnsafeReflectionAccessor otherwise. getInstance always returns that single shared instance.
 */
package reflection;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor accessor =
            JavaVersion.getMajorJavaVersion() < 9
                    ? new LegacyReflectionAccessor()
                    : new UnsafeReflectionAccessor();

    public static ReflectionAccessor getInstance() {
        return accessor;
    }

    public abstract void makeAccessible(AccessibleObject ao);
}
