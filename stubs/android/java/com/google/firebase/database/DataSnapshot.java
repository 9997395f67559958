// Stand-in for the Firebase Realtime Database DataSnapshot: a copy of one node of the in-memory
// tree taken when the event was raised. getValue(Class) maps a node onto a bean through its public
// setters or public fields, named like the keys ("is_read" -> setIs_read), as Firebase does.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference mRef;
    private final Object mValue;

    DataSnapshot(DatabaseReference ref, Object value) {
        mRef = ref;
        mValue = value;
    }

    public boolean exists() {
        return mValue != null;
    }

    /** String, Boolean, Long, Double, or a Map of the children; null when the node is absent. */
    public Object getValue() {
        return FirebaseDatabase.copy(mValue);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(mValue, valueType);
    }

    public String getKey() {
        return mRef.getKey();
    }

    public DatabaseReference getRef() {
        return mRef;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
        }
        if (type == boolean.class && value instanceof Boolean) {
            return value;
        }
        if (type.isInstance(value)) {
            return value instanceof Map ? FirebaseDatabase.copy(value) : value;
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Can't convert " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = (String) entry.getKey();
                Method setter = findSetter(type, key);
                if (setter != null) {
                    setter.invoke(bean, convert(entry.getValue(), setter.getParameterTypes()[0]));
                    continue;
                }
                // Keys with neither setter nor public field are skipped, as Firebase does.
                try {
                    Field field = type.getField(key);
                    field.set(bean, convert(entry.getValue(), field.getType()));
                } catch (NoSuchFieldException ignored) {
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't convert a node to " + type.getName(), e);
        }
    }

    private static Method findSetter(Class<?> type, String key) {
        for (Method method : type.getMethods()) {
            String name = method.getName();
            if (name.length() > 3 && name.startsWith("set") && method.getParameterTypes().length == 1
                    && (Character.toLowerCase(name.charAt(3)) + name.substring(4)).equals(key)) {
                return method;
            }
        }
        return null;
    }
}
