package com.teldatix.store.util.rongcloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.teldatix.store.mvpd.dagger.base.DaggerApplication;
import com.teldatix.store.view.rongcloud.model.IMUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 没有头像的聊天用户生成默认头像：彩色底上写名字的第一个字，保存为图片文件
 */
public class RongGenerate {

    private static final int SIZE = 120;
    private static final int[] COLORS = {0xFF3399FF, 0xFF54D165, 0xFFFF9F3A, 0xFFF5594E, 0xFF9B7BE8, 0xFF3CC4C4};

    /**
     * 返回头像文件的 file:// 地址；同一用户、同一个字只生成一次
     */
    public static String generateDefaultAvatar(IMUser user) {
        // A remark, when set, is used in place of the nickname.
        String name = !TextUtils.isEmpty(user.getRemark()) ? user.getRemark() : user.getNickname();
        // With neither name set, the avatar shows "?".
        String letter = TextUtils.isEmpty(name) ? "?" : name.substring(0, 1);
        String id = user.getUserId() == null ? "" : user.getUserId();
        Context context = DaggerApplication.getContext();
        File dir = new File(context.getCacheDir(), "avatar");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The hex of the character's hash keeps the file name to digits and a to f, whatever the
        // character is.
        File file = new File(dir, id + "_" + Integer.toHexString(letter.hashCode()) + ".png");
        if (!file.exists()) {
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The same id always picks the same one of the six colors.
            canvas.drawColor(COLORS[Math.abs(id.hashCode()) % COLORS.length]);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(SIZE / 2f);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyph sits centered vertically.
            canvas.drawText(letter, SIZE / 2f, SIZE / 2f - (metrics.ascent + metrics.descent) / 2, paint);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "file://" + file.getAbsolutePath();
    }
}
