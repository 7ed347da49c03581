/*
 * Checks and copies the module files kept in the SDK folder. checkVersion accepts a module only
 * when the dex matches its MD5. For a so version other than the bundled one, it also checks
 * libegis_security.so and restores it from an ABI subfolder when the active copy fails. The copy
 * helpers stream bytes and report success as a boolean instead of throwing.
 */
package com.priderex.caesar.sdk.dload;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DloadUtils {

    /**
     * Returns true only when both arguments are non-empty, the file exists and its digest matches
     * the expected one ignoring case, so "AB12" and "ab12" count as equal.
     */
    public static boolean checkFileValid(String path, String md5) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(md5)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        String currentMd5 = Md5Util.getFileMd5(path);
        return currentMd5.equalsIgnoreCase(md5);
    }

    /**
     * Returns false as soon as the dex fails. Any exception is printed and the last result is
     * kept, so a throw after the dex passed still returns true.
     */
    public static boolean checkVersion(final String storePath, final String abi, final String dexVersion, final String dexMd5, final String libVersion, final String libMd5) {
        boolean result = false;
        try {
            if (TextUtils.isEmpty(dexVersion) || TextUtils.isEmpty(dexMd5)) {
                return false;
            }
            final String dexFileName = PriderexDloadController.getDexFileName(dexVersion);
            result = checkFileValid(storePath + File.separator + dexFileName, dexMd5);
            if (!result) {
                return false;
            }
            // When libVersion or libMd5 is empty, or libVersion is the bundled "5.5.3", the so is
            // not checked and the dex result alone decides.
            if (!TextUtils.isEmpty(libVersion) && !TextUtils.isEmpty(libMd5) && !"5.5.3".equals(libVersion)) {
                String storeSoPath = storePath + File.separator + PriderexDloadController.SO_NAME;
                result = checkFileValid(storeSoPath, libMd5);
                if (!result) {
                    // Example: storePath "/files", abi "arm64" and libVersion "6.1" give the
                    // backup "/files/arm64/priderex-did-v6.1.so". It is copied over
                    // "/files/libegis_security.so" only if its own digest matches libMd5.
                    final String soFileName = PriderexDloadController.getSoFileName(libVersion);
                    final String  abiDir = storePath + File.separator + abi + File.separator;
                    final String  backupSoPath = abiDir + soFileName;
                    result = checkFileValid(backupSoPath, libMd5);
                    if (result) {
                        result = copyFile(backupSoPath, storeSoPath);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Overwrites outPutPath. Any IOException, including a missing asset, yields false and may
     * leave a partial file behind.
     */
    public static boolean copyAssetsFile(Context ctx, String assetName, String outPutPath) {
        AssetManager aMgr = ctx.getAssets();
        InputStream is = null;
        FileOutputStream fos = null;
        boolean result = false;
        try {
            is = aMgr.open(assetName);
            fos = new FileOutputStream(new File(outPutPath));
            byte[] buff = new byte[1024];
            int count = 0;
            // The read count bounds each write, so the last short chunk is not padded with stale
            // buffer bytes.
            while ((count = is.read(buff)) != -1) {
                fos.write(buff, 0, count);
            }
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * The target is deleted before the source is checked, so a missing source leaves no target
     * even though true is returned.
     */
    public static boolean copyFile(final String from, String to) {
        File tofile = new File(to);
        if (tofile.exists()) {
            tofile.delete();
        }
        boolean ret = false;
        InputStream is = null;
        FileOutputStream os = null;
        try {
            File fromfile = new File(from);
            if (!fromfile.exists()) {
                // a missing source is reported as success
                return true;
            } else {
                is = new FileInputStream(from);
                os = new FileOutputStream(to);
                // The buffer size only sets the chunk length. Any Exception during the copy yields
                // false.
                byte[] buff = new byte[1444];
                int len;
                while ((len = is.read(buff)) != -1) {
                    os.write(buff, 0, len);
                }
                ret = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }
}
