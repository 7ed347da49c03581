/*
 * Holds device and location fields that any code may overwrite at runtime, plus fixed credentials
 * and passwords for the security library.
 */
package com.caldelor.config;

public final class Constants {

    /**
     * All four start as empty strings until something assigns them.
     */
    public static String IMEI = "";
    public static String LONGITUDE = "";
    public static String LATITUDE = "";
    public static String ADDRESS = "";

    //--------安全库--------

    public static final String SQ_CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String SQ_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    public static final String SQ_FIXEDSECUREKEY = "YOUR_FIXED_SECURE_KEY";
    public static final String SQ_TRUSTSTORE_BKS_PASSWORD = "YOUR_TRUSTSTORE_PASSWORD";
    public static final String SQ_CLIENT_BKS_PASSWORD = "YOUR_CLIENT_BKS_PASSWORD";

}
