package com.caldelor.bank.app.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the Uri a picker returns into a file path.
 */
public class ImageUtils {

    /**
     * Android 4.4 and later: document, content or file Uri. Any other Uri gives null.
     */
    public static String handleImageOnKitKat(Activity activity, Intent data) {
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                return getImagePath(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                long downloadId;
                try {
                    downloadId = Long.parseLong(docId);
                } catch (NumberFormatException e) {
                    return getImagePath(activity, uri, null, null);
                }
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), downloadId);
                return getImagePath(activity, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getImagePath(activity, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Before Android 4.4: the Uri is a content Uri.
     */
    public static String handleImageBeforeKitKat(Activity activity, Intent data) {
        Uri uri = data.getData();
        return getImagePath(activity, uri, null, null);
    }

    private static String getImagePath(Activity activity, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        Cursor cursor = activity.getContentResolver().query(uri, null, selection, selectionArgs, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && index >= 0) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }
}
