package com.caldelor.bank.app.seal;

import static com.caldelor.bank.AppDriver.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.caldelor.data.CacheData;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Seal platform answers of the stand-in: {"code":0,"msg":"","data":"<inner JSON as a string>"},
 * the inner part {"Result":"1","Message":..,"List":[..]} (rows written with ' for "), and sample rows.
 */
@org.junit.Ignore("not a test: seal answers and sample rows")
public final class SealAnswers {

    private SealAnswers() {
    }

    public static void seal(String action, String inner) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("msg", "");
        body.addProperty("data", inner.replace('\'', '"'));
        answer("seal." + action, body.toString().replace('"', '\''));
    }

    public static void sealList(String action, String rows) throws Exception {
        seal(action, "{'Result':'1','Message':'','List':[" + rows + "]}");
    }

    public static void sealOk(String action, String message) throws Exception {
        seal(action, "{'Result':'1','Message':'" + message + "'}");
    }

    /** Logged-in staff, no cached seal user, and the seal user, roles, forms, modes, seals and two applications. */
    public static void sealUser() throws Exception {
        storeLogin();
        CacheData.sealUser = null;
        CacheData.roleList = new ArrayList<>();
        CacheData.formList = new ArrayList<>();
        CacheData.sealModeList = new ArrayList<>();
        CacheData.sealList = new ArrayList<>();
        sealList("userInfo", "{'ID':'u7','NAME':'张敏','DEPARTMENTID':'d1','DEPARTMENTNAME':'办公室'}");
        sealList("roleList", "{'USERID':'u9','ROLEID':'r1','ROLENAME':'部门负责人','USERNAME':'李强'}");
        sealList("formList", "{'ID':'f1','FORMNAME':'合同'},{'ID':'f2','FORMNAME':'证明'}");
        sealList("sealmodeList", "{'DATANO':'1','DATANAME':'盖章'},{'DATANO':'2','DATANAME':'外借'}");
        sealList("sealList", "{'ID':'s1','SEALNO':'01','SEALNAME':'公章'},{'ID':'s2','SEALNO':'02','SEALNAME':'合同章'}");
        sealList("appMyList", APPLY_1 + "," + APPLY_2);
    }

    /** Taps the seal tile (yongysq or yongxsq) of a user with a bound seal account and starts the screen it opens. */
    public static <T extends Activity> T openSealTile(Host home, String code, String name) throws Exception {
        answer("apps.queryUser", "{'code':0,'desc':'','data':{'userId':'zm100234'}}");
        openTile(home, code, name);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return follow(home);
    }

    public static final String APPLY_1 = "{'ID':'a1','CONTENT':'房屋租赁合同用印','APPSTATE':'1','CREATERTIME':'2026-12-01 09:30:00',"
            + "'CREATERNAME':'张敏','CREATERDEPNAME':'办公室','FORMID':'f1','FORMNAME':'合同','SEALMODEID':'1','SEALMODE':'盖章',"
            + "'FIRSTSEALID':'s1','FIRSTSEALNUM':'2','SECSEALID':'','SECSEALNUM':'0','REMARK':'急用'}";
    public static final String APPLY_2 = "{'ID':'a2','CONTENT':'收入证明用印','APPSTATE':'3','CREATERTIME':'2026-12-02 10:00:00',"
            + "'CREATERNAME':'张敏','CREATERDEPNAME':'办公室','FORMID':'f2','FIRSTSEALID':'s2','FIRSTSEALNUM':'1'}";
}
