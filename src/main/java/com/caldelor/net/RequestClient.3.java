package com.caldelor.net;

import com.caldelor.bank.app.common.entity.OrganizationItemListResult;
import com.caldelor.bank.app.deposit.entity.DepositCustomerListResult;
import com.caldelor.bank.app.sx.common.DictListResult;
import com.caldelor.bank.app.sx.entity.ApplicantRelationListResult;
import com.caldelor.bank.app.sx.entity.ApplicantResult;
import com.caldelor.bank.app.sx.entity.ApprovedOpinionListResult;
import com.caldelor.bank.app.sx.entity.AssetLiabListResult;
import com.caldelor.bank.app.sx.entity.CreditApplyAddResult;
import com.caldelor.bank.app.sx.entity.CreditApplyListResult;
import com.caldelor.bank.app.sx.entity.CreditBaseInfoResult;
import com.caldelor.bank.app.sx.entity.CreditEmpListResult;
import com.caldelor.bank.app.sx.entity.CreditImageListResult;
import com.caldelor.bank.app.sx.entity.CreditReportingListResult;
import com.caldelor.bank.app.sx.entity.CreditReportingResult;
import com.caldelor.bank.app.sx.entity.CreditResult;
import com.caldelor.bank.app.sx.entity.CreditTalkLoanResult;
import com.caldelor.bank.app.sx.entity.CreditTaskListResult;
import com.caldelor.bank.app.sx.entity.CreditTaskSumListResult;
import com.caldelor.bank.app.sx.entity.GuarantorListResult;
import com.caldelor.bank.app.sx.entity.MortgageListResult;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.toolkit.entity.UserEditResult;
import com.caldelor.net.body.ParamDataBody;
import com.caldelor.net.body.ReqParamBody;
import com.caldelor.net.result.BooleanDataResult;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * This is a thin facade that turns each backend operation into one Observable. Each method wraps
 * the caller's ReqParamBody in a ParamDataBody and then a ReqParam, and posts it through the
 * shared ApiService. No method checks paramBody, so null or empty input is passed on unchanged.
 */
public class RequestClient {

    /**
     * Every request body is sent with this type, though the payload is the string form of a
     * ReqParam rather than HTML. The server side must accept this content type, so changing it
     * alters every call in this class at once.
     */
    static final MediaType MEDIA_TYPE = MediaType.parse("text/html; charset=UTF-8");
    /**
     * This field is static and never assigned in this class, so every method here throws a
     * NullPointerException until it has been set. All instances share the same service.
     */
    private static ApiService apiService;

    // 存款客户经理
    public Observable<DepositCustomerListResult> getDepositCustomerList(ReqParamBody paramBody) {
        // The first argument is a shared dispatcher path for the khjl group. The second argument
        // names the server function, so several methods post to this same path and differ only in
        // that name.
        ParamDataBody body = new ParamDataBody(
                "/synshAppInterface/khjl/doMapFunc",
                "getDepositCustomersList",
                paramBody,
                "203.0.113.10");
        // Every call in this class uses the same outer envelope, "cmp" with "doDirectCall". Only
        // the inner ParamDataBody varies, which means the real endpoint is picked by the path and
        // function name inside the body, not by the HTTP route.
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        // The envelope is serialized through toString right at the call, so whatever
        // ReqParam.toString produces is the exact body on the wire. Fresh headers are built for
        // each request instead of being cached.
        return apiService.getDepositCustomerList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<BooleanDataResult> submitDepositCustomer(ReqParamBody paramBody) {
        ParamDataBody body = new ParamDataBody(
                "/synshAppInterface/khjl/doMapFunc",
                "doSaveDepositManagerInfo",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        // This returns a BooleanDataResult through requestBooleanData, not the SxBooleanResult
        // used by the xt write calls. The two groups do not share a result type, so swapping them
        // changes what subscribers receive.
        return apiService.requestBooleanData(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    // 应用用户管理
    public Observable<UserEditResult> updateAppUserName(ReqParamBody paramBody) {
        ParamDataBody body = new ParamDataBody(
                "/synshAppInterface/khjl/doMapFunc",
                "doChangeName",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        // The name change, lookup by phone, phone change and delete-by-phone calls all map to
        // UserEditResult through requestUserEdit. Subscribers tell them apart only by which method
        // they called.
        return apiService.requestUserEdit(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * This reaches the server through doMapFunc like the edit calls and returns the same
     * UserEditResult, even though it is a lookup.
     */
    public Observable<UserEditResult> findUserByPhone(ReqParamBody paramBody) {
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
        ParamDataBody body = new ParamDataBody(
                "/synshAppInterface/khjl/doMapFunc",
                "doChangePhone",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestUserEdit(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * This delete is sent as findUserByPhone's sibling, keyed by phone through
     * doDeleteUserByPhone, so the phone in paramBody decides which user is removed.
     */
    public Observable<UserEditResult> deleteAppUser(ReqParamBody paramBody) {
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
        // Endpoints under the xt group carry the action in the path itself and pass an empty
        // function name. Keep the name empty for these calls, unlike the khjl calls, which name a
        // function under one shared path.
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
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Research_Base_GetInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditBaseInfo(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * This writes back the record that getCreditBaseInfo reads, through the matching UpdateInfo
     * path.
     */
    public Observable<SxBooleanResult> updateCreditBaseInfo(ReqParamBody paramBody) {
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Research_Base_UpdateInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        // Every create, update and delete call in the xt group shares requestBoolean and
        // SxBooleanResult. To add another write endpoint, follow this pattern and change only the
        // path.
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    public Observable<CreditReportingListResult> getCreditReportingList(ReqParamBody paramBody) {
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
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Research_UpdateModel",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * The guarantor, mortgage, asset-liability and image groups each follow the same GetList,
     * InsertInfo, UpdateInfo and DeleteInfo path suffixes under AppKhjlSxAction. Image has no
     * update call here.
     */
    public Observable<GuarantorListResult> getCreditGuarantorList(ReqParamBody paramBody) {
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
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Zcfz_DeleteInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * Images have only list, add and delete calls in this class. To change an image, a caller must
     * delete it and add it again.
     */
    public Observable<CreditImageListResult> getCreditImageList(ReqParamBody paramBody) {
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
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Sxmt_UpdateInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * The ResultUpdate, ResultSubmit and ResultChange paths are separate server actions. Saving a
     * result here does not submit it; submitCreditResearch does that.
     */
    public Observable<SxBooleanResult> updateCreditResult(ReqParamBody paramBody) {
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
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Research_ResultSubmit",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * This method is named as a reject but posts to ResultChange. The path, not the method name,
     * decides what the server does.
     */
    public Observable<SxBooleanResult> rejectCreditResearch(ReqParamBody paramBody) {
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Research_ResultChange",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * Approval is submitted to the Check path group, the same group that getCreditApprovedList
     * reads from.
     */
    public Observable<SxBooleanResult> submitCreditApprove(ReqParamBody paramBody) {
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
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Apply_GetList",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.getCreditApplyList(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }

    /**
     * Creating an application is the only insert that returns its own result type,
     * CreditApplyAddResult, through addCreditApply. Every other insert returns SxBooleanResult.
     */
    public Observable<CreditApplyAddResult> addCreditApply(ReqParamBody paramBody) {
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
        ParamDataBody body = new ParamDataBody(
                "/xt/AppKhjlSxAction/Sx_Zx_SignInfo",
                "",
                paramBody,
                "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", body);
        return apiService.requestBoolean(generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString()));
    }
}
