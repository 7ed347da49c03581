// Stand-in for the Baidu OCR SDK entry point (com.baidu.ocr.sdk.OCR). No OCR service can be reached here:
// the token is the value of system property "stub.ocr.token" (default "stub-token"), and recognizeIDCard
// reads the fields from a JSON file beside the image, "<image path>.json", with keys name, idNumber, address.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class OCR {
    private static OCR instance;
    private AccessToken accessToken;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        accessToken = new AccessToken(System.getProperty("stub.ocr.token", "stub-token"));
        listener.onResult(accessToken);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public String getLicense() {
        return accessToken == null ? null : accessToken.getAccessToken();
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        File image = params.getImageFile();
        File json = new File(image.getPath() + ".json");
        if (!json.isFile()) {
            listener.onError(new OCRError(-1, "no " + json.getName() + " beside the image"));
            return;
        }
        try {
            JSONObject o = new JSONObject(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8));
            listener.onResult(new IDCardResult(o.optString("name", null),
                    o.optString("idNumber", null), o.optString("address", null)));
        } catch (Exception e) {
            listener.onError(new OCRError(-2, e.toString()));
        }
    }
}
