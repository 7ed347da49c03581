package com.caldelor.net;

import com.caldelor.bank.app.Inclusive.entity.InclusiveCustomerRequireInfo;
import com.caldelor.bank.app.base.BaseResponse;
import com.caldelor.bank.app.common.entity.EmpListResult;
import com.caldelor.bank.app.contacts.entity.ContactItemListResult;
import com.caldelor.bank.app.contacts.entity.OrganizationListResult;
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
import com.caldelor.bank.app.crm.entity.BusinessProductListResult;
import com.caldelor.bank.app.crm.entity.CrmConfigListResult;
import com.caldelor.bank.app.crm.entity.CustomerDetailResult;
import com.caldelor.bank.app.crm.entity.CustomerFlagResult;
import com.caldelor.bank.app.crm.entity.CustomerHouseListResult;
import com.caldelor.bank.app.crm.entity.CustomerTransChannelListResult;
import com.caldelor.bank.app.cust.entity.CustomerResult;
import com.caldelor.bank.app.cust.entity.MemberListResult;
import com.caldelor.bank.app.deposit.entity.DepositCustomerListResult;
import com.caldelor.bank.app.hg.entity.HGApplyDocument;
import com.caldelor.bank.app.hg.entity.HGApplyImage;
import com.caldelor.bank.app.hg.entity.HGApplyInfo;
import com.caldelor.bank.app.hg.entity.HGApprovalOpinion;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponse;
import com.caldelor.bank.app.inspection.entity.InspectApprovedOpinionListResult;
import com.caldelor.bank.app.login.entity.UserLoginResult;
import com.caldelor.bank.app.main.entity.AppInfoListResult;
import com.caldelor.bank.app.main.entity.HomeMsgResult;
import com.caldelor.bank.app.main.entity.PictureInfo;
import com.caldelor.bank.app.marketing.entity.CreditApplyInfoListResult;
import com.caldelor.bank.app.marketing.entity.CreditByMonthlyResult;
import com.caldelor.bank.app.marketing.entity.CreditDevelopmentTotalByMonthlyResult;
import com.caldelor.bank.app.marketing.entity.CreditDevelopmentTotalResult;
import com.caldelor.bank.app.marketing.entity.CreditFundHoldsResult;
import com.caldelor.bank.app.marketing.entity.CreditListResult;
import com.caldelor.bank.app.marketing.entity.CreditManagerMarketingResult;
import com.caldelor.bank.app.marketing.entity.CreditReportListResult;
import com.caldelor.bank.app.receive.entity.Depart;
import com.caldelor.bank.app.receive.entity.Employee;
import com.caldelor.bank.app.receive.entity.ReceiveDic;
import com.caldelor.bank.app.receive.entity.ReceiveDocument;
import com.caldelor.bank.app.receive.entity.ReceiveOpinion;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.report.entity.CashDailyLineReportListResult;
import com.caldelor.bank.app.report.entity.CashDailyReportListResult;
import com.caldelor.bank.app.report.entity.FundDailyReportListResult;
import com.caldelor.bank.app.sx.common.DictListResult;
import com.caldelor.bank.app.sx.entity.ApplicantRelationListResult;
import com.caldelor.bank.app.sx.entity.ApplicantResult;
import com.caldelor.bank.app.sx.entity.ApprovedOpinionListResult;
import com.caldelor.bank.app.sx.entity.AssetLiabListResult;
import com.caldelor.bank.app.sx.entity.Credit;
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
import com.caldelor.bank.app.sx.entity.SxCreditListResult;
import com.caldelor.bank.app.sxed.entity.CreditAmount;
import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponse;
import com.caldelor.bank.v8.aip.entity.AipApplyListResult;
import com.caldelor.bank.v8.amount.entity.AppUIDResult;
import com.caldelor.bank.v8.amount.entity.BusinessTypeListResult;
import com.caldelor.bank.v8.contract.entity.AccountListResult;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdResult;
import com.caldelor.bank.v8.rate.entity.ContractListResult;
import com.caldelor.bank.v8.rate.entity.ContractRateResult;
import com.caldelor.bank.v8.rate.entity.CustomerMateResult;
import com.caldelor.net.result.StringResult;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Outer holder for the Retrofit service interface. Keeping the interface package-private means
 * only code in this package can obtain or build a proxy for it.
 */
public class RequestClient {

    /**
     * Every method here posts to the same relative path, "api/cmp". The server therefore cannot
     * tell operations apart by URL. It can only distinguish them by what the caller puts in the
     * header map and the request body. Renaming a Java method changes nothing on the wire, so the
     * headers and body must always match the intended operation.
     */
    interface ApiService {

