/*
 * Builds a shared Retrofit client for the XT service that authenticates both ways over TLS. It
 * presents a client certificate from client.bks and trusts only the server certificates in
 * server.bks, both read from the app's assets. Each request is wrapped twice, in a ParamDataBody
 * naming a module and method and then in a ReqParam addressed to cmp with doCall. The result is
 * posted as text to xt with an ACCESSTOKEN header. As in the seal client, the static apiService is
 * set only when get() first builds the singleton.
 */
package com.caldelor.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankApplication;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ParamDataBody;
import com.caldelor.net.body.ReqParamBody;
import com.caldelor.net.result.StringResult;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import rx.Observable;

/**
 * XT系统数据服务请求客户端
 */
public class XTRequestClient {
    /**
     * 引用客户端证书
     */
    private static final String KEYSTORE_TYPE_BKS = "BKS";
    private static final String CLIENT_PRI_KEY = "client.bks";
    private static final String TRUSTSTORE_PUB_KEY = "server.bks";

    /**
     * 服务器采取双向认证
     */
    private static final String PROTOCOL_TYPE = "TLS";
    private static final String CERTIFICATE_FORMAT = "X509";

    /**
     * Null until the first get() builds the singleton; getGTaskList depends on it.
     */
    private static ApiService apiService;

    final static MediaType MEDIA_TYPE = MediaType.parse("text/html; charset=UTF-8");

    public static XTRequestClient get() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final XTRequestClient INSTANCE = new XTRequestClient();
    }

    private XTRequestClient() {
        initApiService();
    }

    /**
     * Same build order as the seal client, except that the socket factory carries the client
     * certificate and the server truststore. It needs BankApplication.getContext() to return a
     * context whose assets are readable at this point.
     */
    private static synchronized void initApiService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // When the keystores cannot be loaded, getSSLSocketFactory returns null, and that null is
        // what the builder receives.
        builder.sslSocketFactory(getSSLSocketFactory(BankApplication.getContext()));
        builder.hostnameVerifier(new BaseHostnameVerifier());
        builder.connectTimeout(45, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);
                return response;
            }
        });
        OkHttpClient client = builder.build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT,
                                    JsonDeserializationContext context)
                    throws JsonParseException {
                return new Date(json.getAsJsonPrimitive().getAsLong());
            }
        });
        Gson gson = gsonBuilder.create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.bank.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * 引用证书
     */
    public static SSLSocketFactory getSSLSocketFactory(Context context) {
        // Loads both BKS keystores from assets and opens each with a password that
        // FileManager.generatedKey assembles from two fixed parts and a string resource. It then
        // builds a TLS context whose key managers come from the client keystore and whose only
        // trust anchors come from the server keystore. Any exception is printed and the method
        // returns null.
        SSLSocketFactory sslSocketFactory = null;
        try {
            // 服务器端需要验证的客户端证书
            KeyStore clientKeyStore = KeyStore.getInstance(KEYSTORE_TYPE_BKS);
            // 客户端信任的服务器端证书
            KeyStore serverKeyStore = KeyStore.getInstance(KEYSTORE_TYPE_BKS);

            InputStream inputStreamClientPri = context.getAssets().open(CLIENT_PRI_KEY);
            InputStream inputStreamServerPub = context.getAssets().open(TRUSTSTORE_PUB_KEY);

            String clientBKS = FileManager.generatedKey("CLIENT_KEY_PART_1", "CLIENT_KEY_PART_2",
                    ResUtils.getString(R.string._client_bks));
            String serverBKS = FileManager.generatedKey("SERVER_KEY_PART_1", "SERVER_KEY_PART_2",
                    ResUtils.getString(R.string._server_bks));
            // Each password must match the one its asset was created with; otherwise load throws
            // and the method returns null.
            clientKeyStore.load(inputStreamClientPri, clientBKS.toCharArray());
            serverKeyStore.load(inputStreamServerPub, serverBKS.toCharArray());
            inputStreamClientPri.close();
            inputStreamServerPub.close();

            SSLContext sslContext = SSLContext.getInstance(PROTOCOL_TYPE);
            // 信任管理器
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(CERTIFICATE_FORMAT);
            // 密钥管理器
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(CERTIFICATE_FORMAT);
            // 初始化信任管理器和密钥管理器
            trustManagerFactory.init(serverKeyStore);
            // The client keystore password is reused to unlock its private key entries, so those
            // entries must share that password.
            keyManagerFactory.init(clientKeyStore, clientBKS.toCharArray());

            // A null SecureRandom lets the provider use its default source of randomness.
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sslSocketFactory;
    }

    private static SSLSocketFactory getDefaultSSLSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            TrustManager[] trustManagers = {new TrustAllManager()};
            sslContext.init(null, trustManagers, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sslSocketFactory;
    }

    private static class BaseHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            // As in the seal client, this yields api.bank.example from the fixed base URL, and the
            // hostname OkHttp passes in is never consulted.
            Pattern pattern = Pattern.compile("(?<=//|)((\\w)+\\.)+\\w+");
            Matcher matcher = pattern.matcher("https://api.bank.example/");
            String host = "";
            if (matcher.find()) {
                host = matcher.group();
            }
            HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            return defaultHostnameVerifier.verify(host, session);
        }
    }

    private static class TrustAllManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[]{};
        }
    }

    /**
     * Same token rule as the seal client: the stored access token, or StringUtils.randomStr(26)
     * when there is no logged-in user or the token is null or empty.
     */
    private Map<String, String> generateHeaders() {
        User loginUser = SharedData.get().getLoginUser();
        String accessToken = (loginUser != null && loginUser.getAccessToken() != null) ?
                loginUser.getAccessToken() : "";
        if (StringUtils.isEmpty(accessToken)) {
            accessToken = StringUtils.randomStr(26);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("ACCESSTOKEN", accessToken);
        return headers;
    }

    ///////////////////////
    // 系统待办
    ///////////////////////

    /**
     * 系统待办任务
     *
     * @return 系统待办任务数据
     */
    public Observable<StringResult> getGTaskList(ReqParamBody requestParam) {
        // Inner envelope: module task, method doGetTodoSum, carrying the caller's parameters
        // unchanged.
        ParamDataBody paramData = new ParamDataBody("task", "doGetTodoSum", requestParam);
        // Outer envelope addressed to cmp with doCall; its toString() text becomes the request
        // body.
        ReqParam req = new ReqParam("cmp", "doCall", paramData);
        // The headers are generated when this method runs, not when the Observable is subscribed,
        // so a login that happens in between is not reflected in the request.
        return apiService.getGTaskList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    interface ApiService {
        @POST("xt")
        Observable<StringResult> getGTaskList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    }
}
