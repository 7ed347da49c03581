package com.caldelor.net;
import com.caldelor.bank.app.cost.entity.CostAddInfo;
import com.caldelor.bank.app.cost.entity.CostApplyInfo;
import com.caldelor.bank.app.cost.entity.CostApplyInvoice;
import com.caldelor.bank.app.cost.entity.CostApprovalOpinion;
import com.caldelor.bank.app.cost.entity.CostApprover;
import com.caldelor.bank.app.cost.entity.CostInvoiceOCRInfo;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponse;
import com.caldelor.bank.app.credit.entity.ContractInfoListResult;
import com.caldelor.bank.app.credit.entity.CreditRenewalApplyListResult;
import com.caldelor.bank.app.credit.entity.CustomerInfoResult;
import com.caldelor.bank.app.credit.entity.EmergentContactInfoResult;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXHistory;
import com.caldelor.bank.app.wgyx.entity.WGYXTaskInfo;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponse;
import com.caldelor.bank.v8.amount.entity.AmountListResult;
import com.caldelor.bank.v8.amount.entity.AppUIDResult;
import com.caldelor.bank.v8.amount.entity.BusinessTypeListResult;
import com.caldelor.bank.v8.amount.entity.WdAmountListResult;
import com.caldelor.bank.v8.contract.entity.AccountListResult;
import com.caldelor.bank.v8.contract.entity.WdContractListResult;
import com.caldelor.bank.v8.loan.entity.WdLoanOpenListResult;
import com.caldelor.bank.v8.rate.entity.CustomerMateResult;
import com.caldelor.bank.v8.rate.entity.LoanTypeListResult;
import com.caldelor.net.body.ParamDataBody;
import com.caldelor.net.body.ReqParamBody;
import com.caldelor.net.result.BooleanResult;
import com.caldelor.net.result.StringResult;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class RequestClient {
    /**
     * Every request body is sent with this media type. RequestBody.create encodes the string with
     * the charset named here, so the UTF-8 part decides the bytes sent for Chinese field values,
     * even though the payload is the text of a ReqParam rather than HTML.
     */
    static final MediaType MEDIA_TYPE = MediaType.parse("text/html; charset=UTF-8");

    /**
     * This is shared by all instances, because it is static. Every method below calls through it,
     * so it must be assigned before any request method runs.
     */
    private static ApiService apiService;

    /**
     * This is the first of two request shapes used in this class. The "v8" calls name a service
     * method directly and carry the caller's body unchanged.
     */
    public Observable<LoanTypeListResult> queryLoanTypeListInRate(ReqParamBody body) {
        // The second string is the remote method name. It is matched exactly, so keep its case as
        // written; neighbouring names differ in case, such as "NewHost..." and "newHost...".
        ReqParam reqParam = new ReqParam("v8", "putoutServiceGetDklx", body);
        return apiService.getLoanTypeListInRate(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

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
        // This is the second request shape. The "cmp" calls always use "doDirectCall" and put the
        // target into a ParamDataBody: a path, a function name, the caller's body and a fixed
        // fourth value shared by every such call in this class.
        ParamDataBody dataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "doQueryCustomerInfo", body, "203.0.113.10");
        // The outer ReqParam is the same for every "cmp" call. Only the ParamDataBody changes from
        // one operation to another.
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.getCustomerInfo(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

    /**
     * This uses the same path as getCustomerInfo and differs only in the function name. Its reply
     * is decoded through requestBoolean2 into a BooleanResult.
     */
    public Observable<BooleanResult> updateCustomerInfo(ReqParamBody body) {
        ParamDataBody dataBody = new ParamDataBody("/synshAppInterface/khjl/doMapFunc", "doOperateCustomerInfo", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.requestBoolean2(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }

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
        // This sends the same path and function name as submitCreditRenewalApply. Only the
        // decoding differs: here the reply becomes a BooleanResult, and there it becomes a
        // StringResult. Changing the function name in one method does not change it in the other.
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
        // This is the same remote call as addCreditApplyInfo. The StringResult lets callers read a
        // returned string instead of a flag.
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
        // This is the one "khjl" call decoded through requestBoolean into an SxBooleanResult, not
        // through requestBoolean2. Callers must read that type's fields.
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
        // This is a "v8" call, so the body travels without a ParamDataBody wrapper.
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
        // This is a cancel operation with no dedicated result type. The reply is read through the
        // generic request method as a StringResult.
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
        // The result carries the generated value in an AppUIDResult. Later submissions in the same
        // flow may depend on it being fetched first.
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
        // This creating call wraps the body in ReqParamV8, while the list and cancel calls pass it
        // directly. When a new call is copied from a neighbour, copy its wrapping too, because the
        // two shapes produce different request text.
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
        // This call sends the body unwrapped, even though addInternetApply wraps its body in
        // ReqParamV8.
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
        // This is the only query in this class that wraps its body in ReqParamV8. Keep the
        // wrapping if the method is moved or copied.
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
        // This submission wraps its body in ReqParamV8, like the other "NewApplyFromBS" calls.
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
        // The result type is written with its full package name because another class with the
        // simple name CreditListResult could clash with it.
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
        // This call's method name starts with a lower-case "newHost", while getV8CreditList starts
        // with "NewHost". Keep each name as written.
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
        // This query sends the body unwrapped, while the new-apply call of the same service below
        // wraps its body.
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
        // This cancel call uses a contract service name rather than the SydContractApply service,
        // and it sends the body unwrapped.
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
        // This call attaches a guarantor through the same service as newWdContractApply and is
        // wrapped in the same way.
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
        // The method name starts with an upper-case letter. Callers refer to it exactly as
        // WdLoanOpenSendProductToApp.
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
        // This starts the cost calls. They pass an empty function name, so the path alone selects
        // the action, unlike the "khjl" calls, which all share one path and differ by function
        // name.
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
        // This is a write call with no data returned. It is decoded through requestCostBoolean
        // into CostBaseResponse<Object>, so callers should check the response status rather than a
        // payload.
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
        // This returns a single CostApplyInfo. getCostList below returns a list of the same type.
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
        // The path's capitalisation differs from the other cost paths, which use "Cost_..." or
        // "Com_...". It is sent exactly as written.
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
        // This adds an invoice. Like the delete and update calls below, it shares
        // requestCostBoolean, so all three replies have the same shape.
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
        // This is the only cost insert that decodes a typed payload, CostAddInfo, rather than
        // Object. Callers can use it to read what the server returns for the new application.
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
        // This path sits under the cost action but begins with "Com_", not "Cost_". The reply
        // reuses the CreditEmp entity from the sx package.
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
        // This starts the market calls. Like the cost calls, they use an empty function name, and
        // their replies are wrapped in WGYXBaseResponse instead of CostBaseResponse.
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
        // This is a write call decoded through requestWGYXBoolean into WGYXBaseResponse<Object>.
        // The reply carries only a status, with no payload.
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
        // "Histroy" is spelled this way in both the path and the method name. The path must match
        // the server exactly, so it cannot be corrected on this side alone.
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
        // This and the three list calls below share the WGYXFilterInfo element type. Only the path
        // decides which list is returned.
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
        // This returns WGYXBaseResponse<String> instead of Object, so the reply's string payload
        // can be read. The other market write calls return no payload.
        ParamDataBody dataBody = new ParamDataBody("/xt/AppKhjlMarketAction/addMarketInfo", "", body, "203.0.113.10");
        ReqParam reqParam = new ReqParam("cmp", "doDirectCall", dataBody);
        return apiService.addMarketInfo(
                generateHeaders(),
                RequestBody.create(MEDIA_TYPE, reqParam.toString())
        );
    }
}
