package com.caldelor.net;
import com.caldelor.bank.app.cust.entity.CustomerResult;
import com.caldelor.bank.app.cust.entity.MemberListResult;
import com.caldelor.bank.app.cust.entity.RelationMemberListResult;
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
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditApplyAddResult;
import com.caldelor.bank.app.sx.entity.CreditApplyAuditResult;
import com.caldelor.bank.app.sx.entity.CreditDataAuditListResult;
import com.caldelor.bank.app.sx.entity.CreditItem;
import com.caldelor.bank.app.sx.entity.CreditProduct;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditListResult;
import com.caldelor.bank.app.sxed.entity.CreditAmount;
import com.caldelor.bank.v8.aip.entity.AipApplyListResult;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdResult;
import com.caldelor.bank.v8.rate.entity.ContractListResult;
import com.caldelor.bank.v8.rate.entity.ContractRateResult;
import com.caldelor.bank.v8.rate.entity.LoanModeListResult;
import com.caldelor.bank.v8.rate.entity.LoanRateCalResult;
import com.caldelor.net.body.ParamDataBody;
import com.caldelor.net.body.ReqParamBody;
import com.caldelor.net.result.BooleanResult;
import com.caldelor.net.result.StringResult;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 请求接口
 */
public class RequestClient {
    /**
     * Shared by every instance and never assigned in the code shown, so it must be set before any
     * request method is called or each call fails with a NullPointerException.
     */
    private static ApiService apiService;
    /**
     * Every request body is sent with this text/html type, so any serialized form of ReqParam,
     * JSON or otherwise, goes out labelled as HTML in UTF-8.
     */
    static final MediaType MEDIA_TYPE = MediaType.parse("text/html; charset=UTF-8");
    /**
     * 授信增加上报核批
     */
    public Observable<SxBooleanResult> submitCreditApplyReporting(ReqParamBody bodyParam) {
        // The four-argument ParamDataBody carries the server action path, an empty second
        // argument, the caller's parameters and a fixed address string; all the "doDirectCall"
        // methods below follow this same shape.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Zx_SubmitCheck", "", bodyParam, "203.0.113.10");
        // "cmp" with "doDirectCall" routes the call through the path given in the body, unlike the
        // lottery call, which uses "doCall" with a function name.
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        // The body is built from req.toString(), so ReqParam's toString decides the exact wire
        // format; the Boolean result type is shared with the other write operations.
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信详情数据审核查询
     */
    public Observable<CreditDataAuditListResult> getCreditApplyDataAuditList(ReqParamBody bodyParam) {
        // This is a query, so its response is parsed as a list result rather than through
        // requestBoolean.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Whsj_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditApplyDataAuditList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 添加详情数据审核
     */
    public Observable<SxBooleanResult> addCreditApplyDataAudit(ReqParamBody bodyParam) {
        // This insert shares requestBoolean with the other write calls, so only the path tells it
        // apart on the server.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Whsj_InsertInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信后审提交授信检查
     */
    public Observable<CreditApplyAuditResult> getCreditApplyAudit(ReqParamBody bodyParam) {
        // The check goes through getCreditApplyAudit because its result carries more than a yes or
        // no.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Apply_CheckInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditApplyAudit(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信-提交授信申请
     */
    public Observable<SxBooleanResult> submitCreditApply(ReqParamBody bodyParam) {
        // This path differs from the "Sx_Zx_SubmitCheck" used for reporting, and the two are
        // separate submit steps.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Apply_SubmitInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信-条件获取列表
     */
    public Observable<SxCreditListResult<CreditItem>> getCreditItemList(ReqParamBody bodyParam) {
        // The list result is generic over CreditItem, so the service method must declare the
        // matching type or items will not map.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Item_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditItemList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信-删除条件
     */
    public Observable<SxBooleanResult> deleteCreditItem(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Item_DeleteInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信-添加授信条件
     */
    public Observable<SxBooleanResult> addCreditItem(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Item_InsertInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信-编辑授信条件
     */
    public Observable<SxBooleanResult> updateCreditItem(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Item_UpdateInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信-申请产品获取
     */
    public Observable<SxCreditListResult<CreditProduct>> getCreditProductList(ReqParamBody bodyParam) {
        // The product list comes back as SxCreditListResult typed to CreditProduct.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Base_Product_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditProductList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信调查信息
     */
    public Observable<SxCreditListResult<Credit>> getCreditResearchList(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Research_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditResearchList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 客户授信信息
     */
    public Observable<SxCreditListResult<CreditAmount>> getCreditAmountList(ReqParamBody bodyParam) {
        // This path lies under the customer action, not the credit action, though it returns an
        // SxCreditListResult.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Khsx_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditAmountList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 查询客户信息
     */
    public Observable<CustomerResult> getCustomer(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_GetInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCustomer(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 更新客户信息
     */
    public Observable<SxBooleanResult> updateCustomer(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_UpdateInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 添加客户信息
     */
    public Observable<SxBooleanResult> addCustomer(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_InsertInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 查询客户关联的会员名称
     */
    public Observable<RelationMemberListResult> getRelationMemberList(ReqParamBody bodyParam) {
        // Member names here come from the credit action, while the customer-member relation list
        // below uses the customer action.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlSxAction/Sx_Zx_Member_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getRelationMemberList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 客户- 客户与会员关联
     */
    public Observable<MemberListResult> getCustomerMemberList(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Relative_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCustomerMemberList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 关联会员
     */
    public Observable<SxBooleanResult> addCustomerMember(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Relative_InsertInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 删除会员
     */
    public Observable<SxBooleanResult> deleteCustomerMember(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlKhinfoAction/Kh_Relative_DeleteInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 授信添加
     */
    public Observable<CreditApplyAddResult> addMyCreditApply(ReqParamBody bodyParam) {
        // This insert returns CreditApplyAddResult rather than a Boolean, so the caller can read
        // what the server sends back for the new application.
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
        // Inspection calls use their own action path and parse write replies through
        // requestInspectBoolean, not requestBoolean.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getInspectionList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调客户申请信息
     */
    public Observable<InspectInfoResult> getInspectionInfo(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_GetInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getInspectionInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调-图像列表/影像资料
     */
    public Observable<InspectImageListResult> getInspectImageList(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_File_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getInspectImageList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调-删除影像
     */
    public Observable<InspectBooleanResult> deleteInspectImage(ReqParamBody bodyParam) {
        // A delete and an add of an image differ only in path, so changing a path string swaps the
        // operation.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_File_DeleteInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestInspectBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调-添加影像
     */
    public Observable<InspectBooleanResult> addInspectImage(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_File_InsertInfo", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestInspectBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调-更新审查结论
     */
    public Observable<InspectBooleanResult> updateInspectResult(ReqParamBody bodyParam) {
        // Updating the conclusion and submitting it are two calls, and the submit call follows the
        // update.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_Jy_ResultUpdate", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestInspectBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调审查完毕提交审核
     */
    public Observable<InspectBooleanResult> submitInspectResult(ReqParamBody bodyParam) {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_Jy_ResultSubmit", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestInspectBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调审核意见列表
     */
    public Observable<InspectApprovedOpinionListResult> getInspectApprovedList(ReqParamBody bodyParam) {
        // Opinions come back as a list result, unlike the Boolean replies of the submit calls.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlJjnjAction/Jj_Check_GetList", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getInspectApprovedList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 集静尽调票签
     */
    public Observable<InspectBooleanResult> submitInspectApproveOpinion(ReqParamBody bodyParam) {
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
        // The compliance calls wrap replies in HGBaseResponse, whose generic type must match each
        // service method.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlHgfkAction/Hg_ApprovalOpinions", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getHGApprovalOpinions(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 提交审批意见
     */
    public Observable<HGBooleanResponse> submitHGAppApproval(ReqParamBody bodyParam)
    {
        // The approval submit goes through requestHGBoolean, the compliance counterpart of
        // requestBoolean.
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlHgfkAction/Hg_AppApproval", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestHGBoolean(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取相关申请信息字段
     */
    public Observable<HGBaseResponse<HGApplyInfo>> getHGApprovalApplyInfo(ReqParamBody bodyParam)
    {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlHgfkAction/Hg_ApprovalApply", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getHGApplyInfo(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取相关申请单据信息
     */
    public Observable<HGBaseResponse<List<HGApplyDocument>>> getHgApplyDocuments(ReqParamBody bodyParam)
    {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlHgfkAction/Hg_ApplyDocuments", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getHGApplyDocuments(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**
     * 获取相关申请图像信息
     */
    public Observable<HGBaseResponse<List<HGApplyImage>>> getHgApplyImages(ReqParamBody bodyParam)
    {
        ParamDataBody body = new ParamDataBody("/xt/AppKhjlHgfkAction/Hg_ApplyImages", "", bodyParam, "203.0.113.10");
        ReqParam req = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getHgApplyImages(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }




    //抽奖
    public Observable<BooleanResult> doLottery(ReqParamBody bodyParam) {
        // This uses the three-argument ParamDataBody: a relative path and a function name, with no
        // address string.
        ParamDataBody body = new ParamDataBody("khjl/doMapFunc", "doLotteryinfo", bodyParam);
        // "doCall" names the function through the body, unlike the "doDirectCall" path calls
        // above.
        ReqParam req = new ReqParam("cmp", "doCall", body);
        // The lottery reply is parsed through requestBoolean2 into BooleanResult, not
        // SxBooleanResult.
        return apiService.requestBoolean2(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }



    //V8登录
    public Observable<StringResult> loginV8(ReqParamBody bodyParam) {
        // V8 calls skip ParamDataBody and pass the caller's parameters straight into ReqParam with
        // the service name as the method.
        ReqParam req = new ReqParam("v8", "login", bodyParam);
        // Login returns a StringResult, so the caller parses the payload itself.
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**************************************************
     * 预约开户
     **************************************************/
    //预约开户列表查询
    public Observable<AipApplyListResult> getAipServiceGetAllList(ReqParamBody bodyParam) {
        // Only the list query has a typed result; the other booking calls below return a raw
        // StringResult.
        ReqParam req = new ReqParam("v8", "aipServiceGetList", bodyParam);
        return apiService.getAipServiceList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //新增预约开户申请
    public Observable<StringResult> addAipApply(ReqParamBody bodyParam) {
        // Unlike most V8 calls, this one wraps the parameters in ReqParamV8, so the server gets a
        // different body shape.
        ReqParam req = new ReqParam("v8", "aipServiceNewApplyFromBS", new ReqParamV8(bodyParam));
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //待提交申请延期
    public Observable<StringResult> delayAipApply(ReqParamBody bodyParam) {
        // Delay and cancel apply only to applications still waiting to be submitted, and they send
        // the parameters unwrapped.
        ReqParam req = new ReqParam("v8", "aipServiceDelayApply", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //待提交申请撤销
    public Observable<StringResult> cancelAipApply(ReqParamBody bodyParam) {
        ReqParam req = new ReqParam("v8", "aipServiceCancelApply", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //身份证识别
    public Observable<StringResult> verifyIdcardForAipApply(ReqParamBody bodyParam) {
        // The front and back of the ID card use separate service names, so each side is sent in
        // its own call.
        ReqParam req = new ReqParam("v8", "aipServiceAipIdcard", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //身份证识别反面
    public Observable<StringResult> verifyIdcardBackForAipApply(ReqParamBody bodyParam) {
        ReqParam req = new ReqParam("v8", "aipServiceAipIdcardBack", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //人脸比对
    public Observable<StringResult> matchFaceAipApply(ReqParamBody bodyParam) {
        // Face matching returns its result as a string for the caller to interpret.
        ReqParam req = new ReqParam("v8", "aipServiceAipFace", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //未逾期证明图像识别
    public Observable<StringResult> verifyBillForAipApply(ReqParamBody bodyParam) {
        ReqParam req = new ReqParam("v8", "aipServiceAipDueBill", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //提交审批
    public Observable<StringResult> submitAipApply(ReqParamBody bodyParam) {
        // This submits the booking for approval and is the last step after the recognition calls
        // above.
        ReqParam req = new ReqParam("v8", "aipServiceSubmitCheck", bodyParam);
        return apiService.request(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    /**************************************************
     * 利率合约
     **************************************************/
    //合约客户号查询
    public Observable<ContractCustomerIdResult> queryContractCustomerId(ReqParamBody bodyParam) {
        // The customer id from this query goes into the contract and rate queries that follow.
        ReqParam req = new ReqParam("v8", "customerServiceGetCustomerId", bodyParam);
        return apiService.getContractCustomerId(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //利率合约查询
    public Observable<ContractListResult> queryRateContractList(ReqParamBody bodyParam) {
        ReqParam req = new ReqParam("v8", "dZContractServiceGetList", bodyParam);
        return apiService.getContractList(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //利率系数查询
    public Observable<ContractRateResult> queryContractRate(ReqParamBody bodyParam) {
        // The rate coefficient query passes plain parameters, while the loan rate query below
        // wraps them.
        ReqParam req = new ReqParam("v8", "contractServiceGetCDT", bodyParam);
        return apiService.getContractRate(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //贷款利率查询
    public Observable<LoanRateCalResult> queryLoanRate(ReqParamBody bodyParam) {
        // As with the new booking call, the parameters are wrapped in ReqParamV8 before sending.
        ReqParam req = new ReqParam("v8", "putoutServiceLlcs", new ReqParamV8(bodyParam));
        return apiService.getLoanRate(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

    //贷款种类查询
    public Observable<LoanModeListResult> queryLoanModeListInRate(ReqParamBody bodyParam) {
        // Loan types are loaded through the tree loader service and parsed into
        // LoanModeListResult.
        ReqParam req = new ReqParam("v8", "treeLoaderServiceGetDklx", bodyParam);
        return apiService.getLoanModeListInRate(generateHeaders(), RequestBody.create(MEDIA_TYPE, req.toString()));
    }

}
