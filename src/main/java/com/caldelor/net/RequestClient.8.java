package com.caldelor.net;

import com.caldelor.bank.app.common.entity.OrganizationItemListResult;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponse;
import com.caldelor.bank.app.credit.entity.CreditAmountApplyResult;
import com.caldelor.bank.app.crm.entity.KhDataInfoListResult;
import com.caldelor.bank.app.crm.entity.MarketingHistoryListResult;
import com.caldelor.bank.app.crm.entity.MarketingRecordListResult;
import com.caldelor.bank.app.crm.entity.MarketingTaskListResult;
import com.caldelor.bank.app.cust.entity.RelationMemberListResult;
import com.caldelor.bank.app.hg.entity.HGBooleanResponse;
import com.caldelor.bank.app.inspection.entity.InspectBooleanResult;
import com.caldelor.bank.app.inspection.entity.InspectImageListResult;
import com.caldelor.bank.app.inspection.entity.InspectInfoResult;
import com.caldelor.bank.app.inspection.entity.Inspection;
import com.caldelor.bank.app.load.entity.LoanMaturityListResult;
import com.caldelor.bank.app.load.entity.LoanMaturityRecordListResult;
import com.caldelor.bank.app.load.entity.OverdueRatesListResult;
import com.caldelor.bank.app.load.entity.OverdueRatesRecordListResult;
import com.caldelor.bank.app.login.entity.TokenResult;
import com.caldelor.bank.app.main.entity.ServiceInfoListResult;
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
import com.caldelor.bank.app.receive.entity.ReceiveAssignInfo;
import com.caldelor.bank.app.receive.entity.ReceiveAssignTask;
import com.caldelor.bank.app.receive.entity.ReceiveFocusTaskInfo;
import com.caldelor.bank.app.receive.entity.ReceiveProfile;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.report.entity.BindUserResult;
import com.caldelor.bank.app.report.entity.LoanDailyReportListResult;
import com.caldelor.bank.app.share.entity.Share;
import com.caldelor.bank.app.sms.entity.SmsCodeResult;
import com.caldelor.bank.app.sx.entity.CreditTaskListResult;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditListResult;
import com.caldelor.bank.app.sybt.entity.SYBTInfo;
import com.caldelor.bank.app.sybt.entity.base.SYBTBaseResponse;
import com.caldelor.bank.app.toolkit.entity.UserEditResult;
import com.caldelor.bank.app.wdkh.entity.CustomerItemResult;
import com.caldelor.bank.app.wdkh.entity.MarketingCustomer;
import com.caldelor.bank.app.wdkh.entity.PerformanceCustomer;
import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXHistory;
import com.caldelor.bank.app.wgyx.entity.WGYXStatisticsJGTask;
import com.caldelor.bank.app.wgyx.entity.WGYXStatisticsPersonal;
import com.caldelor.bank.app.wgyx.entity.WGYXTaskInfo;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponse;
import com.caldelor.bank.app.xdzc.entity.XdzcHfjl;
import com.caldelor.bank.app.xdzc.entity.XdzcImage;
import com.caldelor.bank.app.xdzc.entity.XdzcTask;
import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseResponse;
import com.caldelor.bank.v8.amount.entity.AmountListResult;
import com.caldelor.bank.v8.amount.entity.WdAmountListResult;
import com.caldelor.bank.v8.contract.entity.WdContractListResult;
import com.caldelor.bank.v8.loan.entity.WdLoanOpenListResult;
import com.caldelor.bank.v8.rate.entity.LoanModeListResult;
import com.caldelor.bank.v8.rate.entity.LoanRateCalResult;
import com.caldelor.bank.v8.rate.entity.LoanTypeListResult;
import com.caldelor.net.result.BooleanDataResult;
import com.caldelor.net.result.BooleanResult;
import com.caldelor.net.result.StringResult;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Hosts the Retrofit service interface together with the TLS helpers, and is created as a single
 * lazily built instance.
 */
public class RequestClient {

    /**
     * Retrofit service declaration. Almost every call posts to the same "api/cmp" endpoint, so the
     * operation is selected by the headers and request body, not by the URL. Each method differs
     * only in how the response JSON is deserialised, so the declared return type must match what
     * the server sends for that operation. All methods return RxJava 1 Observables, which send
     * nothing until subscribed.
     */
    interface ApiService {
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
         * Same endpoint; the response is read as CostBaseResponse with an untyped Object payload,
         * so callers must not expect a concrete data type.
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

