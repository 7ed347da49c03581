package com.caldelor.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.caldelor.bank.R;
import com.caldelor.bank.app.contacts.entity.ContactItemListResult;
import com.caldelor.bank.app.contacts.entity.OrganizationListResult;
import com.caldelor.bank.app.load.entity.LoanMaturityListResult;
import com.caldelor.bank.app.login.entity.Token;
import com.caldelor.bank.app.login.entity.TokenResult;
import com.caldelor.bank.app.login.entity.UserLoginResult;
import com.caldelor.bank.app.main.entity.AppInfoListResult;
import com.caldelor.bank.app.main.entity.ServiceInfoListResult;
import com.caldelor.bank.app.marketing.entity.CreditApplyInfoListResult;
import com.caldelor.bank.app.marketing.entity.CreditByMonthlyResult;
import com.caldelor.bank.app.marketing.entity.CreditDevelopmentTotalByMonthlyResult;
import com.caldelor.bank.app.marketing.entity.CreditDevelopmentTotalResult;
import com.caldelor.bank.app.marketing.entity.CreditFundHoldsResult;
import com.caldelor.bank.app.marketing.entity.CreditListResult;
import com.caldelor.bank.app.marketing.entity.CreditManagerMarketingResult;
import com.caldelor.bank.app.marketing.entity.CreditReportListResult;
import com.caldelor.bank.app.mymenu.entity.MyMenuListResult;
import com.caldelor.bank.app.news.entity.NewsListResult;
import com.caldelor.bank.app.report.entity.BindUserResult;
import com.caldelor.bank.app.report.entity.CashDailyLineReportListResult;
import com.caldelor.bank.app.report.entity.CashDailyReportListResult;
import com.caldelor.bank.app.report.entity.FundDailyReportListResult;
import com.caldelor.bank.app.report.entity.LoanDailyReportListResult;
import com.caldelor.bank.app.sms.entity.SmsCodeResult;
import com.caldelor.bank.app.upgrade.VersionResult;
import com.caldelor.base.BankApplication;
import com.caldelor.common.util.EncryptionUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.util.SystemUtils;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.caldelor.net.body.ParamDataBody;
import com.caldelor.net.body.ReqParamBody;
import com.caldelor.net.result.BooleanResult;
import com.caldelor.net.result.StringResult;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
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
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class RequestClient {

    private static final String PROTOCOL_TYPE = "TLS";
    private static final String CERTIFICATE_FORMAT = "X509";
    private static final String KEYSTORE_TYPE_BKS = "BKS";

    private static ApiService apiService;
    /**
     * Request bodies are sent with this type even when the content is JSON;
     * generateHeaders(String) sets its own Content-Type header as well.
     */
    static final MediaType MEDIA_TYPE = MediaType.parse("text/html; charset=UTF-8");

    private static final String CLIENT_PRI_KEY = "client.bks";//客户端私钥
    private static final String TRUSTSTORE_PUB_KEY = "server.bks";//信任证书（公钥）

    /**
     * Holder idiom: the instance, and so the API service, is created lazily and thread-safely on
     * the first call to get().
     */
    private static class SingletonHolder {
        private static final RequestClient INSTANCE = new RequestClient();
    }

    public static RequestClient get() {
        return SingletonHolder.INSTANCE;
    }

    private RequestClient() {
        initApiService();
    }

    /**
     * Builds the shared OkHttp client, Gson and Retrofit service into the static apiService;
     * called once through the singleton constructor.
     */
    private static synchronized void initApiService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //设置证书
        builder.sslSocketFactory(getDefaultSSLSocketFactory());//使用系统默认信任证书
        builder.hostnameVerifier(new TrustAllHostnameVerifier());
        // Connecting may take up to 45 s while reads and writes are each cut off after 30 s of
        // inactivity.
        builder.connectTimeout(45L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.dns(new CustomDns());
        // Lets OkHttp retry a request on another route after a connection failure, so a
        // non-idempotent call may reach the server twice.
        builder.retryOnConnectionFailure(true);

        // Pass-through network interceptor; it forwards the request unchanged and adds no
        // behaviour.
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        });

        //创建Json解析器
        OkHttpClient client = builder.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Dates arrive as numeric epoch milliseconds; a string or object value makes
        // getAsJsonPrimitive or getAsLong throw while parsing the response.
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                            throws JsonParseException {
                        return new Date(json.getAsJsonPrimitive().getAsLong());
                    }
        });
        Gson gson = gsonBuilder.create();

        String baseUrl = "https://api.bankapp.example/";
        //初始化ApiService
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * 获取指定证书的https的SSLSocketFactory
     */
    public static SSLSocketFactory getSSLSocketFactory(Context context) {
        SSLSocketFactory ssfFactory = null;
        try {
            KeyStore clientKeyStore = KeyStore.getInstance(KEYSTORE_TYPE_BKS);
            KeyStore trustKeyStore = KeyStore.getInstance(KEYSTORE_TYPE_BKS);

            //客户端私钥
            InputStream keyData = context.getAssets().open(CLIENT_PRI_KEY);
            //信任证书（公钥）
            InputStream certificate = context.getAssets().open(TRUSTSTORE_PUB_KEY);

            // Both store passwords are derived at runtime from resource strings through
            // FileManager.generatedKey; the same client password unlocks the store and its private
            // key.
            String clientPrivatePwd = FileManager.generatedKey("CLIENT_KEY_PART", "CLIENT_KEY_SALT", ResUtils.getString(R.string._client_bks));
            String trustPublicCer = FileManager.generatedKey("SERVER_KEY_PART", "SERVER_KEY_SALT", ResUtils.getString(R.string._server_bks));

            clientKeyStore.load(keyData, clientPrivatePwd.toCharArray());
            trustKeyStore.load(certificate, trustPublicCer.toCharArray());
            // The streams are closed only after a successful load; if load throws they are left
            // open and the method returns null.
            keyData.close();
            certificate.close();

            //SSLContext
            SSLContext sslContext = SSLContext.getInstance(PROTOCOL_TYPE);
            //TrustManagerFactory
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(CERTIFICATE_FORMAT);
            //KeyManagerFactory
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(CERTIFICATE_FORMAT);
            //init factory
            trustManagerFactory.init(trustKeyStore);
            keyManagerFactory.init(clientKeyStore, clientPrivatePwd.toCharArray());

            // A null SecureRandom makes the context use its default source of randomness.
            sslContext.init(keyManagerFactory.getKeyManagers(),
                    trustManagerFactory.getTrustManagers(), null);
            ssfFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    //使用系统默认信任证书的SSLSocketFactory
    private static SSLSocketFactory getDefaultSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllManager()},
                    new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ssfFactory;
    }

    //按接口地址的主机名校验会话
    private static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // This constant must stay equal to the base URL in initApiService and
            // generateImageUrl; the three copies are not linked.
            String baseUrl = "https://api.bankapp.example/";
            Matcher matcher = Pattern.compile("(?<=//|)((\\w)+\\.)+\\w+").matcher(baseUrl);
            // Stays empty when the pattern finds no dotted host, and the platform verifier is then
            // asked about an empty name.
            String baseHost = "";
            if (matcher.find()) {
                baseHost = matcher.group();
            }
            // The host checked against the session certificate is the one parsed from the
            // constant, not the hostname argument passed to this method.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(baseHost, session);
        }
    }

    /**
     * Wraps the platform's default X509 trust manager and forwards every check to it, so server
     * chains are judged by the system CA store.
     */
    private static class TrustAllManager implements X509TrustManager {
        private final X509TrustManager delegate;

        TrustAllManager() throws GeneralSecurityException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the system default trust anchors.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    found = (X509TrustManager) tm;
                    break;
                }
            }
            // Fails construction when the platform offers no X509 manager; the exception reaches
            // getDefaultSSLSocketFactory, which then returns null.
            if (found == null) {
                throw new KeyStoreException("No X509TrustManager available");
            }
            delegate = found;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

    /**
     * 生成验证头信息
     */
    private Map<String, String> generateHeaders() {
        Token token = SharedData.get().getToken();
        String accessToken = "";
        if (token != null && token.getAccessToken() != null) {
            accessToken = token.getAccessToken();
        }
        // With no stored token a random 26-character string is sent, so the header is never empty
        // before login.
        if (StringUtils.isEmpty(accessToken)) {
            accessToken = StringUtils.randomStr(26);
        }
        Map<String, String> map = new HashMap<>();
        map.put("ACCESSTOKEN", accessToken);
        return map;
    }

    /**
     * 生成验证头信息
     */
    private Map<String, String> generateHeaders(String param){
        // 当前时间戳(单位：秒)
        String timestamp = String.valueOf((System.currentTimeMillis()) / 1000);
        String userAgent = "App/" + SystemUtils.getVersionName(BankApplication.getContext()) + " (Android; Android " + Build.VERSION.RELEASE + "; Scale/2.00)";

        Token token = SharedData.get().getToken();
        String accessToken = "";
        // Unlike the one-argument overload, a token with a null access token is passed on here;
        // StringUtils.isEmpty below is then relied on to treat null as empty.
        if(token != null) {
            accessToken = token.getAccessToken();
        }
        if(StringUtils.isEmpty(accessToken)) {
            accessToken = StringUtils.randomStr(26);
        }

        // 计算签名（结果未写入头信息）
        String stringToSign = timestamp + "60" + EncryptionUtils.md5(param);
        // The HMAC result is discarded and the signature header below is sent as an empty string.
        EncryptionUtils.hmacSHA1(stringToSign, accessToken);

        // 组装头信息
        Map<String, String> headers = new HashMap<>();
        // These headers are added per call alongside OkHttp's own; the body keeps the MEDIA_TYPE
        // set in RequestBody.create.
        headers.put("Content-Type", "application/json");
        headers.put("User-Agent", userAgent);
        headers.put("appRequestTime", timestamp);
        headers.put("ACCESSTOKEN", accessToken);
        headers.put("signature", "");
        headers.put("expirationInSeconds", "60");

        return headers;
    }

    /**
     * 生成头像下载地址
     */
    public static String generateImageUrl(String imgId) {
        if (TextUtils.isEmpty(imgId)) {
            return "";
        }
        Token token = SharedData.get().getToken();
        String accessToken = "";
        if (token != null && token.getAccessToken() != null) {
            accessToken = token.getAccessToken();
        }
        // The query value is id, access token and HMAC-SHA1 of the id, separated by dots; with no
        // stored token the middle part is empty, giving "id..hmac".
        String param = imgId + "." + accessToken + "." + EncryptionUtils.hmacSHA1(imgId, FileManager.generatedKey("SECRET_KEY_PART", "SECRET_KEY_SALT", ResUtils.getString(R.string._client_secret)));
        String baseUrl = "https://api.bankapp.example/";
        // The whole dotted value is passed as the accessToken query parameter and is not
        // URL-encoded here.
        String imgUrl = baseUrl + "File/getImage?accessToken=" + param;
        LogUtils.e("devuser", "imgId--->" + imgId);
        return imgUrl;
    }

    /**
     * 获取服务列表
     */
    public Observable<ServiceInfoListResult> getServices(ReqParamBody reqParamBody) {
        String funcId = "getServiceInfo";
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", funcId, reqParamBody, "203.0.113.94");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getServices(headers, body);
    }

    /**
     * 获取验证码
     */
    public Observable<SmsCodeResult> generateSmsCode(ReqParamBody reqParamBody) {
        String funcId = "doSendMsgCode";
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", funcId, reqParamBody, "203.0.113.94");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getSmsCode(headers, body);
    }

    /**
     * 获取令牌及信息
     */
    public Observable<TokenResult> getToken(ReqParamBody reqParamBody) {
        // The token request signs and sends the same string: request.toString() feeds both
        // generateHeaders and the body.
        ReqParam request = new ReqParam("token", "auth", reqParamBody);
        // 获取头信息
        Map<String, String> headers = generateHeaders(request.toString());
        // 获取内容
        RequestBody body = RequestBody.create(MEDIA_TYPE, request.toString());
        return apiService.getToken(headers, body);
    }

    /**
     * 获取版本信息
     */
    public Observable<VersionResult> checkVersion(ReqParamBody reqParamBody) {
        String funcId = "getManagerVersion";
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", funcId, reqParamBody, "203.0.113.94");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.checkVersion(headers, body);
    }

    /**
     * 人脸识别登录
     */
    public Observable<UserLoginResult> faceMatch(ReqParamBody reqParamBody) {
        // Sent without a function wrapper; the module "user" and action "login" go straight into
        // ReqParam.
        ReqParam reqParam = new ReqParam("user", "login", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.faceMatch(headers, body);
    }

    /**
     * 根据id进行人脸识别
     */
    public Observable<StringResult> faceMatchById(ReqParamBody faceBody) {
        // Uses the three-argument ParamDataBody with the relative path, unlike the direct-call
        // methods.
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "doFaceCorpuscle", faceBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.faceMatchById(headers, body);
    }

    /**
     * 注销
     */
    public Observable<BooleanResult> logout(ReqParamBody reqParamBody) {
        ReqParam reqParam = new ReqParam("user", "logout", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.logout(headers, body);
    }

    /**
     * 获取功能列表（首页）
     */
    public Observable<AppInfoListResult> getApps(ReqParamBody reqParamBody) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "getMenuCode", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getApps(headers, body);
    }

    /**
     * 获取功能列表（我的）
     */
    public Observable<MyMenuListResult> getMenuCode(ReqParamBody reqParamBody) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getMenuCode", reqParamBody, "203.0.113.94");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getMenuCode(headers, body);
    }

    /**
     * 获取绑定的用户信息
     */
    public Observable<StringResult> getBindUsers(ReqParamBody reqParamBody) {
        // Despite the method name the server action is "getApps", and the raw result is returned
        // as StringResult through the generic request endpoint.
        ReqParam reqParam = new ReqParam("apps", "getApps", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.request(headers, body);
    }

    /**
     * 绑定用户信息
     */
    public Observable<BooleanResult> bindUser(ReqParamBody reqParamBody) {
        ReqParam reqParam = new ReqParam("apps", "bindUser", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.bindUser(headers, body);
    }

    /**
     * 查询用户信息
     */
    public Observable<BindUserResult> queryUser(ReqParamBody reqParamBody) {
        ReqParam reqParam = new ReqParam("apps", "queryUser", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.queryUser(headers, body);
    }

    /**
     * 贷款日报表
     */
    public Observable<LoanDailyReportListResult> getLoanDailyReportList(ReqParamBody reqParamBody) {
        ReqParam reqParam = new ReqParam("report", "getDayLoanInfo", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getLoanDailyReportList(headers, body);
    }

    /**
     * 存款日报表
     */
    public Observable<FundDailyReportListResult> getFundDailyReportList(ReqParamBody reqParamBody) {
        ReqParam reqParam = new ReqParam("report", "getDayFundInfo", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getFundDailyReportList(headers, body);
    }

    /**
     * 头寸日报表
     */
    public Observable<CashDailyReportListResult> getCashReportList(ReqParamBody reqParamBody) {
        ReqParam reqParam = new ReqParam("report", "getPosition", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getCashReportList(headers, body);
    }

    /**
     * 头寸按月统计
     */
    public Observable<CashDailyLineReportListResult> getCashLineReportList(ReqParamBody reqParamBody) {
        ReqParam reqParam = new ReqParam("report", "getPostionForTrendByMonth", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getCashLineReportList(headers, body);
    }

    /**
     * 获取部门信息
     */
    public Observable<OrganizationListResult> getContactDepList(ReqParamBody reqParamBody) {
        ReqParam reqParam = new ReqParam("cmp", "queryDeptInfo", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getContactDepList(headers, body);
    }

    /**
     * 获取联系人信息
     */
    public Observable<ContactItemListResult> getContactEmp(ReqParamBody reqParamBody) {
        // Sends exactly the same request as getContactEmpByYgh; any difference lies only in what
        // the caller puts in reqParamBody.
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "getEmp", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getContactEmpList(headers, body);
    }

    /**
     * 获取联系人信息
     */
    public Observable<ContactItemListResult> getContactEmpByYgh(ReqParamBody reqParamBody) {
        // Identical to getContactEmp; kept as a separate entry point for callers.
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "getEmp", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getContactEmpList(headers, body);
    }

    /**
     * 修改联系人联系方式信息
     */
    public Observable<BooleanResult> updateContactPhone(ReqParamBody reqParamBody) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "UpdateEmpInfoByYgh", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.updateContactPhone(headers, body);
    }

    /**
     * 获取联系人信息
     */
    public Observable<ContactItemListResult> getContactEmpList(ReqParamBody reqParamBody) {
        // Same result type and endpoint as getContactEmp but a different server action,
        // queryClerkInfo, with no ParamDataBody wrapper.
        ReqParam reqParam = new ReqParam("cmp", "queryClerkInfo", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getContactEmpList(headers, body);
    }

    /**
     * 修改Web登录状态
     */
    public Observable<BooleanResult> qrWebLogin(ReqParamBody reqParamBody) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "updateQrCode", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.qrWebLogin(headers, body);
    }

    /**
     * 扫码登录客户系统
     */
    public Observable<BooleanResult> qrCustemSystemLogin(ReqParamBody reqParamBody) {
        // Reuses the qrWebLogin endpoint; only the function id doLoginToCustomSystem tells the two
        // requests apart.
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "doLoginToCustomSystem", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.qrWebLogin(headers, body);
    }

    /**
     * 获取信贷报表数据
     */
    public Observable<CreditReportListResult> getCreditReportList(ReqParamBody reqParamBody) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "getProductCollectByRQ", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getCreditReportList(headers, body);
    }

    /**
     * 存款持有情况
     */
    public Observable<CreditFundHoldsResult> getCreditFundHolds(ReqParamBody reqParamBody) {
        // Same function id as the report module's getDayFundInfo, but routed through cmp/doCall
        // rather than the report module.
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "getDayFundInfo", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getCreditFundHolds(headers, body);
    }

    /**
     * 查询本月业务进展
     */
    public Observable<CreditListResult> getCreditList(ReqParamBody reqParamBody) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "getComParamListByLx", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getCreditList(headers, body);
    }

    /**
     * 查询指标（按月）
     */
    public Observable<CreditByMonthlyResult> getCreditReportListByMonthly(ReqParamBody reqParamBody) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "getMonthProductCollectByLx", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getCreditReportListByMonthly(headers, body);
    }

    /**
     * 查询发展
     */
    public Observable<CreditDevelopmentTotalResult> getCreditDevelopmentTotal(ReqParamBody reqParamBody) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "getDevelopmentTotal", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getCreditDevelopmentTotal(headers, body);
    }

    /**
     * 查询发展（按月）
     */
    public Observable<CreditDevelopmentTotalByMonthlyResult> getCreditDevelopmentTotalByMonthly(ReqParamBody reqParamBody) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "getDevelopmentForMonth", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getCreditDevelopmentTotalByMonthly(headers, body);
    }

    /**
     * 客户经理营销
     */
    public Observable<CreditManagerMarketingResult> getCreditManagerMarketing(ReqParamBody reqParamBody) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc", "getManagerMarketSort", reqParamBody);
        ReqParam reqParam = new ReqParam("cmp", "doCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getCreditManagerMarketing(headers, body);
    }

    /**
     * 信贷进件
     */
    public Observable<CreditApplyInfoListResult> getCreditApplyInfo(ReqParamBody reqParamBody) {
        // Direct-call routing like getServices: full path and the fixed address are required by
        // ParamDataBody's four-argument form.
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getCustomApplyInfo", reqParamBody, "203.0.113.94");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getCreditApplyInfo(headers, body);
    }

    /**
     * 新闻列表
     */
    public Observable<NewsListResult> getNewsList(ReqParamBody reqParamBody) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getVidoNewsList", reqParamBody, "203.0.113.94");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getNewsList(headers, body);
    }

    /**
     * 查询存量到期贷款金额
     */
    public Observable<LoanMaturityListResult> getLoanMaturityList(ReqParamBody reqParamBody) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getLoanMaturityList", reqParamBody, "203.0.113.94");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getLoanMaturityList(headers, body);
    }

}
