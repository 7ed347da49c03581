/*
 * Collects the server addresses and endpoint paths the app calls, and builds two download URLs at
 * call time. Upload endpoints are HOST plus a relative path. The file URL for HOST_JD reads the
 * access token from SharedData on every call, so it uses whatever token is stored at that moment.
 */
package com.caldelor.config;

import com.caldelor.bank.app.login.entity.JdFileToken;
import com.caldelor.data.SharedData;

public final class Configs {

    public static final String SERVER1 = "203.0.113.10";
    /**
     * Alias of SERVER1, so editing SERVER1 moves both.
     */
    public static final String SERVER_SX = SERVER1;
    public static final String API_CMP_VER = "api/cmp";
    public static final String HOST = "https://api.bank.example/";
    public static final String API_XT = "xt";

    public static final String SERVICE_PATH = "/" + "xt";
    public static final String API_SEAL = "api/seal";
    public static final String HOST_SEAL_UPLOAD = HOST + "seal/uploadImage";

    public static final String HOST_IMAGE_UPLOAD = HOST + "File/uploadImage";
    public static final String HOST_IMAGE_GET = HOST + "File/getImage";

    public static final String HOST_FILE_UPLOAD = HOST + "File/upload";
    public static final String HOST_DOC_UPLOAD =  HOST + "File/uploadDocument";

    public static final String HOST_JD = "https://api.bank.example/";
    public static final String API_FILE_TOKEN_JD = "https://api.bank.example/oauth/token";
    public static final String HOST_FILE_UPLOAD_JD = HOST_JD + "nx/File/uploadFile";

    // 录像文件由单独的服务（端口5001）提供下载；设置 record.video.server 可改指其他地址
    public static String getRecordVideoUrl(String name){
        // The property is read on each call, and name is appended without URL encoding.
        return "http://" + System.getProperty("record.video.server", "203.0.113.20:5001") + "/downloadbyname/"+name;
    }


    public static String getJdFileUrlById(String id){
        JdFileToken jdFileToken = SharedData.get().getJdFileToken();
       // When no token is stored, the query ends in "accesstoken=" with an empty value.
       return String.format("%snx/File/fileid/%s?accesstoken=%s", HOST_JD, id, jdFileToken == null? "" : jdFileToken.access_token);
    }

}
