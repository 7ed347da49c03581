package com.caldelor.net;

import com.caldelor.bank.app.common.entity.EmpListResult;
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
import com.caldelor.bank.app.load.entity.LoanMaturityRecordListResult;
import com.caldelor.bank.app.load.entity.OverdueRatesListResult;
import com.caldelor.bank.app.load.entity.OverdueRatesRecordListResult;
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
import com.caldelor.bank.app.wdkh.entity.CustomerItemResult;
import com.caldelor.bank.app.wdkh.entity.MarketingCustomer;
import com.caldelor.bank.app.wdkh.entity.PerformanceCustomer;
import com.caldelor.net.body.ParamDataBody;
import com.caldelor.net.body.ReqParamBody;
import com.caldelor.net.result.BooleanDataResult;
import com.caldelor.net.result.StringResult;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Builds the request envelopes for the khjl back end and hands them to apiService. Every method
 * follows the same three steps: wrap the caller's ReqParamBody in a ParamDataBody that names the
 * server path and function, wrap that in a ReqParam addressed to "cmp", then send its toString()
 * form as the request body. Two call styles are in use and must not be mixed. "doDirectCall"
 * requests carry the full "/synshAppInterface/..." or "/xt/..." path plus a fourth host argument.
 * "doCall" requests carry the short "khjl/doMapFunc" path and no host argument. When moving a call
 * from one style to the other, change the path, the host argument and the method name together.
 */
public class RequestClient {
    /**
     * This field is static, so every RequestClient instance shares one service. It must be set
     * before any request method runs, or the call fails with a NullPointerException.
     */
    private static ApiService apiService;
    /**
     * Every body in this class is sent with this content type, whatever its text holds. Changing
     * it changes how the server is asked to read every request.
     */
    static final MediaType MEDIA_TYPE = MediaType.parse("text/html; charset=UTF-8");

