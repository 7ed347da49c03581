/*
 * Carries an attachment image as Base64 text in ImageData and decodes it to a Bitmap on each
 * getBitmap call.
 */
package com.caldelor.bank.app.seal.entity;

import android.graphics.Bitmap;

import com.caldelor.common.util.BitmapUtils;
import com.caldelor.net.SealResponseData;

public class SealAttachmentFileData extends SealResponseData {

    public String ImageData;

    public Bitmap getBitmap() {
        return BitmapUtils.base64ToBitmap(ImageData);
    }
}
