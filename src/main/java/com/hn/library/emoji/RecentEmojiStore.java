/*
 * Persists collections in the private SharedPreferences file recentFace by Java-serializing them
 * and storing the bytes as a Base64 string. readCollection and writeCollection wrap readRaw and
 * writeRaw, which handle the raw string.
 */
package com.hn.library.emoji;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

public class RecentEmojiStore {
    public static final String PREFS_NAME = "recentFace";
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;

    private RecentEmojiStore(Context paramContext) {
        this.prefs = paramContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // One editor is created here and reused by every writeRaw call.
        this.editor = this.prefs.edit();
    }

    public static RecentEmojiStore of(Context paramContext) {
        return new RecentEmojiStore(paramContext) ;
    }

    // 读取以Base64保存的序列化集合
    public Collection readCollection(String paramString)
            throws IOException, ClassNotFoundException
    {
        String str1 = readRaw(paramString);

        // Missing, empty or whitespace-only values return null rather than an empty collection.
        if ((android.text.TextUtils.isEmpty(str1)) || (android.text.TextUtils.isEmpty(str1.trim()))) {
            return null;
        }
        String str2 = str1;
        // Flag 0 is Base64.DEFAULT, matching the encoding in writeCollection. Malformed text or
        // bytes surface as exceptions from decode or readObject.
        byte[] arrayOfByte = Base64.decode(str2.getBytes(), 0);
        ByteArrayInputStream localStream = new ByteArrayInputStream(arrayOfByte);
        ObjectInputStream localObjectInputStream = new ObjectInputStream(localStream);
        Collection localCollection = (Collection) localObjectInputStream.readObject();

        localObjectInputStream.close();
        return localCollection;
    }

    public String readRaw(String paramString)
    {
        return this.prefs.getString(paramString, "");
    }

    public RecentEmojiStore writeCollection(String paramString, Collection paramCollection)
            throws IOException
    {
        ByteArrayOutputStream localStream = new ByteArrayOutputStream();
        ObjectOutputStream localObjectOutputStream = new ObjectOutputStream(localStream);
        // Every element must be Serializable, or writeObject throws NotSerializableException.
        localObjectOutputStream.writeObject(paramCollection);
        byte[] arrayOfByte = localStream.toByteArray();
        String str = new String(Base64.encode(arrayOfByte, 0));
        localObjectOutputStream.close();
        return writeRaw(paramString, str);
    }

    public RecentEmojiStore writeRaw(String paramString1, String paramString2)
    {
        // apply updates memory at once and writes to disk asynchronously, so no I/O error reaches
        // the caller.
        this.editor.putString(paramString1, paramString2).apply();
        return this;
    }
}
