/*
 * Builds one shared Retrofit interface on top of OkHttp and wraps each backend operation in a
 * method that returns an RxJava Observable. Every wrapper follows the same path: the caller's
 * ReqParamBody is placed in a ReqParam envelope, sometimes through a ParamDataBody or ReqParamV8
 * layer first, and the envelope's toString() becomes the POST body. The headers carry the stored
 * access token, and the typed ApiService method tells Gson what to parse the reply into. The
 * private constructor fills the static apiService field that all wrappers read, so callers reach
 * them through get(). All endpoints but one post to the same relative path, so the body alone
 * tells the calls apart.
 */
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
import com.caldelor.bank.app.Inclusive.entity.InclusiveCustomerRequireInfo;
import com.caldelor.bank.app.base.BaseResponse;
import com.caldelor.bank.app.common.entity.EmpListResult;
import com.caldelor.bank.app.common.entity.OrganizationItemListResult;
import com.caldelor.bank.app.contacts.entity.ContactItemListResult;
import com.caldelor.bank.app.contacts.entity.OrganizationListResult;
import com.caldelor.bank.app.cost.entity.CostAddInfo;
import com.caldelor.bank.app.cost.entity.CostApplyInfo;
import com.caldelor.bank.app.cost.entity.CostApplyInvoice;
import com.caldelor.bank.app.cost.entity.CostApprovalOpinion;
import com.caldelor.bank.app.cost.entity.CostApprover;
import com.caldelor.bank.app.cost.entity.CostInvoiceOCRInfo;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponse;
import com.caldelor.bank.app.credit.entity.ContractInfoListResult;
import com.caldelor.bank.app.credit.entity.CreditAmountApplyResult;
import com.caldelor.bank.app.credit.entity.CreditRenewalApplyListResult;
import com.caldelor.bank.app.credit.entity.CustomerInfoResult;
import com.caldelor.bank.app.credit.entity.EmergentContactInfoResult;
import com.caldelor.bank.app.crm.entity.BusinessProductListResult;
import com.caldelor.bank.app.crm.entity.CrmConfigListResult;
import com.caldelor.bank.app.crm.entity.CustomerDetailResult;
import com.caldelor.bank.app.crm.entity.CustomerFlagResult;
import com.caldelor.bank.app.crm.entity.CustomerHouseListResult;
import com.caldelor.bank.app.crm.entity.CustomerTransChannelListResult;
import com.caldelor.bank.app.crm.entity.KhDataInfoListResult;
import com.caldelor.bank.app.crm.entity.MarketingHistoryListResult;
import com.caldelor.bank.app.crm.entity.MarketingRecordListResult;
import com.caldelor.bank.app.crm.entity.MarketingTaskListResult;
import com.caldelor.bank.app.cust.entity.CustomerResult;
import com.caldelor.bank.app.cust.entity.MemberListResult;
import com.caldelor.bank.app.cust.entity.RelationMemberListResult;
import com.caldelor.bank.app.deposit.entity.DepositCustomerListResult;
import com.caldelor.bank.app.hg.entity.HGApplyDocument;
import com.caldelor.bank.app.hg.entity.HGApplyImage;
import com.caldelor.bank.app.hg.entity.HGApplyInfo;
import com.caldelor.bank.app.hg.entity.HGApprovalOpinion;
import com.caldelor.bank.app.hg.entity.HGBooleanResponse;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponse;
import com.caldelor.bank.app.inspection.entity.InspectApprovedOpinionListResult;
import com.caldelor.bank.app.inspection.entity.InspectBooleanResult;
import com.caldelor.bank.app.inspection.entity.InspectImageListResult;
import com.caldelor.bank.app.inspection.entity.InspectInfoResult;
import com.caldelor.bank.app.inspection.entity.Inspection;
import com.caldelor.bank.app.load.entity.LoanMaturityListResult;
import com.caldelor.bank.app.load.entity.LoanMaturityRecordListResult;
import com.caldelor.bank.app.load.entity.OverdueRatesListResult;
import com.caldelor.bank.app.load.entity.OverdueRatesRecordListResult;
import com.caldelor.bank.app.login.entity.Token;
import com.caldelor.bank.app.login.entity.TokenResult;
import com.caldelor.bank.app.login.entity.UserLoginResult;
import com.caldelor.bank.app.main.entity.AppInfoListResult;
import com.caldelor.bank.app.main.entity.HomeMsgResult;
import com.caldelor.bank.app.main.entity.PictureInfo;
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
import com.caldelor.bank.app.notice.entity.NoticeListResult;
import com.caldelor.bank.app.perf.entity.MarketingCreditInfo;
import com.caldelor.bank.app.perf.entity.MarketingLoanBalRank;
import com.caldelor.bank.app.perf.entity.MarketingLoanNumRank;
import com.caldelor.bank.app.perf.entity.MarketingProductRank;
import com.caldelor.bank.app.perf.entity.MyPerformance;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.bank.app.perf.entity.PerformanceLoanDaily;
import com.caldelor.bank.app.perf.entity.PerformanceProduct;
import com.caldelor.bank.app.perf.entity.PerformanceResult;
import com.caldelor.bank.app.perf.entity.PerformanceTotal;
import com.caldelor.bank.app.perf.entity.PerformanceTotalOfOrgan;
import com.caldelor.bank.app.perf.entity.PerformanceYear;
import com.caldelor.bank.app.rec.entity.RecordBusinessListResult;
import com.caldelor.bank.app.rec.entity.RecordDataListResult;
import com.caldelor.bank.app.rec.entity.RecordVideoProbeListResult;
import com.caldelor.bank.app.receive.entity.Depart;
import com.caldelor.bank.app.receive.entity.Employee;
import com.caldelor.bank.app.receive.entity.ReceiveAssignInfo;
import com.caldelor.bank.app.receive.entity.ReceiveAssignTask;
import com.caldelor.bank.app.receive.entity.ReceiveDic;
import com.caldelor.bank.app.receive.entity.ReceiveDocument;
import com.caldelor.bank.app.receive.entity.ReceiveFocusTaskInfo;
import com.caldelor.bank.app.receive.entity.ReceiveOpinion;
import com.caldelor.bank.app.receive.entity.ReceiveProfile;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.report.entity.BindUserResult;
import com.caldelor.bank.app.report.entity.CashDailyLineReportListResult;
import com.caldelor.bank.app.report.entity.CashDailyReportListResult;
import com.caldelor.bank.app.report.entity.FundDailyReportListResult;
import com.caldelor.bank.app.report.entity.LoanDailyReportListResult;
import com.caldelor.bank.app.share.entity.Share;
import com.caldelor.bank.app.sms.entity.SmsCodeResult;
import com.caldelor.bank.app.sx.common.DictListResult;
import com.caldelor.bank.app.sx.entity.ApplicantRelationListResult;
import com.caldelor.bank.app.sx.entity.ApplicantResult;
import com.caldelor.bank.app.sx.entity.ApprovedOpinionListResult;
import com.caldelor.bank.app.sx.entity.AssetLiabListResult;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditApplyAddResult;
import com.caldelor.bank.app.sx.entity.CreditApplyAuditResult;
import com.caldelor.bank.app.sx.entity.CreditApplyListResult;
import com.caldelor.bank.app.sx.entity.CreditBaseInfoResult;
import com.caldelor.bank.app.sx.entity.CreditDataAuditListResult;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.CreditEmpListResult;
import com.caldelor.bank.app.sx.entity.CreditImageListResult;
import com.caldelor.bank.app.sx.entity.CreditItem;
import com.caldelor.bank.app.sx.entity.CreditProduct;
import com.caldelor.bank.app.sx.entity.CreditReportingListResult;
import com.caldelor.bank.app.sx.entity.CreditReportingResult;
import com.caldelor.bank.app.sx.entity.CreditResult;
import com.caldelor.bank.app.sx.entity.CreditTalkLoanResult;
import com.caldelor.bank.app.sx.entity.CreditTaskListResult;
import com.caldelor.bank.app.sx.entity.CreditTaskSumListResult;
import com.caldelor.bank.app.sx.entity.GuarantorListResult;
import com.caldelor.bank.app.sx.entity.MortgageListResult;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditListResult;
import com.caldelor.bank.app.sxed.entity.CreditAmount;
import com.caldelor.bank.app.sybt.entity.SYBTInfo;
import com.caldelor.bank.app.sybt.entity.base.SYBTBaseResponse;
import com.caldelor.bank.app.toolkit.entity.UserEditResult;
import com.caldelor.bank.app.upgrade.VersionResult;
import com.caldelor.bank.app.wdkh.entity.CustomerItemResult;
import com.caldelor.bank.app.wdkh.entity.MarketingCustomer;
import com.caldelor.bank.app.wdkh.entity.PerformanceCustomer;
import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXHistory;
import com.caldelor.bank.app.wgyx.entity.WGYXStatisticsJGTask;
import com.caldelor.bank.app.wgyx.entity.WGYXStatisticsPersonal;
import com.caldelor.bank.app.wgyx.entity.WGYXTaskInfo;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponse;
import com.caldelor.bank.app.xdzc.entity.XdzcHHLSH;
import com.caldelor.bank.app.xdzc.entity.XdzcHfjl;
import com.caldelor.bank.app.xdzc.entity.XdzcImage;
import com.caldelor.bank.app.xdzc.entity.XdzcTask;
import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseResponse;
import com.caldelor.bank.v8.aip.entity.AipApplyListResult;
import com.caldelor.bank.v8.amount.entity.AmountListResult;
import com.caldelor.bank.v8.amount.entity.AppUIDResult;
import com.caldelor.bank.v8.amount.entity.BusinessTypeListResult;
import com.caldelor.bank.v8.amount.entity.WdAmountListResult;
import com.caldelor.bank.v8.contract.entity.AccountListResult;
import com.caldelor.bank.v8.contract.entity.WdContractListResult;
import com.caldelor.bank.v8.loan.entity.WdLoanOpenListResult;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdResult;
import com.caldelor.bank.v8.rate.entity.ContractListResult;
import com.caldelor.bank.v8.rate.entity.ContractRateResult;
import com.caldelor.bank.v8.rate.entity.CustomerMateResult;
import com.caldelor.bank.v8.rate.entity.LoanModeListResult;
import com.caldelor.bank.v8.rate.entity.LoanRateCalResult;
import com.caldelor.bank.v8.rate.entity.LoanTypeListResult;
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
import com.caldelor.net.result.BooleanDataResult;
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
import java.util.List;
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
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Process-wide client reached only through get(). The class holds no per-instance fields, so every
 * wrapper works through the static apiService and the token that SharedData holds at the moment of
 * the call.
 */
public class RequestClient {

    /**
     * Protocol name for the SSLContext in getSSLSocketFactory; getDefaultSSLSocketFactory passes
     * the same literal inline rather than using this constant.
     */
    private static final String PROTOCOL_TYPE = "TLS";
    /**
     * Algorithm name given to both the TrustManagerFactory and the KeyManagerFactory in
     * getSSLSocketFactory.
     */
    private static final String CERTIFICATE_FORMAT = "X509";
    /**
     * Keystore type for both asset stores opened in getSSLSocketFactory. An asset in another
     * format makes load throw, and the method then returns null.
     */
    private static final String KEYSTORE_TYPE_BKS = "BKS";

    /**
     * Assigned by initApiService when the singleton is constructed and read by every request
     * wrapper. Because the holder constructs the singleton once, the Retrofit proxy is built once
     * per class loader.
     */
    private static ApiService apiService;
    /**
     * Media type given to every request body built here, whatever the envelope text contains. It
     * is package-private, so other classes in this package can build bodies that carry the same
     * label.
     */
    static final MediaType MEDIA_TYPE = MediaType.parse("text/html; charset=UTF-8");

    /**
     * Asset name of the keystore that holds the client key pair; getSSLSocketFactory opens it and
     * hands it to the key manager.
     */
    private static final String CLIENT_PRI_KEY = "client.bks";//客户端私钥
    /**
     * Asset name of the keystore whose certificates getSSLSocketFactory loads into the trust
     * manager.
     */
    private static final String TRUSTSTORE_PUB_KEY = "server.bks";//信任证书（公钥）

    /**
     * Initialization-on-demand holder. The JVM loads this nested class, and so runs the
     * constructor, only on the first get() call, and class initialization makes that single
     * construction thread-safe without explicit locking.
     */
    private static class SingletonHolder {
        private static final RequestClient INSTANCE = new RequestClient();
    }

    /**
     * Returns the one shared instance. The first call pays for building the OkHttp client, the
     * Gson parser and the Retrofit proxy; later calls only read the holder field.
     */
    public static RequestClient get() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private so only the holder can create the instance. Building the ApiService inside the
     * constructor means every wrapper can use apiService as soon as get() returns.
     */
    private RequestClient() {
        initApiService();
    }

