package com.teldatix.store.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 文件缓存：每个 key 一个文件，存放序列化的对象及其过期时间
 */
public class ACache {

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new ACache(dir);
    }

    /**
     * 永不过期
     */
    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    /**
     * @param saveTime 保存的秒数，-1 表示不过期
     */
    public void put(String key, Serializable value, int saveTime) {
        long expireAt = saveTime < 0 ? -1 : System.currentTimeMillis() + saveTime * 1000L;
        // 先写临时文件再改名，读者不会读到写了一半的文件
        File tmp = new File(cacheDir, key.hashCode() + "." + Thread.currentThread().getId() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeLong(expireAt);
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            tmp.delete();
            return;
        }
        tmp.renameTo(newFile(key));
    }

    /**
     * 不存在、已过期或读取失败时返回null；过期的文件会被删除
     */
    public Object getAsObject(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            long expireAt = in.readLong();
            if (expireAt != -1 && System.currentTimeMillis() > expireAt) {
                file.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存的是字符串时返回它，否则返回null
     */
    public String getAsString(String key) {
        Object value = getAsObject(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean remove(String key) {
        return newFile(key).delete();
    }

    private File newFile(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
