package com.caldelor.bank.app.receive;

import static com.caldelor.bank.AppDriver.answer;
import static com.caldelor.bank.AppDriver.storeLogin;

import com.caldelor.bank.app.login.entity.JdFileToken;
import com.caldelor.data.SharedData;

/**
 * Document-flow answers of the stand-in: {"code":0,"desc":"","data":{"code":"0","msg":"",...}}
 * (rows written with ' for "), the file-service token, and sample documents.
 */
final class ReceiveTestSupport {

    private ReceiveTestSupport() {
    }

    /** The staff user logged in, with the file-service token the login fetches. */
    static void loginWithFileToken() throws Exception {
        storeLogin();
        JdFileToken token = new JdFileToken();
        token.access_token = "jd-100234";
        token.setExpiresTime(System.currentTimeMillis());
        SharedData.get().saveJdFileToken(token);
    }

    static void rows(String op, String rows) throws Exception {
        answer(op, "{'code':0,'desc':'','data':{'code':'0','msg':'','rows':[" + rows + "]}}");
    }

    static void data(String op, String data) throws Exception {
        answer(op, "{'code':0,'desc':'','data':{'code':'0','msg':'','desc':'','data':" + data + "}}");
    }

    static final String PROFILE_1 = "{'ID':'p1','PROFILE_TITLE':'关于年终决算的通知','FROM_UNIT':'市分行','RECIVE_DATE':'2026-12-01',"
            + "'DOCUMENT_NO':'市银发〔2026〕8号',"
            + "'PROFILE_NO':'2026-118','FWSTATUS':'1','FWSTATUS_NAME':'登记','SECRET_LEVEL':'1','SECRET_LEVEL_NAME':'普通',"
            + "'URGENCY_LEVEL':'1','URGENCY_LEVEL_NAME':'普通','ASSIGN_TYPE':'1','ASSIGN_TYPE_NAME':'下发办理','DESCRPTION':'按期报送'}";
    static final String PROFILE_2 = "{'ID':'p2','PROFILE_TITLE':'安全检查工作安排','FROM_UNIT':'省联社','RECIVE_DATE':'2026-12-02',"
            + "'FWSTATUS':'20','FWSTATUS_NAME':'批阅中'}";
    static final String DOCS = "{'ID':1,'FILE_ID':'f1','FILE_NAME':'决算通知.pdf','FILE_TYPE':'pdf','INPUT_DATE1':'2026-12-01'},"
            + "{'ID':2,'FILE_ID':'f2','FILE_NAME':'附表.png','FILE_TYPE':'png','INPUT_DATE1':'2026-12-01'}";
    static final String OPINIONS = "{'AUDIT_TACHENAME':'办公室拟办','AUDITER':'王芳','AUDIT_ENDDATE1':'2026-12-02','AUDIT_OPTION':'请李行长阅示','AUDIT_RESULT':1},"
            + "{'AUDIT_TACHENAME':'行长批示','AUDITER':'李强','AUDIT_ENDDATE1':'2026-12-03','AUDIT_OPTION':'请各部门落实','AUDIT_RESULT':1}";
}
