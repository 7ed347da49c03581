/*
 * Persists login data and settings in SharedPreferences through PreferencesUtils, behind a lazily
 * created singleton. The user, token and file token are read from preferences once and then kept
 * in memory. Their save methods update both memory and preferences, and saving null stores an
 * empty string so later reads yield null. Other values are plain strings, flags or numbers read
 * straight from preferences each time. Per-user auto-login data is keyed by the current user's id,
 * so it depends on getLoginUser.
 */
package com.caldelor.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.caldelor.bank.app.login.entity.JdFileToken;
import com.caldelor.bank.app.login.entity.Token;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.main.entity.PictureInfo;
import com.caldelor.base.BankApplication;
import com.caldelor.common.util.LogUtils;
import com.caldelor.common.util.PreferencesUtils;
import com.caldelor.common.util.StringUtils;

/**
 * 参数缓存，使用SharedPreferences写入文件内，内容可长期使用
 */
public class SharedData implements SharedKey {

    /**
     * Static but created in the private constructor, so it exists only once get() has built the
     * instance.
     */
    private static PreferencesUtils preferencesUtils;

    /**
     * Static memory caches; after the first successful load, preferences are not read again for
     * them until a save replaces them.
     */
    private static User mUser;
    private static Token mToken;

    /**
     * An instance field, unlike mUser and mToken, but still a single copy since there is one
     * instance.
     */
    private JdFileToken jdFileToken;

    private SharedData() {
        preferencesUtils = new PreferencesUtils(BankApplication.getContext());
    }

    private static class SingletonHolder {
        /**
         * The holder class is initialized only on the first get(), which the JVM does once even
         * when several threads call it.
         */
        private static final SharedData INSTANCE = new SharedData();
    }

    public static SharedData get() {
        return SingletonHolder.INSTANCE;
    }

    public String getUserId() {
        User user = getLoginUser();
        // Returns an empty string, not null, when nobody is logged in.
        return user == null ? "" : user.getUserId();
    }

    public void saveLoginUser(User user) {
        mUser = user;
        // Null clears both the memory copy and the stored JSON.
        String json = user == null ? "" : new Gson().toJson(mUser);
        LogUtils.e("weiyk", "保存user:" + json);
        preferencesUtils.setString(LOGIN_USER, json);
    }

    public User getLoginUser() {
        if (mUser == null) {
            String json = preferencesUtils.getString(LOGIN_USER, "");
            if (!StringUtils.isEmpty(json)) {
                mUser = new Gson().fromJson(json, User.class);
            }
        }
        return mUser;
    }

    /* token */
    public void saveToken(Token token) {
        mToken = token;
        String json = token == null ? "" : new Gson().toJson(mToken);
        preferencesUtils.setString(TOKEN, json);
    }

    public Token getToken() {
        if (mToken == null) {
            String json = preferencesUtils.getString(TOKEN, "");
            if (!StringUtils.isEmpty(json)) {
                mToken = new Gson().fromJson(json, Token.class);
            }
        }
        return mToken;
    }

    /* JdFileToken */
    public void saveJdFileToken(JdFileToken jdToken) {
        jdFileToken = jdToken;
        // Stored with toString but read back with Gson, so JdFileToken.toString must produce JSON
        // that Gson can parse into the same type.
        String json = jdToken == null ? "" : jdToken.toString();
        preferencesUtils.setString(JD_FILE_TOKEN, json);
    }

    public JdFileToken getJdFileToken() {
        if (jdFileToken == null) {
            String json = preferencesUtils.getString(JD_FILE_TOKEN, "");
            if (!StringUtils.isEmpty(json)) {
                jdFileToken = new Gson().fromJson(json, JdFileToken.class);
            }
        }
        return jdFileToken;
    }

    /* V8 用户（登录）信息 */
    public void saveV8Password(String json) {
        preferencesUtils.setString(V8_USER_INFO, json);
    }

    public String getV8Password() {
        return preferencesUtils.getString(V8_USER_INFO, "");
    }

    /* 我的常用菜单 */
    public void saveMyMenu(String json) {
        preferencesUtils.setString(CUSTOM_MY_MENU, json);
    }

    public String getMyMenu() {
        return preferencesUtils.getString(CUSTOM_MY_MENU, "");
    }

    /* 待办列表数据 */
    public void saveApproveContent(String content) {
        preferencesUtils.setString(APPROVE_CONTENT, content);
    }

    public String getApproveContent() {
        return preferencesUtils.getString(APPROVE_CONTENT, "");
    }

    /* 启动图片 */
    public void saveStartupPictureInfo(PictureInfo pictureInfo) {
        // Same toString-then-Gson round trip as the file token; a null pictureInfo throws here.
        preferencesUtils.setString(STARTUP_PIC, pictureInfo.toString());
    }

    public PictureInfo getStartupPictureInfo() {
        String picInfo = preferencesUtils.getString(STARTUP_PIC, "");
        if (!StringUtils.isEmpty(picInfo)) {
            return new Gson().fromJson(picInfo, PictureInfo.class);
        }
        return null;
    }

    /**
     * 保存登录的用户信息等信息
     *
     * @param value 信息
     * @return true-保存成功；false-保存失败
     */
    public boolean saveAutoLoginData(String value) {
        User user = getLoginUser();
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            return false;
        }
        // For user id "u1" the key is "u1_loginData", so each user keeps separate data.
        String key = user.getUserId() + LOGIN_DATA;
        return preferencesUtils.setString(key, value);
    }

    /**
     * 获取登录的用户信息等信息
     *
     * @return 信息
     */
    public String getAutoLoginData() {
        User user = getLoginUser();
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            return "";
        }
        String key = user.getUserId() + LOGIN_DATA;
        // With a user but no stored value this returns "0", while with no user it returns an empty
        // string.
        return preferencesUtils.getString(key, "0");
    }

    /* 是否提示绑定指纹 */
    public void saveFingerprintBindRemind(boolean remind) {
        preferencesUtils.setBoolean(FINGERPRINT_REMIND, remind);
    }

    public boolean getFingerprintBindRemind() {
        return preferencesUtils.getBoolean(FINGERPRINT_REMIND, true);
    }

    /* 升级通知 */
    public void saveUpgrade(int version) {
        preferencesUtils.setInt(SHOW_UPGRADE, version);
    }

    public int getUpgrade() {
        return preferencesUtils.getInt(SHOW_UPGRADE, 0);
    }

    public void clear() {
        // Clears only the login user and the V8 entry; the token, file token, menu and other
        // settings stay stored, and mToken stays in memory.
        saveLoginUser(null);
        saveV8Password("");

        LogUtils.e("weiyk", "清空缓存[SharedData]");
    }
}
