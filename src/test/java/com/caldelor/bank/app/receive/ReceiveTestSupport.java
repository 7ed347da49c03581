package com.caldelor.bank.app.receive;

import static com.caldelor.bank.app.main.HomeTestSupport.answer;
import static com.caldelor.bank.app.main.HomeTestSupport.requests;

import android.app.Dialog;

import com.caldelor.bank.app.main.HomeTestSupport;

import org.robolectric.shadows.ShadowDialog;

/**
 * Document-flow answers of the stand-in: {"code":0,"desc":"","data":{"code":"0","msg":"",...}}
 * (rows written with ' for "), and the body a request of one operation sent.
 */
final class ReceiveTestSupport {

    private ReceiveTestSupport() {
    }

    /** The staff user logged in, with the file-service token the login fetches. */
    static void loginWithFileToken() throws Exception {
        HomeTestSupport.login();
        com.caldelor.bank.app.login.entity.JdFileToken token = new com.caldelor.bank.app.login.entity.JdFileToken();
        token.access_token = "jd-100234";
        token.setExpiresTime(System.currentTimeMillis());
        com.caldelor.data.SharedData.get().saveJdFileToken(token);
    }

    static void rows(String op, String rows) throws Exception {
        answer(op, "{'code':0,'desc':'','data':{'code':'0','msg':'','rows':[" + rows + "]}}");
    }

    static void data(String op, String data) throws Exception {
        answer(op, "{'code':0,'desc':'','data':{'code':'0','msg':'','desc':'','data':" + data + "}}");
    }

    /** The last logged request line of the operation ("" when none). */
    static String sent(String op) throws Exception {
        String log = requests();
        int i = log.lastIndexOf("\"op\":\"" + op + "\"");
        return i < 0 ? "" : log.substring(i, log.indexOf('\n', i) < 0 ? log.length() : log.indexOf('\n', i));
    }

    /** Clicks the view and runs the main looper (ButterKnife's click debounce is released there). */
    static void tap(android.view.View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Rows the screen's recycler list holds (only the first rows are laid out on the small screen). */
    static int count(android.app.Activity activity) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(com.caldelor.bank.R.id.recyclerView);
        return list.getAdapter().getItemCount();
    }

    /** Picks the wheel entry at the index in the newest picker dialog and confirms it. */
    static void pick(int index) throws Exception {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        android.view.ViewGroup content = (android.view.ViewGroup) ((android.view.ViewGroup) dialogs.get(dialogs.size() - 1)
                .getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        com.caldelor.view.wheel.WheelView wheel = (com.caldelor.view.wheel.WheelView) content.getChildAt(1);
        java.lang.reflect.Field position = com.caldelor.view.wheel.WheelView.class.getDeclaredField("initPosition");
        position.setAccessible(true);
        position.setInt(wheel, index);
        tap(content.getChildAt(0));
    }

    /** Taps "确定" of the bottom wheel picker shown last (picks the wheel's first entry). */
    static void pickFirst() {
        clickInDialog("确定");
    }

    /** Taps the text in the newest showing dialog that has it. */
    static void clickInDialog(String text) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && HomeTestSupport.texts(dialog.getWindow().getDecorView()).contains(text)) {
                HomeTestSupport.click(dialog.getWindow().getDecorView(), text);
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    static final String PROFILE_1 = "{'ID':'p1','PROFILE_TITLE':'关于年终决算的通知','FROM_UNIT':'市分行','RECIVE_DATE':'2026-12-01',"
            + "'PROFILE_NO':'2026-118','FWSTATUS':'1','FWSTATUS_NAME':'登记','SECRET_LEVEL':'1','SECRET_LEVEL_NAME':'普通',"
            + "'URGENCY_LEVEL':'1','URGENCY_LEVEL_NAME':'普通','ASSIGN_TYPE':'1','ASSIGN_TYPE_NAME':'下发办理','DESCRPTION':'按期报送'}";
    static final String PROFILE_2 = "{'ID':'p2','PROFILE_TITLE':'安全检查工作安排','FROM_UNIT':'省联社','RECIVE_DATE':'2026-12-02',"
            + "'FWSTATUS':'20','FWSTATUS_NAME':'批阅中'}";
    static final String DOCS = "{'ID':1,'FILE_ID':'f1','FILE_NAME':'决算通知.pdf','FILE_TYPE':'pdf','INPUT_DATE1':'2026-12-01'},"
            + "{'ID':2,'FILE_ID':'f2','FILE_NAME':'附表.png','FILE_TYPE':'png','INPUT_DATE1':'2026-12-01'}";
    static final String OPINIONS = "{'AUDIT_TACHENAME':'办公室拟办','AUDITER':'王芳','AUDIT_ENDDATE1':'2026-12-02','AUDIT_OPTION':'请李行长阅示','AUDIT_RESULT':1},"
            + "{'AUDIT_TACHENAME':'行长批示','AUDITER':'李强','AUDIT_ENDDATE1':'2026-12-03','AUDIT_OPTION':'请各部门落实','AUDIT_RESULT':1}";
}
