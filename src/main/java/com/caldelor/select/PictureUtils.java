/*
 * Static image helpers for uploads: choosing an OkHttp MediaType from a file extension, decoding
 * bitmaps whole or downsampled toward 480x800, and stamping a watermark of text lines with icons
 * along the lower left of a bitmap. An immutable bitmap is first copied into a mutable ARGB_8888
 * one through a memory-mapped temp file, so a Canvas can draw on it.
 */
package com.caldelor.select;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.caldelor.bank.R;
import com.caldelor.common.BaseApplication;
import com.caldelor.common.util.DateUtils;
import com.caldelor.config.Constants;
import com.caldelor.data.FileManager;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public final class PictureUtils {

    /**
     * Uses the text after the last dot, or the whole name when there is no dot, since lastIndexOf
     * gives -1. "IMG.JPG" gives image/pjpeg, while unlisted extensions such as jpeg fall back to
     * application/octet-stream.
     */
    public static MediaType matchMediaType(File file) {
        String fileName = file.getName();
        String ext = fileName.substring(fileName.lastIndexOf(".") + 1)
                .toLowerCase();
        String contentType = "application/octet-stream";
        MediaType mediaType = MediaType.parse(contentType);
        if (ext.equalsIgnoreCase("jpg"))
            contentType = "image/pjpeg";
        else if (ext.equalsIgnoreCase("gif"))
            contentType = "image/gif";
        else if (ext.equalsIgnoreCase("png"))
            contentType = "image/png";
        else if (ext.equalsIgnoreCase("doc"))
            contentType = "application/msword";
        else if (ext.equalsIgnoreCase("pdf"))
            contentType = "application/pdf";
        else
            return mediaType;
        return MediaType.parse(contentType);
    }

    public static Bitmap getBitmapFromFile(String path) {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap;
    }

    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options without allocating pixels; the
        // second decodes with the chosen sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, then raises it until the
     * sampled pixel count is at most twice 480x800. For example, 3000x4000 gives
     * min(round(4000/800)=5, round(3000/480)=6) = 5.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        float totalPixels = width * height;
        float totalReqPixelsCap = reqWidth * reqHeight * 2;
        // Example: 1000x1000 gets ratio 1 from the height check. But 1,000,000 pixels exceed the
        // 768,000 cap, so the loop stops at 2, giving 250,000.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * The lines are a fixed label, the current time and Constants.ADDRESS, each paired by index
     * with an icon resource.
     */
    public static Bitmap addWaterMark(Bitmap bitmap) {
        List<String> items = new ArrayList<>();
        items.add("示例机构");
        items.add(DateUtils.getDateForMMMTime(System.currentTimeMillis()));
        items.add(Constants.ADDRESS);
        List<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.ico_bank_s);
        icons.add(R.drawable.ico_date_s);
        icons.add(R.drawable.ico_position_s);
        return addWaterMark(BaseApplication.getContext(), bitmap, items, icons, true);
    }

    private static Bitmap addWaterMark(Context context, Bitmap bitmap, List<String> items, List<Integer> icons, boolean showLogo) {
        if (bitmap == null) {
            return null;
        }
        Bitmap returnBitmap = bitmap;
        try {
            int w = returnBitmap.getWidth();// 原图宽
            int h = returnBitmap.getHeight();// 原图高
            int margin;
            // The margin, which is also the text size, is a thirtieth of the width for portrait
            // images and a twenty-fifth of the height otherwise; 3000x4000 gives 100 px.
            if (h > w) {
                margin = w / 30;
            } else {
                margin = h / 25;
            }
            // Canvas needs a mutable bitmap. copy recycles the source bitmap once its pixels are
            // in the temp file.
            if (!returnBitmap.isMutable()) {
                returnBitmap = copy(returnBitmap);
            }
            Canvas canvas = new Canvas(returnBitmap);// 添加文字和水印
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
            textPaint.setTextSize(margin);
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setColor(Color.WHITE);

            Rect rect = new Rect();
            // The sample text is measured only to get one line height h1, used as the icon width
            // and indent. w2 subtracts three margins and the icon width to give the wrapping
            // width.
            String text = "hello world!";
            textPaint.getTextBounds(text, 0, text.length(), rect);
            int h1 = rect.height();
            int w2 = w - 3 * margin - h1;

            int y = margin;
            int x = margin;
            int text_width = w2;
            // Drawn from the last item upward, with y measured from the bottom edge, so the last
            // item sits lowest and the first highest. icons must hold at least as many entries as
            // items.
            for (int i = items.size() - 1; i >= 0; i--) {
                String item = items.get(i);
                int icon = icons.get(i);
                canvas.save();
                StaticLayout layout = new StaticLayout(item, textPaint, text_width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                if (showLogo) {
                    Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(), icon);
                    // 图标宽按文字高度缩放，高度按原图比例计算
                    int bw = iconBitmap.getHeight() * 1000 / iconBitmap.getWidth();
                    int bh = h1 * bw / 1000;
                    RectF rectF = new RectF(x, h - y - layout.getHeight() / 2 - bh / 2, h1 + x, h - y - layout.getHeight() / 2 + bh / 2);
                    canvas.drawBitmap(iconBitmap, null, rectF, null);
                }
                if (showLogo) {
                    // Text starts after the left margin, the icon width and a gap; the save and
                    // restore pair undoes this translate for the next item.
                    canvas.translate(margin + h1 + margin, h - layout.getHeight() - y);
                } else {
                    canvas.translate(x, h - layout.getHeight() - y);
                }
                layout.draw(canvas);
                y += layout.getHeight() + margin;
                canvas.restore();
            }

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnBitmap;
    }

    /**
     * Maps a temp file of width x height x 4 bytes, assuming four bytes per pixel, and moves the
     * pixels there. It recycles the source to free its memory before allocating the ARGB_8888
     * copy, then deletes the file.
     */
    private static Bitmap copy(Bitmap bitmap) {
        try {
            File file = new File(FileManager.get().getTempPath("tmp.txt"));
            if (file.exists()) {
                file.delete();
            }
            file.getParentFile().mkdirs();
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            int length = bitmap.getWidth() * bitmap.getHeight() * 4;
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            FileChannel channel = raf.getChannel();
            MappedByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, length);
            bitmap.copyPixelsToBuffer(byteBuffer);
            bitmap.recycle();
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // copyPixelsToBuffer advanced the buffer position, so it is rewound before the pixels
            // are read back.
            byteBuffer.position(0);
            bm.copyPixelsFromBuffer(byteBuffer);
            channel.close();
            raf.close();
            file.delete();
            return bm;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
