/*
 * Chat helpers: avatar URIs for users, one combined group avatar built from member pictures, and
 * group notification JSON parsed with Gson. getAvatarUri falls back to a file drawn by
 * RongGenerate. createGroupAvatar lays out up to nine pictures in a grid on a 300-pixel square,
 * writes it as a JPEG to the cache directory and passes the file path to the listener. The
 * listener runs on the calling thread after the file is written.
 */
package com.teldatix.store.util.rongcloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.teldatix.store.view.rongcloud.model.IMUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import io.rong.imkit.model.GroupNotificationMessageData;

/**
 * 聊天相关：用户头像地址、拼合群头像、解析群通知数据
 */
public class RongCloudUtils {

    /**
     * Side of the square group avatar, in pixels.
     */
    private static final int GROUP_AVATAR_SIZE = 300;
    /**
     * Pixels between cells and along the border.
     */
    private static final int GROUP_AVATAR_GAP = 6;

    /**
     * 有头像时用头像，否则用生成的默认头像
     */
    public static String getAvatarUri(IMUser user) {
        if (!TextUtils.isEmpty(user.getAvatar())) {
            return user.getAvatar();
        }
        return RongGenerate.generateDefaultAvatar(user);
    }

    public static String getAvatarUri(String userId, String nickname, String avatar) {
        return getAvatarUri(new IMUser(userId, nickname, avatar));
    }

    /**
     * 最多9张头像拼成一张群头像（4张及以下每行2张，否则每行3张），保存为 JPEG 后交给 listener 上传
     */
    public static void createGroupAvatar(Context context, List<Bitmap> bitmaps, UploadQiNiuListener listener) {
        // Pictures after the ninth are ignored.
        int count = Math.min(bitmaps.size(), 9);
        int columns = count <= 4 ? 2 : 3;
        // Ceiling division: 5 pictures in 3 columns give 2 rows.
        int rows = (count + columns - 1) / columns;
        // For 3 columns: (300 - 6*4)/3 = 92 px per cell; for 2 columns: (300 - 18)/2 = 141.
        int cell = (GROUP_AVATAR_SIZE - GROUP_AVATAR_GAP * (columns + 1)) / columns;
        // Centers the grid vertically: 2 rows of 141 with one gap leave (300 - 282 - 6)/2 = 6 px
        // at the top.
        int top = (GROUP_AVATAR_SIZE - rows * cell - (rows - 1) * GROUP_AVATAR_GAP) / 2;

        Bitmap avatar = Bitmap.createBitmap(GROUP_AVATAR_SIZE, GROUP_AVATAR_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(avatar);
        canvas.drawColor(Color.parseColor("#DDDDDD"));
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            // 最后一行不满时居中
            int inRow = row == rows - 1 ? count - row * columns : columns;
            // With 5 pictures the last row holds 2: it starts at (300 - 184 - 6)/2 = 55 and moves
            // 98 px per column.
            int left = (GROUP_AVATAR_SIZE - inRow * cell - (inRow - 1) * GROUP_AVATAR_GAP) / 2
                    + (i % columns) * (cell + GROUP_AVATAR_GAP);
            int y = top + row * (cell + GROUP_AVATAR_GAP);
            Bitmap bitmap = bitmaps.get(i);
            // A null entry leaves its cell showing the grey background.
            if (bitmap != null) {
                // The source is scaled to fill the square cell, whatever its own size.
                canvas.drawBitmap(bitmap, null, new Rect(left, y, left + cell, y + cell), null);
            }
        }

        // The timestamp gives each call a new file name.
        File file = new File(context.getCacheDir(), "group_avatar_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            avatar.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            // The listener is not called when the file could not be written.
            return;
        }
        listener.upload(file.getAbsolutePath());
    }

    /**
     * 群通知消息中的 data（JSON）
     */
    public static GroupNotificationMessageData jsonToBean(String data) {
        // Malformed JSON makes Gson throw JsonSyntaxException to the caller.
        return new Gson().fromJson(data, GroupNotificationMessageData.class);
    }

    public interface UploadQiNiuListener {
        /**
         * @param photoPath 拼好的群头像文件路径
         */
        void upload(String photoPath);
    }
}
