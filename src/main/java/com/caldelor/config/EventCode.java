/*
 * Declares the integer codes that identify application events, grouped by business module under
 * comments that name each group. As interface fields they are implicitly public static final
 * compile-time constants, so callers inline the values and must be recompiled when one changes.
 */
package com.caldelor.config;

public interface EventCode {

    //--------------application------------
    int LOGIN_NEED = 152;
    /**
     * Within this interface no two codes share a value, so a new code must take an unused number.
     * Declaration order says nothing about numeric order: EXIT_APP below is 151, lower than these.
     */
    int LOGIN_SUCCESS = 153;

    //--------------fragment主界面------------
    int EXIT_APP = 151;

    //--------------附加业务------------
    int SEAL_USER_GOT = 256;
    int SEALAPPLY_ADD_SUCCESS = 257;
    int SEALAPPLY_UPDATE_SUCCESS = 258;
    int SEALAPPLY_DELETE_SUCCESS = 259;
    int SEALAPPLY_SUBMIT_SUCCESS = 260;
    int SEAL_APPROVE_SUCCESS = 261;
    int SEAL_LOGIN_SUCCESS = 262;
    int DIALED_NOTIFY = 263;

    /**
     * Numbering resumes at 273 after the seal block ends at 263, which leaves 264 to 272 unused
     * here.
     */
    int PATTERNLOCK_SET_SUCCESS = 273;
    int PATTERNLOCK_DELETE_SUCCESS = 274;
    int CREDIT_FUND_TOTAL_TITLE = 275;

    int RECORD_GIVEUP = 276;
    int RECORD_COMPLATED = 277;
    int RECORD_UPLOAD_EXEC = 278;


    //我的客户
    int  CUSTOMER_CHANGED = 296;
    //拜访计划
    int CUSTOMER_PICK = 297;
    // 融资综合授信
    int CREDIT_AMOUNT_APPLY_CHANGED = 311;
    // 融资综合授信
    int CREDIT_AMOUNT_APPLY_FAILED = 312;

    //--------------过程管理模块事件--------------

    //担保人基本信息
    int SX_CREDIT_GUARATOR_CHANGED = 279;
    //抵押物信息
    int SX_CREDIT_MORTGAGE_CHANGED = 280;
    //授信影像
    int SX_CREDIT_IMAGE_CHANGED = 281;
    /**
     * The image delete codes 288 and 289 sit apart from IMAGE_CHANGED at 281.
     */
    int SX_CREDIT_IMAGE_DELETE = 288;
    int SX_CREDIT_IMAGE_DELETE2 = 289;


    //裁决意见
    int SX_CREDIT_APPROVE_CHANGED = 292;

    //审核结果 是否同意
    int SX_CREDIT_RESULT_CHANGED = 293;
    //用信调查
    int SX_CREDIT_RESEARCH_CHANGED = 294;
    //基本信息
    int SX_CREDIT_BASE_CHANGED = 295;

    //申请资产负债
    int SX_CREDIT_ASSETLIAB_CHANGED = 4738;

    /**
     * This code and ASSETLIAB above are adjacent (4737, 4738) and lie far above every other code.
     */
    int SX_CREDIT_TALK_LOAN_CHANGED = 4737;
    //--------------融资信贷模块事件--------------
    // 融资-综合授信事件
     //申请新增成功
    int CREDIT_APPLY_ADD = 304;
    //申请变更成功
    int CREDIT_APPLY_CHANGED = 305;
    //自主调查 新增  编辑 刷新
    int CREDIT_APPLY_REPORT_ADD = 306;
    int CREDIT_APPLY_REPORT_CHANGED = 307;

    /**
     * With its neighbours this fills 304 to 310 without gaps. CREDIT_ITEM_CHANGED at 310 is
     * followed by CREDIT_AMOUNT_APPLY_CHANGED at 311, which is declared earlier in the interface.
     */
    int CREDIT_APPLY_DATAAUDIT_ADD = 308;
    //提交
    int CREDIT_APPLY_SUBMIT = 309;

