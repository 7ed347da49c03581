/*
 * Builds one process-wide Retrofit client for the bank's JSON POST endpoints and gives each
 * endpoint a typed wrapper. Creating the singleton runs initApiService. It assembles an
 * OkHttpClient with system-trust TLS, a host check and timeouts, plus a Gson that reads Date
 * fields from epoch milliseconds, and stores the generated ApiService in a static field. Each
 * public wrapper turns its parameter object into a JSON request body through toString(), adds
 * headers from generateHeaders, and returns the matching Observable; the request is only sent once
 * that Observable is subscribed.
 */
package com.caldelor.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.caldelor.bank.app.advice.entity.AdviceEmpInfo;
import com.caldelor.bank.app.advice.entity.AdviceFileInfo;
import com.caldelor.bank.app.advice.entity.AdviceFilterInfo;
import com.caldelor.bank.app.advice.entity.AdviceInfo;
import com.caldelor.bank.app.advice.entity.AdviceRecordInfo;
import com.caldelor.bank.app.base.BaseBody;
import com.caldelor.bank.app.base.BaseNewResponseData;
import com.caldelor.bank.app.login.entity.JdFileToken;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.main.entity.HomeMsgResult;
import com.caldelor.bank.app.main.entity.PictureInfo;
import com.caldelor.bank.app.notice.entity.NoticeListResult;
import com.caldelor.bank.app.receive.entity.ReceiveDocument;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ReqParamBody;
import com.caldelor.net.result.BooleanResult;
import com.caldelor.net.result.NewBaseResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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
 * Every wrapper reads the static apiService rather than per-instance state, so whatever service is
 * stored there serves all callers.
 */
public class NewRequestClient {
    //配置的base URL
    private static final String BASE_URL = "https://api.bank.example/";

    /**
     * Given to every request body built here; its charset makes OkHttp encode params.toString() as
     * UTF-8.
     */
    static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Private so instances come from SingletonHolder; running initApiService here means apiService
     * is set before get() returns.
     */
    private NewRequestClient() {
        initApiService();
    }

    /**
     * The type Singleton holder.
     */
    private static class SingletonHolder {
        /**
         * The constant INSTANCE.
         */
        private static final NewRequestClient INSTANCE = new NewRequestClient();
    }

    /**
     * Instance network client.
     *
     * @return the network client
     */
    public static NewRequestClient get() {
        // The holder class is initialized on the first get() call, so the client is built lazily
        // and once, with the JVM's class-initialization locking covering concurrent first calls.
        return NewRequestClient.SingletonHolder.INSTANCE;
    }


    /**
     * 业务请求接口
     */
    interface ApiService {
        //获取图片列表
        @POST("jx/goGetPictureInfo")
        Observable<NewBaseResponse<List<PictureInfo>>> getPictureList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * With a leading slash Retrofit resolves the path from the host root instead of below the
         * base URL's path; since BASE_URL's path is just "/", both path styles in this interface
         * reach the same place.
         */
        @POST("/jyxc/doSaveAdviseProcessInfo/v2")
        Observable<ResponseResult<Object>> doSaveAdviseProcessInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("/jyxc/doSaveAdviseTransferInfo/v3")
        Observable<ResponseResult<Object>> doSaveAdviseTransferInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("/jyxc/doGetAdviseWorkEmpList/v1")
        Observable<ResponseResult<List<AdviceEmpInfo>>> doGetAdviseWorkEmpList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("/jyxc/doSaveRecordInfo/v5")
        Observable<ResponseResult<Object>> doSaveRecordInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("/jyxc/getDepartEmpList/v2")
        Observable<ResponseResult<List<AdviceEmpInfo>>> getDepartEmpList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("/jyxc/doQueryRecordList/v1")
        Observable<ResponseResult<List<AdviceRecordInfo>>> doQueryRecordList(@HeaderMap Map<String, String> headers, @Body RequestBody body);


