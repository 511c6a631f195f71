/*
 * Stand-in for hjq GsonFactory (com.github.getActivity:GsonFactory, not served here): a Gson (served)
 * that reads the server's loosely typed JSON: a number or boolean sent as a string, a string sent as a
 * number, "" or a wrong kind of value where an object or array is due, each read as the field's value or
 * skipped instead of failing the whole response.
 */
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = newGsonBuilder().create();
                }
            }
        }
        return sGson;
    }

    public static GsonBuilder newGsonBuilder() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new LenientFactory());
    }

    private static final class LenientFactory implements TypeAdapterFactory {

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            if (raw == String.class) return (TypeAdapter<T>) new StringAdapter();
            if (raw == boolean.class || raw == Boolean.class) return (TypeAdapter<T>) new BooleanAdapter();
            if (raw == int.class || raw == Integer.class) return (TypeAdapter<T>) new NumberAdapter(Integer.class);
            if (raw == long.class || raw == Long.class) return (TypeAdapter<T>) new NumberAdapter(Long.class);
            if (raw == float.class || raw == Float.class) return (TypeAdapter<T>) new NumberAdapter(Float.class);
            if (raw == double.class || raw == Double.class) return (TypeAdapter<T>) new NumberAdapter(Double.class);
            if (raw == short.class || raw == Short.class) return (TypeAdapter<T>) new NumberAdapter(Short.class);
            if (Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw) || raw.isArray()
                    || isModelClass(raw)) {
                return new ContainerAdapter<>(gson.getDelegateAdapter(this, type),
                        Map.class.isAssignableFrom(raw) || !(Collection.class.isAssignableFrom(raw) || raw.isArray()));
            }
            return null;
        }

        private static boolean isModelClass(Class<?> raw) {
            if (raw.isPrimitive() || raw.isEnum() || raw.isInterface() || raw == Object.class) return false;
            String name = raw.getName();
            return !(name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                    || name.startsWith("kotlin.") || name.startsWith("com.google.gson.") || name.startsWith("org.json."));
        }
    }

    private static final class StringAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    return String.valueOf(in.nextBoolean());
                case STRING:
                case NUMBER:
                    return in.nextString();
                default:
                    in.skipValue();
                    return null;
            }
        }
    }

    private static final class BooleanAdapter extends TypeAdapter<Boolean> {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    return in.nextBoolean();
                case NUMBER:
                    return in.nextDouble() != 0;
                case STRING: {
                    String text = in.nextString().trim();
                    return "true".equalsIgnoreCase(text) || "1".equals(text);
                }
                default:
                    in.skipValue();
                    return null;
            }
        }
    }

    private static final class NumberAdapter extends TypeAdapter<Number> {
        private final Class<? extends Number> kind;

        NumberAdapter(Class<? extends Number> kind) {
            this.kind = kind;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BOOLEAN) {
                return convert(in.nextBoolean() ? "1" : "0");
            }
            if (token != JsonToken.NUMBER && token != JsonToken.STRING) {
                in.skipValue();
                return null;
            }
            String text = in.nextString().trim();
            if (text.isEmpty()) return null;
            try {
                return convert(text);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        private Number convert(String text) {
            if (kind == Float.class) return Float.parseFloat(text);
            if (kind == Double.class) return Double.parseDouble(text);
            // "12.0" sent for an integer field
            java.math.BigDecimal value = new java.math.BigDecimal(text);
            if (kind == Integer.class) return value.intValue();
            if (kind == Long.class) return value.longValue();
            return value.shortValue();
        }
    }

    /** A value of the wrong kind where an object (or an array) is due is skipped and read as null. */
    private static final class ContainerAdapter<T> extends TypeAdapter<T> {
        private final TypeAdapter<T> delegate;
        private final boolean expectsObject;

        ContainerAdapter(TypeAdapter<T> delegate, boolean expectsObject) {
            this.delegate = delegate;
            this.expectsObject = expectsObject;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            delegate.write(out, value);
        }

        @Override
        public T read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            JsonToken expected = expectsObject ? JsonToken.BEGIN_OBJECT : JsonToken.BEGIN_ARRAY;
            if (token == JsonToken.NULL || token == expected) {
                try {
                    return delegate.read(in);
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                }
            }
            in.skipValue();
            return null;
        }
    }
}