        /**
         * 业务设定管理-获取字典
         */
        @POST("api/cmp")
        Observable<DictListResult> getCreditDictList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * The declared generic return type is all Retrofit uses to pick the converter target.
         * Changing a result class here changes how the response JSON is parsed, even though the
         * request stays identical.
         */
        @POST("api/cmp")
        Observable<CreditResult> getCredit(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);


        /**
         * As with every method in this interface, Retrofit rejects a null header map or a null
         * body before sending anything. Callers must pass a non-null map, even an empty one, and a
         * non-null RequestBody.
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
         * Each call returns an RxJava Observable that does nothing until it is subscribed. Each
         * subscription sends its own POST, so subscribing twice sends the request twice.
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
         * Result types differ per method while the path is shared. Two methods can be pointed at
         * the same server operation and still parse the response differently.
         */
        @POST("api/cmp")
        Observable<CrmConfigListResult> getCrmConfigList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * The header map is added to the request as-is. Duplicate keys cannot occur because it is
         * a Map, so one value per header name is sent.
         */
        @POST("api/cmp")
        Observable<BusinessProductListResult> getBusinessProductList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This response is wrapped in CostBaseResponse, unlike the similar employee list calls
         * that use ReceiveBaseResponse or CreditEmpListResult. The same element type arrives
         * through different envelope classes, so callers must unwrap accordingly.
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
         * The monthly variant has its own result class, separate from the daily
         * getCreditReportList. The two cannot share a parser even though the request path is the
         * same.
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
         * The monthly counterpart of getCreditDevelopmentTotal is parsed into a different result
         * class.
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
         * Several credit-apply queries follow here. Each relies on the body or headers to name the
         * operation, because the path is shared.
         */
        @POST("api/cmp")
        Observable<CreditApplyListResult> getCreditApplyList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This returns a single audit result rather than a list.
         */
        @POST("api/cmp")
        Observable<CreditApplyAuditResult> getCreditApplyAudit(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This returns a list result for data audits of an application.
         */
        @POST("api/cmp")
        Observable<CreditDataAuditListResult> getCreditApplyDataAuditList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * The single reporting result is paired with getCreditReportingList, which returns the
         * list form.
         */
        @POST("api/cmp")
        Observable<CreditReportingResult> getCreditApplyReporting(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This is the list form of the reporting query.
         */
        @POST("api/cmp")
        Observable<CreditReportingListResult> getCreditReportingList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Approval opinions for credit applications. The inspection variant,
         * getInspectApprovedList, uses its own result type.
         */
        @POST("api/cmp")
        Observable<ApprovedOpinionListResult> getCreditApprovedList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Asset and liability list for an applicant.
         */
        @POST("api/cmp")
        Observable<AssetLiabListResult> getCreditAssetLiabList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Relation list for an applicant.
         */
        @POST("api/cmp")
        Observable<ApplicantRelationListResult> getCreditRelationList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Image list for a credit application. The body carries the request parameters as with
         * every other call.
         */
        @POST("api/cmp")
        Observable<CreditImageListResult> getCreditImageList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This is parsed into CreditTalkLoanResult.
         */
        @POST("api/cmp")
        Observable<CreditTalkLoanResult> getCreditTalkLoan(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This uses CreditEmpListResult, a different envelope from getAuditEmplist's
         * ReceiveBaseResponse<List<CreditEmp>>.
         */
        @POST("api/cmp")
        Observable<CreditEmpListResult> getCreditEmpList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * 首页banner列表
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<List<PictureInfo>>> getBannerList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);


        /**
         * This is parsed into StringResult, whereas faceMatch below is parsed into
         * UserLoginResult. The two face matching calls are not interchangeable for callers.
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
         * This line-report variant of the cash daily report uses its own result class.
         */
        @POST("api/cmp")
        Observable<CashDailyLineReportListResult> getCashLineReportList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);



        /**
         * This is parsed into FundDailyReportListResult.
         */
        @POST("api/cmp")
        Observable<FundDailyReportListResult> getFundDailyReportList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);


        /**
         *  业务管理-客户详情--获取客户详情信息
         */
        @POST("api/cmp")
        Observable<CustomerDetailResult> getCustomerDetailByCertid(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);
        /**
         * Like the neighbouring ByCertid queries, this identifies the customer only through the
         * request body. The method name does not add any parameter.
         */
        @POST("api/cmp")
        Observable<CustomerHouseListResult> getCustomerRoomInfoByCertid(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);
        /**
         * Transaction channel list, keyed the same way as the other ByCertid calls.
         */
        @POST("api/cmp")
        Observable<CustomerTransChannelListResult> getCustomerTransByCertid(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);
        /**
         * Customer flag result, keyed the same way as the other ByCertid calls.
         */
        @POST("api/cmp")
        Observable<CustomerFlagResult> getCustomerFlagByCertid(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * A String payload inside ReceiveBaseResponse. Callers inspect the envelope rather than a
         * typed object.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doReceiveAssignInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);


