package com.priderex.caesar.sdk.dload;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Util {

    /**
     * MD5 of the file's bytes as lower-case hex; "" when the file can't be read, so a comparison
     * with the expected sum fails.
     */
    public static String getFileMd5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buff = new byte[8192];
            int count;
            while ((count = in.read(buff)) != -1) {
                md5.update(buff, 0, count);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