    public Observable<LoanMaturityRecordListResult> getLoanMaturityRecordList(ReqParamBody loanMaturityRecordList) {
        // This is the direct style: the full path and a host argument, paired with "doDirectCall".
        // The matching insert and detail calls below use the short path with "doCall" instead.
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getLoanMaturityRecordList",loanMaturityRecordList,"203.0.113.10");
        ReqParam param = new ReqParam("cmp","doDirectCall", data);
        // generateHeaders() is called once per request. Headers therefore reflect the state at the
        // moment each method is called, not when the client was built.
        return apiService.getLoanMaturityRecordList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<StringResult> insertLoanMaturityRecord(ReqParamBody insertLoanMaturityRecord) {
        // This is the short style: relative path, no host argument, and "doCall". Adding a host
        // argument here without also switching to "doDirectCall" would break the pairing kept
        // throughout this class.
        ParamDataBody data = new ParamDataBody("khjl/doMapFunc","insertLoanMaturityRecord",insertLoanMaturityRecord);
        ReqParam param = new ReqParam("cmp","doCall", data);
        return apiService.insertLoanMaturityRecord(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<StringResult> getLoanMaturityDetail(ReqParamBody loanMaturityDetail) {
        ParamDataBody data = new ParamDataBody("khjl/doMapFunc","getLoanMaturityDetail",loanMaturityDetail);
        ReqParam param = new ReqParam("cmp","doCall", data);
        return apiService.getLoanMaturityDetail(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<OverdueRatesListResult> getOverdueRatesList(ReqParamBody overdueRatesList) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getOverdueRatesList",overdueRatesList,"203.0.113.10");
        ReqParam param = new ReqParam("cmp","doDirectCall", data);
        return apiService.getOverdueRatesList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<OverdueRatesRecordListResult> getOverdueRatesRecordList(ReqParamBody getOverdueRatesRecordList) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getOverdueRatesRecordList",getOverdueRatesRecordList,"203.0.113.10");
        ReqParam param = new ReqParam("cmp","doDirectCall", data);
        return apiService.getOverdueRatesRecordList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<StringResult> insertOverdueRatesRecord(ReqParamBody insertOverdueRatesRecord) {
        // The server function name is "insertRecordInfo", not one named after the method. The
        // request also goes through apiService.insertRecordInfo, so a rename has to keep both
        // strings as they stand.
        ParamDataBody data = new ParamDataBody("khjl/doMapFunc","insertRecordInfo",insertOverdueRatesRecord);
        ReqParam param = new ReqParam("cmp","doCall", data);
        return apiService.insertRecordInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<StringResult> getOverdueRatesDetail(ReqParamBody overdueRatesDetail) {
        ParamDataBody data = new ParamDataBody("khjl/doMapFunc","getOverdueRatesDetail",overdueRatesDetail);
        ReqParam param = new ReqParam("cmp","doCall", data);
        return apiService.getOverdueRatesDetail(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    /**
     * The server function name says monthly while this method is named yearly. The string decides
     * what the server runs, so go by it, not by the method name.
     */
    public Observable<PerformanceListResult<MyPerformance>> getPerformanceYearly(ReqParamBody myPerformance) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getMonthMyPerformanceByYg", myPerformance,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceYearly(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceResult<MyPerformance>> getMyPerformance(ReqParamBody myPerformance) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getMyPerformanceByYg", myPerformance,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getMyPerformance(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceListResult<PerformanceCustomer>> getMyPerformanceCustomerList(ReqParamBody listParam) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getMyCustomersList", listParam,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getMyPerformanceCustomerList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceListResult<MarketingCustomer>> getMyMarketingCustomerList(ReqParamBody listParam) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getMyDepositMarket", listParam,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getMyMarketingCustomerList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<CustomerItemResult> getMarketingCustomer(ReqParamBody paramBody) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getCustomIfoByKhh", paramBody,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getMarketingCustomer(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<BooleanDataResult> addMarketingCustomer(ReqParamBody paramBody) {
        // Write calls like this one return BooleanDataResult through the shared requestBooleanData
        // endpoint. addMarketingTask and addMarketingRecord use the same endpoint. Only the
        // function name inside the body tells these requests apart.
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "doSaveDepositMarket", paramBody,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.requestBooleanData(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceResult<PerformanceLoanDaily>> getPerformanceLoanDaily(ReqParamBody performanceLoanDaily) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getDayLoanInfoByYg", performanceLoanDaily,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceLoanDaily(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceListResult<PerformanceProduct>> getPerformanceProductList(ReqParamBody performancePinfo) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getDayProductInfoByYg", performancePinfo,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceProductList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceListResult<PerformanceTotal>> getPerformanceTotalList(ReqParamBody performanceTotalParam) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getPerformanceTotalOfYear", performanceTotalParam,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceTotalList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceListResult<PerformanceTotalOfOrgan>> getPerformanceTotalOfOrganList(ReqParamBody organParam) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getOrganPerformanceOfYear", organParam,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceTotalOfOrganList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceListResult<PerformanceYear>> getPerformanceYearList(ReqParamBody performanceYearParam) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getYearPerformanceForJS", performanceYearParam,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceYearList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceListResult<MyPerformance>> getPerformanceDetailByYg(ReqParamBody myPerformance) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getPerformanceDetailByYg", myPerformance,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPerformanceDetailByYg(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceListResult<MarketingLoanBalRank>> getLoanBalMarketingRankList(ReqParamBody marketingRank) {
        // This method and getDepositBalMarketingRankList both go through
        // apiService.getLoanMarketingRankList and both parse into MarketingLoanBalRank. They
        // differ only in the server function name: "getDayLoanInfoRank" here, "getDayLoanSort"
        // there.
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getDayLoanInfoRank", marketingRank,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getLoanMarketingRankList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceListResult<MarketingLoanBalRank>> getDepositBalMarketingRankList(ReqParamBody marketingRank) {
        // The server function is "getDayLoanSort" even though the method is named for deposits. It
        // reuses the loan-rank endpoint and result type above, so the rows it returns have the
        // MarketingLoanBalRank shape.
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getDayLoanSort", marketingRank,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getLoanMarketingRankList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceListResult<MarketingProductRank>> getProducteMarketingRankList(ReqParamBody marketingRank) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getDayProductMarketRank", marketingRank,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getProducteMarketingRankList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceListResult<MarketingLoanNumRank>> getLoanNumMarketingRankList(ReqParamBody marketingRank) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getDayLoanOfNumberRank", marketingRank,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getLoanNumMarketingRankList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<PerformanceListResult<MarketingCreditInfo>> getMarketingCreditInfoList(ReqParamBody paramBody) {
        ParamDataBody data = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "getCreditManagerInfo", paramBody,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getMarketingCreditInfoList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }


    public Observable<RecordBusinessListResult> getRecordBusinessList(ReqParamBody data) {
        // Record business items come from the generic "getParamConfig" function, sent in the short
        // "doCall" style.
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","getParamConfig", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.getRecordBusinessList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<StringResult> saveRecordData(ReqParamBody data) {
        // Save, update and delete of record data all use the short "doCall" style with the
        // "saveVideo", "updateVideo" and "delVideo" functions. Listing not-yet-uploaded records
        // uses the direct style instead.
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","saveVideo", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.saveRecordData(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<StringResult> updateRecordData(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","updateVideo", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.updateRecordData(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<RecordDataListResult> getRecordDataList(ReqParamBody data) {
        // Unlike the other record calls, this list uses the full path and "doDirectCall".
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getNotUploadedList", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getRecordDataList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<StringResult> deleteRecordData(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","delVideo", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.deleteRecordData(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<RecordVideoProbeListResult> getRecordVideoProbeList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","getVideoSetInfo", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.getRecordVideoProbeList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }


    public Observable<CrmConfigListResult> getCrmConfigList(ReqParamBody data) {
        // Configuration lists use "getParamList" in the direct style. This is separate from the
        // "getParamConfig" call used for record business items.
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getParamList", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getCrmConfigList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<CustomerFlagResult> getCustomerFlagByCertid(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getCustomerFlagByCertid", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getCustomerFlagByCertid(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }


    public Observable<CustomerDetailResult> getCustomerDetailByCertid(ReqParamBody data) {
        // Customer detail and transaction calls by cert id use the short "doCall" style. The flag
        // and room calls by cert id use the direct style. The style is chosen per call, so check
        // each one rather than assuming it from the others.
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","getCustomerDetailByCertid", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.getCustomerDetailByCertid(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<CustomerHouseListResult> getCustomerRoomInfoByCertid(ReqParamBody data) {
        // The server function name ends in "1". Match it exactly when editing, as the server looks
        // the function up by this string.
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getCustomerRoomInfoByCertid1", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getCustomerRoomInfoByCertid(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<CustomerTransChannelListResult> getCustomerTransByCertid(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("khjl/doMapFunc","getCustomerTransByCertid", data);
        ReqParam param = new ReqParam("cmp", "doCall", paramDataBody);
        return apiService.getCustomerTransByCertid(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }


    public Observable<MarketingTaskListResult> getMarketingTaskList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getMyProductMarketTask", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        // The wrapper is named getMarketingTaskList, but it calls
        // apiService.getMyProductMarketTaskList.
        return apiService.getMyProductMarketTaskList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<BooleanDataResult> addMarketingTask(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","doAddProductTask", data ,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.requestBooleanData(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<BooleanDataResult> addMarketingRecord(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","doAddProductResult", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.requestBooleanData(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<MarketingRecordListResult> getMarketingRecordList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getProductMarketRecord", data,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getMarketingRecordList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<BusinessProductListResult> getBusinessProductList(ReqParamBody data) {
        // The three "/xt/AppKhjlKhinfoAction" calls put the action name at the end of the path.
        // They pass an empty function name, where every other call names a doMapFunc function.
        ParamDataBody paramDataBody = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Product_GetList", "", data ,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getBusinessProductList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<MarketingHistoryListResult> getMarketingHistoryList(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Market_GetList", "", data ,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getMarketingHistoryList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<KhDataInfoListResult> getKhDataInfo(ReqParamBody data) {
        ParamDataBody paramDataBody = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Data_GetInfo", "", data ,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getKhDataInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }

    public Observable<EmpListResult> getEmpList(ReqParamBody data) {
        // The employee list uses the direct style and returns EmpListResult from the common entity
        // package rather than a crm or perf type.
        ParamDataBody paramDataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc","getEmpList", data ,"203.0.113.10");
        ReqParam param = new ReqParam("cmp", "doDirectCall", paramDataBody);
        return apiService.getEmpList(generateHeaders(), RequestBody.create(MEDIA_TYPE, param.toString()));
    }
}
