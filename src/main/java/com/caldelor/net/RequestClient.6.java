package com.caldelor.net;
import com.caldelor.bank.app.Inclusive.entity.InclusiveCustomerRequireInfo;
import com.caldelor.bank.app.base.BaseResponse;
import com.caldelor.bank.app.cost.entity.CostAddInfo;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponse;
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
import com.caldelor.bank.app.share.entity.Share;
import com.caldelor.bank.app.sx.entity.CreditApplyAddResult;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.CreditTaskListResult;
import com.caldelor.bank.app.sybt.entity.SYBTInfo;
import com.caldelor.bank.app.sybt.entity.base.SYBTBaseResponse;
import com.caldelor.bank.app.upgrade.VersionResult;
import com.caldelor.bank.app.wgyx.entity.WGYXStatisticsJGTask;
import com.caldelor.bank.app.wgyx.entity.WGYXStatisticsPersonal;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponse;
import com.caldelor.bank.app.xdzc.entity.XdzcHHLSH;
import com.caldelor.bank.app.xdzc.entity.XdzcHfjl;
import com.caldelor.bank.app.xdzc.entity.XdzcImage;
import com.caldelor.bank.app.xdzc.entity.XdzcTask;
import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseResponse;
import com.caldelor.net.body.ParamDataBody;
import com.caldelor.net.body.ReqParamBody;
import com.caldelor.net.result.BooleanResult;
import com.caldelor.net.result.StringResult;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Facade over ApiService. Every request here follows the same envelope: the caller's ReqParamBody
 * goes into a ParamDataBody (path, function name, body, address), that goes into a ReqParam with
 * "cmp" and "doDirectCall", and the ReqParam's toString() text becomes the POST body for api/cmp.
 * The server tells calls apart by what is inside this envelope, not by the URL, so two methods
 * with the same path and function name reach the same handler.
 */
public class RequestClient {

    /**
     * Static and not assigned in this file, so it must be set before any request method runs.
     * Until then every call below throws NullPointerException. All instances share this one
     * service.
     */
    private static ApiService apiService;
    /**
     * The body is envelope text declared as text/html in UTF-8, not as JSON. If this type changes,
     * every request built from MEDIA_TYPE changes with it, including getShareList.
     */
    static final MediaType MEDIA_TYPE = MediaType.parse("text/html; charset=UTF-8");

