package com.selrinex.mobile.serverapi.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes a polymorphic type by a label field in its JSON object (for example the
 * "cardType" of a home card): each label names a registered subtype. A label that no subtype was
 * registered for is read as the default subtype when one is registered, else it fails.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class<?> baseType;
    private final String typeFieldName;
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();
    @Nullable private Class<?> defaultSubtype;

    private RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName) {
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    @NonNull
    public static <T> RuntimeTypeAdapterFactory<T> of(@NonNull Class<T> baseType, @NonNull String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    @NonNull
    public RuntimeTypeAdapterFactory<T> registerSubtype(@NonNull Class<? extends T> type, @NonNull String label) {
        if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    /**
     * Registers the subtype that labels without a subtype of their own are read as.
     */
    @NonNull
    public RuntimeTypeAdapterFactory<T> registerDefaultSubtype(@NonNull Class<? extends T> type, @NonNull String label) {
        registerSubtype(type, label);
        defaultSubtype = type;
        return this;
    }

    @Override
    @Nullable
    public <R> TypeAdapter<R> create(@NonNull Gson gson, @NonNull TypeToken<R> type) {
        if (type.getRawType() != baseType) {
            return null;
        }
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }
        final TypeAdapter<?> defaultDelegate = defaultSubtype != null ? subtypeToDelegate.get(defaultSubtype) : null;

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement element = Streams.parse(in);
                if (element.isJsonNull()) {
                    return null;
                }
                JsonElement labelElement = element.getAsJsonObject().get(typeFieldName);
                String label = labelElement != null && !labelElement.isJsonNull() ? labelElement.getAsString() : null;
                TypeAdapter<?> delegate = label != null ? labelToDelegate.get(label) : null;
                if (delegate == null) {
                    delegate = defaultDelegate;
                }
                if (delegate == null) {
                    throw new JsonParseException("cannot read " + baseType + " labelled " + label
                            + "; no subtype was registered for it");
                }
                @SuppressWarnings("unchecked")
                R result = (R) delegate.fromJsonTree(element);
                return result;
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> srcType = value.getClass();
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot write " + srcType.getName() + "; it was not registered");
                }
                JsonObject object = delegate.toJsonTree(value).getAsJsonObject();
                JsonObject clone = new JsonObject();
                // A subtype whose own label field is unset (null) is written with its label.
                JsonElement ownLabel = object.get(typeFieldName);
                if (ownLabel == null || ownLabel.isJsonNull()) {
                    clone.add(typeFieldName, new JsonPrimitive(label));
                }
                for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                    if (!clone.has(e.getKey())) {
                        clone.add(e.getKey(), e.getValue());
                    }
                }
                Streams.write(clone, out);
            }
        }.nullSafe();
    }
}