        @POST("/jyxc/doRealNameInfo/v3")
        Observable<ResponseResult<Object>> doRealNameInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("/jyxc/getComParamListByLx/v2")
        Observable<ResponseResult<List<AdviceFilterInfo>>> getComParamListByLx(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("/jyxc/doQueryFileInfo/v1")
        Observable<ResponseResult<List<AdviceFileInfo>>> doQueryFileInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);


        @POST("/jyxc/doQueryAdviseDetailInfo/v1")
        Observable<ResponseResult<AdviceInfo>> doQueryAdviseDetailInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);


        /**
         * The list arrives wrapped twice, ResponseResult around BaseNewResponseData around the
         * List, so callers unwrap both layers.
         */
        @POST("/jyxc/doQueryAdviseInfoList/v3")
        Observable<ResponseResult<BaseNewResponseData<List<AdviceInfo>>>> doQueryAdviseInfoList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("jx/doGetMenuCodeV2")
        Observable<NewBaseResponse<List<AppInfo>>> getMenuList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * These three calls declare their own result classes instead of a generic wrapper, so Gson
         * maps the whole response onto NoticeListResult, BooleanResult or HomeMsgResult directly.
         */
        @POST("jx/doQueryNoticePage")
        Observable<NoticeListResult> getNoticeList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
        @POST("jx/doSaveNoticeInfo")
        Observable<BooleanResult> requestBoolean(@HeaderMap Map<String, String> headers, @Body RequestBody body);
        @POST("jx/doGetNewsInfoList")
        Observable<HomeMsgResult> getHomeMsg(@HeaderMap Map<String, String> headers, @Body RequestBody body);
        @POST("jx/doQueryAttachList")
        Observable<NewBaseResponse<List<ReceiveDocument>>> getDocumentList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    }


    /**
     * 请求接口api
     */
    private static ApiService apiService;

    /**
     * Returns null until the singleton has been created or setApiService has run, because those
     * are the two places that assign the field.
     */
    public static ApiService getApiService() {
        return apiService;
    }

    /**
     * Replaces the service for every wrapper; if this runs before the first get(), constructing
     * the singleton overwrites it with the Retrofit-built one.
     */
    public static void setApiService(ApiService apiService) {
        NewRequestClient.apiService = apiService;
    }

    /**
     * Init api service.
     * 根据BASE_URL类型判断https还是http
     */
    private static synchronized void initApiService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Only an https base URL gets the TLS setup below: a socket factory backed by the platform
        // trust store plus BaseHostnameVerifier; an http URL keeps OkHttp's defaults.
        if (BASE_URL.startsWith("https://")) {
            //使用系统默认证书校验
            builder.sslSocketFactory(getDefaultSSLSocketFactory());
            builder.hostnameVerifier(new BaseHostnameVerifier());
        }

        // Values are seconds: connecting gets 45, while reads and writes share the 30 of
        // readTimeout.
        int connectTimeout = 45;
        int readTimeout = 30;

        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        builder.readTimeout(readTimeout, TimeUnit.SECONDS);
        builder.writeTimeout(readTimeout, TimeUnit.SECONDS);
        // Lets OkHttp silently retry after certain connection failures, such as a stale pooled
        // connection.
        builder.retryOnConnectionFailure(true);
        // Proceeds with the request unchanged and returns the response as is, so it changes
        // nothing on the wire.
        builder.addNetworkInterceptor (new Interceptor () {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                return response;
            }
        });
        OkHttpClient client = builder.build();

        //为了解析返回response时对日期类型支持处理
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Server dates arrive as epoch milliseconds, so a JSON number 1000 becomes one second
        // after the epoch. A non-primitive value makes getAsJsonPrimitive throw, and non-numeric
        // text fails in getAsLong.
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return new Date(json.getAsJsonPrimitive().getAsLong());
            }
        });
        Gson gson = gsonBuilder.create();

        // Combines the base URL, the configured OkHttp client, the custom Gson for bodies and the
        // RxJava adapter that lets interface methods return rx.Observable.
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//使observable返回RxJava的Observable<T>数据类型
                .build();

        // Stored in the static field that every wrapper method reads.
        apiService = mRetrofit.create(ApiService.class);
    }

    /**
     * Creates a TLS context whose sole trust manager is SystemTrustManager, so server chains are
     * judged by the device's default trust store. Any exception, including SystemTrustManager's
     * constructor failing, is printed and null is returned.
     */
    private static SSLSocketFactory getDefaultSSLSocketFactory() {
        SSLSocketFactory result = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered during the handshake.
            sslContext.init(null, new TrustManager[] { new SystemTrustManager() }, new SecureRandom());
            result = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Every check goes to the system default X509TrustManager found at construction.
     */
    private static class SystemTrustManager implements X509TrustManager {

        /**
         * Assigned once in the constructor and never null afterwards, because the constructor
         * throws instead of leaving it unset.
         */
        private final X509TrustManager delegate;

        /**
         * Initializing the factory with a null KeyStore loads the platform's default CA
         * certificates; the first X509TrustManager among its managers is kept.
         */
        SystemTrustManager() throws GeneralSecurityException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    found = (X509TrustManager) tm;
                    break;
                }
            }
            // This exception reaches getDefaultSSLSocketFactory, which catches it and returns
            // null.
            if (found == null) {
                throw new KeyStoreException("No X509TrustManager available");
            }
            delegate = found;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            // Server-chain validation is passed through unchanged; a chain the default store
            // rejects raises CertificateException and the handshake fails.
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }

    }

    private static class BaseHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            // 从BASE_URL中提取主机名，用其校验会话
            Matcher matcher = Pattern.compile("(?<=//|)((\\w)+\\.)+\\w+").matcher(BASE_URL);
            // The lookbehind also accepts an empty match, so the search takes the first run of
            // dot-separated word characters. In BASE_URL the scheme is skipped because a colon,
            // not a dot, follows it, and the full host name is matched. If nothing matches, host
            // stays empty.
            String host = "";
            if (matcher.find()) {
                host = matcher.group();
            }
            // The platform's default verifier checks the session's peer certificate against host,
            // the name taken from BASE_URL, while the hostname argument is not read.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
        }

    }


    /**
     * Builds a new header map on each call. Authorization carries the stored JdFileToken's
     * access_token when there is one. When no token is stored or it is empty per
     * StringUtils.isEmpty, the output of StringUtils.randomStr(26) is sent instead.
     */
    private Map<String, String> generateHeaders() {
        JdFileToken sharedData = SharedData.get().getJdFileToken();
        //判断用户登录，存在用户安全令牌
        String authorization = "";
        // A missing JdFileToken and a null access_token both leave authorization empty at this
        // point.
        if (sharedData != null && sharedData.access_token != null) {
            authorization = sharedData.access_token;
        }
        //添加安全令牌
        if (StringUtils.isEmpty(authorization)) {
            authorization = StringUtils.randomStr(26);
        }

        Map<String, String> headers = new HashMap<>();

        headers.put("Content-Type", "application/json");
        headers.put("Authorization", authorization);

        return headers;
    }


    /**
     * Every wrapper has this shape: the body text is exactly what the parameter's toString()
     * returns, so that method must produce the JSON the endpoint expects. A null params throws
     * NullPointerException here before any request exists.
     */
    public Observable<NewBaseResponse<List<PictureInfo>>> getPictureList(ReqParamBody params) {

        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());

        // Headers are generated when the wrapper is called, not when the Observable is subscribed,
        // so a token stored in between is not used by this request.
        return apiService.getPictureList(generateHeaders(), body);
    }

    //保存意见处理信息
    public Observable<ResponseResult<Object>> doSaveAdviseProcessInfo(BaseBody params) {

        // BaseBody wrappers target the versioned jyxc paths, whose replies are ResponseResult and
        // so fit ApiSubcriber's code checks.
        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());

        return apiService.doSaveAdviseProcessInfo(generateHeaders(), body);
    }


    //转办
    public Observable<ResponseResult<Object>> doSaveAdviseTransferInfo(BaseBody params) {

        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());

        return apiService.doSaveAdviseTransferInfo(generateHeaders(), body);
    }

    //获取待办人
    public Observable<ResponseResult<List<AdviceEmpInfo>>> doGetAdviseWorkEmpList(BaseBody params) {

        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());

        return apiService.doGetAdviseWorkEmpList(generateHeaders(), body);
    }

    //保存处理记录
    public Observable<ResponseResult<Object>> doSaveRecordInfo(BaseBody params) {

        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());

        return apiService.doSaveRecordInfo(generateHeaders(), body);
    }
    //获取人员列表
    public Observable<ResponseResult<List<AdviceEmpInfo>>> getDepartEmpList(BaseBody params) {

        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());

        return apiService.getDepartEmpList(generateHeaders(), body);
    }

    //意见处理记录列表
    public Observable<ResponseResult<List<AdviceRecordInfo>>> doQueryRecordList(BaseBody params) {

        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());

        return apiService.doQueryRecordList(generateHeaders(), body);
    }
    //实名反馈
    public Observable<ResponseResult<Object>> doRealNameInfo(BaseBody params) {

        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());

        return apiService.doRealNameInfo(generateHeaders(), body);
    }


    //按类型获取公共参数列表
    public Observable<ResponseResult<List<AdviceFilterInfo>>> getComParamListByLx(BaseBody params) {

        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());

        return apiService.getComParamListByLx(generateHeaders(), body);
    }

    //查询附件
    public Observable<ResponseResult<List<AdviceFileInfo>>> doQueryFileInfo(BaseBody params) {

        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());

        return apiService.doQueryFileInfo(generateHeaders(), body);
    }

    //查询意见详情
    public Observable<ResponseResult<AdviceInfo>> doQueryAdviseDetailInfo(BaseBody params) {

        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());

        return apiService.doQueryAdviseDetailInfo(generateHeaders(), body);
    }

    //查询意见列表
    public Observable<ResponseResult<BaseNewResponseData<List<AdviceInfo>>>> doQueryAdviseInfoList(BaseBody params) {

        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());

        // The Observable emits ResponseResult whose data is a BaseNewResponseData holding the
        // AdviceInfo list.
        return apiService.doQueryAdviseInfoList(generateHeaders(), body);
    }
    //获取菜单列表
    public Observable<NewBaseResponse<List<AppInfo>>> getMenuList(ReqParamBody params) {
        // ReqParamBody wrappers target the jx paths, whose replies use NewBaseResponse or their
        // own result classes instead of ResponseResult.
        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());
        return apiService.getMenuList(generateHeaders(), body);
    }
    //获取通知公告
    public Observable<NoticeListResult> getNoticeList(ReqParamBody params) {
        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());
        return apiService.getNoticeList(generateHeaders(), body);
    }
    //设置已读公告
    public Observable<BooleanResult> setNoticeRead(ReqParamBody params) {
        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());
        // Sent through requestBoolean, which posts to the save-notice path and reads the reply as
        // a BooleanResult.
        return apiService.requestBoolean(generateHeaders(), body);
    }
    //获取首页消息
    public Observable<HomeMsgResult> getHomeMsg(ReqParamBody params) {
        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());
        return apiService.getHomeMsg(generateHeaders(), body);
    }
    //获取公文通知
    public Observable<NewBaseResponse<List<ReceiveDocument>>> getDocumentList(ReqParamBody params) {
        RequestBody body = RequestBody.create(MEDIA_TYPE, params.toString());
        return apiService.getDocumentList(generateHeaders(), body);
    }
}
