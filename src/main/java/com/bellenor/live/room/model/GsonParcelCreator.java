package com.bellenor.live.room.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * Parcelable support for the room models: a bean is written to the parcel as its JSON (the same
 * form the server sends it in) and read back with Gson.
 */
public class GsonParcelCreator<T> implements Parcelable.Creator<T> {
    private static final Gson GSON = new Gson();
    private final Class<T> type;

    public GsonParcelCreator(Class<T> type) {
        this.type = type;
    }

    public static void write(Object bean, Parcel dest) {
        dest.writeString(GSON.toJson(bean));
    }

    @Override
    public T createFromParcel(Parcel source) {
        return GSON.fromJson(source.readString(), type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(type, size);
    }
}
