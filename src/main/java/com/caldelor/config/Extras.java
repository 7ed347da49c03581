/*
 * Defines the string keys under which values are put into and read from Intent extras, one
 * constant per key. Extras are matched by exact string, so sender and receiver must use the same
 * constant, and what counts is the case and spelling of the value, not the constant name. Some
 * values look alike but differ, such as "DB_ID" and "dbID", and each such pair is two separate
 * keys.
 */
package com.caldelor.config;

/**
 * Intent Key 定义
 *
 * <p>
 *  eg. put("user", user) --> Intent intent = new Intent(). put("user", user)
 *
 *  所有的key定义规则：简单、重用，通常尽量用系统自带的key
 * </p>
 */
public final class Extras {

    public static final String FLAG = "flag";
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String ONLY_KHJL = "onlyKHJL";
    public static final String SOURCE = "source";
    /**
     * The key value is "MENU_CODE", not the constant's name, so a search by key text leads here
     * rather than to a MENU_CODE constant.
     */
    public static final String MENU_INFO = "MENU_CODE";
    public static final String FILE_ID = "fileId";
    public static final String APPID = "appId";
    public static final String BIND = "isBind";
    public static final String PARAM = "param";
    public static final String SERIALNO = "serialNo";
    public static final String TYPE = "type";
    public static final String ISRESULT = "isResult";
    public static final String ADVICE_ID = "ADVICE_ID";
    public static final String COST = "cost";
    public static final String COST_ID = "cost_id";
    public static final String INVOICE_ID = "invoiceId";
    public static final String JGM = "jgm";
    /**
     * Distinct from DBID below, whose value is "dbID"; a value put under one key is absent under
     * the other.
     */
    public static final String DB_ID = "DB_ID";
    public static final String SEAL_ATTACHMENTS = "sealAttachments";
    public static final String SEALAPPROVE = "sealApprove";
    public static final String SEALAPPLY_ID = "sealApplyId";
    public static final String IMAGES = "images";
    public static final String PATH = "path";
    public static final String ACTION = "action";
    public static final String DBID = "dbID";
    public static final String TABLE = "table";
    public static final String ROLE = "role";
    public static final String CERTID = "certID";
    /**
     * The value is upper-case "TEXT", unlike most keys here, which are camel case.
     */
    public static final String TEXT = "TEXT";
    public static final String REBACK = "reback";
    public static final String KHH = "KHH";
    public static final String HINT = "hint";
    public static final String ISINT = "isInt";
    public static final String NOTICE_ID = "noticeId";
    public static final String NOTICE = "notice";
    public static final String USER_ID = "userId";
    public static final String USER_NAME = "userName";
    public static final String HG = "hg";
    public static final String LIST = "list";
    public static final String LX_CODE = "LX_CODE";
    public static final String TASKID = "taskId";
    public static final String MESSAGE = "message";
    public static final String MY_MENU_LIST = "myMenuList";
    /**
     * ADDRESS here is a key name, while Constants.ADDRESS holds the address value itself.
     */
    public static final String ADDRESS = "address";
    public static final String NEED_LOCATION = "needLocation";
    public static final String ID = "id";
    public static final String UNIT = "unit";
    public static final String BUSINESS_CODE = "businessCode";
    public static final String EMPLOYEE_LIST = "EMPLOYEE_LIST";

    public static final String ITEM = "item";
    public static final String EMERGENT = "emergent";
    public static final String POSITION = "position";
    public static final String EDITABLE = "editable";
    public static final String EDIT_INFO = "editInfo";

    //失效日期
    public static final String NO_VALID = "noValid";
    public static final String LOAN_MATURITY = "loanMaturity";
    //逾期利率
    public static final String OVERDUE_RATES = "overdueRates";

    /**
     * The _RECORD and _ZH variants below are separate keys from LOAN_MATURITY and OVERDUE_RATES,
     * and each is read on its own.
     */
    public static final String LOAN_MATURITY_RECORD = "loanMaturityRecord";
    public static final String OVERDUE_RATES_RECORD = "overdueRatesRecord";
    public static final String LOAN_MATURITY_ZH = "loanMaturity_zh";
    public static final String OVERDUE_RATES_ZH = "overdueRates_zh";

