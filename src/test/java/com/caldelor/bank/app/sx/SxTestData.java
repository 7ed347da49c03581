package com.caldelor.bank.app.sx;

import static com.caldelor.bank.AppDriver.*;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictManager;

/**
 * The credit tests' own data and steps: the dictionaries and the survey task's workbench.
 */
@org.junit.Ignore("not a test: the steps the credit tests share")
public final class SxTestData {

    private SxTestData() {
    }

    /**
     * The dictionaries the credit screens read (one answer serves every type; DictManager keeps
     * each type for the whole run, so every test class answers the same; codes are unique across
     * types because DictManager matches a code within what the server sent for the type).
     */
    public static void answerDicts() throws Exception {
        answerXt("AppKhjlKhinfoAction/Com_Sjzd_GetList", "[{'LX':'SX_DCTYPE','BH':'1','MC':'个人经营模板'},"
                + "{'LX':'SX_DCTYPE','BH':'2','MC':'农户模板'},{'LX':'HY','BH':'A01','MC':'农业'},"
                + "{'LX':'HY','BH':'F52','MC':'零售业'},{'LX':'ZCFZ_TYPE','BH':'Z1','MC':'房产'},"
                + "{'LX':'ZCFZ_TYPE','BH':'F1','MC':'银行借款'},{'LX':'SX_EDTYPE','BH':'E1','MC':'单笔额度'},"
                + "{'LX':'SX_EDTYPE','BH':'E2','MC':'循环额度'},{'LX':'SQ_DBFS','BH':'D1','MC':'信用'},{'LX':'SQ_DBFS','BH':'D2','MC':'保证'},"
                + "{'LX':'ZX_TYPE','BH':'01','MC':'贷前审查'},{'LX':'ZX_TYPE','BH':'02','MC':'贷后管理'},{'LX':'ZX_TYPE','BH':'03','MC':'担保资格审查'},"
                + "{'LX':'SX_FILETYPE','BH':'21','MC':'证件'},{'LX':'SX_FILETYPE','BH':'27','MC':'实地调查影像'}]");
    }

    /** The survey task's credit S001 (customer 李四, branch 3201). */
    static void answerSurveyCredit() throws Exception {
        answerXt("AppKhjlSxAction/Sx_GetInfo", "{'SEARIALNO':'S001','DC_KHID':'K1','DC_KHMC':'李四','DC_SQSXJE':'50',"
                + "'DC_SQJGM':'3201','DC_DCTYPE':0,'DC_SXDCYJ':'经营稳定','VERSION':3}");
        answerXt("AppKhjlKhinfoAction/Kh_GetInfo", "{'KHMC':'李四','KHH':'320102198001011111','KHTYPE':'1','TEL':'13900000001'}");
    }

    /** Inbox (its task list loads the dictionaries) → survey task → template → 下一步 → the editable workbench. */
    static CreditApplyDetailActivity openWorkbench() throws Exception {
        answerSurveyCredit();
        answerOk("AppKhjlSxAction/Sx_Research_UpdateModel");
        final CreditTaskInfoActivity info = fromInbox(host(), "SX_XW_DC",
                "{'ID':'t2','LX':'SX_XW_DC','TITLE':'李四授信调查','PRO_ID':'S001'}", CreditTaskInfoActivity.class);
        waitFor(() -> texts(info).contains("320102198001011111")
                && DictManager.get().getDictData2("SX_DCTYPE").getNames().length == 2
                && DictManager.get().getDictData2("ZCFZ_TYPE").getNames().length == 2
                && DictManager.get().getDictData2("ZX_TYPE").getNames().length == 3);
        click(info, R.id.sxdcTemplateText);
        pickWheel(1);
        confirmDialog();
        waitFor(() -> "更新成功！".equals(toast()));
        click(info, R.id.nextText);
        return follow(info, CreditApplyDetailActivity.class);
    }

    /** A view of one workbench page (the pages share view ids). */
    static <T extends View> T page(CreditApplyDetailActivity detail, Class<? extends Fragment> page, int id) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }
}