    /**
     * Builds the stack in a fixed order: TLS setup, timeouts, DNS and retry policy, a network
     * interceptor, a Gson instance with a Date rule, and finally Retrofit with the RxJava call
     * adapter, so every interface method returns a lazy Observable. The method is synchronized on
     * the class, so concurrent calls cannot interleave their writes to apiService.
     */
    private static synchronized void initApiService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //设置证书
        builder.sslSocketFactory(getDefaultSSLSocketFactory());//使用系统默认信任证书
        builder.hostnameVerifier(new BaseHostnameVerifier());
        // The connect timeout is 45 seconds, longer than the 30 seconds allowed for each read and
        // each write. A stalled response reaches subscribers as an error from the Observable
        // rather than as a hang.
        builder.connectTimeout(45L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        // Host lookups go through CustomDns instead of OkHttp's default system resolver.
        builder.dns(new CustomDns());
        // True is also OkHttp's default; setting it here keeps the connection-retry policy visible
        // beside the timeouts.
        builder.retryOnConnectionFailure(true);

        // Network-level interceptor that passes each request to the chain unchanged, so requests
        // and responses go through exactly as built and received.
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        });

        //创建Json解析器
        OkHttpClient client = builder.build();
        // Gson gets a custom Date rule so that date fields in response entities can arrive as
        // epoch numbers instead of formatted strings.
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The rule is registered for java.util.Date only; every other type keeps Gson's default
        // handling.
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                            throws JsonParseException {
                        // Reads the JSON value as epoch milliseconds, so 1500 becomes a Date 1.5
                        // seconds after the epoch. A JSON object or array fails
                        // getAsJsonPrimitive, and a string that is not a whole number fails
                        // getAsLong, so the whole response fails to parse. A JSON null never
                        // reaches this method; Gson leaves the field null.
                        return new Date(json.getAsJsonPrimitive().getAsLong());
                    }
        });
        // Gson is immutable and thread-safe once created, so this one instance serves every
        // response conversion.
        Gson gson = gsonBuilder.create();

        // Retrofit needs the trailing slash on the base URL; with it, the relative path api/cmp
        // resolves to that path under the base host. The same host literal also appears in the
        // hostname verifier and in generateImageUrl, so changing the server means editing all
        // three places.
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
        // Stays null unless every step below succeeds. Any exception is printed and the caller
        // receives null, so a caller has to check the result before giving it to an HTTP client.
        SSLSocketFactory ssfFactory = null;
        try {
            // Two separate BKS stores: one holds the client key pair presented during the
            // handshake, the other the certificates the client accepts from the server.
            KeyStore clientKeyStore = KeyStore.getInstance(KEYSTORE_TYPE_BKS);
            KeyStore trustKeyStore = KeyStore.getInstance(KEYSTORE_TYPE_BKS);

            //客户端私钥
            InputStream keyData = context.getAssets().open(CLIENT_PRI_KEY);
            //信任证书（公钥）
            InputStream certificate = context.getAssets().open(TRUSTSTORE_PUB_KEY);

            // Both store passwords are derived at run time by FileManager.generatedKey from fixed
            // labels and a string resource. The client password is used twice: once to open the
            // store and again to unlock its private key.
            String clientPrivatePwd = FileManager.generatedKey("CLIENT_KEY_PART", "CLIENT_KEY_SALT", ResUtils.getString(R.string._client_bks));
            String trustPublicCer = FileManager.generatedKey("SERVER_KEY_PART", "SERVER_KEY_SALT", ResUtils.getString(R.string._server_bks));

            // The stores must be loaded before the factories are initialised. A wrong password or
            // a damaged asset throws here, and the method then returns null.
            clientKeyStore.load(keyData, clientPrivatePwd.toCharArray());
            trustKeyStore.load(certificate, trustPublicCer.toCharArray());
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
            // The key manager needs the password a second time to read the private key entry; the
            // trust manager needs no password.
            keyManagerFactory.init(clientKeyStore, clientPrivatePwd.toCharArray());

            // A null randomness source makes the SSLContext use its default SecureRandom.
            sslContext.init(keyManagerFactory.getKeyManagers(),
                    trustManagerFactory.getTrustManagers(), null);
            // The resulting factory performs mutual TLS: it presents the client certificate from
            // the first store and checks server chains against the second.
            ssfFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    //使用系统默认信任证书的SSLSocketFactory
    private static SSLSocketFactory getDefaultSSLSocketFactory() {
        // Returns null if creating the SSLContext or constructing SystemTrustManager throws.
        // initApiService passes the result straight to the OkHttp builder without a check.
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // No key managers are given, so the client presents no certificate. Server chains are
            // checked by SystemTrustManager, which defers to the platform's default trust store,
            // and an explicit SecureRandom is supplied here, unlike in getSSLSocketFactory.
            sc.init(null, new TrustManager[]{new SystemTrustManager()},
                    new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ssfFactory;
    }

    //按接口地址的主机名校验会话
    private static class BaseHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            String baseUrl = "https://api.bankapp.example/";
            Matcher matcher = Pattern.compile("(?<=//|)((\\w)+\\.)+\\w+").matcher(baseUrl);
            String baseHost = "";
            if (matcher.find()) {
                baseHost = matcher.group();
            }
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(baseHost, session);
        }
    }

    /**
     * Concrete X509TrustManager that forwards every trust decision to the first X509 manager
     * produced by the platform's default TrustManagerFactory, so checks follow the device's system
     * certificate store.
     */
    private static class SystemTrustManager implements X509TrustManager {
        /**
         * Set once in the constructor and never null afterwards, because the constructor throws
         * instead of finishing without a delegate.
         */
        private final X509TrustManager delegate;

        SystemTrustManager() throws GeneralSecurityException {
            // Uses the platform's default algorithm; init with a null KeyStore makes the factory
            // use the system's default CA set.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // Takes the first X509TrustManager in array order and ignores any that follow.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    found = (X509TrustManager) tm;
                    break;
                }
            }
            // Fails fast when the platform offers no X509 manager. The exception leaves the
            // constructor, is caught in getDefaultSSLSocketFactory, and results in a null socket
            // factory.
            if (found == null) {
                throw new KeyStoreException("No X509TrustManager available");
            }
            delegate = found;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Client-side chain checks go to the platform manager with the same arguments.
            delegate.checkClientTrusted(chain, authType);
        }
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // A server chain the platform does not trust throws CertificateException here, which
            // aborts the TLS handshake and makes the request's Observable emit an error.
            delegate.checkServerTrusted(chain, authType);
        }
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Reports exactly the issuers of the platform store.
            return delegate.getAcceptedIssuers();
        }
    }

    /**
     * 生成验证头信息
     */
    private Map<String, String> generateHeaders() {
        // The token is read from SharedData on every call, so a token stored after login is used
        // by the next request without rebuilding the client.
        Token token = SharedData.get().getToken();
        String accessToken = "";
        // A missing Token object and a Token with a null access string both fall through to the
        // empty default.
        if (token != null && token.getAccessToken() != null) {
            accessToken = token.getAccessToken();
        }
        // With no usable token, a 26-character random string takes its place, so the ACCESSTOKEN
        // header is present and non-empty on every request.
        if (StringUtils.isEmpty(accessToken)) {
            accessToken = StringUtils.randomStr(26);
        }
        // A new map on every call, so no wrapper shares or mutates another request's headers.
        Map<String, String> map = new HashMap<>();
        // This single entry is the whole header set for every wrapper except getToken, which uses
        // the overload below.
        map.put("ACCESSTOKEN", accessToken);
        return map;
    }

    /**
     * 生成验证头信息
     */
    private Map<String, String> generateHeaders(String param){
        // 当前时间戳(单位：秒)
        String timestamp = String.valueOf((System.currentTimeMillis()) / 1000);
        // Builds a user agent of the form App/<versionName> (Android; Android <release>;
        // Scale/2.00). For version 3.1 on release 11 it reads App/3.1 (Android; Android 11;
        // Scale/2.00). The scale part is a fixed literal, not read from the device.
        String userAgent = "App/" + SystemUtils.getVersionName(BankApplication.getContext()) + " (Android; Android " + Build.VERSION.RELEASE + "; Scale/2.00)";

        // Same token lookup as the no-argument version, except that only the Token object is
        // null-checked before its access string is read.
        Token token = SharedData.get().getToken();
        String accessToken = "";
        if(token != null) {
            accessToken = token.getAccessToken();
        }
        // An empty token again falls back to a 26-character random string, as in the no-argument
        // overload.
        if(StringUtils.isEmpty(accessToken)) {
            accessToken = StringUtils.randomStr(26);
        }

        // 计算签名（结果未写入头信息）
        String stringToSign = timestamp + "60" + EncryptionUtils.md5(param);
        EncryptionUtils.hmacSHA1(stringToSign, accessToken);

        // 组装头信息
        Map<String, String> headers = new HashMap<>();
        // Only getToken's requests carry these extra entries; every other wrapper sends
        // ACCESSTOKEN alone.
        headers.put("Content-Type", "application/json");
        headers.put("User-Agent", userAgent);
        // Holds whole seconds since the epoch, truncated by integer division: 1234567 ms becomes
        // "1234".
        headers.put("appRequestTime", timestamp);
        headers.put("ACCESSTOKEN", accessToken);
        headers.put("signature", "");
        // Carries the same "60" that is joined into the signing string above.
        headers.put("expirationInSeconds", "60");

        return headers;
    }

    /**
     * 生成头像下载地址
     */
    public static String generateImageUrl(String imgId) {
        // A null or empty id yields an empty string instead of a URL, so callers must treat an
        // empty result as no image.
        if (TextUtils.isEmpty(imgId)) {
            return "";
        }
        // Unlike generateHeaders, there is no random fallback here: without a stored token the
        // access part is simply empty.
        Token token = SharedData.get().getToken();
        String accessToken = "";
        if (token != null && token.getAccessToken() != null) {
            accessToken = token.getAccessToken();
        }
        // The query value is three dot-joined parts: the id, the current access token, and an
        // HMAC-SHA1 of the id keyed by a secret that FileManager.generatedKey derives. With id 42
        // and token abc it reads 42.abc.<hmac>; with no token it reads 42..<hmac>.
        String param = imgId + "." + accessToken + "." + EncryptionUtils.hmacSHA1(imgId, FileManager.generatedKey("SECRET_KEY_PART", "SECRET_KEY_SALT", ResUtils.getString(R.string._client_secret)));
        String baseUrl = "https://api.bankapp.example/";
        // The whole dotted value becomes the accessToken query parameter of File/getImage under
        // the base host.
        String imgUrl = baseUrl + "File/getImage?accessToken=" + param;
        // Logs every requested id at error level under a fixed tag, even on normal calls.
        LogUtils.e("devuser", "imgId--->" + imgId);
        return imgUrl;
    }

    /**
     * 获取服务列表
     */
    public Observable<ServiceInfoListResult> getServices(ReqParamBody reqParamBody) {
        // The function name goes to the server inside ParamDataBody. The four-argument
        // ParamDataBody form is always paired with the doDirectCall action, and the three-argument
        // form with doCall.
        String funcId = "getServiceInfo";
        // The fourth ParamDataBody argument is a fixed literal that differs between groups of
        // wrappers: this early group uses one value and most later direct calls use another. A new
        // call should reuse the literal of the group it belongs to.
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", funcId, reqParamBody, "203.0.113.94");
        // Outer envelope with module cmp, action doDirectCall and the ParamDataBody as payload;
        // its toString() is the entire HTTP body.
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", paramDataBody);
        // Plain token header, computed once when the wrapper runs.
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        // Nothing is sent until the Observable is subscribed. Each subscription sends a fresh copy
        // of the request with the headers captured above, so a token refreshed afterwards is not
        // used by resubscribing to the same Observable.
        return apiService.getServices(headers, body);
    }

    /**
     * 获取验证码
     */
    public Observable<SmsCodeResult> generateSmsCode(ReqParamBody reqParamBody) {
        // Same direct-call envelope as getServices, differing only in the function name; the reply
        // is parsed into SmsCodeResult by the getSmsCode endpoint.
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
        // Token requests skip the ParamDataBody layer: module token and action auth, with the
        // caller's body as the payload itself.
        ReqParam request = new ReqParam("token", "auth", reqParamBody);
        // 获取头信息
        Map<String, String> headers = generateHeaders(request.toString());
        // 获取内容
        RequestBody body = RequestBody.create(MEDIA_TYPE, request.toString());
        // The headers come from the signing overload, which receives the same envelope string that
        // becomes the body. This wrapper alone adds User-Agent, Content-Type, appRequestTime and
        // expirationInSeconds alongside ACCESSTOKEN.
        return apiService.getToken(headers, body);
    }

    /**
     * 获取版本信息
     */
    public Observable<VersionResult> checkVersion(ReqParamBody reqParamBody) {
        // Version check through the same direct-call envelope as getServices; the reply is parsed
        // as VersionResult.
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
        // Face login sends the body directly under module user, action login. Until a token is
        // stored, the header holds a random 26-character value.
        ReqParam reqParam = new ReqParam("user", "login", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.faceMatch(headers, body);
    }

    /**
     * 根据id进行人脸识别
     */
    public Observable<StringResult> faceMatchById(ReqParamBody faceBody) {
        // Three-argument ParamDataBody with the relative khjl/doMapFunc path and the doCall
        // action, the shape every doCall wrapper here shares. The reply is StringResult, so the
        // caller parses the content itself.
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
        // Plain user/logout envelope parsed as BooleanResult. This method does not touch
        // SharedData, so removing the stored token is the caller's job.
        ReqParam reqParam = new ReqParam("user", "logout", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.logout(headers, body);
    }

    /**
     * 获取功能列表（首页）
     */
    public Observable<AppInfoListResult> getApps(ReqParamBody reqParamBody) {
        // The home-screen menu sends getMenuCode through doCall and parses AppInfoListResult.
        // getMenuCode below sends the same function name through doDirectCall and parses
        // MyMenuListResult.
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
        // Same function name as getApps but through the direct-call envelope, and with a different
        // result type.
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
        // Sends apps/getApps through the generic request endpoint, so the caller receives
        // StringResult and must interpret its content itself.
        ReqParam reqParam = new ReqParam("apps", "getApps", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.request(headers, body);
    }

    /**
     * 绑定用户信息
     */
    public Observable<BooleanResult> bindUser(ReqParamBody reqParamBody) {
        // apps/bindUser envelope with no ParamDataBody layer; success comes back as BooleanResult.
        ReqParam reqParam = new ReqParam("apps", "bindUser", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.bindUser(headers, body);
    }

    /**
     * 查询用户信息
     */
    public Observable<BindUserResult> queryUser(ReqParamBody reqParamBody) {
        // apps/queryUser has its own endpoint, so the reply is parsed as BindUserResult rather
        // than as text.
        ReqParam reqParam = new ReqParam("apps", "queryUser", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.queryUser(headers, body);
    }

    /**
     * 贷款日报表
     */
    public Observable<LoanDailyReportListResult> getLoanDailyReportList(ReqParamBody reqParamBody) {
        // Report calls use module report, with the action naming the query and the body as
        // payload; each has its own endpoint so Gson parses the matching list type.
        ReqParam reqParam = new ReqParam("report", "getDayLoanInfo", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getLoanDailyReportList(headers, body);
    }

    /**
     * 存款日报表
     */
    public Observable<FundDailyReportListResult> getFundDailyReportList(ReqParamBody reqParamBody) {
        // Daily deposit report parsed as FundDailyReportListResult. getCreditFundHolds sends the
        // same name, getDayFundInfo, but as a doCall function with a different result type.
        ReqParam reqParam = new ReqParam("report", "getDayFundInfo", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getFundDailyReportList(headers, body);
    }

    /**
     * 头寸日报表
     */
    public Observable<CashDailyReportListResult> getCashReportList(ReqParamBody reqParamBody) {
        // Daily position report through action getPosition, parsed as CashDailyReportListResult.
        ReqParam reqParam = new ReqParam("report", "getPosition", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getCashReportList(headers, body);
    }

    /**
     * 头寸按月统计
     */
    public Observable<CashDailyLineReportListResult> getCashLineReportList(ReqParamBody reqParamBody) {
        // Monthly trend of the position report; the action string is sent exactly as written here,
        // and the reply is parsed as CashDailyLineReportListResult.
        ReqParam reqParam = new ReqParam("report", "getPostionForTrendByMonth", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getCashLineReportList(headers, body);
    }

    /**
     * 获取部门信息
     */
    public Observable<OrganizationListResult> getContactDepList(ReqParamBody reqParamBody) {
        // Department list through cmp/queryDeptInfo directly, without ParamDataBody, parsed as
        // OrganizationListResult.
        ReqParam reqParam = new ReqParam("cmp", "queryDeptInfo", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getContactDepList(headers, body);
    }

    /**
     * 获取联系人信息
     */
    public Observable<ContactItemListResult> getContactEmp(ReqParamBody reqParamBody) {
        // Employee lookup through doCall getEmp. It is parsed by the getContactEmpList endpoint
        // into ContactItemListResult, which two other wrappers use as well.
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
        // Sends exactly the envelope that getContactEmp sends, so any difference in results comes
        // from the body the caller passes.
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
        // Phone update through doCall UpdateEmpInfoByYgh; the reply is only a BooleanResult
        // success flag.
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
        // Unlike getContactEmp, this sends cmp/queryClerkInfo without a ParamDataBody layer, yet
        // it parses into the same ContactItemListResult.
        ReqParam reqParam = new ReqParam("cmp", "queryClerkInfo", reqParamBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getContactEmpList(headers, body);
    }

    /**
     * 修改Web登录状态
     */
    public Observable<BooleanResult> qrWebLogin(ReqParamBody reqParamBody) {
        // QR web login through doCall updateQrCode, parsed as BooleanResult by the qrWebLogin
        // endpoint.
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
        // Reuses the qrWebLogin endpoint with the function doLoginToCustomSystem. Both replies are
        // parsed as BooleanResult, so a success flag is all the caller gets.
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
        // doCall getProductCollectByRQ, parsed as CreditReportListResult.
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
        // Sends getDayFundInfo as a doCall function, whereas getFundDailyReportList sends it as a
        // report action; this reply is read as CreditFundHoldsResult.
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
        // doCall getComParamListByLx, parsed as the marketing package's CreditListResult, not the
        // V8 type of the same simple name used by getV8CreditList.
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
        // Monthly variant through getMonthProductCollectByLx, parsed as CreditByMonthlyResult.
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
        // Development totals through doCall getDevelopmentTotal, parsed as
        // CreditDevelopmentTotalResult.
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
        // Monthly development totals through getDevelopmentForMonth, parsed as
        // CreditDevelopmentTotalByMonthlyResult.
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
        // Manager ranking through getManagerMarketSort, parsed as CreditManagerMarketingResult.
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
        // Direct call getCustomApplyInfo with the early group's fourth argument, parsed as
        // CreditApplyInfoListResult.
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
        // Direct call getVidoNewsList, with the function name sent as spelled, parsed as
        // NewsListResult.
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
        // Direct call getLoanMaturityList, still with the early group's fourth argument, parsed as
        // LoanMaturityListResult.
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getLoanMaturityList", reqParamBody, "203.0.113.94");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", paramDataBody);
        Map<String, String> headers = generateHeaders();
        RequestBody body = RequestBody.create(MEDIA_TYPE, reqParam.toString());
        return apiService.getLoanMaturityList(headers, body);
    }

    /**
     * From here most direct calls pass the later fourth argument and build headers and body
     * inline; the wire format is otherwise the same as in the wrappers above.
     */
    public Observable<LoanMaturityRecordListResult> getLoanMaturityRecordList(ReqParamBody loanMaturityRecordList) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getLoanMaturityRecordList",loanMaturityRecordList,"203.0.113.10");
        ReqParam param = new ReqParam("cmp","doDirectCall", data);
        return apiService.getLoanMaturityRecordList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * doCall insertLoanMaturityRecord; the outcome arrives as text inside StringResult.
     */
    public Observable<StringResult> insertLoanMaturityRecord(ReqParamBody insertLoanMaturityRecord) {
        ParamDataBody data = new ParamDataBody("khjl/doMapFunc","insertLoanMaturityRecord",insertLoanMaturityRecord);
        ReqParam param = new ReqParam("cmp","doCall", data);
        return apiService.insertLoanMaturityRecord(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * doCall getLoanMaturityDetail. The detail comes back as StringResult rather than a typed
     * entity, so the caller parses it.
     */
    public Observable<StringResult> getLoanMaturityDetail(ReqParamBody loanMaturityDetail) {
        ParamDataBody data = new ParamDataBody("khjl/doMapFunc","getLoanMaturityDetail",loanMaturityDetail);
        ReqParam param = new ReqParam("cmp","doCall", data);
        return apiService.getLoanMaturityDetail(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * Direct call getOverdueRatesList, parsed as OverdueRatesListResult.
     */
    public Observable<OverdueRatesListResult> getOverdueRatesList(ReqParamBody overdueRatesList) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getOverdueRatesList",overdueRatesList,"203.0.113.10");
        ReqParam param = new ReqParam("cmp","doDirectCall", data);
        return apiService.getOverdueRatesList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * Direct call getOverdueRatesRecordList, parsed as OverdueRatesRecordListResult.
     */
    public Observable<OverdueRatesRecordListResult> getOverdueRatesRecordList(ReqParamBody getOverdueRatesRecordList) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getOverdueRatesRecordList",getOverdueRatesRecordList,"203.0.113.10");
        ReqParam param = new ReqParam("cmp","doDirectCall", data);
        return apiService.getOverdueRatesRecordList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * The function sent is insertRecordInfo, through the insertRecordInfo endpoint, not a name
     * derived from this method's name.
     */
    public Observable<StringResult> insertOverdueRatesRecord(ReqParamBody insertOverdueRatesRecord) {
        ParamDataBody data = new ParamDataBody("khjl/doMapFunc","insertRecordInfo",insertOverdueRatesRecord);
        ReqParam param = new ReqParam("cmp","doCall", data);
        return apiService.insertRecordInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * doCall getOverdueRatesDetail; the detail returns as text in StringResult.
     */
    public Observable<StringResult> getOverdueRatesDetail(ReqParamBody overdueRatesDetail) {
        ParamDataBody data = new ParamDataBody("khjl/doMapFunc","getOverdueRatesDetail",overdueRatesDetail);
        ReqParam param = new ReqParam("cmp","doCall", data);
        return apiService.getOverdueRatesDetail(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * Monthly figures for one employee through getMonthMyPerformanceByYg. Retrofit passes the full
     * parameterized return type to the Gson converter, which is how it knows the elements are
     * MyPerformance.
     */
    public Observable<PerformanceListResult<MyPerformance>> getPerformanceYearly(ReqParamBody myPerformance) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getMonthMyPerformanceByYg", myPerformance,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceYearly(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * Single-record variant: PerformanceResult rather than PerformanceListResult, with the
     * function getMyPerformanceByYg.
     */
    public Observable<PerformanceResult<MyPerformance>> getMyPerformance(ReqParamBody myPerformance) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getMyPerformanceByYg", myPerformance,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getMyPerformance(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getMyCustomersList, parsed as a list of PerformanceCustomer.
     */
    public Observable<PerformanceListResult<PerformanceCustomer>> getMyPerformanceCustomerList(ReqParamBody listParam) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getMyCustomersList", listParam,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getMyPerformanceCustomerList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getMyDepositMarket, parsed as a list of MarketingCustomer.
     */
    public Observable<PerformanceListResult<MarketingCustomer>> getMyMarketingCustomerList(ReqParamBody listParam) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getMyDepositMarket", listParam,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getMyMarketingCustomerList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getCustomIfoByKhh, sent as spelled, returns one CustomerItemResult.
     */
    public Observable<CustomerItemResult> getMarketingCustomer(ReqParamBody paramBody) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getCustomIfoByKhh", paramBody,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getMarketingCustomer(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * doSaveDepositMarket goes through the shared requestBooleanData endpoint, as do
     * addMarketingTask, addMarketingRecord and submitDepositCustomer.
     */
    public Observable<BooleanDataResult> addMarketingCustomer(ReqParamBody paramBody) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "doSaveDepositMarket", paramBody,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.requestBooleanData(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getDayLoanInfoByYg, parsed as a single PerformanceLoanDaily.
     */
    public Observable<PerformanceResult<PerformanceLoanDaily>> getPerformanceLoanDaily(ReqParamBody performanceLoanDaily) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getDayLoanInfoByYg", performanceLoanDaily,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceLoanDaily(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getDayProductInfoByYg, parsed as a list of PerformanceProduct.
     */
    public Observable<PerformanceListResult<PerformanceProduct>> getPerformanceProductList(ReqParamBody performancePinfo) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getDayProductInfoByYg", performancePinfo,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceProductList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getPerformanceTotalOfYear, parsed as a list of PerformanceTotal.
     */
    public Observable<PerformanceListResult<PerformanceTotal>> getPerformanceTotalList(ReqParamBody performanceTotalParam) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getPerformanceTotalOfYear", performanceTotalParam,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceTotalList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getOrganPerformanceOfYear, parsed as a list of PerformanceTotalOfOrgan.
     */
    public Observable<PerformanceListResult<PerformanceTotalOfOrgan>> getPerformanceTotalOfOrganList(ReqParamBody organParam) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getOrganPerformanceOfYear", organParam,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceTotalOfOrganList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getYearPerformanceForJS, parsed as a list of PerformanceYear.
     */
    public Observable<PerformanceListResult<PerformanceYear>> getPerformanceYearList(ReqParamBody performanceYearParam) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getYearPerformanceForJS", performanceYearParam,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceYearList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getPerformanceDetailByYg has the same element type as getPerformanceYearly but its own
     * endpoint method.
     */
    public Observable<PerformanceListResult<MyPerformance>> getPerformanceDetailByYg(ReqParamBody myPerformance) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getPerformanceDetailByYg", myPerformance,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceDetailByYg(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * Loan-balance ranking through getDayLoanInfoRank, parsed by the getLoanMarketingRankList
     * endpoint.
     */
    public Observable<PerformanceListResult<MarketingLoanBalRank>> getLoanBalMarketingRankList(ReqParamBody marketingRank) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getDayLoanInfoRank", marketingRank,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getLoanMarketingRankList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * Sends getDayLoanSort but reuses the loan-balance ranking endpoint, so the reply is parsed
     * into MarketingLoanBalRank elements. Gson leaves any field absent from the reply at its
     * default value.
     */
    public Observable<PerformanceListResult<MarketingLoanBalRank>> getDepositBalMarketingRankList(ReqParamBody marketingRank) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getDayLoanSort", marketingRank,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getLoanMarketingRankList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getDayProductMarketRank, parsed as a list of MarketingProductRank.
     */
    public Observable<PerformanceListResult<MarketingProductRank>> getProducteMarketingRankList(ReqParamBody marketingRank) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getDayProductMarketRank", marketingRank,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getProducteMarketingRankList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getDayLoanOfNumberRank, parsed as a list of MarketingLoanNumRank.
     */
    public Observable<PerformanceListResult<MarketingLoanNumRank>> getLoanNumMarketingRankList(ReqParamBody marketingRank) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getDayLoanOfNumberRank", marketingRank,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getLoanNumMarketingRankList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getCreditManagerInfo, parsed as a list of MarketingCreditInfo.
     */
    public Observable<PerformanceListResult<MarketingCreditInfo>> getMarketingCreditInfoList(ReqParamBody paramBody) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getCreditManagerInfo", paramBody,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getMarketingCreditInfoList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }


    /**
     * Recording configuration through doCall getParamConfig, parsed as RecordBusinessListResult.
     */
    public Observable<RecordBusinessListResult> getRecordBusinessList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","getParamConfig", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.getRecordBusinessList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * doCall saveVideo; the outcome comes back as text in StringResult.
     */
    public Observable<StringResult> saveRecordData(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","saveVideo", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.saveRecordData(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * doCall updateVideo, parsed like saveRecordData as StringResult.
     */
    public Observable<StringResult> updateRecordData(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","updateVideo", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.updateRecordData(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * The only recording query sent as a direct call: getNotUploadedList, parsed as
     * RecordDataListResult.
     */
    public Observable<RecordDataListResult> getRecordDataList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getNotUploadedList", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getRecordDataList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * doCall delVideo, parsed as StringResult by the deleteRecordData endpoint.
     */
    public Observable<StringResult> deleteRecordData(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","delVideo", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.deleteRecordData(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * doCall getVideoSetInfo, parsed as RecordVideoProbeListResult.
     */
    public Observable<RecordVideoProbeListResult> getRecordVideoProbeList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","getVideoSetInfo", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.getRecordVideoProbeList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }


    /**
     * CRM parameters through direct call getParamList, parsed as CrmConfigListResult.
     */
    public Observable<CrmConfigListResult> getCrmConfigList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getParamList", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getCrmConfigList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * Direct call getCustomerFlagByCertid, parsed as CustomerFlagResult.
     */
    public Observable<CustomerFlagResult> getCustomerFlagByCertid(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getCustomerFlagByCertid", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getCustomerFlagByCertid(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }


    /**
     * Unlike the neighbouring customer lookups, this one uses doCall with the relative khjl path.
     */
    public Observable<CustomerDetailResult> getCustomerDetailByCertid(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","getCustomerDetailByCertid", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.getCustomerDetailByCertid(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * Sends getCustomerRoomInfoByCertid1, trailing 1 included, as a direct call; parsed as
     * CustomerHouseListResult.
     */
    public Observable<CustomerHouseListResult> getCustomerRoomInfoByCertid(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getCustomerRoomInfoByCertid1", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getCustomerRoomInfoByCertid(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * doCall getCustomerTransByCertid, parsed as CustomerTransChannelListResult.
     */
    public Observable<CustomerTransChannelListResult> getCustomerTransByCertid(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","getCustomerTransByCertid", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.getCustomerTransByCertid(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }


    /**
     * Direct call getMyProductMarketTask, parsed by the getMyProductMarketTaskList endpoint.
     */
    public Observable<MarketingTaskListResult> getMarketingTaskList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getMyProductMarketTask", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getMyProductMarketTaskList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * doAddProductTask; success is read through the shared requestBooleanData endpoint.
     */
    public Observable<BooleanDataResult> addMarketingTask(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","doAddProductTask", data ,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.requestBooleanData(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * doAddProductResult, also read through requestBooleanData as BooleanDataResult.
     */
    public Observable<BooleanDataResult> addMarketingRecord(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","doAddProductResult", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.requestBooleanData(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * getProductMarketRecord, parsed as MarketingRecordListResult.
     */
    public Observable<MarketingRecordListResult> getMarketingRecordList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getProductMarketRecord", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getMarketingRecordList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * When the path ends in an action name, as Kh_Product_GetList does here, the function argument
     * is an empty string; paths ending in doFunc or doMapFunc carry a function name instead.
     */
    public Observable<BusinessProductListResult> getBusinessProductList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Product_GetList", "", data ,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getBusinessProductList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * Action path Kh_Market_GetList with an empty function, parsed as MarketingHistoryListResult.
     */
    public Observable<MarketingHistoryListResult> getMarketingHistoryList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Market_GetList", "", data ,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getMarketingHistoryList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * Action path Kh_Data_GetInfo, parsed as KhDataInfoListResult.
     */
    public Observable<KhDataInfoListResult> getKhDataInfo(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Data_GetInfo", "", data ,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getKhDataInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * Back to the doMapFunc form: getEmpList, parsed as EmpListResult.
     */
    public Observable<EmpListResult> getEmpList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getEmpList", data ,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getEmpList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    // 存款客户经理
    public Observable<DepositCustomerListResult> getDepositCustomerList(ReqParamBody paramBody) {
        // Direct call getDepositCustomersList, parsed as DepositCustomerListResult.
        ParamDataBody body = new ParamDataBody(
                "/synshAppInterface/khjl/doMapFunc",
                "getDepositCustomersList",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getDepositCustomerList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<BooleanDataResult> submitDepositCustomer(ReqParamBody paramBody) {
        // doSaveDepositManagerInfo, read through requestBooleanData.
        ParamDataBody body = new ParamDataBody(
                "/synshAppInterface/khjl/doMapFunc",
                "doSaveDepositManagerInfo",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBooleanData(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    // 应用用户管理
    public Observable<UserEditResult> updateAppUserName(ReqParamBody paramBody) {
        // The four user-management wrappers share the requestUserEdit endpoint, so every reply is
        // parsed as UserEditResult whatever the operation.
        ParamDataBody body = new ParamDataBody(
                "/synshAppInterface/khjl/doMapFunc",
                "doChangeName",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestUserEdit(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<UserEditResult> findUserByPhone(ReqParamBody paramBody) {
        // findUserByPhone is a lookup, yet its reply is also parsed as UserEditResult like the
        // edits around it.
        ParamDataBody body = new ParamDataBody(
                "/synshAppInterface/khjl/doMapFunc",
                "findUserByPhone",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestUserEdit(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<UserEditResult> updateAppUserPhone(ReqParamBody paramBody) {
        // doChangePhone through the shared user-edit endpoint.
        ParamDataBody body = new ParamDataBody(
                "/synshAppInterface/khjl/doMapFunc",
                "doChangePhone",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestUserEdit(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<UserEditResult> deleteAppUser(ReqParamBody paramBody) {
        // doDeleteUserByPhone through the shared user-edit endpoint.
        ParamDataBody body = new ParamDataBody(
                "/synshAppInterface/khjl/doMapFunc",
                "doDeleteUserByPhone",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestUserEdit(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }


    // 信贷通用接口
    public Observable<OrganizationItemListResult> getOrganizationItemList(ReqParamBody paramBody) {
        // Organization list through the Com_JGM_GetList action path with an empty function name.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlKhinfoAction/Com_JGM_GetList",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getOrganizationItemList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<DictListResult> getCreditDictList(ReqParamBody paramBody) {
        // Dictionary entries through Com_Sjzd_GetList, parsed as DictListResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlKhinfoAction/Com_Sjzd_GetList",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditDictList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<CreditTaskSumListResult> getCreditTaskSumList(ReqParamBody paramBody) {
        // Task counts through Task_GetTaskSum, parsed as CreditTaskSumListResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlTaskAction/Task_GetTaskSum",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditTaskSumList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<CreditTaskListResult> getCreditTaskList(ReqParamBody paramBody) {
        // Tasks by type through Task_GetListByType. getListByTypeNew sends Task_GetListByTypeNew
        // to a separate endpoint that parses the same CreditTaskListResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlTaskAction/Task_GetListByType",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditTaskList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<CreditResult> getCredit(ReqParamBody paramBody) {
        // Credit record through Sx_GetInfo, parsed as CreditResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_GetInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCredit(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ApplicantResult> getCreditApplicant(ReqParamBody paramBody) {
        // getCustomer also sends Kh_GetInfo; this wrapper parses the reply as ApplicantResult,
        // that one as CustomerResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlKhinfoAction/Kh_GetInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditApplicant(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ApplicantRelationListResult> getCreditRelationList(ReqParamBody paramBody) {
        // getCustomerMemberList also sends Kh_Relative_GetList but parses it as MemberListResult
        // instead of ApplicantRelationListResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlKhinfoAction/Kh_Relative_GetList",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditRelationList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<CreditBaseInfoResult> getCreditBaseInfo(ReqParamBody paramBody) {
        // Base research info through Sx_Research_Base_GetInfo, parsed as CreditBaseInfoResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Research_Base_GetInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditBaseInfo(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> updateCreditBaseInfo(ReqParamBody paramBody) {
        // Written through requestBoolean, the endpoint that parses most of the Sx and Kh writes
        // below as SxBooleanResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Research_Base_UpdateInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<CreditReportingListResult> getCreditReportingList(ReqParamBody paramBody) {
        // Sx_Zx_GetList, parsed as CreditReportingListResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Zx_GetList",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditReportingList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> updateCreditModel(ReqParamBody paramBody) {
        // Sx_Research_UpdateModel; success comes back as SxBooleanResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Research_UpdateModel",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<GuarantorListResult> getCreditGuarantorList(ReqParamBody paramBody) {
        // Guarantor list through Sx_Dbfx_GetList. The three writes that follow use the same prefix
        // with InsertInfo, UpdateInfo and DeleteInfo.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Dbfx_GetList",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditGuarantorList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> addCreditGuarantor(ReqParamBody paramBody) {
        // Guarantor insert; the reply is only a success flag from requestBoolean.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Dbfx_InsertInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> updateCreditGuarantor(ReqParamBody paramBody) {
        // Guarantor update, parsed by the shared requestBoolean endpoint.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Dbfx_UpdateInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> deleteCreditGuarantor(ReqParamBody paramBody) {
        // Guarantor delete, parsed by the shared requestBoolean endpoint.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Dbfx_DeleteInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<MortgageListResult> getCreditMortgageList(ReqParamBody paramBody) {
        // Mortgage list through Sx_Dyfx_GetList; the three writes that follow use the Dyfx
        // actions.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Dyfx_GetList",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditMortgageList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> addCreditMortgage(ReqParamBody paramBody) {
        // Mortgage insert through Sx_Dyfx_InsertInfo; the reply is a success flag.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Dyfx_InsertInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> updateCreditMortgage(ReqParamBody paramBody) {
        // Mortgage update through Sx_Dyfx_UpdateInfo.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Dyfx_UpdateInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> deleteCreditMortgage(ReqParamBody paramBody) {
        // Mortgage delete through Sx_Dyfx_DeleteInfo.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Dyfx_DeleteInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<AssetLiabListResult> getCreditAssetLiabList(ReqParamBody paramBody) {
        // Sx_Zcfz_GetList, parsed as AssetLiabListResult; the next three writes use the Zcfz
        // actions.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Zcfz_GetList",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditAssetLiabList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> addCreditAssetLiab(ReqParamBody paramBody) {
        // Sx_Zcfz_InsertInfo, parsed by requestBoolean.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Zcfz_InsertInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> updateCreditAssetLiab(ReqParamBody paramBody) {
        // Sx_Zcfz_UpdateInfo, parsed by requestBoolean.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Zcfz_UpdateInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> deleteCreditAssetLiab(ReqParamBody paramBody) {
        // Sx_Zcfz_DeleteInfo, parsed by requestBoolean.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Zcfz_DeleteInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<CreditImageListResult> getCreditImageList(ReqParamBody paramBody) {
        // Image list through Sx_File_GetList, parsed as CreditImageListResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_File_GetList",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditImageList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> addCreditImage(ReqParamBody paramBody) {
        // Image insert through Sx_File_InsertInfo; success comes back as SxBooleanResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_File_InsertInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> deleteCreditImage(ReqParamBody paramBody) {
        // Image delete through Sx_File_DeleteInfo.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_File_DeleteInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<CreditTalkLoanResult> getCreditTalkLoan(ReqParamBody paramBody) {
        // Sx_Sxmt_GetInfo, parsed as CreditTalkLoanResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Sxmt_GetInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditTalkLoan(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> updateCreditTalkLoan(ReqParamBody paramBody) {
        // Sx_Sxmt_UpdateInfo; success comes back as SxBooleanResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Sxmt_UpdateInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> updateCreditResult(ReqParamBody paramBody) {
        // Sx_Research_ResultUpdate stores the conclusion; submitCreditResearch then sends
        // ResultSubmit, and rejectCreditResearch sends ResultChange.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Research_ResultUpdate",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ApprovedOpinionListResult> getCreditApprovedList(ReqParamBody paramBody) {
        // Opinion list through Sx_Check_GetList; submitCreditApprove posts Sx_Check_Submit.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Check_GetList",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditApprovedList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> submitCreditResearch(ReqParamBody paramBody) {
        // Sx_Research_ResultSubmit; only a success flag is returned.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Research_ResultSubmit",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> rejectCreditResearch(ReqParamBody paramBody) {
        // Sends Sx_Research_ResultChange, parsed like the other research writes.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Research_ResultChange",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> submitCreditApprove(ReqParamBody paramBody) {
        // Sx_Check_Submit; success comes back as SxBooleanResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Check_Submit",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }


    public Observable<CreditEmpListResult> getCreditEmpList(ReqParamBody paramBody) {
        // Com_Emp_GetList under the Khinfo action path. getCostEmployeeList sends the same action
        // name under the Cost path and parses a different wrapper type.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlKhinfoAction/Com_Emp_GetList",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditEmpList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }


    public Observable<CreditApplyListResult> getCreditApplyList(ReqParamBody paramBody) {
        // Sx_Apply_GetList, parsed as CreditApplyListResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Apply_GetList",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditApplyList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<CreditApplyAddResult> addCreditApply(ReqParamBody paramBody) {
        // The insert has its own addCreditApply endpoint so the reply parses as
        // CreditApplyAddResult; addMyCreditApply reuses that endpoint for its Qyyx insert.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Apply_InsertInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.addCreditApply(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SxBooleanResult> updateCreditApply(ReqParamBody paramBody) {
        // Sx_Apply_UpdateInfo through requestBoolean, unlike the insert above.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Apply_UpdateInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    // 发起征信单据
    public Observable<SxBooleanResult> addCreditApplyReporting(ReqParamBody paramBody) {
        // Sx_Zx_InsertInfo; success comes back as SxBooleanResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Zx_InsertInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    // 获取征信单据详情
    public Observable<CreditReportingResult> getCreditApplyReporting(ReqParamBody paramBody) {
        // Sx_Zx_GetInfo, parsed as CreditReportingResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Zx_GetInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditApplyReporting(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    // 征信单据签收
    public Observable<SxBooleanResult> addCreditApplyReportingSign(ReqParamBody paramBody) {
        // Sx_Zx_SignInfo; success comes back as SxBooleanResult.
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Zx_SignInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * 授信增加上报核批
     */
    public Observable<SxBooleanResult> submitCreditApplyReporting(ReqParamBody bodyParam) {
        // Sx_Zx_SubmitCheck, parsed by the shared requestBoolean endpoint.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Zx_SubmitCheck", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信详情数据审核查询
     */
    public Observable<CreditDataAuditListResult> getCreditApplyDataAuditList(ReqParamBody bodyParam) {
        // Sx_Whsj_GetList, parsed as CreditDataAuditListResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Whsj_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditApplyDataAuditList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 添加详情数据审核
     */
    public Observable<SxBooleanResult> addCreditApplyDataAudit(ReqParamBody bodyParam) {
        // Sx_Whsj_InsertInfo; only a success flag is returned.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Whsj_InsertInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信后审提交授信检查
     */
    public Observable<CreditApplyAuditResult> getCreditApplyAudit(ReqParamBody bodyParam) {
        // Sx_Apply_CheckInfo has its own endpoint returning CreditApplyAuditResult rather than a
        // plain success flag.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Apply_CheckInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditApplyAudit(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信-提交授信申请
     */
    public Observable<SxBooleanResult> submitCreditApply(ReqParamBody bodyParam) {
        // Sx_Apply_SubmitInfo, parsed by requestBoolean.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Apply_SubmitInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信-条件获取列表
     */
    public Observable<SxCreditListResult<CreditItem>> getCreditItemList(ReqParamBody bodyParam) {
        // The generic SxCreditListResult is parameterized by CreditItem; the type argument in the
        // ApiService signature is what lets Gson build CreditItem elements.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Item_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditItemList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信-删除条件
     */
    public Observable<SxBooleanResult> deleteCreditItem(ReqParamBody bodyParam) {
        // Sx_Item_DeleteInfo; success comes back as SxBooleanResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Item_DeleteInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信-添加授信条件
     */
    public Observable<SxBooleanResult> addCreditItem(ReqParamBody bodyParam) {
        // Sx_Item_InsertInfo; success comes back as SxBooleanResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Item_InsertInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信-编辑授信条件
     */
    public Observable<SxBooleanResult> updateCreditItem(ReqParamBody bodyParam) {
        // Sx_Item_UpdateInfo; success comes back as SxBooleanResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Item_UpdateInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信-申请产品获取
     */
    public Observable<SxCreditListResult<CreditProduct>> getCreditProductList(ReqParamBody bodyParam) {
        // Sx_Base_Product_GetList, parsed as SxCreditListResult of CreditProduct.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Base_Product_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditProductList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信调查信息
     */
    public Observable<SxCreditListResult<Credit>> getCreditResearchList(ReqParamBody bodyParam) {
        // Sx_Research_GetList, parsed as SxCreditListResult of Credit.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Research_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditResearchList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 客户授信信息
     */
    public Observable<SxCreditListResult<CreditAmount>> getCreditAmountList(ReqParamBody bodyParam) {
        // Kh_Khsx_GetList, parsed as SxCreditListResult of CreditAmount from the sxed package.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Khsx_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditAmountList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 查询客户信息
     */
    public Observable<CustomerResult> getCustomer(ReqParamBody bodyParam) {
        // Kh_GetInfo, the same action getCreditApplicant sends, parsed here as CustomerResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_GetInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCustomer(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 更新客户信息
     */
    public Observable<SxBooleanResult> updateCustomer(ReqParamBody bodyParam) {
        // Kh_UpdateInfo, parsed by requestBoolean like the Sx writes.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_UpdateInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 添加客户信息
     */
    public Observable<SxBooleanResult> addCustomer(ReqParamBody bodyParam) {
        // Kh_InsertInfo, also through requestBoolean.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_InsertInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 查询客户关联的会员名称
     */
    public Observable<RelationMemberListResult> getRelationMemberList(ReqParamBody bodyParam) {
        // Sx_Zx_Member_GetList, parsed as RelationMemberListResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Zx_Member_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getRelationMemberList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 客户- 客户与会员关联
     */
    public Observable<MemberListResult> getCustomerMemberList(ReqParamBody bodyParam) {
        // Kh_Relative_GetList, the same action getCreditRelationList sends, parsed here as
        // MemberListResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Relative_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCustomerMemberList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 关联会员
     */
    public Observable<SxBooleanResult> addCustomerMember(ReqParamBody bodyParam) {
        // Kh_Relative_InsertInfo; success comes back as SxBooleanResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Relative_InsertInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 删除会员
     */
    public Observable<SxBooleanResult> deleteCustomerMember(ReqParamBody bodyParam) {
        // Kh_Relative_DeleteInfo; success comes back as SxBooleanResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Relative_DeleteInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信添加
     */
    public Observable<CreditApplyAddResult> addMyCreditApply(ReqParamBody bodyParam) {
        // Sx_Apply_Qyyx_InsertInfo shares the addCreditApply endpoint and its CreditApplyAddResult
        // with addCreditApply.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Apply_Qyyx_InsertInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.addCreditApply(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }



    /*******************************************************
     * 集静尽调接口
     *******************************************************/
    /**
     * 集静尽调客户列表
     */
    public Observable<SxCreditListResult<Inspection>> getInspectionList(ReqParamBody bodyParam) {
        // Inspection calls use the AppKhjlJjnjAction path with empty function names; the list
        // reuses SxCreditListResult with Inspection elements.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getInspectionList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调客户申请信息
     */
    public Observable<InspectInfoResult> getInspectionInfo(ReqParamBody bodyParam) {
        // Jj_GetInfo, parsed as InspectInfoResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_GetInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getInspectionInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调-图像列表/影像资料
     */
    public Observable<InspectImageListResult> getInspectImageList(ReqParamBody bodyParam) {
        // Jj_File_GetList, parsed as InspectImageListResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_File_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getInspectImageList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调-删除影像
     */
    public Observable<InspectBooleanResult> deleteInspectImage(ReqParamBody bodyParam) {
        // Deletes through requestInspectBoolean, the endpoint that every inspection write here
        // shares and that parses InspectBooleanResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_File_DeleteInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestInspectBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调-添加影像
     */
    public Observable<InspectBooleanResult> addInspectImage(ReqParamBody bodyParam) {
        // Jj_File_InsertInfo, parsed by requestInspectBoolean.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_File_InsertInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestInspectBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调-更新审查结论
     */
    public Observable<InspectBooleanResult> updateInspectResult(ReqParamBody bodyParam) {
        // Jj_Jy_ResultUpdate, parsed by requestInspectBoolean.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_Jy_ResultUpdate", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestInspectBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调审查完毕提交审核
     */
    public Observable<InspectBooleanResult> submitInspectResult(ReqParamBody bodyParam) {
        // Jj_Jy_ResultSubmit, parsed by requestInspectBoolean.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_Jy_ResultSubmit", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestInspectBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调审核意见列表
     */
    public Observable<InspectApprovedOpinionListResult> getInspectApprovedList(ReqParamBody bodyParam) {
        // Jj_Check_GetList, parsed as InspectApprovedOpinionListResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_Check_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getInspectApprovedList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调票签
     */
    public Observable<InspectBooleanResult> submitInspectApproveOpinion(ReqParamBody bodyParam) {
        // Jj_Check_Submit, parsed by requestInspectBoolean.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_Check_Submit", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestInspectBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }


    /**********************************************
     * 合规审批
     **********************************************/
    /**
     * 获取审批意见
     */
    public Observable<HGBaseResponse<List<HGApprovalOpinion>>> getHGApprovalOpinions(ReqParamBody bodyParam)
    {
        // HG replies are HGBaseResponse parameterized by the payload; here the payload is a list
        // of HGApprovalOpinion.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlHgfkAction/Hg_ApprovalOpinions", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getHGApprovalOpinions(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 提交审批意见
     */
    public Observable<HGBooleanResponse> submitHGAppApproval(ReqParamBody bodyParam)
    {
        // HG writes parse as HGBooleanResponse through requestHGBoolean.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlHgfkAction/Hg_AppApproval", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestHGBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取相关申请信息字段
     */
    public Observable<HGBaseResponse<HGApplyInfo>> getHGApprovalApplyInfo(ReqParamBody bodyParam)
    {
        // A single HGApplyInfo payload through the getHGApplyInfo endpoint.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlHgfkAction/Hg_ApprovalApply", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getHGApplyInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取相关申请单据信息
     */
    public Observable<HGBaseResponse<List<HGApplyDocument>>> getHgApplyDocuments(ReqParamBody bodyParam)
    {
        // A list of HGApplyDocument through Hg_ApplyDocuments.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlHgfkAction/Hg_ApplyDocuments", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getHGApplyDocuments(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取相关申请图像信息
     */
    public Observable<HGBaseResponse<List<HGApplyImage>>> getHgApplyImages(ReqParamBody bodyParam)
    {
        // A list of HGApplyImage through Hg_ApplyImages.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlHgfkAction/Hg_ApplyImages", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getHgApplyImages(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }




    //抽奖
    public Observable<BooleanResult> doLottery(ReqParamBody bodyParam) {
        // doCall doLotteryinfo, parsed as BooleanResult through requestBoolean2, the BooleanResult
        // counterpart of requestBoolean.
        ParamDataBody body = new ParamDataBody("khjl/doMapFunc", "doLotteryinfo", bodyParam);
        ReqParam req = new ReqParam("cmp", "doCall", body);
        return apiService.requestBoolean2(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }



    //V8登录
    public Observable<StringResult> loginV8(ReqParamBody bodyParam) {
        // V8 calls use module v8 with the action naming the operation and no ParamDataBody layer;
        // this reply is plain text from the request endpoint.
        ReqParam req = new ReqParam("v8", "login", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**************************************************
     * 预约开户
     **************************************************/
    //预约开户列表查询
    public Observable<AipApplyListResult> getAipServiceGetAllList(ReqParamBody bodyParam) {
        // aipServiceGetList, parsed as AipApplyListResult.
        ReqParam req = new ReqParam("v8", "aipServiceGetList", bodyParam);
        return apiService.getAipServiceList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //新增预约开户申请
    public Observable<StringResult> addAipApply(ReqParamBody bodyParam) {
        // Wraps the body in ReqParamV8 before the envelope, as queryLoanRate, getAccountList and
        // several creation calls below do; the other v8 calls pass the body bare.
        ReqParam req = new ReqParam("v8", "aipServiceNewApplyFromBS", new ReqParamV8(bodyParam));
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //待提交申请延期
    public Observable<StringResult> delayAipApply(ReqParamBody bodyParam) {
        // aipServiceDelayApply; the outcome arrives as text in StringResult.
        ReqParam req = new ReqParam("v8", "aipServiceDelayApply", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //待提交申请撤销
    public Observable<StringResult> cancelAipApply(ReqParamBody bodyParam) {
        // aipServiceCancelApply; the outcome arrives as text in StringResult.
        ReqParam req = new ReqParam("v8", "aipServiceCancelApply", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //身份证识别
    public Observable<StringResult> verifyIdcardForAipApply(ReqParamBody bodyParam) {
        // aipServiceAipIdcard, returned as text for the caller to parse.
        ReqParam req = new ReqParam("v8", "aipServiceAipIdcard", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //身份证识别反面
    public Observable<StringResult> verifyIdcardBackForAipApply(ReqParamBody bodyParam) {
        // aipServiceAipIdcardBack, returned as text like the front-side call.
        ReqParam req = new ReqParam("v8", "aipServiceAipIdcardBack", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //人脸比对
    public Observable<StringResult> matchFaceAipApply(ReqParamBody bodyParam) {
        // aipServiceAipFace, returned as text in StringResult.
        ReqParam req = new ReqParam("v8", "aipServiceAipFace", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //未逾期证明图像识别
    public Observable<StringResult> verifyBillForAipApply(ReqParamBody bodyParam) {
        // aipServiceAipDueBill, returned as text in StringResult.
        ReqParam req = new ReqParam("v8", "aipServiceAipDueBill", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //提交审批
    public Observable<StringResult> submitAipApply(ReqParamBody bodyParam) {
        // aipServiceSubmitCheck, returned as text in StringResult.
        ReqParam req = new ReqParam("v8", "aipServiceSubmitCheck", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**************************************************
     * 利率合约
     **************************************************/
    //合约客户号查询
    public Observable<ContractCustomerIdResult> queryContractCustomerId(ReqParamBody bodyParam) {
        // customerServiceGetCustomerId, parsed as ContractCustomerIdResult.
        ReqParam req = new ReqParam("v8", "customerServiceGetCustomerId", bodyParam);
        return apiService.getContractCustomerId(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //利率合约查询
    public Observable<ContractListResult> queryRateContractList(ReqParamBody bodyParam) {
        // dZContractServiceGetList, parsed as ContractListResult.
        ReqParam req = new ReqParam("v8", "dZContractServiceGetList", bodyParam);
        return apiService.getContractList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //利率系数查询
    public Observable<ContractRateResult> queryContractRate(ReqParamBody bodyParam) {
        // contractServiceGetCDT, parsed as ContractRateResult.
        ReqParam req = new ReqParam("v8", "contractServiceGetCDT", bodyParam);
        return apiService.getContractRate(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //贷款利率查询
    public Observable<LoanRateCalResult> queryLoanRate(ReqParamBody bodyParam) {
        // The only query in this group that wraps the body in ReqParamV8; putoutServiceLlcs is
        // parsed as LoanRateCalResult.
        ReqParam req = new ReqParam("v8", "putoutServiceLlcs", new ReqParamV8(bodyParam));
        return apiService.getLoanRate(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //贷款种类查询
    public Observable<LoanModeListResult> queryLoanModeListInRate(ReqParamBody bodyParam) {
        // treeLoaderServiceGetDklx feeds getLoanModeListInRate, while queryLoanTypeListInRate
        // sends putoutServiceGetDklx; the two share the Dklx suffix but differ in prefix and
        // result type.
        ReqParam req = new ReqParam("v8", "treeLoaderServiceGetDklx", bodyParam);
        return apiService.getLoanModeListInRate(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * putoutServiceGetDklx, parsed as LoanTypeListResult.
     */
    public Observable<LoanTypeListResult> queryLoanTypeListInRate(ReqParamBody body) {
        ReqParam reqParam = new ReqParam("v8", "putoutServiceGetDklx", body);
        return apiService.getLoanTypeListInRate(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * customerServiceGetMate, parsed as CustomerMateResult.
     */
    public Observable<CustomerMateResult> queryCustomerMate(ReqParamBody body) {
        ReqParam reqParam = new ReqParam("v8", "customerServiceGetMate", body);
        return apiService.getCustomerMate(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取客户基础信息
     */
    public Observable<CustomerInfoResult> getCustomerInfo(ReqParamBody body) {
        // Back to cmp direct calls: doQueryCustomerInfo, parsed as CustomerInfoResult.
        ParamDataBody dataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "doQueryCustomerInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getCustomerInfo(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * doOperateCustomerInfo goes through requestBoolean2, so success is a BooleanResult rather
     * than the SxBooleanResult of the /xt writes.
     */
    public Observable<BooleanResult> updateCustomerInfo(ReqParamBody body) {
        ParamDataBody dataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "doOperateCustomerInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.requestBoolean2(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * doQueryEmergentContactInfo, parsed as EmergentContactInfoResult.
     */
    public Observable<EmergentContactInfoResult> getEmergentContactInfo(ReqParamBody body) {
        ParamDataBody dataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "doQueryEmergentContactInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getEmergentContactInfo(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 提交授信续贷申请
     */
    public Observable<BooleanResult> addCreditApplyInfo(ReqParamBody body) {
        // doAddCreditInfo parsed as BooleanResult; submitCreditRenewalApply sends the same
        // function but reads the reply as StringResult.
        ParamDataBody dataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "doAddCreditInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.requestBoolean2(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取授信申请信息和签约合同信息
     */
    public Observable<CreditRenewalApplyListResult> getCreditRenewalApplyList(ReqParamBody body) {
        // doQueryApplyAndSignInfo, parsed as CreditRenewalApplyListResult.
        ParamDataBody dataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "doQueryApplyAndSignInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getCreditRenewalApplyList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 提交续贷申请
     */
    public Observable<StringResult> submitCreditRenewalApply(ReqParamBody body) {
        // Same function as addCreditApplyInfo, but through the generic request endpoint, so the
        // reply arrives as StringResult.
        ParamDataBody dataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "doAddCreditInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.request(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取有效续贷合同
     */
    public Observable<ContractInfoListResult> getCreditRenewalContractList(ReqParamBody body) {
        // doqueryValidContract, lower-case q included, parsed as ContractInfoListResult.
        ParamDataBody dataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "doqueryValidContract", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getCreditRenewalContractList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 线下续贷作废合同
     */
    public Observable<SxBooleanResult> cancelCreditRenewalContract(ReqParamBody body) {
        // doCancelContractToCore is parsed through requestBoolean as SxBooleanResult, even though
        // it is a doMapFunc call.
        ParamDataBody dataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "doCancelContractToCore", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.requestBoolean(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取线下放款申请列表
     */
    public Observable<AmountListResult> getOfflineAmountList(ReqParamBody body) {
        // sydServiceGetBusinessApplyList, parsed as AmountListResult.
        ReqParam reqParam = new ReqParam("v8", "sydServiceGetBusinessApplyList", body);
        return apiService.getOfflineAmountList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取网贷放款列表
     */
    public Observable<WdAmountListResult> getInternetAmountList(ReqParamBody body) {
        // sydServiceGetList, parsed as WdAmountListResult.
        ReqParam reqParam = new ReqParam("v8", "sydServiceGetList", body);
        return apiService.getInternetAmountList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 作废线下放款申请
     */
    public Observable<StringResult> cancelSydAmountApply(ReqParamBody body) {
        // sydServiceCancelBusinessApply; the outcome arrives as text.
        ReqParam reqParam = new ReqParam("v8", "sydServiceCancelBusinessApply", body);
        return apiService.request(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 作废网贷放款
     */
    public Observable<StringResult> cancelSydInternetApply(ReqParamBody body) {
        // sydServiceCancelApply; the outcome arrives as text.
        ReqParam reqParam = new ReqParam("v8", "sydServiceCancelApply", body);
        return apiService.request(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 生成APP流水
     */
    public Observable<AppUIDResult> getAppUID(ReqParamBody body) {
        // sydServiceGetAppUID, parsed as AppUIDResult.
        ReqParam reqParam = new ReqParam("v8", "sydServiceGetAppUID", body);
        return apiService.getAppUID(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取业务品种
     */
    public Observable<BusinessTypeListResult> getBusinessTypeList(ReqParamBody body) {
        // sydServiceGetBusinessTypeList, parsed as BusinessTypeListResult.
        ReqParam reqParam = new ReqParam("v8", "sydServiceGetBusinessTypeList", body);
        return apiService.getBusinessTypeList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 新增网贷放款
     */
    public Observable<StringResult> addInternetApply(ReqParamBody body) {
        // sydServiceNewLine with the body wrapped in ReqParamV8; the reply is text.
        ReqParam reqParam = new ReqParam("v8", "sydServiceNewLine", new ReqParamV8(body));
        return apiService.request(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 提交网贷审批
     */
    public Observable<StringResult> addInternetSendToApp(ReqParamBody body) {
        // sydServiceSendToApp with a bare body; the reply is text.
        ReqParam reqParam = new ReqParam("v8", "sydServiceSendToApp", body);
        return apiService.request(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取账户列表
     */
    public Observable<AccountListResult> getAccountList(ReqParamBody body) {
        // A read that still wraps the body in ReqParamV8; commonServiceGetAccountList is parsed as
        // AccountListResult.
        ReqParam reqParam = new ReqParam("v8", "commonServiceGetAccountList", new ReqParamV8(body));
        return apiService.getAccountList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 线下提交新增合同申请
     */
    public Observable<StringResult> submitNewContractApply(ReqParamBody body) {
        // dZContractServiceNewApplyFromBS, wrapped in ReqParamV8; the reply is text.
        ReqParam reqParam = new ReqParam("v8", "dZContractServiceNewApplyFromBS", new ReqParamV8(body));
        return apiService.request(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * V8授信申请查询
     */
    public Observable<com.caldelor.bank.v8.credit.entity.CreditListResult> getV8CreditList(ReqParamBody body) {
        // The V8 CreditListResult is named with its full package because the marketing
        // CreditListResult is imported under the simple name.
        ReqParam reqParam = new ReqParam("v8", "NewHostCreditApplyServiceGetList", body);
        return apiService.getV8CreditList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * V8授信申请新建
     */
    public Observable<StringResult> submitV8CreditApply(ReqParamBody body) {
        // newHostCreditApplyServiceNewApplyFromBS, wrapped in ReqParamV8; the reply is text.
        ReqParam reqParam = new ReqParam("v8", "newHostCreditApplyServiceNewApplyFromBS", new ReqParamV8(body));
        return apiService.request(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 网贷合同申请查询
     */
    public Observable<WdContractListResult> queryWdContractList(ReqParamBody body) {
        // SydContractApplyServiceGetList, parsed as WdContractListResult.
        ReqParam reqParam = new ReqParam("v8", "SydContractApplyServiceGetList", body);
        return apiService.getWdContractList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 网贷合同申请新建
     */
    public Observable<StringResult> newWdContractApply(ReqParamBody body) {
        // SydContractApplyServiceNewApplyFromBS, wrapped in ReqParamV8; the reply is text.
        ReqParam reqParam = new ReqParam("v8", "SydContractApplyServiceNewApplyFromBS", new ReqParamV8(body));
        return apiService.request(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 网贷作废合同
     */
    public Observable<StringResult> cancelWdContractApply(ReqParamBody body) {
        // contractServiceCancelToCore with a bare body; the reply is text.
        ReqParam reqParam = new ReqParam("v8", "contractServiceCancelToCore", body);
        return apiService.request(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 网贷合同添加担保人
     */
    public Observable<StringResult> addWdContractVoucher(ReqParamBody body) {
        // SydContractApplyServiceAddGurrantorToContract, sent as spelled and wrapped in
        // ReqParamV8.
        ReqParam reqParam = new ReqParam("v8", "SydContractApplyServiceAddGurrantorToContract", new ReqParamV8(body));
        return apiService.request(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 查询网贷签约中产品
     */
    public Observable<WdLoanOpenListResult> getWdLoanOpenList(ReqParamBody body) {
        // sydServiceGetSignProductList, parsed as WdLoanOpenListResult.
        ReqParam reqParam = new ReqParam("v8", "sydServiceGetSignProductList", body);
        return apiService.getWdLoanOpenList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 签约产品提交审批
     */
    public Observable<StringResult> WdLoanOpenSendProductToApp(ReqParamBody body) {
        // sydServiceSendProductToApp; the reply is text.
        ReqParam reqParam = new ReqParam("v8", "sydServiceSendProductToApp", body);
        return apiService.request(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 查询审查意见列表
     */
    public Observable<CostBaseResponse<List<CostApprovalOpinion>>> getCostApprovalOpinions(ReqParamBody body) {
        // Cost replies are CostBaseResponse parameterized by the payload; here it is a list of
        // CostApprovalOpinion.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlCostAction/Cost_Check_GetList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getCostApprovalOpinions(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 提交费用申请审查意见
     */
    public Observable<CostBaseResponse<Object>> submitCostAppApproval(ReqParamBody body) {
        // Cost writes share requestCostBoolean with an Object payload, so only status fields are
        // useful to the caller.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlCostAction/Cost_Check_Submit", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.requestCostBoolean(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取申请费用信息
     */
    public Observable<CostBaseResponse<CostApplyInfo>> getCostApprovalApplyInfo(ReqParamBody body) {
        // Cost_GetInfo, parsed as a single CostApplyInfo.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlCostAction/Cost_GetInfo", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getCostApplyInfo(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取发票信息列表
     */
    public Observable<CostBaseResponse<List<CostApplyInvoice>>> getCostApplyInvoiceInfo(ReqParamBody body) {
        // Cost_InvoiceInfo, parsed as a list of CostApplyInvoice.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlCostAction/Cost_InvoiceInfo", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getCostApplyInvoiceInfo(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 费用申请查询
     */
    public Observable<CostBaseResponse<List<CostApplyInfo>>> getCostList(ReqParamBody body) {
        // Cost_GetList, parsed as a list of the same CostApplyInfo type the detail call uses.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlCostAction/Cost_GetList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getCostList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取识别后发票信息
     */
    public Observable<CostBaseResponse<CostInvoiceOCRInfo>> getCostInvoiceOCR(ReqParamBody body) {
        // doGetOcrWords, parsed as CostInvoiceOCRInfo.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlCostAction/doGetOcrWords", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getCostInvoiceOCR(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }


    /**
     * 新增费用申请发票信息
     */
    public Observable<CostBaseResponse<Object>> addCostInvoice(ReqParamBody body) {
        // Cost_Invoice_InsertInfo through requestCostBoolean.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlCostAction/Cost_Invoice_InsertInfo", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.requestCostBoolean(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 删除费用申请发票信息
     */
    public Observable<CostBaseResponse<Object>> deleteCostInvoice(ReqParamBody body) {
        // Cost_Invoice_DeleteInfo through requestCostBoolean.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlCostAction/Cost_Invoice_DeleteInfo", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.requestCostBoolean(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 更新费用申请基础信息
     */
    public Observable<CostBaseResponse<Object>> updateCostInfo(ReqParamBody body) {
        // Cost_Apply_UpdateInfo through requestCostBoolean.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlCostAction/Cost_Apply_UpdateInfo", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.requestCostBoolean(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 新增费用申请基础信息
     */
    public Observable<CostBaseResponse<CostAddInfo>> addCostInfo(ReqParamBody body) {
        // The only cost write with its own endpoint, so its reply carries a CostAddInfo payload.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlCostAction/Cost_Apply_InsertInfo", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.addCostInfo(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 查询员工列表
     */
    public Observable<CostBaseResponse<List<CreditEmp>>> getCostEmployeeList(ReqParamBody body) {
        // Com_Emp_GetList under the Cost path, parsed as CostBaseResponse of CreditEmp.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlCostAction/Com_Emp_GetList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getCostEmployeeList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 查询审批记录信息
     */
    public Observable<CostBaseResponse<List<CostApprover>>> getCostApprovalProcess(ReqParamBody body) {
        // Cost_GetProcess, parsed as a list of CostApprover.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlCostAction/Cost_GetProcess", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getCostApprovalProcess(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 查询营销任务列表
     */
    public Observable<WGYXBaseResponse<List<WGYXTaskInfo>>> getMarketTaskList(ReqParamBody body) {
        // WGYX replies are WGYXBaseResponse parameterized by the payload; here it is a list of
        // WGYXTaskInfo.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlMarketAction/marketTaskList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getMarketTaskList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取客户营销信息详情
     */
    public Observable<WGYXBaseResponse<WGYXTaskInfo>> getMarketInfo(ReqParamBody body) {
        // marketInfo, parsed as a single WGYXTaskInfo.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlMarketAction/marketInfo", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getMarketInfo(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 更新营销客户信息
     */
    public Observable<WGYXBaseResponse<Object>> updateMarketKhInfo(ReqParamBody body) {
        // updateMarketKhInfo through requestWGYXBoolean with an Object payload.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlMarketAction/updateMarketKhInfo", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.requestWGYXBoolean(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 客户营销信息提交
     */
    public Observable<WGYXBaseResponse<Object>> marketSubmit(ReqParamBody body) {
        // The market action through requestWGYXBoolean.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlMarketAction/market", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.requestWGYXBoolean(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 客户营销历史记录
     */
    public Observable<WGYXBaseResponse<List<WGYXHistory>>> getMarketHistroyList(ReqParamBody body) {
        // marketHistroyList, sent as spelled, parsed as a list of WGYXHistory.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlMarketAction/marketHistroyList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getMarketHistroyList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取正在进行中的营销计划
     */
    public Observable<WGYXBaseResponse<List<WGYXFilterInfo>>> getDoingPlanList(ReqParamBody body) {
        // doingMarketPlanList, parsed as a list of WGYXFilterInfo.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlMarketAction/doingMarketPlanList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getDoingPlanList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取状态列表
     */
    public Observable<WGYXBaseResponse<List<WGYXFilterInfo>>> getStatusList(ReqParamBody body) {
        // statusList, parsed as WGYXFilterInfo like the other filter lists.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlMarketAction/statusList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getStatusList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取营销状态列表
     */
    public Observable<WGYXBaseResponse<List<WGYXFilterInfo>>> getMarketStatusList(ReqParamBody body) {
        // marketStatusList, parsed as a list of WGYXFilterInfo.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlMarketAction/marketStatusList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getMarketStatusList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 获取营销结果列表
     */
    public Observable<WGYXBaseResponse<List<WGYXFilterInfo>>> getMarketResultList(ReqParamBody body) {
        // marketResultList, parsed as a list of WGYXFilterInfo.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlMarketAction/marketResultList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getMarketResultList(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * 添加营销客户信息
     */
    public Observable<WGYXBaseResponse<String>> addMarketInfo(ReqParamBody body) {
        // addMarketInfo returns a String payload, unlike the Object replies of the other WGYX
        // writes.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlMarketAction/addMarketInfo", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.addMarketInfo(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * marketCall has its own endpoint but the same Object payload as requestWGYXBoolean.
     */
    public Observable<WGYXBaseResponse<Object>> marketCall(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlMarketAction/marketCall", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.marketCall(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * getMarketJgTaskTj, parsed as WGYXStatisticsJGTask.
     */
    public Observable<WGYXBaseResponse<WGYXStatisticsJGTask>> getMarketJgTaskTj(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlMarketAction/getMarketJgTaskTj", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getMarketJgTaskTj(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * getPersonalMarketTj, parsed as WGYXStatisticsPersonal.
     */
    public Observable<WGYXBaseResponse<WGYXStatisticsPersonal>> getPersonalMarketTj(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlMarketAction/getPersonalMarketTj", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPersonalMarketTj(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * Emp_fmbt_GetList under AppEmps_fmbtAction, parsed as a list of SYBTInfo.
     */
    public Observable<SYBTBaseResponse<List<SYBTInfo>>> getSYBTList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppEmps_fmbtAction/Emp_fmbt_GetList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getSYBTList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * Emp_fmbt_Img, parsed with an Object payload.
     */
    public Observable<SYBTBaseResponse<Object>> matchSYBTFace(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppEmps_fmbtAction/Emp_fmbt_Img", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.matchSYBTFace(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * Xdzc replies are XdzcBaseResponse parameterized by the payload; here it is a list of
     * XdzcTask.
     */
    public Observable<XdzcBaseResponse<List<XdzcTask>>> getXdzcTaskList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlXdzcAction/xdzcTaskList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getXdzcTaskList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * xdzcHfjl returns an XdzcHHLSH payload.
     */
    public Observable<XdzcBaseResponse<XdzcHHLSH>> addXdzcHfjl(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlXdzcAction/xdzcHfjl", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.addXdzcHfjl(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * saveXdzcFj returns an Object payload.
     */
    public Observable<XdzcBaseResponse<Object>> saveXdzcFj(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlXdzcAction/saveXdzcFj", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.saveXdzcFj(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * submitXdzcHh returns an Object payload.
     */
    public Observable<XdzcBaseResponse<Object>> submitXdzcHh(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlXdzcAction/submitXdzcHh", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.submitXdzcHh(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * getHhjl, parsed as a single XdzcHfjl.
     */
    public Observable<XdzcBaseResponse<XdzcHfjl>> getXdzcHhjl(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlXdzcAction/getHhjl", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getXdzcHhjl(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * imageList, parsed as a list of XdzcImage.
     */
    public Observable<XdzcBaseResponse<List<XdzcImage>>> getXdzcImageList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlXdzcAction/imageList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getXdzcImageList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * In the profileCollect group, every doMapFunc call is parsed as ReceiveBaseResponse of
     * String, and every doFunc call as a typed or Object payload.
     */
    public Observable<ReceiveBaseResponse<ReceiveProfile>> getProfileCollectPage(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getProfileCollectPage", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getProfileCollectPage(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * Reuses the getProfileCollectPage endpoint, so the single record is parsed as ReceiveProfile
     * like the paged list.
     */
    public Observable<ReceiveBaseResponse<ReceiveProfile>> getProfileCollectInfoById(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getProfileCollectInfoById", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getProfileCollectPage(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doFunc getDocumentFileList, parsed as a list of ReceiveDocument.
     */
    public Observable<ReceiveBaseResponse<List<ReceiveDocument>>> getDocumentFileList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getDocumentFileList", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getDocumentFileList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doFunc getAuditOptionList, parsed as a list of ReceiveOpinion.
     */
    public Observable<ReceiveBaseResponse<List<ReceiveOpinion>>> getAuditOptionList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getAuditOptionList", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getAuditOptionList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doFunc doAuditProfileCollect, with an Object payload.
     */
    public Observable<ReceiveBaseResponse<Object>> doAuditProfileCollect(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "doAuditProfileCollect", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doAuditProfileCollect(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doFunc getComParamList, parsed as a list of ReceiveDic.
     */
    public Observable<ReceiveBaseResponse<List<ReceiveDic>>> getComParamList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getComParamList", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getComParamList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doFunc doSaveProfileCollectInfo, with an Object payload.
     */
    public Observable<ReceiveBaseResponse<Object>> doSaveProfileCollectInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "doSaveProfileCollectInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doSaveProfileCollectInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doMapFunc getSystemSeq, returning a String payload.
     */
    public Observable<ReceiveBaseResponse<String>> getSystemSeq(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "getSystemSeq", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getSystemSeq(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doMapFunc doSaveBatchProfileFile, returning a String payload.
     */
    public Observable<ReceiveBaseResponse<String>> doSaveBatchProfileFile(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doSaveBatchProfileFile", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doSaveBatchProfileFile(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doFunc getAuditEmplist, parsed as a list of CreditEmp.
     */
    public Observable<ReceiveBaseResponse<List<CreditEmp>>> getAuditEmplist(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getAuditEmplist", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getAuditEmplist(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doFunc doAllotProfileCollect, with an Object payload.
     */
    public Observable<ReceiveBaseResponse<Object>> doAllotProfileCollect(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "doAllotProfileCollect", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doAllotProfileCollect(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doMapFunc doUpdateTaskState, returning a String payload.
     */
    public Observable<ReceiveBaseResponse<String>> doUpdateTaskState(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doUpdateTaskState", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doUpdateTaskState(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doFunc getProfileCollectAssignInfo, parsed as ReceiveAssignInfo.
     */
    public Observable<ReceiveBaseResponse<ReceiveAssignInfo>> getProfileCollectAssignInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getProfileCollectAssignInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getProfileCollectAssignInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doMapFunc doReceiveAssignInfo, returning a String payload.
     */
    public Observable<ReceiveBaseResponse<String>> doReceiveAssignInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doReceiveAssignInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doReceiveAssignInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doMapFunc doSaveProfileProgressInfo, returning a String payload.
     */
    public Observable<ReceiveBaseResponse<String>> doSaveProfileProgressInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doSaveProfileProgressInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doSaveProfileProgressInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doFunc getProfileCollectAssignPage, parsed as ReceiveAssignTask.
     */
    public Observable<ReceiveBaseResponse<ReceiveAssignTask>> getProfileCollectAssignPage(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getProfileCollectAssignPage", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getProfileCollectAssignPage(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doFunc getDepartEmpPage, parsed as Employee.
     */
    public Observable<ReceiveBaseResponse<Employee>> getDepartEmpPage(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getDepartEmpPage", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getDepartEmpPage(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doMapFunc doTransferAssignInfo, returning a String payload.
     */
    public Observable<ReceiveBaseResponse<String>> doTransferAssignInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doTransferAssignInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doTransferAssignInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doMapFunc doBatchTransferAssignInfo, returning a String payload.
     */
    public Observable<ReceiveBaseResponse<String>> doBatchTransferAssignInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doBatchTransferAssignInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doBatchTransferAssignInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * Task_GetListByTypeNew has its own endpoint but the same CreditTaskListResult as
     * getCreditTaskList.
     */
    public Observable<CreditTaskListResult> getListByTypeNew(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlTaskAction/Task_GetListByTypeNew", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getListByTypeNew(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doFunc getProfileCollectAttendInfo, parsed as ReceiveFocusTaskInfo.
     */
    public Observable<ReceiveBaseResponse<ReceiveFocusTaskInfo>> getProfileCollectAttendInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getProfileCollectAttendInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getProfileCollectAttendInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doMapFunc doOperateProfileAttention, returning a String payload.
     */
    public Observable<ReceiveBaseResponse<String>> doOperateProfileAttention(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doOperateProfileAttention", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doOperateProfileAttention(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }
    /**
     * doFunc getDepartList, parsed as a list of Depart.
     */
    public Observable<ReceiveBaseResponse<List<Depart>>> getDepartList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getDepartList", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getDepartList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * doMapFunc doBatchAssignProfileCollect, returning a String payload.
     */
    public Observable<ReceiveBaseResponse<String>> doBatchAssignProfileCollect(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doBatchAssignProfileCollect", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doBatchAssignProfileCollect(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }
    /**
     * reportManager doFunc getCustomerRequire, parsed as the app-wide BaseResponse of
     * InclusiveCustomerRequireInfo.
     */
    public Observable<BaseResponse<InclusiveCustomerRequireInfo>> getCustomerRequire(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/reportManager/doFunc", "getCustomerRequire", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getCustomerRequire(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }
    /**
     * reportManager doFunc doSaveCustomRequireInfo, with an Object payload.
     */
    public Observable<BaseResponse<Object>> doSaveCustomRequireInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/reportManager/doFunc", "doSaveCustomRequireInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doSaveCustomRequireInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * The one wrapper outside the envelope scheme: ParamBuilder.build produces the body text, and
     * the endpoint posts to its own relative path instead of api/cmp.
     */
    public Observable<ResponseResult<List<Share>>> getShareList(ReqParamBody param) {
        return apiService.getShareList(generateHeaders(), RequestBody.create(MEDIA_TYPE, ParamBuilder.build(param)));
    }

    /**
     * Retrofit builds the implementation from these declarations. Each method's full generic
     * return type is what the Gson converter parses into, so methods posting to the same path
     * differ only in how the reply is typed; every method takes a header map and a prebuilt body.
     */
    interface ApiService {

        /**
         * Used by addCostInfo; CostAddInfo is the only cost write reply that carries data back.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<CostAddInfo>> addCostInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * Shared by addCreditApply and addMyCreditApply.
         */
        @POST("api/cmp")
        Observable<CreditApplyAddResult> addCreditApply(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * Used by addMarketInfo; its String payload sets it apart from the Object replies of the
         * other WGYX writes.
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<String>> addMarketInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * Used by addXdzcHfjl, whose reply carries an XdzcHHLSH payload.
         */
        @POST("api/cmp")
        Observable<XdzcBaseResponse<XdzcHHLSH>> addXdzcHfjl(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * Used by bindUser.
         */
        @POST("api/cmp")
        Observable<BooleanResult> bindUser(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * Used by checkVersion.
         */
        @POST("api/cmp")
        Observable<VersionResult> checkVersion(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        // 删除授信
        @POST("api/cmp")
        Observable<StringResult> deleteCredit(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        // 删除历史数据
        @POST("api/cmp")
        Observable<StringResult> deleteRecordData(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * Used by doAllotProfileCollect.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<Object>> doAllotProfileCollect(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * Used by doAuditProfileCollect.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<Object>> doAuditProfileCollect(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * Used by doBatchAssignProfileCollect.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doBatchAssignProfileCollect(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * Used by doBatchTransferAssignInfo.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doBatchTransferAssignInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * 业务设定管理-获取字典
         */
        @POST("api/cmp")
        Observable<DictListResult> getCreditDictList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCredit.
         */
        @POST("api/cmp")
        Observable<CreditResult> getCredit(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);


        /**
         * Parses into the marketing package's CreditListResult; the V8 list further down names its
         * type with the full package to avoid this clash.
         */
        @POST("api/cmp")
        Observable<CreditListResult> getCreditList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * 信贷申请阶段-任务列表
         */
        @POST("api/cmp")
        Observable<CreditTaskListResult> getCreditTaskList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);
        /**
         * 信贷申请阶段-任务列表  总数
         */
        @POST("api/cmp")
        Observable<CreditTaskSumListResult> getCreditTaskSumList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * 信贷申请阶段-任务列表-任务状态变更
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doUpdateTaskState(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * 信贷申请阶段-查询客户基本信息
         */
        @POST("api/cmp")
        Observable<CreditBaseInfoResult> getCreditBaseInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getAccountList, whose body is wrapped in ReqParamV8.
         */
        @POST("api/cmp")
        Observable<AccountListResult> getAccountList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);
        /**
         * 信贷申请阶段-查询授信项
         */
        @POST("api/cmp")
        Observable<SxCreditListResult<CreditItem>> getCreditItemList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * 信贷申请阶段-查询授信产品
         */
        @POST("api/cmp")
        Observable<SxCreditListResult<CreditProduct>> getCreditProductList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCrmConfigList.
         */
        @POST("api/cmp")
        Observable<CrmConfigListResult> getCrmConfigList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getBusinessProductList.
         */
        @POST("api/cmp")
        Observable<BusinessProductListResult> getBusinessProductList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCostEmployeeList; the same CreditEmp element appears inside
         * ReceiveBaseResponse in getAuditEmplist.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<List<CreditEmp>>> getCostEmployeeList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         *账户-业务品种列表
         */
        @POST("api/cmp")
        Observable<BusinessTypeListResult> getBusinessTypeList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * app版本信息
         */
        @POST("api/cmp")
        Observable<AppInfoListResult> getApps(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * 首页-获取头条信息
         */
        @POST("api/cmp")
        Observable<HomeMsgResult> getHomeMsg(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);


        /**
         *  客户经理营销报表--每日汇总
         */
        @POST("api/cmp")
        Observable<CreditReportListResult> getCreditReportList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);
        /**
         * Used by getCreditReportListByMonthly.
         */
        @POST("api/cmp")
        Observable<CreditByMonthlyResult> getCreditReportListByMonthly(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);


        /**
         *  客户经理营销报表--汇总信息
         */
        @POST("api/cmp")
        Observable<CreditFundHoldsResult> getCreditFundHolds(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         *  客户经理营销报表--说明信息
         */
        @POST("api/cmp")
        Observable<CreditManagerMarketingResult> getCreditManagerMarketing(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         *  客户经理营销报表--开发数汇总
         */
        @POST("api/cmp")
        Observable<CreditDevelopmentTotalResult> getCreditDevelopmentTotal(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);
        /**
         * Used by getCreditDevelopmentTotalByMonthly.
         */
        @POST("api/cmp")
        Observable<CreditDevelopmentTotalByMonthlyResult> getCreditDevelopmentTotalByMonthly(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);


        /**
         * 信贷审批阶段-信贷员列表
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<List<CreditEmp>>> getAuditEmplist(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);


        /**
         * 信贷申请阶段-查询基础资料
         */
        @POST("api/cmp")
        Observable<ApplicantResult> getCreditApplicant(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * 信贷申请阶段-查询抵押物
         */
        @POST("api/cmp")
        Observable<MortgageListResult> getCreditMortgageList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * 信贷申请阶段-查询担保人
         */
        @POST("api/cmp")
        Observable<GuarantorListResult> getCreditGuarantorList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditApplyList.
         */
        @POST("api/cmp")
        Observable<CreditApplyListResult> getCreditApplyList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditApplyAudit.
         */
        @POST("api/cmp")
        Observable<CreditApplyAuditResult> getCreditApplyAudit(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditApplyDataAuditList.
         */
        @POST("api/cmp")
        Observable<CreditDataAuditListResult> getCreditApplyDataAuditList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditApplyReporting.
         */
        @POST("api/cmp")
        Observable<CreditReportingResult> getCreditApplyReporting(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditReportingList.
         */
        @POST("api/cmp")
        Observable<CreditReportingListResult> getCreditReportingList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditApprovedList.
         */
        @POST("api/cmp")
        Observable<ApprovedOpinionListResult> getCreditApprovedList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditAssetLiabList.
         */
        @POST("api/cmp")
        Observable<AssetLiabListResult> getCreditAssetLiabList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditRelationList.
         */
        @POST("api/cmp")
        Observable<ApplicantRelationListResult> getCreditRelationList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditImageList.
         */
        @POST("api/cmp")
        Observable<CreditImageListResult> getCreditImageList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditTalkLoan.
         */
        @POST("api/cmp")
        Observable<CreditTalkLoanResult> getCreditTalkLoan(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditEmpList.
         */
        @POST("api/cmp")
        Observable<CreditEmpListResult> getCreditEmpList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * 首页banner列表
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<List<PictureInfo>>> getBannerList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);


        /**
         * Used by faceMatchById.
         */
        @POST("api/cmp")
        Observable<StringResult> faceMatchById(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * 业务管理-获取业务紧急联系人信息
         */
        @POST("api/cmp")
        Observable<EmergentContactInfoResult> getEmergentContactInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        //人脸比对
        @POST("api/cmp")
        Observable<UserLoginResult> faceMatch(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         *  客户经理营销报表--现金流日报
         */
        @POST("api/cmp")
        Observable<CashDailyReportListResult> getCashReportList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);
        /**
         * Used by getCashLineReportList.
         */
        @POST("api/cmp")
        Observable<CashDailyLineReportListResult> getCashLineReportList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);



        /**
         * Used by getFundDailyReportList.
         */
        @POST("api/cmp")
        Observable<FundDailyReportListResult> getFundDailyReportList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);


        /**
         *  业务管理-客户详情--获取客户详情信息
         */
        @POST("api/cmp")
        Observable<CustomerDetailResult> getCustomerDetailByCertid(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);
        /**
         * Used by getCustomerRoomInfoByCertid.
         */
        @POST("api/cmp")
        Observable<CustomerHouseListResult> getCustomerRoomInfoByCertid(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);
        /**
         * Used by getCustomerTransByCertid.
         */
        @POST("api/cmp")
        Observable<CustomerTransChannelListResult> getCustomerTransByCertid(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);
        /**
         * Used by getCustomerFlagByCertid.
         */
        @POST("api/cmp")
        Observable<CustomerFlagResult> getCustomerFlagByCertid(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by doReceiveAssignInfo.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doReceiveAssignInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);


        /**
         * Used by getInspectApprovedList.
         */
        @POST("api/cmp")
        Observable<InspectApprovedOpinionListResult> getInspectApprovedList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * 档案流转 分配档案管理员
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doTransferAssignInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);



        /**
         * 档案流转 文件打包和整理  同步进展
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doSaveProfileProgressInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getAppUID.
         */
        @POST("api/cmp")
        Observable<AppUIDResult> getAppUID(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCustomerInfo.
         */
        @POST("api/cmp")
        Observable<CustomerInfoResult> getCustomerInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCustomer, which sends the same Kh_GetInfo action as getCreditApplicant.
         */
        @POST("api/cmp")
        Observable<CustomerResult> getCustomer(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCustomerMemberList.
         */
        @POST("api/cmp")
        Observable<MemberListResult> getCustomerMemberList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getDepositCustomerList.
         */
        @POST("api/cmp")
        Observable<DepositCustomerListResult> getDepositCustomerList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        //获取联系人部门数据
        @POST("api/cmp")
        Observable<OrganizationListResult> getContactDepList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        //获取部门对应联系人数据
        @POST("api/cmp")
        Observable<ContactItemListResult> getContactEmpList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        //获取档案流转配置参数，公用接口
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<List<ReceiveDic>>> getComParamList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        //获取部门列表
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<List<Depart>>> getDepartList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        //根据机构查询部门下员工
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<Employee>> getDepartEmpPage(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by doSaveBatchProfileFile.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doSaveBatchProfileFile(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        //档案流转 档案图像采集 进展保存
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<Object>> doSaveProfileCollectInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getAuditOptionList.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<List<ReceiveOpinion>>> getAuditOptionList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getDocumentFileList.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<List<ReceiveDocument>>> getDocumentFileList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditAmountList.
         */
        @POST("api/cmp")
        Observable<SxCreditListResult<CreditAmount>> getCreditAmountList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by doOperateProfileAttention.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doOperateProfileAttention(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getDoingPlanList.
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<List<WGYXFilterInfo>>> getDoingPlanList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCreditResearchList.
         */
        @POST("api/cmp")
        Observable<SxCreditListResult<Credit>> getCreditResearchList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by queryCustomerMate.
         */
        @POST("api/cmp")
        Observable<CustomerMateResult> getCustomerMate(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        //流动资金贷款管理-管户-续贷-获取需要续贷的合同列表
        @POST("api/cmp")
        Observable<ContractInfoListResult> getCreditRenewalContractList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        //流动资金贷款管理-管户-续贷-已发起续贷申请列表
        @POST("api/cmp")
        Observable<CreditRenewalApplyListResult> getCreditRenewalApplyList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getHGApprovalApplyInfo.
         */
        @POST("api/cmp")
        Observable<HGBaseResponse<HGApplyInfo>> getHGApplyInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getHgApplyImages.
         */
        @POST("api/cmp")
        Observable<HGBaseResponse<List<HGApplyImage>>> getHgApplyImages(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getHgApplyDocuments.
         */
        @POST("api/cmp")
        Observable<HGBaseResponse<List<HGApplyDocument>>> getHGApplyDocuments(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getHGApprovalOpinions.
         */
        @POST("api/cmp")
        Observable<HGBaseResponse<List<HGApprovalOpinion>>> getHGApprovalOpinions(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by queryContractCustomerId.
         */
        @POST("api/cmp")
        Observable<ContractCustomerIdResult> getContractCustomerId(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by queryContractRate.
         */
        @POST("api/cmp")
        Observable<ContractRateResult> getContractRate(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by queryRateContractList.
         */
        @POST("api/cmp")
        Observable<ContractListResult> getContractList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getEmpList.
         */
        @POST("api/cmp")
        Observable<EmpListResult> getEmpList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCostList.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<List<CostApplyInfo>>> getCostList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCostApprovalApplyInfo.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<CostApplyInfo>> getCostApplyInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCostApprovalProcess.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<List<CostApprover>>> getCostApprovalProcess(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCostApprovalOpinions.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<List<CostApprovalOpinion>>> getCostApprovalOpinions(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCostApplyInvoiceInfo.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<List<CostApplyInvoice>>> getCostApplyInvoiceInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCostInvoiceOCR.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<CostInvoiceOCRInfo>> getCostInvoiceOCR(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getAipServiceGetAllList.
         */
        @POST("api/cmp")
        Observable<AipApplyListResult> getAipServiceList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        //客户经理营销报表--贷款业务完成数统计
        @POST("api/cmp")
        Observable<CreditApplyInfoListResult> getCreditApplyInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by getCustomerRequire.
         */
        @POST("api/cmp")
        Observable<BaseResponse<InclusiveCustomerRequireInfo>> getCustomerRequire(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Used by doSaveCustomRequireInfo.
         */
        @POST("api/cmp")
        Observable<BaseResponse<Object>> doSaveCustomRequireInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * 获取Token
         */
        @POST("api/cmp")
        Observable<TokenResult> getToken(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 获取短信验证码
         */
        @POST("api/cmp")
        Observable<SmsCodeResult> getSmsCode(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 通用请求方法（返回String）
         */
        @POST("api/cmp")
        Observable<StringResult> request(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 通用请求方法（返回Boolean）
         */
        @POST("api/cmp")
        Observable<BooleanResult> requestBoolean2(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 通用请求方法（返回WGYXBaseResponse）
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<Object>> requestWGYXBoolean(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 通用请求方法（返回HGBooleanResponse）
         */
        @POST("api/cmp")
        Observable<HGBooleanResponse> requestHGBoolean(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 通用请求方法（返回InspectBooleanResult）
         */
        @POST("api/cmp")
        Observable<InspectBooleanResult> requestInspectBoolean(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 通用请求方法（返回SxBooleanResult）
         */
        @POST("api/cmp")
        Observable<SxBooleanResult> requestBoolean(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Shared by the cost writes submitCostAppApproval, addCostInvoice, deleteCostInvoice and
         * updateCostInfo.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<Object>> requestCostBoolean(@HeaderMap Map<String, String> args, @Body RequestBody body);
        /**
         * 用户编辑
         */
        @POST("api/cmp")
        Observable<UserEditResult> requestUserEdit(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 获取菜单代码
         */
        @POST("api/cmp")
        Observable<MyMenuListResult> getMenuCode(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 二维码网页登录
         */
        @POST("api/cmp")
        Observable<BooleanResult> qrWebLogin(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 退出登录
         */
        @POST("api/cmp")
        Observable<BooleanResult> logout(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 修改联系电话
         */
        @POST("api/cmp")
        Observable<BooleanResult> updateContactPhone(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 通用请求方法（返回BooleanDataResult）
         */
        @POST("api/cmp")
        Observable<BooleanDataResult> requestBooleanData(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 查询用户
         */
        @POST("api/cmp")
        Observable<BindUserResult> queryUser(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 关系成员列表
        @POST("api/cmp")
        Observable<RelationMemberListResult> getRelationMemberList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 获取客户数据信息
        @POST("api/cmp")
        Observable<KhDataInfoListResult> getKhDataInfo(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 获取服务列表
        @POST("api/cmp")
        Observable<ServiceInfoListResult> getServices(@HeaderMap Map<String, String> args, @Body RequestBody body);

        @POST("api/cmp")
        Observable<CreditAmountApplyResult> getNewCreditLine(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 获取SYBT列表
         */
        @POST("api/cmp")
        Observable<SYBTBaseResponse<List<SYBTInfo>>> getSYBTList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * SYBT人脸比对
         */
        @POST("api/cmp")
        Observable<SYBTBaseResponse<Object>> matchSYBTFace(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 获取网格走访记录
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<List<WGYXHistory>>> getMarketHistroyList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by getMarketJgTaskTj.
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<WGYXStatisticsJGTask>> getMarketJgTaskTj(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by getPersonalMarketTj.
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<WGYXStatisticsPersonal>> getPersonalMarketTj(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by getMarketTaskList.
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<List<WGYXTaskInfo>>> getMarketTaskList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 完成网格走访
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<Object>> marketCall(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * 获取网格任务详情
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<WGYXTaskInfo>> getMarketInfo(@HeaderMap Map<String, String> args, @Body RequestBody body);
        /**
         * 获取网格状态与结果列表
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<List<WGYXFilterInfo>>> getStatusList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by getMarketResultList.
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<List<WGYXFilterInfo>>> getMarketResultList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by getMarketStatusList.
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<List<WGYXFilterInfo>>> getMarketStatusList(@HeaderMap Map<String, String> args, @Body RequestBody body);





        //获取线下额度列表
        @POST("api/cmp")
        Observable<AmountListResult> getOfflineAmountList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 按员工获取业绩明细
        @POST("api/cmp")
        Observable<PerformanceListResult<MyPerformance>> getPerformanceDetailByYg(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 获取网贷额度列表
        @POST("api/cmp")
        Observable<WdAmountListResult> getInternetAmountList(@HeaderMap Map<String, String> args, @Body RequestBody body);


        // Xdzc任务列表
        @POST("api/cmp")
        Observable<XdzcBaseResponse<List<XdzcTask>>> getXdzcTaskList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // Xdzc图片
        @POST("api/cmp")
        Observable<XdzcBaseResponse<List<XdzcImage>>> getXdzcImageList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // Xdzc回复记录
        @POST("api/cmp")
        Observable<XdzcBaseResponse<XdzcHfjl>> getXdzcHhjl(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // Xdzc保存附件
        @POST("api/cmp")
        Observable<XdzcBaseResponse<Object>> saveXdzcFj(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // Xdzc提交回复
        @POST("api/cmp")
        Observable<XdzcBaseResponse<Object>> submitXdzcHh(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 检查任务列表
        @POST("api/cmp")
        Observable<SxCreditListResult<Inspection>> getInspectionList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 检查详情
        @POST("api/cmp")
        Observable<InspectInfoResult> getInspectionInfo(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 检查图片
        @POST("api/cmp")
        Observable<InspectImageListResult> getInspectImageList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 消息列表
        @POST("api/cmp")
        Observable<NoticeListResult> getNoticeList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 新闻列表
        @POST("api/cmp")
        Observable<NewsListResult> getNewsList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // V8授信列表
        @POST("api/cmp")
        Observable<com.caldelor.bank.v8.credit.entity.CreditListResult> getV8CreditList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 合同签订V8列表
        @POST("api/cmp")
        Observable<WdContractListResult> getWdContractList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 网贷贷款开立列表
        @POST("api/cmp")
        Observable<WdLoanOpenListResult> getWdLoanOpenList(@HeaderMap Map<String, String> args, @Body RequestBody body);
        // 分享列表
        @POST("yyxzs/getShareList/v1/mock")
        Observable<ResponseResult<List<Share>>> getShareList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 按类型获取授信任务列表
        @POST("api/cmp")
        Observable<CreditTaskListResult> getListByTypeNew(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by insertOverdueRatesRecord, which sends the insertRecordInfo function.
         */
        @POST("api/cmp")
        Observable<StringResult> insertRecordInfo(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by saveRecordData.
         */
        @POST("api/cmp")
        Observable<StringResult> saveRecordData(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by updateRecordData.
         */
        @POST("api/cmp")
        Observable<StringResult> updateRecordData(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by getRecordBusinessList.
         */
        @POST("api/cmp")
        Observable<RecordBusinessListResult> getRecordBusinessList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by getRecordVideoProbeList.
         */
        @POST("api/cmp")
        Observable<RecordVideoProbeListResult> getRecordVideoProbeList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by getRecordDataList.
         */
        @POST("api/cmp")
        Observable<RecordDataListResult> getRecordDataList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 获取机构列表
        @POST("api/cmp")
        Observable<OrganizationItemListResult> getOrganizationItemList(@HeaderMap Map<String, String> args, @Body RequestBody body);


        /**
         * Shared by getProfileCollectPage and getProfileCollectInfoById.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<ReceiveProfile>> getProfileCollectPage(@HeaderMap Map<String, String> args, @Body RequestBody body);
        /**
         * Used by getProfileCollectAssignInfo.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<ReceiveAssignInfo>> getProfileCollectAssignInfo(@HeaderMap Map<String, String> args, @Body RequestBody body);
        /**
         * Used by getProfileCollectAssignPage.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<ReceiveAssignTask>> getProfileCollectAssignPage(@HeaderMap Map<String, String> args, @Body RequestBody body);
        /**
         * Used by getProfileCollectAttendInfo.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<ReceiveFocusTaskInfo>> getProfileCollectAttendInfo(@HeaderMap Map<String, String> args, @Body RequestBody body);
        /**
         * Used by getSystemSeq.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> getSystemSeq(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 营销历史列表
        @POST("api/cmp")
        Observable<MarketingHistoryListResult> getMarketingHistoryList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 营销记录列表
        @POST("api/cmp")
        Observable<MarketingRecordListResult> getMarketingRecordList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 获取我的产品营销任务
        @POST("api/cmp")
        Observable<MarketingTaskListResult> getMyProductMarketTaskList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 我的业绩
        @POST("api/cmp")
        Observable<PerformanceResult<MyPerformance>> getMyPerformance(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 贷款日业绩
        @POST("api/cmp")
        Observable<PerformanceResult<PerformanceLoanDaily>> getPerformanceLoanDaily(@HeaderMap Map<String, String> args, @Body RequestBody body);


        // 年度业绩
        @POST("api/cmp")
        Observable<PerformanceListResult<MyPerformance>> getPerformanceYearly(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 产品业绩列表
        @POST("api/cmp")
        Observable<PerformanceListResult<PerformanceProduct>> getPerformanceProductList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 营销授信信息列表
        @POST("api/cmp")
        Observable<PerformanceListResult<MarketingCreditInfo>> getMarketingCreditInfoList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 我的营销客户列表
        @POST("api/cmp")
        Observable<PerformanceListResult<MarketingCustomer>> getMyMarketingCustomerList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 我的业绩客户列表
        @POST("api/cmp")
        Observable<PerformanceListResult<PerformanceCustomer>> getMyPerformanceCustomerList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 营销客户
        @POST("api/cmp")
        Observable<CustomerItemResult> getMarketingCustomer(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 年度业绩列表
        @POST("api/cmp")
        Observable<PerformanceListResult<PerformanceYear>> getPerformanceYearList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 业绩汇总列表
        @POST("api/cmp")
        Observable<PerformanceListResult<PerformanceTotal>> getPerformanceTotalList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 机构业绩汇总列表
        @POST("api/cmp")
        Observable<PerformanceListResult<PerformanceTotalOfOrgan>> getPerformanceTotalOfOrganList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 贷款余额排行榜
        @POST("api/cmp")
        Observable<PerformanceListResult<MarketingLoanBalRank>> getLoanMarketingRankList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 贷款笔数排行榜
        @POST("api/cmp")
        Observable<PerformanceListResult<MarketingLoanNumRank>> getLoanNumMarketingRankList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 产品排行榜
        @POST("api/cmp")
        Observable<PerformanceListResult<MarketingProductRank>> getProducteMarketingRankList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 贷款到期
        @POST("api/cmp")
        Observable<LoanMaturityListResult> getLoanMaturityList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by getLoanMaturityRecordList.
         */
        @POST("api/cmp")
        Observable<LoanMaturityRecordListResult> getLoanMaturityRecordList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by getLoanMaturityDetail; the detail arrives as text.
         */
        @POST("api/cmp")
        Observable<StringResult> getLoanMaturityDetail(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by insertLoanMaturityRecord.
         */
        @POST("api/cmp")
        Observable<StringResult> insertLoanMaturityRecord(@HeaderMap Map<String, String> args, @Body RequestBody body);


        // 逾期贷款
        @POST("api/cmp")
        Observable<OverdueRatesListResult> getOverdueRatesList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by getOverdueRatesRecordList.
         */
        @POST("api/cmp")
        Observable<OverdueRatesRecordListResult> getOverdueRatesRecordList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Used by getOverdueRatesDetail; the detail arrives as text.
         */
        @POST("api/cmp")
        Observable<StringResult> getOverdueRatesDetail(@HeaderMap Map<String, String> args, @Body RequestBody body);


        // 贷款日报列表
        @POST("api/cmp")
        Observable<LoanDailyReportListResult> getLoanDailyReportList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 获取利率参考-产品列表
        @POST("api/cmp")
        Observable<LoanTypeListResult> getLoanTypeListInRate(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 获取利率参考-方式列表
        @POST("api/cmp")
        Observable<LoanModeListResult> getLoanModeListInRate(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 贷款利率试算
        @POST("api/cmp")
        Observable<LoanRateCalResult> getLoanRate(@HeaderMap Map<String, String> args, @Body RequestBody body);
    }

}