        /**
         * Inspection-stage approval opinions.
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
         * This is parsed into AppUIDResult.
         */
        @POST("api/cmp")
        Observable<AppUIDResult> getAppUID(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This is parsed into CustomerInfoResult. getCustomer below uses the separate
         * CustomerResult class.
         */
        @POST("api/cmp")
        Observable<CustomerInfoResult> getCustomerInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * A different result class from getCustomerInfo despite the similar name.
         */
        @POST("api/cmp")
        Observable<CustomerResult> getCustomer(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Member list for a customer.
         */
        @POST("api/cmp")
        Observable<MemberListResult> getCustomerMemberList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Deposit customer list.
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
         * A batch save that returns only a String inside ReceiveBaseResponse.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doSaveBatchProfileFile(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        //档案流转 档案图像采集 进展保存
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<Object>> doSaveProfileCollectInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Audit option list, parsed into ReceiveOpinion elements.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<List<ReceiveOpinion>>> getAuditOptionList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Document file list, parsed into ReceiveDocument elements.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<List<ReceiveDocument>>> getDocumentFileList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This reuses the generic SxCreditListResult with CreditAmount as the element type.
         */
        @POST("api/cmp")
        Observable<SxCreditListResult<CreditAmount>> getCreditAmountList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * Returns a String payload inside ReceiveBaseResponse.
         */
        @POST("api/cmp")
        Observable<ReceiveBaseResponse<String>> doOperateProfileAttention(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * The element type is WGYXFilterInfo inside WGYXBaseResponse.
         */
        @POST("api/cmp")
        Observable<WGYXBaseResponse<List<WGYXFilterInfo>>> getDoingPlanList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This reuses the generic SxCreditListResult with Credit as the element type.
         */
        @POST("api/cmp")
        Observable<SxCreditListResult<Credit>> getCreditResearchList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This is parsed into CustomerMateResult.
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
         * This returns a single HGApplyInfo. The following HG calls return lists.
         */
        @POST("api/cmp")
        Observable<HGBaseResponse<HGApplyInfo>> getHGApplyInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * List of HGApplyImage inside HGBaseResponse.
         */
        @POST("api/cmp")
        Observable<HGBaseResponse<List<HGApplyImage>>> getHgApplyImages(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * List of HGApplyDocument inside HGBaseResponse.
         */
        @POST("api/cmp")
        Observable<HGBaseResponse<List<HGApplyDocument>>> getHGApplyDocuments(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * List of HGApprovalOpinion inside HGBaseResponse.
         */
        @POST("api/cmp")
        Observable<HGBaseResponse<List<HGApprovalOpinion>>> getHGApprovalOpinions(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This is parsed into ContractCustomerIdResult.
         */
        @POST("api/cmp")
        Observable<ContractCustomerIdResult> getContractCustomerId(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This is parsed into ContractRateResult.
         */
        @POST("api/cmp")
        Observable<ContractRateResult> getContractRate(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This is parsed into ContractListResult from the rate package.
         */
        @POST("api/cmp")
        Observable<ContractListResult> getContractList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This is parsed into EmpListResult.
         */
        @POST("api/cmp")
        Observable<EmpListResult> getEmpList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * A list inside CostBaseResponse. getCostApplyInfo below returns a single CostApplyInfo
         * instead.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<List<CostApplyInfo>>> getCostList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * A single object, not a list, although the element class matches getCostList.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<CostApplyInfo>> getCostApplyInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * The approval process is returned as a list of CostApprover.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<List<CostApprover>>> getCostApprovalProcess(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * A list of CostApprovalOpinion inside CostBaseResponse.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<List<CostApprovalOpinion>>> getCostApprovalOpinions(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * A list of CostApplyInvoice inside CostBaseResponse.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<List<CostApplyInvoice>>> getCostApplyInvoiceInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * A single CostInvoiceOCRInfo inside CostBaseResponse.
         */
        @POST("api/cmp")
        Observable<CostBaseResponse<CostInvoiceOCRInfo>> getCostInvoiceOCR(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This is parsed into AipApplyListResult.
         */
        @POST("api/cmp")
        Observable<AipApplyListResult> getAipServiceList(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        //客户经理营销报表--贷款业务完成数统计
        @POST("api/cmp")
        Observable<CreditApplyInfoListResult> getCreditApplyInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * This uses the generic BaseResponse envelope, unlike most calls here, which use
         * module-specific envelopes.
         */
        @POST("api/cmp")
        Observable<BaseResponse<InclusiveCustomerRequireInfo>> getCustomerRequire(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);

        /**
         * The payload is typed Object, so callers can rely only on the envelope fields.
         */
        @POST("api/cmp")
        Observable<BaseResponse<Object>> doSaveCustomRequireInfo(@HeaderMap Map<String, String> headerParams, @Body RequestBody requestBody);
    }
}
