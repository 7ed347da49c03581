package com.caldelor.bank.app.sx;

import static com.caldelor.bank.app.sx.SxTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.CreditTaskSum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditSurveyTaskTest {

    @Before
    public void setUp() throws Exception {
        login();
        answerSx("AppKhjlSxAction/Sx_GetInfo", "{'SEARIALNO':'S001','DC_KHID':'K1','DC_KHMC':'李四','DC_SQSXJE':'50',"
                + "'DC_SQJGM':'3201','DC_DCTYPE':0,'VERSION':3}");
        answerSx("AppKhjlKhinfoAction/Kh_GetInfo", "{'KHMC':'李四','KHH':'320102198001011111','KHTYPE':'1','TEL':'13900000001'}");
        answerSx("AppKhjlSxAction/Sx_Research_Base_GetInfo", "{'ID':'B1','BS_HYBH':'A01','BS_JYXM':'蔬菜种植','BS_SQJE':'50','VERSION':'2'}");
        answerSx("AppKhjlSxAction/Sx_Dbfx_GetList", "[{'ID':'G1','KHMC':'王五','KHH':'K9','DB_TEL':'13900000009','DB_YJKRGX':2,'DB_TYPE':'1','VERSION':1},"
                + "{'ID':'G2','KHMC':'赵六','KHH':'K8','DB_TEL':'13900000008','DB_YJKRGX':3,'DB_TYPE':'2','VERSION':1}]");
        answerSx("AppKhjlSxAction/Sx_Zcfz_GetList", "[{'ID':'Z1','ZCFZ_TYPENAME':'房产','ZCFZ_NAME':'住房一套','ZCFZ_TOTALPRICE':'80'},"
                + "{'ID':'Z2','ZCFZ_TYPENAME':'银行借款','ZCFZ_NAME':'房贷','ZCFZ_TOTALPRICE':'30'}]");
        answerOk("AppKhjlSxAction/Sx_Research_UpdateModel", "AppKhjlSxAction/Sx_Research_Base_UpdateInfo",
                "AppKhjlSxAction/Sx_Dbfx_InsertInfo", "AppKhjlSxAction/Sx_Zcfz_InsertInfo");
    }

    /** Survey task: pick the template (updateCreditModel), then the editable workbench. */
    @Test
    public void surveyTaskPicksTemplateAndOpensWorkbench() throws Exception {
        Activity detail = openWorkbench();
        assertTrue(requestsTo("AppKhjlSxAction/Sx_Research_UpdateModel").contains("\"DC_DCTYPE\":\"2\""));
        assertTrue(texts(detail).contains("李四"));
    }

    /** Workbench base info: 修改 → BaseInfoEditActivity posts 295 with the typed fields; the page reloads. */
    @Test
    public void editBaseInfoSavesAndRefreshes() throws Exception {
        final Activity detail = openWorkbench();
        click(detail, R.id.baseinfoMenu);
        waitFor(() -> texts(detail).contains("蔬菜种植"));
        tap(detail, "修改");
        BaseInfoEditActivity edit = follow(detail, BaseInfoEditActivity.class);
        assertEquals("农业", ((android.widget.TextView) edit.findViewById(R.id.jyhyText)).getText().toString());
        click(edit, R.id.jyhyText);
        pickWheel(1);
        setText(edit, R.id.zyxmEdit, "日用百货零售");
        setText(edit, R.id.sxjeEdit, "60");
        click(edit, R.id.cxsxText);
        pickWheel(1);
        answerSx("AppKhjlSxAction/Sx_Research_Base_GetInfo", "{'ID':'B1','BS_HYBH':'F52','BS_JYXM':'日用百货零售','BS_SQJE':'60'}");
        click(edit, R.id.saveText);
        waitFor(() -> edit.isFinishing());
        String saved = requestsTo("AppKhjlSxAction/Sx_Research_Base_UpdateInfo");
        assertTrue(saved, saved.contains("\"BS_HYBH\":\"F52\"") && saved.contains("\"BS_JYXM\":\"日用百货零售\"")
                && saved.contains("\"BS_SQJE\":\"60\"") && saved.contains("\"DC_ISCXSX\":\"1\"") && saved.contains("\"ID\":\"B1\""));
        waitFor(() -> texts(detail).contains("日用百货零售"));
    }

    /** Guarantor page: 添加 → customer, type, relation, phone → addCreditGuarantor; list reloads (279). */
    @Test
    public void addGuarantorAndAssetLiab() throws Exception {
        final Activity detail = openWorkbench();
        click(detail, R.id.guarantorMenu);
        waitFor(() -> texts(detail).contains("赵六"));
        tap(detail, "添加");
        final GuarantorEditActivity guarantor = follow(detail, GuarantorEditActivity.class);
        click(guarantor, R.id.saveText);
        assertEquals("请选择担保人", toast());
        click(guarantor, R.id.nameText);
        Intent pick = shadowOf(guarantor).getNextStartedActivityForResult().intent;
        assertEquals("CustomerSearchActivity", pick.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        Customer customer = new Customer();
        customer.ID = "K7";
        customer.KHH = "320102197001017777";
        customer.KHMC = "孙七";
        customer.TEL = "13900000007";
        shadowOf(guarantor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("item", customer));
        click(guarantor, R.id.dbtypeText);
        pickWheel(1);
        click(guarantor, R.id.relationText);
        pickWheel(1);
        answerSx("AppKhjlSxAction/Sx_Dbfx_GetList", "[{'ID':'G3','KHMC':'孙七','DB_YJKRGX':2,'DB_TYPE':'2'}]");
        click(guarantor, R.id.saveText);
        waitFor(() -> guarantor.isFinishing());
        String saved = requestsTo("AppKhjlSxAction/Sx_Dbfx_InsertInfo");
        assertTrue(saved, saved.contains("\"KHMC\":\"孙七\"") && saved.contains("\"DB_TYPE\":\"2\"")
                && saved.contains("\"DB_YJKRGX\":\"2\"") && saved.contains("\"DB_TEL\":\"13900000007\"") && saved.contains("\"SEARIALNO\":\"S001\""));
        waitFor(() -> texts(detail).contains("孙七"));

        click(detail, R.id.assetLiabMenu);
        waitFor(() -> texts(detail).contains("住房一套"));
        tap(detail, "添加");
        final CreditAssetLiabEditActivity asset = follow(detail, CreditAssetLiabEditActivity.class);
        click(asset, R.id.typeText);
        pickWheel(1);
        setText(asset, R.id.nameEdit, "经营贷款");
        setText(asset, R.id.totalEdit, "12.5");
        answerSx("AppKhjlSxAction/Sx_Zcfz_GetList", "[{'ID':'Z3','ZCFZ_TYPENAME':'银行借款','ZCFZ_NAME':'经营贷款','ZCFZ_TOTALPRICE':'12.5'}]");
        click(asset, R.id.saveText);
        waitFor(() -> asset.isFinishing());
        saved = requestsTo("AppKhjlSxAction/Sx_Zcfz_InsertInfo");
        assertTrue(saved, saved.contains("\"ZCFZ_TYPE\":\"F1\"") && saved.contains("\"ZCFZ_NAME\":\"经营贷款\"") && saved.contains("\"ZCFZ_TOTALPRICE\":\"12.5\""));
        waitFor(() -> texts(detail).contains("经营贷款"));
    }

    /** Inbox task list (loads the dictionaries) → SX_*_DC row → task info → template → 下一步 → the editable workbench. */
    static Activity openWorkbench() throws Exception {
        answerSx("AppKhjlTaskAction/Task_GetListByType", "[{'ID':'t1','LX':'SX_XW_SP','TITLE':'王五授信审批','PRO_ID':'S002'},"
                + "{'ID':'t2','LX':'SX_XW_DC','TITLE':'李四授信调查','PRO_ID':'S001'}]");
        Host host = host();
        CreditTaskListActivity.start(host, new CreditTaskSum("SX_XW_DC", "授信调查"));
        final CreditTaskListActivity tasks = follow(host, CreditTaskListActivity.class);
        waitFor(() -> texts(tasks).contains("李四授信调查")
                && DictManager.get().getDictData2("SX_DCTYPE").getNames().length == 2
                && DictManager.get().getDictData2("ZCFZ_TYPE").getNames().length == 2);
        clickRow(tasks, R.id.listView, 1);
        final CreditTaskInfoActivity info = follow(tasks, CreditTaskInfoActivity.class);
        waitFor(() -> texts(info).contains("320102198001011111"));
        click(info, R.id.sxdcTemplateText);
        pickWheel(1);
        confirmDialog();
        waitFor(() -> "更新成功！".equals(toast()));
        click(info, R.id.nextText);
        return follow(info, CreditApplyDetailActivity.class);
    }
}
