package com.caldelor.bank.app.wgyx;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.select.PictureSelectUploadAcitivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Grid marketing (WGYX, crm_yyrw, YXDJ): browse tasks, work on one (edit, call, maps, app
 * recommend), submit a result with gifts, photos and the visit's place, statistics, register a task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class WgyxTest {

    private static final String TASK = "{'ID':12,'KHID':'K12','KHMC':'王强','KHH':'320102197001011111','KHTYPE':1,"
            + "'TEL':'13900001111','ADDRESS':'南京市秦淮区中华路8号','IS_OVER':'0','PLANNAME':'手机银行推广',"
            + "'OFF_PRODUCT_NAME':'定期存款,信用卡','OFF_PRODUCT_ID':'18,21','INTENTION_PRODUCT_NAME':'示例银行APP,其他理财',"
            + "'INTENTION_PRODUCT_ID':'5,30','SUCC_PRODUCT_NAME':'活期存款','SUCC_PRODUCT_ID':'17',"
            + "'giftList':[{'BH':'G1','MC':'雨伞'},{'BH':'G2','MC':'保温杯'}]}";

    private Host home;

    @Before
    public void setUp() throws Exception {
        storeLogin();
        home = host();
        answerXt("AppKhjlMarketAction/doingMarketPlanList", "[{'ID':'P1','TEXT':'年末存款攻坚'},{'ID':'P2','TEXT':'手机银行推广'}]");
        answerXt("AppKhjlMarketAction/statusList", "[{'ID':'0','TEXT':'未营销'},{'ID':'1','TEXT':'已营销'}]");
        answerXt("AppKhjlMarketAction/marketResultList", "[{'ID':'1','TEXT':'营销成功'},{'ID':'2','TEXT':'有意向'}]");
        answerXt("AppKhjlMarketAction/marketInfo", TASK);
        answerXt("AppKhjlMarketAction/marketHistroyList", "[{'ID':1,'MARKET_DATE':'2026-11-20','PLANNAME':'手机银行推广',"
                + "'MARKET_RESULT':2,'REMARK':'客户考虑中'},{'ID':2,'MARKET_DATE':'2026-12-01','PLANNAME':'手机银行推广',"
                + "'MARKET_RESULT':1,'REMARK':'已开通'}]");
        answerXt("AppKhjlKhinfoAction/Com_Sjzd_GetList", "[{'LX':'MARKET_CHANNEL','BH':'1','MC':'电话营销'},"
                + "{'LX':'MARKET_CHANNEL','BH':'3','MC':'上门营销'}]");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** The tile's task list. */
    private WGYXListActivity list(String tile) throws Exception {
        answer("xt_AppKhjlMarketAction_marketTaskList", "{'code':0,'desc':'','data':{'code':0,'msg':'','pageTotal':1,'data':["
                + "{'ID':11,'KHMC':'王丽','PLANNAME':'年末存款攻坚','STATUS':0,'INPUT_DATE':'2026-12-01'},"
                + "{'ID':12,'KHMC':'王强','PLANNAME':'手机银行推广','STATUS':1,'INPUT_DATE':'2026-12-02'}]}}");
        openTile(home, tile, "网格营销");
        WGYXListActivity screen = follow(home, WGYXListActivity.class);
        ListView rows = screen.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        return screen;
    }

    /** The second task of the list, opened, its history shown. */
    private WGYXTaskDetailActivity detail() throws Exception {
        WGYXListActivity screen = list("crm_yyrw");
        clickRow(screen, R.id.listView, 1);
        WGYXTaskDetailActivity detail = follow(screen, WGYXTaskDetailActivity.class);
        waitForText(detail, "2026-11-20  手机银行推广  有意向\n客户考虑中");
        return detail;
    }

    @Test
    public void searchTasksAndOpenOne() throws Exception {
        WGYXListActivity screen = list("WGYX");
        setText(screen, R.id.searchEdit, "王");
        click(screen, R.id.searchText);
        waitFor(() -> requestsTo("AppKhjlMarketAction/marketTaskList").contains("\"KHMC\":\"王\""));
        assertTrue(rows((ListView) screen.findViewById(R.id.listView)).toString().contains("王强  手机银行推广"));

        clickRow(screen, R.id.listView, 1);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(WGYXTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("WGYX_TASK_ID"));
    }

    @Test
    public void editTheCustomersContactDetails() throws Exception {
        answerOk("AppKhjlMarketAction/updateMarketKhInfo");
        WGYXTaskDetailActivity detail = detail();
        assertTrue(requestsTo("AppKhjlMarketAction/marketInfo").contains("\"ID\":\"12\""));
        assertTrue(texts(detail).contains("南京市秦淮区中华路8号"));
        click(detail, "修改");
        click(detail, R.id.tvTEL);
        WGYXInfoEditActivity edit = follow(detail, WGYXInfoEditActivity.class);
        assertTrue(texts(edit).contains("修改手机号"));
        setText(edit, R.id.editText, "13811112222");
        click(edit, R.id.rightLl);
        returnResult(detail, edit);
        click(detail, R.id.tvREMARK);
        WGYXInfoEditActivity remark = follow(detail, WGYXInfoEditActivity.class);
        setText(remark, R.id.editText, "周末在家");
        click(remark, R.id.rightLl);
        returnResult(detail, remark);
        click(detail, "保存");
        waitFor(() -> toast().equals("客户信息更新成功"));
        String sent = requestsTo("AppKhjlMarketAction/updateMarketKhInfo");
        assertTrue(sent, sent.contains("\"ID\":\"12\"") && sent.contains("\"KHID\":\"K12\"")
                && sent.contains("\"TEL\":\"13811112222\"") && sent.contains("\"REMARK\":\"周末在家\""));
        assertTrue(texts(detail).contains("修改"));
    }

    @Test
    public void taskWithoutCustomerGetsThePickedOne() throws Exception {
        answerXt("AppKhjlMarketAction/marketInfo", TASK.replace("'KHID':'K12','KHMC':'王强','KHH':'320102197001011111',", ""));
        answerOk("AppKhjlMarketAction/updateMarketKhInfo");
        WGYXTaskDetailActivity detail = detail();
        click(detail, "修改");
        click(detail, "选择客户");
        Intent pick = shadowOf(detail).peekNextStartedActivityForResult().intent;
        assertEquals(CustomerSearchActivity.class.getName(), pick.getComponent().getClassName());
        Customer customer = new Customer();
        customer.KHMC = "王丽";
        customer.KHH = "320102198805061234";
        customer.KHFILEID = "9001";
        customer.KHTYPE = "1";
        result(detail, Activity.RESULT_OK, new Intent().putExtra("item", customer));
        click(detail, "保存");
        waitFor(() -> toast().equals("客户信息更新成功"));
        String sent = requestsTo("AppKhjlMarketAction/updateMarketKhInfo");
        assertTrue(sent, sent.contains("\"KHH\":\"320102198805061234\"") && sent.contains("\"KHMC\":\"王丽\"")
                && sent.contains("\"KHID\":\"9001\""));
    }

    @Test
    public void callMapsAndAppRecommend() throws Exception {
        answerOk("AppKhjlMarketAction/marketCall");
        WGYXTaskDetailActivity detail = detail();
        click(detail, R.id.tvTEL);
        clickInDialog("呼叫中心拨打");
        waitFor(() -> toast().equals("呼叫中心已呼叫客户，请耐心等待呼叫中心的电话"));
        assertTrue(requestsTo("AppKhjlMarketAction/marketCall").contains("\"KH_TEL\":\"13900001111\""));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.tvTEL);
        clickInDialog("本机号码拨打");
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:13900001111", call.getAction() + " " + call.getData());

        click(detail, R.id.tvADDRESS);
        clickInDialog("百度地图");
        assertEquals("尚未安装百度地图", toast());
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(detail.getPackageManager()).installPackage(baidu);
        click(detail, R.id.tvADDRESS);
        clickInDialog("百度地图");
        assertTrue(shadowOf(detail).getNextStartedActivity().getData().toString()
                .startsWith("baidumap://map/direction?destination=南京市秦淮区中华路8号"));

        click(detail, "其他理财");
        assertEquals("该产品无法直接办理，仅做意向登记，待后续办理", toast());
        click(detail, "示例银行APP");
        WGYXAppRecommendActivity app = follow(detail, WGYXAppRecommendActivity.class);
        assertTrue(texts(app).contains("请扫描二维码下载示例银行app"));
    }

    @Test
    public void submitResultWithGiftsPhotosAndPlace() throws Exception {
        answerOk("AppKhjlMarketAction/market");
        System.setProperty("stub.location.lat", "32.04");
        System.setProperty("stub.location.lng", "118.78");
        System.setProperty("stub.location.addr", "南京市秦淮区中华路8号");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WGYXTaskDetailActivity detail = detail();
        waitFor(() -> DictManager.get().getDictData2("MARKET_CHANNEL").getNames().length == 2);
        click(detail, "信用卡");
        waitForText(detail, "✓信用卡");
        click(detail, "提交营销结果");
        WGYXMarketActivity market = follow(detail, WGYXMarketActivity.class);
        assertTrue(texts(market).contains("信用卡"));
        assertTrue(texts(market).contains("电话营销"));
        click(market, R.id.tvMARKET_CHANNEL);
        pickWheel(1);
        click(market, R.id.tvMARKET_DATE);
        pickDate(2026, 12, 10);
        setText(market, R.id.etMARKET_DESC, "客户同意办卡");

        click(market, R.id.tvLocation);
        WGYXMapActivity map = follow(market, WGYXMapActivity.class);
        waitForText(map, "南京市秦淮区中华路8号");
        click(map, R.id.rightLl);
        returnResult(market, map);
        assertTrue(texts(market).contains("南京市秦淮区中华路8号"));

        for (int gift = 0; gift < 2; gift++) {
            click(market, "添加营销礼物");
            WGYXAddGiftActivity add = follow(market, WGYXAddGiftActivity.class);
            click(add, R.id.tvGIFT_NAME);
            pickWheel(gift);
            setText(add, R.id.etGIFT_COUNT, String.valueOf(gift + 1));
            click(add, R.id.rightLl);
            returnResult(market, add);
        }
        assertTrue(texts(market).contains("保温杯 x2"));
        ListView gifts = market.findViewById(R.id.listViewGift);
        waitFor(() -> gifts.getChildCount() == 3);
        click(market, "删除");
        assertFalse(texts(market).contains("雨伞 x1"));
        click(market, R.id.btnSubmit);
        assertEquals("上门营销或赠送礼物需上传影像资料", toast());

        click(market, "添加影像资料");
        Intent pick = shadowOf(market).peekNextStartedActivityForResult().intent;
        assertEquals(PictureSelectUploadAcitivity.class.getName(), pick.getComponent().getClassName());
        result(market, Activity.RESULT_OK, uploaded("F77"));
        click(market, R.id.btnSubmit);
        waitFor(() -> dialog().contains("提交成功"));
        String sent = requestsTo("AppKhjlMarketAction/market");
        assertTrue(sent, sent.contains("\"ID\":\"12\"") && sent.contains("\"MARKET_DATE\":\"2026-12-10\"")
                && sent.contains("\"MARKET_CHANNEL\":\"3\"") && sent.contains("\"MARKET_RESULT\":\"1\"")
                && sent.contains("\"MARKET_DESC\":\"客户同意办卡\"") && sent.contains("\"MARKET_PIC\":\"F77\"")
                && sent.contains("\"GIFT_ID\":\"G2\"") && !sent.contains("\"G1\"")
                && sent.contains("\"LATITUDE\":\"32.04\"") && sent.contains("\"LONGITUDE\":\"118.78\"")
                && sent.contains("\"INTENTION_PRODUCT_ID\":\"21\""));
        int loads = count("xt_AppKhjlMarketAction_marketInfo");
        confirmDialog();
        assertTrue(market.isFinishing());
        waitFor(() -> count("xt_AppKhjlMarketAction_marketInfo") > loads);
    }

    @Test
    public void statisticsByBranchAndPersonal() throws Exception {
        answer("xt_AppKhjlMarketAction_getMarketJgTaskTj", "{'code':0,'desc':'','data':{'code':0,'msg':'',"
                + "'data':{'JGMC':'合计','COUNT_ALL':30},'rows':[{'JGMC':'玄武支行','COUNT_ALL':18},{'JGMC':'鼓楼支行','COUNT_ALL':12}]}}");
        answer("xt_AppKhjlMarketAction_getPersonalMarketTj", "{'code':0,'desc':'','data':{'code':0,'msg':'',"
                + "'data':{'MARKET_XM':'合计','TOTAL_SCORE':'95'},'rows':[{'MARKET_XM':'张敏','TOTAL_SCORE':'60'},"
                + "{'MARKET_XM':'李军','TOTAL_SCORE':'35'}]}}");
        WGYXListActivity screen = list("WGYX");
        click(screen, R.id.rightLl);
        WGYXPlanListActivity plans = follow(screen, WGYXPlanListActivity.class);
        ExpandableListView groups = plans.findViewById(R.id.expandListView);
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals("手机银行推广", texts(groups.getExpandableListAdapter().getGroupView(1, false, null, groups)).get(0));

        groups.expandGroup(1);
        idle();
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        WGYXStatisticsJGTaskActivity byBranch = follow(plans, WGYXStatisticsJGTaskActivity.class);
        waitForText(byBranch, "支行, 玄武支行, 鼓楼支行, 合计, 总数, 18, 12, 30");
        assertTrue(requestsTo("AppKhjlMarketAction/getMarketJgTaskTj").contains("\"PLANID\":\"P2\""));

        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1)), 0);
        WGYXStatisticsPersonalActivity personal = follow(plans, WGYXStatisticsPersonalActivity.class);
        waitForText(personal, "姓名, 张敏, 李军, 合计, 总得分, 60, 35, 95");
    }

    @Test
    public void registerMarketingTask() throws Exception {
        answerXt("AppKhjlMarketAction/addMarketInfo", "'31'");
        openTile(home, "YXDJ", "营销登记");
        WGYXTaskAddActivity add = follow(home, WGYXTaskAddActivity.class);
        click(add, R.id.saveText);
        assertEquals("请选择客户", toast());

        click(add, R.id.customerText);
        Intent pick = shadowOf(add).peekNextStartedActivityForResult().intent;
        assertEquals(CustomerSearchActivity.class.getName(), pick.getComponent().getClassName());
        Customer customer = new Customer();
        customer.KHMC = "王丽";
        customer.KHH = "320102198805061234";
        customer.KHFILEID = "9001";
        result(add, Activity.RESULT_OK, new Intent().putExtra("item", customer));

        waitFor(() -> {
            org.robolectric.shadows.ShadowToast.reset();
            click(add, R.id.planText);
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null;
        });
        pickWheel(1);
        click(add, R.id.saveText);
        waitFor(add::isFinishing);
        assertTrue(requestsTo("AppKhjlMarketAction/addMarketInfo").contains("\"KHID\":\"9001\",\"PLANID\":\"P2\""));
    }
}
