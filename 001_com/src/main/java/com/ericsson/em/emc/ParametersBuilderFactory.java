package com.ericsson.em.emc;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Optional;

/**
 * Makes staged builders for parameter objects: the stages are interfaces whose methods are named
 * after the fields of the parameter object; each call sets that field (an {@code Optional} field
 * gets the value wrapped) and returns the next stage, and {@link OptionalParameters#get()} hands
 * out the filled object.
 */
public final class ParametersBuilderFactory {

    /** The last stage: the optional parameters, and {@link #get()} to finish. */
    public interface OptionalParameters<T> {
        T get();
    }

    private ParametersBuilderFactory() {
    }

    public static <S, T> S create(final Class<S> firstStage, final T parameters) {
        return stage(firstStage, parameters);
    }

    private static <S, T> S stage(final Class<S> stageType, final T parameters) {
        final Object proxy = Proxy.newProxyInstance(stageType.getClassLoader(), new Class<?>[] { stageType }, (self, method, args) -> {
            // toString, equals and hashCode go to the parameter object, not the proxy.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(parameters, args);
            }
            // Any stage may declare a no-argument get; it returns the filled object.
            if ("get".equals(method.getName()) && method.getParameterCount() == 0) {
                return parameters;
            }
            set(parameters, method, args[0]);
            // A method whose return type the proxy already implements keeps this stage. Otherwise
            // a new stage proxy fills the same object.
            return method.getReturnType().isInstance(self) ? self : stage(method.getReturnType(), parameters);
        });
        return stageType.cast(proxy);
    }

    private static void set(final Object parameters, final Method method, final Object value) throws IllegalAccessException {
        final Field field = findField(parameters.getClass(), method.getName());
        field.setAccessible(true);
        // null becomes Optional.empty for an Optional field. An Optional argument is stored as
        // given.
        field.set(parameters, field.getType() == Optional.class && !(value instanceof Optional) ? Optional.ofNullable(value) : value);
    }

    private static Field findField(final Class<?> type, final String name) {
        // Walks up the superclasses, so inherited fields count; the nearest declaration wins.
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            try {
                return current.getDeclaredField(name);
            } catch (final NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // No field of that name anywhere in the hierarchy.
        throw new IllegalArgumentException("No parameter " + name + " in " + type.getName());
    }
}
