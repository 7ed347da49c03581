package com.caldelor.bank.app.login;

import com.caldelor.bank.app.login.entity.JdFileToken;
import com.caldelor.common.util.LogUtils;
import com.caldelor.data.SharedData;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 获取文件服务的访问令牌（OAuth），保存后用于文件的上传和下载
 */
public class JdFileTokenUtil {

    public static void getToken(String url) {
        Request request = new Request.Builder().url(url)
                .post(new FormBody.Builder().add("grant_type", "client_credentials").build())
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("appdev", "文件令牌获取失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JdFileToken token;
                try {
                    token = new Gson().fromJson(response.body().string(), JdFileToken.class);
                } catch (JsonParseException e) {
                    LogUtils.e("appdev", "文件令牌获取失败：" + e.getMessage());
                    return;
                }
                if (token != null && token.access_token != null) {
                    token.setExpiresTime(System.currentTimeMillis());
                    SharedData.get().saveJdFileToken(token);
                }
            }
        });
    }
}