    public static final String RESULT = "result";
    public static final String INSPECT = "inspect";
    /**
     * VIDEO_PATH ("videoPath") and FILE_PATH ("FILE_PATH") differ both in name and in the case of
     * the value.
     */
    public static final String VIDEO_PATH = "videoPath";

    public static final String UNLOCK = "unLock";
    public static final String RANK = "rank";
    public static final String IS_COMPANY = "isCompany";
    //扫脸
    public static final String FACE_ID = "faceId";
    public static final String WATERMARK = "addWaterMark";
    /**
     * Values in this block keep the constant's upper-case name, e.g. "NODE_CODE", while neighbours
     * such as isPickEmp use camel case.
     */
    public static final String NODE_CODE = "NODE_CODE";
    public static final String ASSIGN_STATUS = "ASSIGN_STATUS";
    public static final String IS_FINISHED = "IS_FINISHED";
    public static final String IS_PICK_EMP = "isPickEmp";
    public static final String IS_CAN_APPROVE = "isCanApprove";
    public static final String CREDIT = "credit";
    public static final String RECEIVE_DOC = "RECEIVE_DOC";
    public static final String FILE_PATH = "FILE_PATH";
    public static final String RECEIVE_ID = "RECEIVE_ID";
    //是否是修改
    public static final String isModify = "isModify";
    public static final String CUSTOMER = "customer";
    public static final String CONTACT_ITEM = "contactItem";
    public static final String PRODUCT_CODE = "PRODUCT_CODE";
    public static final String VAL_CODE = "VAL_CODE";
    public static final String ISCOSTADD = "isCostAdd";
    public static final String UNDERTAKE_YGH = "UNDERTAKE_YGH";
    public static final String APPTYPE = "APP_TYPE";
    public static final String WGYX_GIFT = "WGYX_GIFT";
    public static final String WGYX_FILTER_INFO = "wgyx_filter_info";
    public static final String WGYX_TASK_ID = "WGYX_TASK_ID";

    public static final String DATE = "DATE";
    public static final String WGYX_PRODUCT_LIST = "WGYX_PRODUCT_LIST";
    /**
     * The key's value is spelled differently from the constant name, so code must read it through
     * this constant rather than by retyping the name.
     */
    public static final String WGYX_MARKET_RESULT_LIST = "WGYX_MARKET_REUSLT_LIST";
    public static final String XDZC_TASK = "XDZC_TASK";
    public static final String XDZC_HHLSH = "XDZC_HHLSH";

    /**
     * The value "WGYXTaskInfo" differs in style from WGYX_TASK_ID's "WGYX_TASK_ID", so the two
     * cannot be confused by key text.
     */
    public static final String WGYX_TASK_INFO = "WGYXTaskInfo";
    public static final String DB_JYXC_LX = "DB_JYXC_LX";
    public static final String ITEM_ORGANIZATION = "ITEM_ORGANIZATION";

    public static final String RECORD_SElF = "recordSelf";
    public static final String RECORD_DATA_ID = "recordDataId";
    public static final String RECORD_DATA_BODY = "recordDataBody";
    public static final String GLTYPE = "GLTYPE";
    /**
     * These are key names for coordinates carried in extras, separate from the Constants.LONGITUDE
     * and Constants.LATITUDE fields that store the current values.
     */
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";


    /**
     * ORGANIZATION ("organization") and ITEM_ORGANIZATION ("ITEM_ORGANIZATION") are separate keys.
     */
    public static final String ORGANIZATION ="organization";
    public static final String RENEWAL_APPLY ="renewalApply";
    public static final String FWSTATUS = "FWSTATUS";
    public static final String CASH_REPORT_LIST="cashReportList";
    /**
     * Every value is a literal, so each key is a compile-time constant inlined where it is used,
     * and changing a value means recompiling every user.
     */
    public static final String CONTRACT_CUSTOMER_ID ="contractCustomerId";

}
