/*
 * Builds one shared Retrofit service that sends every seal operation as a POST to api/seal under
 * the fixed base URL. It uses TLS checked against the platform's trusted certificates, with the
 * hostname check tied to the host of that URL. Each public method wraps the caller's ReqParamBody
 * in a SealReqParam with an action name, sends its toString() text as a text/html body, and lets
 * Gson parse the reply into the result type that the matching ApiService method declares. The
 * static apiService is set only when get() first builds the singleton, so every call must go
 * through get(). Retrofit's RxJava Observables send nothing until subscribed.
 */
package com.caldelor.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.seal.entity.FormListResult;
import com.caldelor.bank.app.seal.entity.HandleResult;
import com.caldelor.bank.app.seal.entity.RoleListResult;
import com.caldelor.bank.app.seal.entity.SealApplyListResult;
import com.caldelor.bank.app.seal.entity.SealApproveAuditListResult;
import com.caldelor.bank.app.seal.entity.SealApproveListResult;
import com.caldelor.bank.app.seal.entity.SealAttachmentFileResult;
import com.caldelor.bank.app.seal.entity.SealAttachmentListResult;
import com.caldelor.bank.app.seal.entity.SealListResult;
import com.caldelor.bank.app.seal.entity.SealLoginResult;
import com.caldelor.bank.app.seal.entity.SealModeListResult;
import com.caldelor.bank.app.seal.entity.SealUserListResult;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;

import java.io.IOException;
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
import retrofit2.http.POST;

import rx.Observable;

/**
 * 印章请求客户端
 */
public class SealRequestClient {
    /**
     * Shared by all callers and null until the singleton constructor runs initApiService, so it
     * can only be used after get() has been called at least once.
     */
    private static ApiService apiService;

    /**
     * Content type sent with every request body; the body text from SealReqParam.toString() is
     * encoded using the UTF-8 charset named here.
     */
    final static MediaType MEDIA_TYPE = MediaType.parse("text/html; charset=UTF-8");

    /**
     * The JVM initialises SingletonHolder on this first call and runs the constructor exactly
     * once, even when several threads call get() at the same time.
     */
    public static SealRequestClient get() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Initialization-on-demand holder: INSTANCE is created the first time this class is touched,
     * and only get() touches it.
     */
    private static class SingletonHolder {
        private static final SealRequestClient INSTANCE = new SealRequestClient();
    }

    /**
     * Private, so the only instance is the one in SingletonHolder; building it is what fills the
     * static apiService.
     */
    private SealRequestClient() {
        initApiService();
    }