    /**
     * Methods on an "Action" path pass an empty function name because the path itself names the
     * handler. Compare the profileCollect calls, which share one path and name the function in the
     * second argument.
     */
    public Observable<WGYXBaseResponse<Object>> marketCall(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlMarketAction/marketCall", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        // Headers are built fresh for each request, not cached at construction. Retrofit's Rx
        // adapter returns a cold Observable, so nothing is sent until it is subscribed, and each
        // further subscription sends the request again.
        return apiService.marketCall(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<WGYXBaseResponse<WGYXStatisticsJGTask>> getMarketJgTaskTj(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlMarketAction/getMarketJgTaskTj", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getMarketJgTaskTj(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<WGYXBaseResponse<WGYXStatisticsPersonal>> getPersonalMarketTj(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlMarketAction/getPersonalMarketTj", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getPersonalMarketTj(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * SYBT list and face match share the AppEmps_fmbtAction prefix and differ only in the last
     * path segment.
     */
    public Observable<SYBTBaseResponse<List<SYBTInfo>>> getSYBTList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppEmps_fmbtAction/Emp_fmbt_GetList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getSYBTList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<SYBTBaseResponse<Object>> matchSYBTFace(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppEmps_fmbtAction/Emp_fmbt_Img", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.matchSYBTFace(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * The Xdzc group shares the AppKhjlXdzcAction prefix. The method name and the last path
     * segment do not always match: getXdzcHhjl posts to getHhjl, and addXdzcHfjl posts to
     * xdzcHfjl.
     */
    public Observable<XdzcBaseResponse<List<XdzcTask>>> getXdzcTaskList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlXdzcAction/xdzcTaskList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getXdzcTaskList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<XdzcBaseResponse<XdzcHHLSH>> addXdzcHfjl(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlXdzcAction/xdzcHfjl", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.addXdzcHfjl(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<XdzcBaseResponse<Object>> saveXdzcFj(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlXdzcAction/saveXdzcFj", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.saveXdzcFj(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<XdzcBaseResponse<Object>> submitXdzcHh(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlXdzcAction/submitXdzcHh", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.submitXdzcHh(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<XdzcBaseResponse<XdzcHfjl>> getXdzcHhjl(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlXdzcAction/getHhjl", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getXdzcHhjl(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<XdzcBaseResponse<List<XdzcImage>>> getXdzcImageList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlXdzcAction/imageList", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getXdzcImageList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * The profileCollect calls on path doFunc return typed entities or Object. The calls on
     * doMapFunc (getSystemSeq, doSaveBatchProfileFile and similar) are all typed
     * ReceiveBaseResponse<String>, so their payload is read as a string.
     */
    public Observable<ReceiveBaseResponse<ReceiveProfile>> getProfileCollectPage(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getProfileCollectPage", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getProfileCollectPage(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * Uses the page service method, so the reply is parsed as ReceiveBaseResponse<ReceiveProfile>,
     * the same shape as getProfileCollectPage. Only the function name in the envelope differs.
     */
    public Observable<ReceiveBaseResponse<ReceiveProfile>> getProfileCollectInfoById(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getProfileCollectInfoById", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getProfileCollectPage(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<List<ReceiveDocument>>> getDocumentFileList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getDocumentFileList", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getDocumentFileList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<List<ReceiveOpinion>>> getAuditOptionList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getAuditOptionList", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getAuditOptionList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<Object>> doAuditProfileCollect(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "doAuditProfileCollect", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doAuditProfileCollect(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<List<ReceiveDic>>> getComParamList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getComParamList", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getComParamList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<Object>> doSaveProfileCollectInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "doSaveProfileCollectInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doSaveProfileCollectInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * On path doMapFunc, unlike its doFunc neighbours. Moving a function between the two paths
     * also changes which server dispatcher receives it.
     */
    public Observable<ReceiveBaseResponse<String>> getSystemSeq(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "getSystemSeq", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getSystemSeq(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<String>> doSaveBatchProfileFile(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doSaveBatchProfileFile", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doSaveBatchProfileFile(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<List<CreditEmp>>> getAuditEmplist(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getAuditEmplist", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getAuditEmplist(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<Object>> doAllotProfileCollect(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "doAllotProfileCollect", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doAllotProfileCollect(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<String>> doUpdateTaskState(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doUpdateTaskState", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doUpdateTaskState(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<ReceiveAssignInfo>> getProfileCollectAssignInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getProfileCollectAssignInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getProfileCollectAssignInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<String>> doReceiveAssignInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doReceiveAssignInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doReceiveAssignInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<String>> doSaveProfileProgressInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doSaveProfileProgressInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doSaveProfileProgressInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<ReceiveAssignTask>> getProfileCollectAssignPage(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getProfileCollectAssignPage", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getProfileCollectAssignPage(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<Employee>> getDepartEmpPage(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getDepartEmpPage", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getDepartEmpPage(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<String>> doTransferAssignInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doTransferAssignInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doTransferAssignInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<String>> doBatchTransferAssignInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doBatchTransferAssignInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doBatchTransferAssignInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * Returns a CreditTaskListResult directly instead of a ReceiveBaseResponse wrapper, even
     * though it sits among the profileCollect calls. It goes to the AppKhjlTaskAction handler with
     * an empty function name.
     */
    public Observable<CreditTaskListResult> getListByTypeNew(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/AppKhjlTaskAction/Task_GetListByTypeNew", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getListByTypeNew(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<ReceiveFocusTaskInfo>> getProfileCollectAttendInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getProfileCollectAttendInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getProfileCollectAttendInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<String>> doOperateProfileAttention(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doOperateProfileAttention", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doOperateProfileAttention(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }
    public Observable<ReceiveBaseResponse<List<Depart>>> getDepartList(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doFunc", "getDepartList", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getDepartList(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<ReceiveBaseResponse<String>> doBatchAssignProfileCollect(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/profileCollect/doMapFunc", "doBatchAssignProfileCollect", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doBatchAssignProfileCollect(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }
    /**
     * Uses the reportManager doFunc path with the generic BaseResponse wrapper, not the Receive
     * wrapper.
     */
    public Observable<BaseResponse<InclusiveCustomerRequireInfo>> getCustomerRequire(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/reportManager/doFunc", "getCustomerRequire", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.getCustomerRequire(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }
    public Observable<BaseResponse<Object>> doSaveCustomRequireInfo(ReqParamBody body) {
        ParamDataBody data = new ParamDataBody("/xt/reportManager/doFunc", "doSaveCustomRequireInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", data);
        return apiService.doSaveCustomRequireInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * The only method that skips the ParamDataBody/ReqParam envelope: ParamBuilder.build(param)
     * produces the body text. Its reply is typed ResponseResult rather than one of the per-module
     * base responses.
     */
    public Observable<ResponseResult<List<Share>>> getShareList(ReqParamBody param) {
        return apiService.getShareList(generateHeaders(), RequestBody.create(MEDIA_TYPE, ParamBuilder.build(param)));
    }

    /**
     * Retrofit interface. Every method posts to the same relative URL api/cmp, so methods differ
     * only in the declared return type, which sets how the reply is deserialized. Giving a method
     * the wrong type makes parsing fail or drop fields, even though the request itself is
     * identical. The base URL comes from whatever Retrofit instance creates this service.
     */
    interface ApiService {

        /**
         * The header map supplied per call is added to this request only. Because the body is a
         * prebuilt RequestBody, no Retrofit converter runs on the way out.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<CostAddInfo>> addCostInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("api/cmp")
        Observable<CreditApplyAddResult> addCreditApply(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("api/cmp")
        Observable<WGYXBaseResponse<String>> addMarketInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("api/cmp")
        Observable<XdzcBaseResponse<XdzcHHLSH>> addXdzcHfjl(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("api/cmp")
        Observable<BooleanResult> bindUser(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("api/cmp")
        Observable<VersionResult> checkVersion(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        // 删除授信
        @POST("api/cmp")
        Observable<StringResult> deleteCredit(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        // 删除历史数据
        @POST("api/cmp")
        Observable<StringResult> deleteRecordData(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * The doAllot and doAudit calls expect Object payloads, while the batch calls below expect
         * String. These types must match the RequestClient methods that return them.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<Object>> doAllotProfileCollect(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("api/cmp")
        Observable<ReceiveBaseResponse<Object>> doAuditProfileCollect(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doBatchAssignProfileCollect(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doBatchTransferAssignInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    }

}
