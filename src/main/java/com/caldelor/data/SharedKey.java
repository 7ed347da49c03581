/*
 * Names SharedPreferences keys as constants; SharedData implements this interface to use them
 * unqualified. LOGIN_DATA is not a full key on its own: SharedData appends it to a user id.
 */
package com.caldelor.data;

public interface SharedKey {
    String LOGIN_USER = "loginUser"; // 用户信息
    String TOKEN = "token"; // token
    String JD_FILE_TOKEN = "jd_file_token"; // JD 文件的 token
    String DEVICE_ID = "deviceId"; // 设备号
    String LOGIN_DATA = "_loginData"; // 自动登录数据
    String STARTUP_PIC = "startup_pic"; // 启动图片

    String SHOW_UPGRADE = "showUpgrade";
    String FINGERPRINT_REMIND = "fingerprintRemind";
    String CUSTOM_MY_MENU = "custom_my_menu";
    String APPROVE_CONTENT = "approve_content";

    /* V8用户登录信息 */
    String V8_USER_INFO = "v8_user_info";

    /* 印控相关 */
    String SEAL_USER_ID = "sealUserId";
    String SEAL_USER_PASSWORD = "sealUserPassword";

    String FACE_BASE64 = "facebase64"; // 人脸照片 Base64
}