    /**
     * Builds the stack from the bottom up: OkHttp with TLS settings and timeouts, then Gson with a
     * Date adapter, then Retrofit over both, and finally the ApiService proxy stored in the static
     * field. Synchronized on the class so two builds cannot interleave their writes to apiService.
     */
    private static synchronized void initApiService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The TLS context's only trust manager defers to the system CA store;
        // getDefaultSSLSocketFactory returns null if that setup throws.
        builder.sslSocketFactory(getDefaultSSLSocketFactory());
        // The hostname check compares the certificate against the host in the base URL, not the
        // host OkHttp connected to; see BaseHostnameVerifier.
        builder.hostnameVerifier(new BaseHostnameVerifier());
        // Connecting may take up to 45 seconds, while each socket read or write gets 30.
        builder.connectTimeout(45, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        // OkHttp may retry quietly after connection-level failures, so one Observable result can
        // follow more than one attempt on the wire.
        builder.retryOnConnectionFailure(true);
        // Passes each request through and returns the response untouched; OkHttp runs network
        // interceptors once for every attempt actually sent, including retries and redirects.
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
        // Reads Date fields as a JSON number of milliseconds since the epoch; for example, 1500
        // becomes a Date 1.5 seconds after it. A JSON object or array in that field makes
        // getAsJsonPrimitive throw, and a non-numeric string makes getAsLong throw, which fails
        // parsing of the whole reply.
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
        // Retrofit generates the implementation from the ApiService annotations; each method's
        // declared return type decides which class Gson parses the reply into.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Returns a factory backed by SystemTrustManager, or null when any step throws, for example
     * when the platform yields no X509TrustManager to delegate to; the exception is only printed.
     */
    private static SSLSocketFactory getDefaultSSLSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            TrustManager[] trustManagers = {new SystemTrustManager()};
            sslContext.init(null, trustManagers, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sslSocketFactory;
    }

    /**
     * Ignores the hostname argument OkHttp passes in. It extracts a host from the fixed base URL
     * and asks the platform default verifier whether the session's certificate is valid for that
     * host.
     */
    private static class BaseHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            Pattern pattern = Pattern.compile("(?<=//|)((\\w)+\\.)+\\w+");
            Matcher matcher = pattern.matcher("https://api.bank.example/");
            String host = "";
            if (matcher.find()) {
                host = matcher.group();
            }
            // The platform default verifier decides whether the peer certificate in the session
            // belongs to the extracted host.
            HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            return defaultHostnameVerifier.verify(host, session);
        }
    }

    /**
     * Trust manager that hands server-certificate checks to the platform default trust manager,
     * which uses the system CA store.
     */
    private static class SystemTrustManager implements X509TrustManager {
        private final X509TrustManager delegate;

        /**
         * Initialising the factory with a null KeyStore makes it use the platform's default
         * trusted certificates. The first manager it returns is cast to X509TrustManager, and any
         * failure here propagates into getDefaultSSLSocketFactory's catch.
         */
        SystemTrustManager() throws Exception {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            delegate = (X509TrustManager) factory.getTrustManagers()[0];
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            // A chain that does not lead to a system-trusted root makes the delegate throw
            // CertificateException, which aborts the TLS handshake.
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[]{};
        }
    }

    /**
     * Builds a map with one ACCESSTOKEN entry: the logged-in user's token when SharedData holds a
     * user with a non-empty token, otherwise StringUtils.randomStr(26). A fresh map is built on
     * every call, so the current login state is read each time.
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

    /**
     * 印章登录
     *
     * @param requestParam 接口请求信息
     * @return 印章登录回执
     */
    public Observable<SealLoginResult> login(ReqParamBody requestParam) {
        // The first SealReqParam argument is the action name the server dispatches on, because
        // every method posts to the same api/seal path; login uses userCheck.
        SealReqParam req = new SealReqParam("userCheck", requestParam);
        return apiService.login(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取用户信息
     *
     * @param requestParam 接口请求信息
     * @return 用户信息数据
     */
    public Observable<SealUserListResult> getUserInfo(ReqParamBody requestParam) {
        // Action userInfo; the reply is parsed as a SealUserListResult, a list-shaped result even
        // for the single logged-in user.
        SealReqParam req = new SealReqParam("userInfo", requestParam);
        return apiService.getUserInfo(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取角色信息列表
     *
     * @param requestParam 接口请求信息
     * @return 角色信息列表回执
     */
    public Observable<RoleListResult> getRoleList(ReqParamBody requestParam) {
        SealReqParam req = new SealReqParam("roleList", requestParam);
        return apiService.getRoleList(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取印章类型列表
     *
     * @param requestParam 接口请求信息
     * @return 印章类型列表回执
     */
    public Observable<FormListResult> getFormList(ReqParamBody requestParam) {
        SealReqParam req = new SealReqParam("formList", requestParam);
        return apiService.getFormList(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取用印方式列表
     *
     * @param requestParam 接口请求信息
     * @return 用印方式列表回执
     */
    public Observable<SealModeListResult> getModeList(ReqParamBody requestParam) {
        // Action sealmodeList; the ApiService method name differs, but only the action string
        // reaches the server.
        SealReqParam req = new SealReqParam("sealmodeList", requestParam);
        return apiService.getModeList(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取印章信息列表
     *
     * @param requestParam 接口请求信息
     * @return 印章信息列表回执
     */
    public Observable<SealListResult> getSealList(ReqParamBody requestParam) {
        SealReqParam req = new SealReqParam("sealList", requestParam);
        return apiService.getSealList(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取用印申请列表
     *
     * @param requestParam 接口请求信息
     * @return 用印申请列表回执
     */
    public Observable<SealApplyListResult> getMySealApplyList(ReqParamBody requestParam) {
        // Action appMyList; the reply shares the SealApplyListResult shape with appView in
        // getSealApply.
        SealReqParam req = new SealReqParam("appMyList", requestParam);
        return apiService.getSealApplyList(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取待审印章列表
     *
     * @param requestParam 接口请求信息
     * @return 待审印章列表回执
     */
    public Observable<SealApproveListResult> getSealApprovingList(ReqParamBody requestParam) {
        // Approving and approved lists call the same ApiService method and result type; only the
        // action name, appTodoList here, separates them.
        SealReqParam req = new SealReqParam("appTodoList", requestParam);
        return apiService.getSealApproveList(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取已审印章列表
     *
     * @param requestParam 接口请求信息
     * @return 已审印章列表回执
     */
    public Observable<SealApproveListResult> getSealApprovedList(ReqParamBody requestParam) {
        // Action appDoneList, otherwise identical to getSealApprovingList.
        SealReqParam req = new SealReqParam("appDoneList", requestParam);
        return apiService.getSealApproveList(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 保存申请
     *
     * @param requestParam 接口请求信息
     * @return 用印申请回执
     */
    public Observable<HandleResult> saveSealApply(ReqParamBody requestParam) {
        // appAdd, appModify, appDelete and appSubmit all reply with HandleResult, so callers tell
        // the operations apart only by the action they sent.
        SealReqParam req = new SealReqParam("appAdd", requestParam);
        return apiService.saveSealApply(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 编辑申请
     *
     * @param requestParam 接口请求信息
     * @return 用印申请回执
     */
    public Observable<HandleResult> modifySealApply(ReqParamBody requestParam) {
        SealReqParam req = new SealReqParam("appModify", requestParam);
        return apiService.modifySealApply(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 删除申请
     *
     * @param requestParam 接口请求信息
     * @return 用印申请回执
     */
    public Observable<HandleResult> deleteSealApply(ReqParamBody requestParam) {
        SealReqParam req = new SealReqParam("appDelete", requestParam);
        return apiService.deleteSealApply(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 提交申请
     *
     * @param requestParam 接口请求信息
     * @return 用印申请回执
     */
    public Observable<HandleResult> submitSealApply(ReqParamBody requestParam) {
        SealReqParam req = new SealReqParam("appSubmit", requestParam);
        return apiService.submitSealApply(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取申请详细信息
     *
     * @param requestParam 接口请求信息
     * @return 用印申请列表回执
     */
    public Observable<SealApplyListResult> getSealApply(ReqParamBody requestParam) {
        // Action appView fetches one application, yet the reply is parsed with the list-shaped
        // SealApplyListResult.
        SealReqParam req = new SealReqParam("appView", requestParam);
        return apiService.getSealApply(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取印章审批节点列表
     *
     * @param requestParam 接口请求信息
     * @return 印章审批节点列表
     */
    public Observable<SealApproveAuditListResult> getSealApproveAuditList(ReqParamBody requestParam) {
        // Action auditList returns the approval nodes of an application as a
        // SealApproveAuditListResult.
        SealReqParam req = new SealReqParam("auditList", requestParam);
        return apiService.getSealApproveAuditList(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 提交审批用印申请结果
     *
     * @param requestParam 接口请求信息
     * @return 用印申请回执
     */
    public Observable<HandleResult> submitSealApprove(ReqParamBody requestParam) {
        // Action appApprove sends the approver's decision; the reply is a plain HandleResult.
        SealReqParam req = new SealReqParam("appApprove", requestParam);
        return apiService.submitSealApprove(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取附件列表
     *
     * @param requestParam 接口请求信息
     * @return 附件列表回执
     */
    public Observable<SealAttachmentListResult> getSealAttachmentList(ReqParamBody requestParam) {
        SealReqParam req = new SealReqParam("attachList", requestParam);
        return apiService.getSealAttachmentList(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 删除附件
     *
     * @param requestParam 接口请求信息
     * @return 删除附件回执
     */
    public Observable<HandleResult> deleteSealAttachment(ReqParamBody requestParam) {
        SealReqParam req = new SealReqParam("attachDelete", requestParam);
        return apiService.deleteSealAttachment(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取附件
     *
     * @param requestParam 接口请求信息
     * @return 附件文件回执
     */
    public Observable<SealAttachmentFileResult> getSealAttachmentFile(ReqParamBody requestParam) {
        // Action attachDownload; the reply is parsed by Gson as SealAttachmentFileResult, so the
        // file arrives inside a JSON reply rather than as a raw stream.
        SealReqParam req = new SealReqParam("attachDownload", requestParam);
        return apiService.getSealAttachmentFile(RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * Every method posts to the same relative path and differs only in its declared return type,
     * which Retrofit and Gson use to parse the reply. The outer class must pair each action name
     * with the method whose result type matches that action's reply, or parsing fails or leaves
     * fields empty.
     */
    interface ApiService {
        @POST("api/seal")
        Observable<SealLoginResult> login(@Body RequestBody body);

        @POST("api/seal")
        Observable<SealUserListResult> getUserInfo(@Body RequestBody body);

        @POST("api/seal")
        Observable<RoleListResult> getRoleList(@Body RequestBody body);

        @POST("api/seal")
        Observable<FormListResult> getFormList(@Body RequestBody body);

        @POST("api/seal")
        Observable<SealModeListResult> getModeList(@Body RequestBody body);

        @POST("api/seal")
        Observable<SealListResult> getSealList(@Body RequestBody body);

        @POST("api/seal")
        Observable<SealApplyListResult> getSealApplyList(@Body RequestBody body);

        @POST("api/seal")
        Observable<SealApproveListResult> getSealApproveList(@Body RequestBody body);

        @POST("api/seal")
        Observable<HandleResult> saveSealApply(@Body RequestBody body);

        @POST("api/seal")
        Observable<HandleResult> modifySealApply(@Body RequestBody body);

        @POST("api/seal")
        Observable<HandleResult> deleteSealApply(@Body RequestBody body);

        @POST("api/seal")
        Observable<HandleResult> submitSealApply(@Body RequestBody body);

        @POST("api/seal")
        Observable<SealApplyListResult> getSealApply(@Body RequestBody body);

        @POST("api/seal")
        Observable<SealApproveAuditListResult> getSealApproveAuditList(@Body RequestBody body);

        @POST("api/seal")
        Observable<HandleResult> submitSealApprove(@Body RequestBody body);

        @POST("api/seal")
        Observable<SealAttachmentListResult> getSealAttachmentList(@Body RequestBody body);

        @POST("api/seal")
        Observable<HandleResult> deleteSealAttachment(@Body RequestBody body);

        @POST("api/seal")
        Observable<SealAttachmentFileResult> getSealAttachmentFile(@Body RequestBody body);

        @POST("api/seal")
        Observable<String> request(@Body RequestBody body);
    }
}
