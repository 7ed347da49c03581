/*
 * Builds encoded client credentials and requests a token, then stores the token if the call
 * succeeds. Each of three resource strings goes through FileManager.generatedKey with its own salt
 * and key. The client id and secret are then encoded with des3EncodeCBC under the derived fixed
 * key. The request runs through ObservableDecorator, and only a code-200 result with non-null data
 * is saved, through SharedData.
 */
package com.caldelor.bank.app.login.handle;

import android.app.Activity;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.Token;
import com.caldelor.bank.app.login.entity.TokenBody;
import com.caldelor.bank.app.login.entity.TokenResult;
import com.caldelor.common.util.EncryptionUtils;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.SystemUtils;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import rx.Subscriber;

public class GetTokenAutoLoginHandler {
    private Activity activity;
    public GetTokenAutoLoginHandler(Activity activity){
        this.activity = activity;
    }


    /**
     * The result comes back only as a side effect, the token saved in SharedData; the method
     * itself returns nothing.
     */
    public void doGetTokenReuqest(final boolean isAutoLogin) {
        //生成固定加密密钥
        String salts = "l123";
        String des3Key = "07f81a1830b0a7b493";
        String fixedKey = ResUtils.getString(R.string._fixed_secure_key);
        // This derived key must exist before the id and secret are encoded below, since both use
        // it.
        String fixedSecurekey = FileManager.generatedKey(salts, des3Key, fixedKey);
        //生成clientId
        String clientIdSalts = "412r";
        String clientIdDes3Key = "d0c331fe63a598127";
        String clientId = ResUtils.getString(R.string._client_id);
        clientId = FileManager.generatedKey(clientIdSalts, clientIdDes3Key, clientId);
        // The order matters: generatedKey runs first, then the CBC encoding, so the request
        // carries the encoded form.
        clientId = EncryptionUtils.des3EncodeCBC(fixedSecurekey, clientId);
        //生成clientSecret
        String clientSecretSalts = "r12s";
        String clientSecretDes3Key = "23a3909dc9398f1b4efe3";
        String clientSecret = ResUtils.getString(R.string._client_secret);
        clientSecret = FileManager.generatedKey(clientSecretSalts, clientSecretDes3Key, clientSecret);
        clientSecret = EncryptionUtils.des3EncodeCBC(fixedSecurekey, clientSecret);
        TokenBody tokenBody = new TokenBody(clientId, clientSecret);
        // The subscription has empty onError and onCompleted methods, so a failed request leaves
        // any stored token unchanged.
        ObservableDecorator.decorate(RequestClient.get().getToken(tokenBody))
                .subscribe(new Subscriber<TokenResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(TokenResult result) {
                        // Anything but a non-null result with code 200 is ignored.
                        if (result != null && 200 == result.getCode()) {
                            Token token = result.getData();
                            if(token != null){
                                // The expiry is fixed from the time the response arrives, not the
                                // time the request was sent.
                                token.setExpiresTime(System.currentTimeMillis());
                                SharedData.get().saveToken(token);
                            }
                        }
                    }
                });
    }

    /**
     * Joins brand, model and system version with full-width commas.
     */
    public String getDeviceInfo() {
        return SystemUtils.getDeviceBrand() + "，" + SystemUtils.getSystemModel() + "，"
                + SystemUtils.getSystemVersion();
    }
}
