/*
 * Loads the native security library once, when this class is first used, and exposes its functions
 * as static native methods. If PriderexDloadController reports a dynamic library, the copy under
 * its mSdkFloder is loaded, and the bundled library is used if that throws. Otherwise the bundled
 * library is loaded and must report SECURITY_SO_VERSION. The controller must therefore have set
 * its folder and picked its modules before this class is first touched, because the choice is read
 * only once, in the static block.
 */
package com.priderex.caesar.sdk.common;

import android.content.Context;

import com.priderex.caesar.sdk.dload.PriderexDloadController;

import java.io.File;
import java.util.ArrayList;

public class NativeStoreStrategy {
    public static final String SECURITY_SO_VERSION = "5.5.3";
    static {
        // The flag is set to true only after a dex whose so_version differs from the bundled
        // version has loaded, so the copied library is tried only in that case.
        if (PriderexDloadController.getLoadDynamicSo()) {
            try {
                System.load(PriderexDloadController.mSdkFloder + File.separator + PriderexDloadController.SO_NAME);
            } catch (Throwable e) {
                PriderexDloadController.markVersion("", false);
                // The fallback skips the version check that the plain branch below performs.
                System.loadLibrary("egis_security");
            }
        } else {
            System.loadLibrary("egis_security");
            // A mismatch throws from the static initializer, so the class fails to initialize and
            // none of its native methods can be used.
            if (!SECURITY_SO_VERSION.equals(getSecuritySoVersion())) {
                throw new RuntimeException("please use version 5.5.3 libegis_security.so");
            }
        }
    }

    public static native byte[] encrypted(byte[] bArr, int i);

    public static native byte[] dencrypted(byte[] bArr, int i);

    public static native String splitArray(String[] strArr, int i, String[] strArr2);

    public static native String[] splitString(String str, int i);

    public static native int qemuCheck();

    public static native void saveFile3_4(String str, String str2, int i, String str3, int i2);

    public static native ArrayList getFileListValues3_4(String str, String str2, int i);

    public static native void deleteFileList3_4(String str, String str2, int i);

    public static native byte[] getParamsWithApps(Context context, String str, boolean z);

    public static native byte[] getParams(Context context, String str);

    public static native String encodeJSONVersion3_4(String str);

    public static native String decodeJSONVersion3_4(String str);

    public static native boolean isDebugging();

    public static native String getSoHooks();

    public static native String getDexHooks();

    public static native String getSecuritySoVersion();
}