    //综合授信关联额度项 变更
    int CREDIT_ITEM_CHANGED = 310;

    //---------------------开户-------------------------------------//
    //完成开户(开户人)
    int DEPOSIT_CUSTOMER_SUBMIT = 337;
    //-----------------------------------营销模块事件处理--------------//
    //营销任务(二维码) 员工绑定
    int MARKETING_TASK_SUBMIT = 320;

    //营销记录电子签名
    int MARKETING_RECORD_SUBMIT = 326;

    //客户签到
    int MARKETING_CUSTOMER_SUBMIT = 327;

    //--------------信贷终审-----------------
    int INSPECT_IMAGE_CHANGED = 368;
    int INSPECT_IMAGE_DELETE = 369;
    int INSPECT_IMAGE_DELETE2 = 370;
    int INSPECT_RESULT_CHANGED = 371;
    int INSPECT_RESULT_SUBMIT = 372;
    int INSPECT_APPROVE_CHANGED = 373;

    int INDUSTRY_LOAD_COMPLETED = 384;
    //--------------ZBS平台模块事件--------------
    int HG_APPROVE_CHANGED = 400;
    int DZ_CONTRACT_SUBMIT = 401;

    //--------------AIP-----------------
    int AIP_APPLY_CHANGED = 352;
    int AIP_APPLY_ADD = 353;

    //--------------文贷优选调查-----------------
    int WGYX_IMAGE_DELETE = 544;
    int WGYX_TASK_STATUS_CHANGED = 545;
    int WGYX_GIFT_CHANGED = 546;
    int WGYX_KH_INFO_CHANGED = 547;

    //指纹设置、删除
    int FINGERPRINT_DELETE_SUCESS = 291;
    /**
     * SET is 290 and DELETE is 291, the reverse of declaration order.
     */
    int FINGERPRINT_SET_SUCESS = 290;

    //-------------------尽调-------------------

    //建议书
    int ADVICE_LIST_CHANGE = 624;
    int ADVICE_INFO_CHANGE = 625;
    int ADVICE_APPROVE_CHANGED = 626;

    //支用
    int AMOUNT_APPLY_CHANGE = 514;
    //请款
    int COST_APPROVE_CHANGED = 528;

    int COST_IMAGE_DELETE =529;

    int COST_INFO_CHANGED = 530;

    int COST_INVOICE_ADD = 531;
    int COST_INVOICE_DELETE = 532;
    //委托支用
    int WD_AMOUNT_APPLY_ADD = 512;
    /**
     * Counting 512 above, the WD codes fill 512 to 517 except 514, which belongs to
     * AMOUNT_APPLY_CHANGE; 515 and 516 are declared after 517.
     */
    int WD_AMOUNT_APPLY_CHANGE = 513;
    int WD_LOAN_OPEN_STATUS_CHANGE = 517;
    int WD_CONSTRACT_APPLY_ADD = 515;
    int WD_CONSTRACT_APPLY_CHANGE = 516;
    //公告
    int NOTICE_READ = 609;
    int NOTICE_REFRESH = 610;
    //浏览申请
    int RECEIVE_APPROVE_CHANGED = 576;
    //浏览办理
    int RECEIVE_LIST_CHANGED = 577;
    //查阅
    int RECEIVE_READ_CHANGE = 578;
    //确认指派
    int RECEIVE_ASSIGN_CONFIRM_CHANGE = 579;
    //承办
    int RECEIVE_ASSIGN_HANDLE_CHANGE = 580;
    //转办
    int RECEIVE_ASSIGN_TRANSFER_CHANGE = 581;
    //信贷-是否包含码
    int INCLUSIVE_STATUS_CHANGE = 592;

    //-----------------------------------信贷调查-------------------------
    int XDZC_IMAGE_CHANGED = 560;
    /**
     * The survey codes 560 and 561 sit just below the receive codes that start at 576.
     */
    int  XDZC_TASK_CHANGED = 561;
}
