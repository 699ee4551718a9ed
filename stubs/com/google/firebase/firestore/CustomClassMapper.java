// Part of the firebase-firestore stand-in (not served): turns objects into stored values (their
// fields as Gson writes them, enums by name; a null @ServerTimestamp field gets the time of the
// write), and documents into model objects the way Firestore reads classes: a public no-argument
// constructor, then for each stored field a public setter (setX), or else the field of that name
// (so Kotlin val properties with defaults are filled); stored fields the class lacks are skipped.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CustomClassMapper {
    private static final Gson gson = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private CustomClassMapper() {
    }

    /** Stored form: null, String, Boolean, Long, Double, Timestamp, and Lists and Maps of those. */
    static Object serialize(Object value) {
        // Fields are read through Gson, so private fields count and getters are ignored, unlike
        // Firestore, which maps public getters and public fields.
        return copy(gson.fromJson(gson.toJsonTree(value), Object.class));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object bean) {
        Map<String, Object> map = (Map<String, Object>) serialize(bean);
        for (Class<?> c = bean.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only annotated fields are checked here, so a @ServerTimestamp getter, which
                // Firestore honours, gets no time.
                if (field.isAnnotationPresent(ServerTimestamp.class) && map.get(field.getName()) == null) {
                    map.put(field.getName(), Timestamp.now());
                }
            }
        }
        return map;
    }

    /** A deep copy of parsed JSON or stored values, with {"seconds": s, "nanoseconds": n} maps made Timestamps. */
    static Object copy(Object value) {
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<?, ?> object = (Map<?, ?>) value;
            Object seconds = object.get("seconds");
            Object nanoseconds = object.get("nanoseconds");
            if (seconds instanceof Long && object.size() == (nanoseconds instanceof Long ? 2 : 1)) {
                return new Timestamp((Long) seconds, nanoseconds != null ? ((Long) nanoseconds).intValue() : 0);
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : object.entrySet()) {
                map.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        return value;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            T bean = type.getConstructor().newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                String name = entry.getKey();
                Method setter = setter(type, "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                if (setter != null) {
                    setter.invoke(bean, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = field(type, name);
                // A stored field with no setter or field is dropped here without the warning
                // Firestore logs for it.
                if (field != null) {
                    field.set(bean, convert(entry.getValue(), field.getGenericType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make " + type.getName() + " from a document", e);
        }
    }

    /** Firestore's order of values: null, booleans, numbers, timestamps, strings, then the rest. */
    static int compare(Object a, Object b) {
        int byType = Integer.compare(rank(a), rank(b));
        if (byType != 0 || a == null) {
            return byType;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        }
        // Lists and maps fall to toString order here, whereas Firestore compares arrays element by
        // element and maps by key.
        return a.toString().compareTo(b.toString());
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof Timestamp) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type) {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (value == null || raw == Object.class) {
            return value;
        }
        if (raw == String.class && value instanceof String) {
            return value;
        }
        if ((raw == Boolean.class || raw == boolean.class) && value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (raw == Integer.class || raw == int.class) {
                // A number outside the int or long range is not rejected here, whereas Firestore
                // throws for an out-of-range value.
                return number.intValue();
            }
            if (raw == Long.class || raw == long.class) {
                return number.longValue();
            }
            if (raw == Double.class || raw == double.class) {
                return number.doubleValue();
            }
            if (raw == Float.class || raw == float.class) {
                return number.floatValue();
            }
        }
        if (raw == Timestamp.class && value instanceof Timestamp) {
            return value;
        }
        // Firestore does not turn strings into Timestamps; here an ISO-8601 string is accepted for
        // a Timestamp field.
        if (raw == Timestamp.class && value instanceof String) {
            Instant instant = Instant.parse((String) value);
            return new Timestamp(instant.getEpochSecond(), instant.getNano());
        }
        if (raw.isEnum() && value instanceof String) {
            return Enum.valueOf((Class<Enum>) raw, (String) value);
        }
        Type[] arguments = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (List.class.isAssignableFrom(raw) && value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(convert(item, arguments != null ? arguments[0] : Object.class));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), convert(entry.getValue(), arguments != null ? arguments[1] : Object.class));
            }
            return map;
        }
        if (value instanceof Map) {
            return toObject((Map<String, Object>) value, raw);
        }
        throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName()
                + " to " + raw.getName());
    }

    private static Method setter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1 && !Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        return null;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    // setAccessible lets private fields be filled here, whereas Firestore sets
                    // only public fields.
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }
}