        /**
         * Same endpoint; the response is deserialised as CreditAmountApplyResult.
         */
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
         * Same endpoint; the payload is a single WGYXStatisticsJGTask object, not a list.
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<WGYXStatisticsJGTask>> getMarketJgTaskTj(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Same endpoint; the payload is a single WGYXStatisticsPersonal object.
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<WGYXStatisticsPersonal>> getPersonalMarketTj(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Same endpoint; the payload is a list of WGYXTaskInfo. Compare getMarketInfo, which
         * returns one task.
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
         * Shares its payload type, a WGYXFilterInfo list, with getStatusList and
         * getMarketStatusList. Only the headers and body distinguish the three calls.
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<List<WGYXFilterInfo>>> getMarketResultList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * Same payload shape as getMarketResultList; only the request contents select which filter
         * list the server returns.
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
         * Returns a StringResult, so any structured reply has to be parsed by the caller.
         */
        @POST("api/cmp")
        Observable<StringResult> insertRecordInfo(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * StringResult response; the request body decides what gets saved.
         */
        @POST("api/cmp")
        Observable<StringResult> saveRecordData(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * StringResult response, the same shape as saveRecordData; the two calls differ only in
         * the request they send.
         */
        @POST("api/cmp")
        Observable<StringResult> updateRecordData(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * The response is deserialised as RecordBusinessListResult.
         */
        @POST("api/cmp")
        Observable<RecordBusinessListResult> getRecordBusinessList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * The response is deserialised as RecordVideoProbeListResult.
         */
        @POST("api/cmp")
        Observable<RecordVideoProbeListResult> getRecordVideoProbeList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * The response is deserialised as RecordDataListResult.
         */
        @POST("api/cmp")
        Observable<RecordDataListResult> getRecordDataList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        // 获取机构列表
        @POST("api/cmp")
        Observable<OrganizationItemListResult> getOrganizationItemList(@HeaderMap Map<String, String> args, @Body RequestBody body);


        /**
         * Receive calls share ReceiveBaseResponse, a generic envelope. Here the payload is a
         * ReceiveProfile.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<ReceiveProfile>> getProfileCollectPage(@HeaderMap Map<String, String> args, @Body RequestBody body);
        /**
         * The envelope payload is a ReceiveAssignInfo.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<ReceiveAssignInfo>> getProfileCollectAssignInfo(@HeaderMap Map<String, String> args, @Body RequestBody body);
        /**
         * The envelope payload is a ReceiveAssignTask.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<ReceiveAssignTask>> getProfileCollectAssignPage(@HeaderMap Map<String, String> args, @Body RequestBody body);
        /**
         * The envelope payload is a ReceiveFocusTaskInfo.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<ReceiveFocusTaskInfo>> getProfileCollectAttendInfo(@HeaderMap Map<String, String> args, @Body RequestBody body);
        /**
         * The envelope payload is a bare String.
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
         * The response is deserialised as LoanMaturityRecordListResult.
         */
        @POST("api/cmp")
        Observable<LoanMaturityRecordListResult> getLoanMaturityRecordList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * The detail comes back as a StringResult rather than a typed entity.
         */
        @POST("api/cmp")
        Observable<StringResult> getLoanMaturityDetail(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * The insert result comes back as a StringResult.
         */
        @POST("api/cmp")
        Observable<StringResult> insertLoanMaturityRecord(@HeaderMap Map<String, String> args, @Body RequestBody body);


        // 逾期贷款
        @POST("api/cmp")
        Observable<OverdueRatesListResult> getOverdueRatesList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * The response is deserialised as OverdueRatesRecordListResult.
         */
        @POST("api/cmp")
        Observable<OverdueRatesRecordListResult> getOverdueRatesRecordList(@HeaderMap Map<String, String> args, @Body RequestBody body);

        /**
         * The detail comes back as a StringResult rather than a typed entity.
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

    /**
     * Holder idiom: the class loader initialises INSTANCE on first access to this nested class.
     * That gives lazy, thread-safe creation without explicit locking.
     */
    private static class SingletonHolder {
        /**
         * The only instance created here; its construction is deferred until the holder is first
         * touched.
         */
        private static final RequestClient INSTANCE = new RequestClient();
    }

    /**
     * X509TrustManager whose server check defers to the platform's default trust manager, so a
     * server chain passes only if the platform trust store accepts it. The name does not describe
     * what it does, so go by the method bodies.
     */
    private static class TrustAllManager implements X509TrustManager {
        // Platform trust manager used to validate server chains
        private static X509TrustManager defaultTrustManager() throws CertificateException {
            // Locates the platform's X509 trust manager. It either returns one or throws, and
            // never returns null.
            try {
                // Uses the platform's default algorithm, so the result follows the runtime's
                // configured trust store.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the system default trust anchors instead
                // of a custom store.
                factory.init((KeyStore) null);
                // The factory may return several trust managers of different kinds. The first X509
                // one is taken and the rest are ignored.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Wraps lookup or initialisation errors so callers see the single checked
                // exception type that the trust-manager interface allows.
                throw new CertificateException(e);
            }
            // Reached only when the factory yields no X509TrustManager at all. That is treated as
            // a trust failure rather than silently accepting the chain.
            throw new CertificateException("No default X509TrustManager");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // A fresh default trust manager is built on every handshake check rather than cached.
            // Any failure to obtain one surfaces here as a CertificateException, which aborts the
            // handshake.
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * HostnameVerifier that defers to HttpsURLConnection's default verifier, so whether a hostname
     * matches the session certificate is decided by the platform default. The name does not
     * describe what it does.
     */
    private static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The default verifier is read on every call, so a later change to the process-wide
            // default takes effect here too.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
