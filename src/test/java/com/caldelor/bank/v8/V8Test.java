package com.caldelor.bank.v8;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.v8.aip.AipApplyAddActivity;
import com.caldelor.bank.v8.aip.AipApplyInfoActivity;
import com.caldelor.bank.v8.aip.AipApplyListActivity;
import com.caldelor.bank.v8.aip.AipApplyVerifyActivity;
import com.caldelor.bank.v8.amount.AmountApplyInfoActivity;
import com.caldelor.bank.v8.amount.AmountApplyListActivity;
import com.caldelor.bank.v8.amount.WdAmountApplyAddActivity;
import com.caldelor.bank.v8.amount.WdAmountApplyEditActivity;
import com.caldelor.bank.v8.amount.WdAmountApplyVerifyActivity;
import com.caldelor.bank.v8.amount.WdAmountInfoActivity;
import com.caldelor.bank.v8.amount.WdAmountListActivity;
import com.caldelor.bank.v8.contract.DzContractEditActivity;
import com.caldelor.bank.v8.contract.DzContractInfoActivity;
import com.caldelor.bank.v8.contract.DzContractListActivity;
import com.caldelor.bank.v8.contract.DzContractRateCalActivity;
import com.caldelor.bank.v8.contract.WdContractAddActivity;
import com.caldelor.bank.v8.contract.WdContractEditActivity;
import com.caldelor.bank.v8.contract.WdContractInfoActivity;
import com.caldelor.bank.v8.contract.WdContractListActivity;
import com.caldelor.bank.v8.contract.WdContractVoucherAddActivity;
import com.caldelor.bank.v8.credit.ZhCreditEditActivity;
import com.caldelor.bank.v8.credit.ZhCreditInfoActivity;
import com.caldelor.bank.v8.credit.ZhCreditListActivity;
import com.caldelor.bank.v8.loan.WdLoanOpenListActivity;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.bank.v8.rate.RateCalActivity1;
import com.caldelor.bank.v8.rate.RateCalActivity2;
import com.caldelor.bank.v8.rate.RateCalPannelActivity;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The V8 credit-system assistant: the xxqy panel and its lists (amounts, contracts, comprehensive
 * credit, loan opening), off-counter applications (lgyw), rate calculation (llcs), and the V8 login
 * a list asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class V8Test {

    private static final String WANG = "320102198805061230";
    private static final String ZHAO = "320102197001011110";
    private static final String ACCOUNTS = "{'code':0,'desc':'','data':[{'BankAccount':'6228001','AccountKind':'活期'},"
            + "{'BankAccount':'6228002','AccountKind':'定期'}]}";
    private static final String MODES = "{'code':0,'desc':'','data':[{'id':'1','text':'信用'},{'id':'2','text':'保证'}]}";
    private static final String TYPES = "{'code':0,'desc':'','data':[{'name':'短期','value':'01'},{'name':'中期','value':'02'}]}";
    private static final String WD_CONTRACTS = "{'code':0,'desc':'','data':{'data':["
            + "{'BCSerialNo':'WC1','CustomerName':'王丽','OccurType':'010','VouchType':'005','BusinessSum':'50000','Balance':'20000','Remark1':'R1','Remark2':'快易贷'},"
            + "{'BCSerialNo':'WC2','CustomerName':'王丽','OccurType':'010','VouchType':'005','BusinessSum':'80000','Balance':'80000','Remark1':'R2','Remark2':'税易贷'}]}}";
    private static final String RATE = "{'code':0,'desc':'','data':{'ckye':'1000','dkye':'2000','jzll':'3.45','zzll':'4.35','lprfloat':'90'}}";

    private Host home;

    @Before
    public void setUp() throws Exception {
        storeLogin();
        home = host();
        answer("v8.customerServiceGetCustomerId", "{'code':0,'desc':'','data':{'customerid':'C100','customername':'王丽'}}");
        answer("v8.dZContractServiceGetList", "{'code':0,'desc':'','data':{'data':["
                + "{'SERIALNO':'HT1','CUSTOMERNAME':'王丽','CERTID':'" + WANG + "','BUSINESSSUM':'50000','PUTOUTDATE':'2026-01-01','MATURITY':'2027-01-01'},"
                + "{'SERIALNO':'HT2','CUSTOMERNAME':'王丽','CERTID':'" + WANG + "','BUSINESSSUM':'80000','PUTOUTDATE':'2026-02-01','MATURITY':'2027-02-01'}]}}");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    @Test
    public void panelOpensEachList() throws Exception {
        openTile(home, "xxqy", "信贷系统助手");
        V8PanelActivity panel = follow(home, V8PanelActivity.class);
        GridView grid = panel.findViewById(R.id.gridView);
        Class<?>[] screens = {AmountApplyListActivity.class, WdAmountListActivity.class, DzContractListActivity.class,
                WdContractListActivity.class, WdLoanOpenListActivity.class, ZhCreditListActivity.class};
        assertEquals(screens.length, grid.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            clickRow(grid, i);
            assertEquals(screens[i].getSimpleName(), started(panel));
        }
    }

    @Test
    public void listAsksForV8LoginThenShowsApplications() throws Exception {
        answer("v8.aipServiceGetList", "{'code':1001,'desc':'请登录信贷系统'}");
        openTile(home, "lgyw", "离柜业务");
        AipApplyListActivity list = follow(home, AipApplyListActivity.class);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        LoginV8Activity login = follow(list, LoginV8Activity.class);
        assertEquals("zm100234", ((TextView) login.findViewById(R.id.account)).getText().toString());
        setText(login, R.id.password, "pw-8");
        click(login, R.id.login);
        waitFor(login::isFinishing);
        assertTrue(last("v8.login").contains("\"userid\":\"zm100234\",\"password\":\"pw-8\""));
        assertEquals("pw-8", SharedData.get().getV8Password());

        answer("v8.aipServiceGetList", "{'code':0,'desc':'','data':{'start':0,'total':2,'data':["
                + "{'SERIALNO':'A1','CUSTOMERNAME':'王丽','CERTID':'" + WANG + "','DUEBILLNO':'D1'},"
                + "{'SERIALNO':'A2','CUSTOMERNAME':'赵强','CERTID':'" + ZHAO + "','DUEBILLNO':'D2'}]}}");
        openTile(home, "lgyw", "离柜业务");
        ListView rows = follow(home, AipApplyListActivity.class).findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertTrue(rows(rows).toString().contains("赵强"));
    }

    @Test
    public void newOffCounterApplication() throws Exception {
        openTile(home, "lgyw", "离柜业务");
        AipApplyListActivity list = follow(home, AipApplyListActivity.class);
        click(list, "添加");
        AipApplyAddActivity add = follow(list, AipApplyAddActivity.class);
        click(add, R.id.saveText);
        assertEquals("请输入客户名称和证件号码", toast());
        setText(add, R.id.nameEdit, "王丽");
        setText(add, R.id.certEdit, WANG);
        setText(add, R.id.duebillEdit, "JJ2026001");
        click(add, R.id.saveText);
        waitFor(add::isFinishing);
        assertTrue(last("v8.aipServiceNewApplyFromBS").contains("\"CUSTOMERNAME\":\"王丽\",\"CERTID\":\"" + WANG + "\",\"DUEBILLNO\":\"JJ2026001\""));
    }

    @Test
    public void loanOpeningSearchAndSendToApp() throws Exception {
        answer("v8.sydServiceGetSignProductList", "{'code':0,'desc':'','data':{'data':["
                + "{'SERIALNO':'L1','CUSTOMERNAME':'王丽','CERTID':'" + WANG + "','BUSINESSTYPENAME':'快易贷','BUSINESSSUM':50000,'STATUS':'1'},"
                + "{'SERIALNO':'L2','CUSTOMERNAME':'王强','CERTID':'" + ZHAO + "','BUSINESSTYPENAME':'税易贷','BUSINESSSUM':80000,'STATUS':'1'}]}}");
        WdLoanOpenListActivity screen = openV8("网贷放款");
        ListView list = search(screen, "王");
        assertTrue(rows(list).contains("税易贷"));
        assertTrue(last("v8.sydServiceGetSignProductList").contains("\"CUSTOMERNAME\""));

        clickRow(list, 1);
        clickInDialog("确定");
        waitFor(() -> "发送成功".equals(toast()));
        assertTrue(last("v8.sydServiceSendProductToApp").contains("\"SERIALNO\":\"L2\""));
    }

    @Test
    public void offCounterApplicationVerifySubmitAndCancel() throws Exception {
        answer("v8.aipServiceGetList", "{'code':0,'desc':'','data':{'start':0,'total':2,'data':["
                + "{'SERIALNO':'A1','CUSTOMERNAME':'王丽','CERTID':'" + WANG + "','DUEBILLNO':'未提交申请','IDCARDCHECK':'0','FACELIVECHECK':'0','APPLYNUM':'50000'},"
                + "{'SERIALNO':'A2','CUSTOMERNAME':'赵强','CERTID':'" + ZHAO + "','DUEBILLNO':'D2','IDCARDCHECK':'1','FACELIVECHECK':'1','APPLYNUM':'80000'}]}}");
        answer("v8.aipServiceAipIdcard", "{'code':0,'desc':'','data':'id-ok'}");
        answer("v8.aipServiceAipDueBill", "{'code':0,'desc':'','data':'bill-ok'}");
        answer("v8.aipServiceAipFace", "{'code':0,'desc':'','data':'face-ok'}");
        openTile(home, "lgyw", "离柜业务");
        AipApplyListActivity list = follow(home, AipApplyListActivity.class);
        ListView rows = list.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        clickRow(rows, 0);
        AipApplyInfoActivity info = follow(list, AipApplyInfoActivity.class);
        click(info, R.id.submitText);
        assertEquals("请识别验证身份证件信息", toast());
        String[] fileIds = new String[3];
        int[] steps = {R.id.zjsbText, R.id.jkjjText, R.id.faceText};
        for (int i = 0; i < steps.length; i++) {
            click(info, steps[i]);
            AipApplyVerifyActivity verify = follow(info, AipApplyVerifyActivity.class);
            fileIds[i] = takePhoto(verify);
            click(verify, R.id.nextText);
            waitFor(verify::isFinishing);
            returnResult(info, verify);
            assertEquals("已识别认证", ((TextView) info.findViewById(steps[i])).getText().toString());
        }
        assertTrue(last("v8.aipServiceAipDueBill").contains("\"serialno\":\"A1\""));
        int loads = count("v8.aipServiceGetList");
        click(info, R.id.submitText);
        waitFor(() -> dialog().contains("提交成功"));
        assertTrue(last("v8.aipServiceSubmitCheck").contains("{\"serialno\":\"A1\",\"objectType\":\"AipApply\",\"params\":["
                + "{\"detect\":\"idcard\",\"fileid\":\"" + fileIds[0] + "\",\"result\":\"id-ok\"},"
                + "{\"detect\":\"duebill\",\"fileid\":\"" + fileIds[1] + "\",\"result\":\"bill-ok\"},"
                + "{\"detect\":\"face\",\"fileid\":\"" + fileIds[2] + "\",\"result\":\"face-ok\"}]}"));
        confirmDialog();
        assertTrue(info.isFinishing());
        waitFor(() -> count("v8.aipServiceGetList") == loads + 1);

        clickRow(rows, 1);
        AipApplyInfoActivity checked = follow(list, AipApplyInfoActivity.class);
        assertEquals(View.GONE, checked.findViewById(R.id.submitText).getVisibility());
        click(checked, R.id.delayText);
        confirmDialog();
        waitFor(() -> dialog().contains("推迟成功"));
        assertTrue(last("v8.aipServiceDelayApply").contains("\"A2\""));
        confirmDialog();
        assertTrue(checked.isFinishing());
    }

    @Test
    public void offCounterApplicationWithIdCardCheckedSubmitsAfterFaceCheck() throws Exception {
        answer("v8.aipServiceGetList", "{'code':0,'desc':'','data':{'start':0,'total':2,'data':["
                + "{'SERIALNO':'A3','CUSTOMERNAME':'王丽','CERTID':'" + WANG + "','DUEBILLNO':'D3','IDCARDCHECK':'1','FACELIVECHECK':'0','APPLYNUM':'50000'},"
                + "{'SERIALNO':'A2','CUSTOMERNAME':'赵强','CERTID':'" + ZHAO + "','DUEBILLNO':'D2','IDCARDCHECK':'1','FACELIVECHECK':'1','APPLYNUM':'80000'}]}}");
        answer("v8.aipServiceAipFace", "{'code':0,'desc':'','data':'face-ok'}");
        openTile(home, "lgyw", "离柜业务");
        AipApplyListActivity list = follow(home, AipApplyListActivity.class);
        ListView rows = list.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        clickRow(rows, 0);
        AipApplyInfoActivity info = follow(list, AipApplyInfoActivity.class);
        click(info, R.id.submitText);
        assertEquals("请识别验证客户人脸信息", toast());
        click(info, R.id.faceText);
        AipApplyVerifyActivity verify = follow(info, AipApplyVerifyActivity.class);
        String fileId = takePhoto(verify);
        click(verify, R.id.nextText);
        waitFor(verify::isFinishing);
        returnResult(info, verify);
        click(info, R.id.submitText);
        waitFor(() -> dialog().contains("提交成功"));
        assertTrue(last("v8.aipServiceSubmitCheck").contains("{\"serialno\":\"A3\",\"objectType\":\"AipApply\",\"params\":["));
        assertTrue(last("v8.aipServiceSubmitCheck").contains("{\"detect\":\"face\",\"fileid\":\"" + fileId + "\",\"result\":\"face-ok\"}]}"));
    }

    @Test
    public void amountApplicationDetailAndCancel() throws Exception {
        answer("v8.sydServiceGetBusinessApplyList", "{'code':0,'desc':'','data':{'data':["
                + "{'SERIALNO':'BA1','BCSERIALNO':'BC1','CUSTOMERNAME':'王丽','CERTID':'" + WANG + "','BUSINESSTYPENAME':'快易贷','BUSINESSSUM':'50000'},"
                + "{'SERIALNO':'BA2','BCSERIALNO':'BC2','CUSTOMERNAME':'王丽','CERTID':'" + WANG + "','BUSINESSTYPENAME':'税易贷','BUSINESSSUM':'80000'}]}}");
        AmountApplyListActivity list = openV8("额度申请");
        setText(list, R.id.searchEdit, "王丽");
        click(list, R.id.searchText);
        assertEquals("请输入正确的身份证号码", toast());
        ListView rows = search(list, WANG);
        assertTrue(rows(rows).contains("税易贷"));

        int searches = count("v8.sydServiceGetBusinessApplyList");
        clickRow(rows, 1);
        AmountApplyInfoActivity info = follow(list, AmountApplyInfoActivity.class);
        assertTrue(texts(info).contains("申请流水号：BA2"));
        click(info, "撤销申请");
        waitFor(info::isFinishing);
        assertTrue(last("v8.sydServiceCancelBusinessApply").contains("\"SERIALNO\":\"BA2\""));
        waitFor(() -> count("v8.sydServiceGetBusinessApplyList") == searches + 1);
    }

    @Test
    public void internetAmountVerifySendAndCancel() throws Exception {
        answer("v8.sydServiceGetList", "{'code':0,'desc':'','data':{'data':["
                + "{'SERIALNO':'WA1','BCSERIALNO':'WB1','CUSTOMERNAME':'王丽','CERTID':'" + WANG + "','BUSINESSTYPENAME':'快易贷','BUSINESSSUM':50000,'TERMMONTH':12},"
                + "{'SERIALNO':'WA2','BCSERIALNO':'WB2','CUSTOMERNAME':'王丽','CERTID':'" + WANG + "','BUSINESSTYPENAME':'税易贷','BUSINESSSUM':80000,'TERMMONTH':24}]}}");
        WdAmountListActivity list = openV8("网贷额度");
        ListView rows = search(list, "王丽");
        assertTrue(rows(rows).contains("税易贷"));
        clickRow(rows, 0);
        WdAmountInfoActivity info = follow(list, WdAmountInfoActivity.class);
        click(info, "发送APP");
        waitFor(() -> "已发送".equals(toast()));
        assertTrue(last("v8.sydServiceSendToApp").contains("\"SERIALNO\":\"WA1\""));

        click(info, "身份证正面");
        WdAmountApplyVerifyActivity verify = follow(info, WdAmountApplyVerifyActivity.class);
        click(verify, R.id.nextText);
        assertEquals("请拍摄上传二代身份证正面照片", toast());
        String fileId = takePhoto(verify);
        answer("v8.aipServiceAipIdcard", "{'code':0,'desc':'','data':'王丽 " + WANG + "'}");
        click(verify, R.id.nextText);
        waitFor(verify::isFinishing);
        assertTrue(last("v8.aipServiceAipIdcard").contains("\"serialno\":\"WA1\",\"objectType\":\"NewCreditApply\",\"fileid\":\"" + fileId + "\""));
        returnResult(info, verify);
        assertEquals("已识别认证", toast());

        click(info, "撤销申请");
        waitFor(info::isFinishing);
        assertTrue(last("v8.sydServiceCancelApply").contains("\"SERIALNO\":\"WA1\""));
    }

    @Test
    public void newInternetAmountApplication() throws Exception {
        answer("v8.sydServiceGetAppUID", "{'code':0,'desc':'','data':{'UID':'U-1'}}");
        answer("v8.sydServiceGetBusinessTypeList", "{'code':0,'desc':'','data':[{'name':'快易贷'},{'name':'税易贷'}]}");
        WdAmountListActivity list = openV8("网贷额度");
        click(list, "添加");
        WdAmountApplyAddActivity add = follow(list, WdAmountApplyAddActivity.class);
        click(add, R.id.saveText);
        assertEquals("请识别客户二代身份证信息", toast());
        scanIdCard(add, "王丽", WANG);
        click(add, R.id.saveText);
        waitFor(add::isFinishing);
        WdAmountApplyEditActivity edit = follow(add, WdAmountApplyEditActivity.class);
        assertTrue(texts(edit).contains("U-1"));
        waitFor(() -> field(edit, "mContractCustomerId") != null && field(edit, "mRateContractNoArray") != null
                && ((String[]) field(edit, "productNames")).length == 2);
        click(edit, R.id.nextBtn);
        assertEquals("请选择产品类型", toast());
        click(edit, R.id.productTypeTv);
        pickWheel(1);
        click(edit, R.id.elecContractTv);
        pickWheel(1);
        assertEquals("80000", ((TextView) edit.findViewById(R.id.productAmountTv)).getText().toString());
        click(edit, R.id.purposeTv);
        pickWheel(1);
        click(edit, R.id.payCycTv);
        pickWheel(2);
        click(edit, R.id.nextBtn);
        waitFor(() -> dialog().contains("添加成功"));
        assertTrue(last("v8.sydServiceNewLine").contains("{\"customerid\":\"C100\",\"customername\":\"王丽\",\"businessType\":\"税易贷\","
                + "\"OCCURTYPE\":\"6\",\"UID\":\"U-1\",\"PUTOUTDATE\":\"2026-02-01\",\"PURPOSE\":\"购买汽车\",\"CertID\":\"" + WANG + "\","
                + "\"BUSINESSSUM\":\"80000\",\"RateType\":\"07\",\"ARTIFICIALNO\":\"HT2\",\"MATURITY\":\"2027-02-01\",\"PAYCYC\":\"14等额本金\"}"));
        confirmDialog();
        assertTrue(edit.isFinishing());
        assertEquals(WANG, ((TextView) list.findViewById(R.id.searchEdit)).getText().toString());
        waitFor(() -> last("v8.sydServiceGetList").contains(WANG));
    }

    @Test
    public void internetAmountApplicationWithoutCustomerIdIsNotSent() throws Exception {
        answer("v8.customerServiceGetCustomerId", "{'code':0,'desc':'未查询到客户号'}");
        answer("v8.sydServiceGetAppUID", "{'code':0,'desc':'','data':{'UID':'U-1'}}");
        answer("v8.sydServiceGetBusinessTypeList", "{'code':0,'desc':'','data':[{'name':'快易贷'},{'name':'税易贷'}]}");
        WdAmountListActivity list = openV8("网贷额度");
        click(list, "添加");
        WdAmountApplyAddActivity add = follow(list, WdAmountApplyAddActivity.class);
        scanIdCard(add, "王丽", WANG);
        click(add, R.id.saveText);
        waitFor(add::isFinishing);
        WdAmountApplyEditActivity edit = follow(add, WdAmountApplyEditActivity.class);
        waitFor(() -> "未查询到客户号".equals(toast()) && field(edit, "mRateContractNoArray") != null
                && ((String[]) field(edit, "productNames")).length == 2);
        click(edit, R.id.productTypeTv);
        pickWheel(1);
        click(edit, R.id.elecContractTv);
        pickWheel(1);
        click(edit, R.id.purposeTv);
        pickWheel(1);
        click(edit, R.id.payCycTv);
        pickWheel(2);
        click(edit, R.id.nextBtn);
        assertEquals("未获取到客户号", toast());
        assertEquals(0, count("v8.sydServiceNewLine"));
    }

    @Test
    public void eContractCheckCustomerEditRateAndSubmit() throws Exception {
        answer("v8.treeLoaderServiceGetDklx", MODES);
        answer("v8.putoutServiceGetDklx", TYPES);
        answer("v8.customerServiceGetMate", "{'code':0,'desc':'','data':{'certid':'" + ZHAO + "','customername':'赵强'}}");
        answer("v8.commonServiceGetAccountList", ACCOUNTS);
        answer("v8.putoutServiceLlcs", RATE);
        DzContractListActivity list = openV8("电子合同");
        ListView rows = search(list, "王丽");
        clickRow(rows, 1);
        assertTrue(texts(follow(list, DzContractInfoActivity.class)).contains("HT2"));

        click(list, "新建");
        V8CustomerCheckActivity check = follow(list, V8CustomerCheckActivity.class);
        click(check, R.id.nextText);
        assertEquals("请识别客户二代身份证信息", toast());
        scanIdCard(check, "王丽", WANG);
        click(check, R.id.nextText);
        waitFor(check::isFinishing);
        assertTrue(last("v8.customerServiceGetCustomerId").contains("\"certid\":\"" + WANG + "\""));
        returnResult(list, check);
        DzContractEditActivity edit = follow(list, DzContractEditActivity.class);
        waitFor(() -> "赵强".equals(((TextView) edit.findViewById(R.id.mateNameEdit)).getText().toString())
                && field(edit, "mAccountArray") != null && field(edit, "mLoanModeArray") != null && field(edit, "mLoanTypeArray") != null);
        click(edit, R.id.nextText);
        assertEquals("请输入合同金额", toast());
        setText(edit, R.id.amountEdit, "100000");
        click(edit, R.id.contractTypeText);
        pickWheel(2);
        click(edit, R.id.rateTypeText);
        pickWheel(1);
        setText(edit, R.id.lpryjEdit, "15");
        click(edit, R.id.accountText);
        pickWheel(1);
        click(edit, R.id.loanModeText);
        pickWheel(1);
        click(edit, R.id.loanTypeText);
        pickWheel(0);
        click(edit, R.id.endDateText);
        pickDate(2028, 6, 30);
        click(edit, R.id.nextText);
        waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        String calc = last("v8.putoutServiceLlcs");
        for (String field : new String[]{"\"BankAccount\":\"6228002\"", "\"dklx\":\"01\"", "\"ContractType\":\"030\"",
                "\"CertID\":\"" + WANG + "\"", "\"RateType\":\"02\"", "\"RelativeCustomerName\":\"赵强\"", "\"applyNum\":\"100000\"",
                "\"dkfs\":\"2\"", "\"customerid\":\"C100\"", "\"maturity\":\"2028-06-30\""}) {
            assertTrue(field + " in " + calc, calc.contains(field));
        }
        DzContractRateCalActivity rate = follow(edit, DzContractRateCalActivity.class);
        assertTrue(texts(rate).contains("4.35"));
        click(rate, R.id.submitText);
        waitFor(rate::isFinishing);
        String submitted = last("v8.dZContractServiceNewApplyFromBS");
        assertTrue(submitted.contains("\"lpryj\":\"15\"") && submitted.contains("\"zzll\":\"4.35\"") && submitted.contains("\"applyNum\":\"100000\""));
        assertTrue(edit.isFinishing());
        assertEquals(WANG, ((TextView) list.findViewById(R.id.searchEdit)).getText().toString());
    }

    @Test
    public void internetLoanContractAddEditAndSubmit() throws Exception {
        answer("v8.sydServiceGetBusinessApplyList", "{'code':0,'desc':'','data':{'data':[{'SERIALNO':'BA1','BUSINESSSUM':'50000'},"
                + "{'SERIALNO':'BA2','BUSINESSSUM':'80000'}]}}");
        answer("v8.commonServiceGetAccountList", ACCOUNTS);
        answer("v8.SydContractApplyServiceGetList", WD_CONTRACTS);
        WdContractListActivity list = openV8("网贷合同");
        click(list, "新建");
        WdContractAddActivity add = follow(list, WdContractAddActivity.class);
        scanIdCard(add, "王丽", WANG);
        click(add, R.id.nextText);
        waitFor(add::isFinishing);
        WdContractEditActivity edit = follow(add, WdContractEditActivity.class);
        waitFor(() -> field(edit, "amountArray") != null && field(edit, "mAccountArray") != null);
        assertTrue(last("v8.sydServiceGetBusinessApplyList").contains("\"CERTID\",\"value\":\"" + WANG + "\""));
        click(edit, R.id.submitText);
        assertEquals("请选择关联流水", toast());
        click(edit, R.id.serialNoText);
        pickWheel(1);
        assertEquals("80000", ((TextView) edit.findViewById(R.id.businessSumEdit)).getText().toString());
        click(edit, R.id.vouchTypeText);
        pickWheel(2);
        click(edit, R.id.accountText);
        pickWheel(0);
        click(edit, R.id.submitText);
        waitFor(() -> dialog().contains("添加成功"));
        assertTrue(last("v8.SydContractApplyServiceNewApplyFromBS").contains("{\"customername\":\"王丽\",\"customerid\":\"C100\","
                + "\"BASERIALNO\":\"BA2\",\"VouchType\":\"01020\",\"CertID\":\"" + WANG + "\",\"Businesssum\":\"80000\",\"BankAccount\":\"6228001\"}"));
        confirmDialog();
        assertTrue(edit.isFinishing());
        ListView rows = list.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals(WANG, ((TextView) list.findViewById(R.id.searchEdit)).getText().toString());
    }

    @Test
    public void contractDetailAddGuarantorAndCancel() throws Exception {
        answer("v8.SydContractApplyServiceGetList", WD_CONTRACTS);
        WdContractListActivity list = openV8("网贷合同");
        setText(list, R.id.searchEdit, "王丽");
        click(list, R.id.searchText);
        assertEquals("请输入正确的身份证号码", toast());
        ListView rows = search(list, WANG);
        assertTrue(rows(rows).contains("税易贷"));
        clickRow(rows, 1);
        WdContractInfoActivity info = follow(list, WdContractInfoActivity.class);
        assertTrue(texts(info).contains("WC2"));
        waitFor(() -> "C100".equals(field(info, "mCustomerId")));

        click(info, R.id.addGuarantorText);
        WdContractVoucherAddActivity voucher = follow(info, WdContractVoucherAddActivity.class);
        click(voucher, R.id.saveText);
        assertEquals("请选择担保客户", toast());
        click(voucher, R.id.nameText);
        answer("v8.customerServiceGetCustomerId", "{'code':0,'desc':'','data':{'customerid':'C200','customername':'赵强'}}");
        pickCustomer(voucher, "赵强", ZHAO);
        waitFor(() -> "C200".equals(field(voucher, "mCustomerId")));
        click(voucher, R.id.voucherTypeText);
        pickWheel(1);
        click(voucher, R.id.voucherFormText);
        pickWheel(0);
        setText(voucher, R.id.loanBalanceEdit, "10000");
        setText(voucher, R.id.assetsAmountEdit, "500000");
        setText(voucher, R.id.vouchAmountEdit, "200000");
        setText(voucher, R.id.vouchMaxAmountEdit, "100000");
        click(voucher, R.id.saveText);
        waitFor(() -> dialog().contains("添加成功"));
        assertTrue(last("v8.SydContractApplyServiceAddGurrantorToContract").contains("{\"BCSerialNo\":\"WC2\",\"ContractType\":\"020\","
                + "\"GuaranteeForm\":\"1\",\"customername\":\"赵强\",\"customerid\":\"C200\",\"CertID\":\"" + ZHAO + "\","
                + "\"Cloanbal\":\"10000\",\"Cbal\":\"500000\",\"GuarantyValue\":\"200000\",\"RelativeSum\":\"100000\"}"));
        int searches = count("v8.SydContractApplyServiceGetList");
        confirmDialog();
        assertTrue(voucher.isFinishing());
        waitFor(() -> count("v8.SydContractApplyServiceGetList") == searches + 1);

        click(info, R.id.cancelText);
        waitFor(() -> dialog().contains("撤销成功"));
        assertTrue(last("v8.contractServiceCancelToCore").contains("{\"SERIALNO\":\"WC2\",\"CUSTOMERID\":\"C100\",\"REMARK\":\"R2\"}"));
        confirmDialog();
        assertTrue(info.isFinishing());
    }

    @Test
    public void comprehensiveCreditListDetailAndNewApplication() throws Exception {
        answer("v8.NewHostCreditApplyServiceGetList", "{'code':0,'desc':'','data':{'data':["
                + "{'SERIALNO':'ZC1','CUSTOMERNAME':'王丽','CERTID':'" + WANG + "','BUSINESSSUM':'300000','TERMMONTH':'36','APPROVESTATUS':'审批中'},"
                + "{'SERIALNO':'ZC2','CUSTOMERNAME':'王丽','CERTID':'" + WANG + "','BUSINESSSUM':'100000','TERMMONTH':'12','APPROVESTATUS':'已通过'}]}}");
        ZhCreditListActivity list = openV8("综合授信");
        setText(list, R.id.searchEdit, "3201");
        click(list, R.id.searchText);
        assertEquals("请输入有效二代身份证号码", toast());
        ListView rows = search(list, WANG);
        assertTrue(last("v8.NewHostCreditApplyServiceGetList").contains("\"CUSTOMERID\",\"value\":\"C100\""));
        clickRow(rows, 1);
        ZhCreditInfoActivity info = follow(list, ZhCreditInfoActivity.class);
        assertTrue(texts(info).contains("审批状态：已通过"));

        click(list, "新建");
        V8CustomerCheckActivity check = follow(list, V8CustomerCheckActivity.class);
        scanIdCard(check, "王丽", WANG);
        click(check, R.id.nextText);
        waitFor(check::isFinishing);
        returnResult(list, check);
        ZhCreditEditActivity edit = follow(list, ZhCreditEditActivity.class);
        setText(edit, R.id.amountEdit, "");
        click(edit, R.id.submitText);
        assertEquals("请输入合同金额", toast());
        setText(edit, R.id.amountEdit, "60000");
        click(edit, R.id.isAgrText);
        pickWheel(1);
        click(edit, R.id.submitText);
        waitFor(edit::isFinishing);
        String sent = last("v8.newHostCreditApplyServiceNewApplyFromBS");
        assertTrue(sent, sent.contains("\"customerid\":\"C100\",\"CertID\":\"" + WANG + "\",\"customername\":\"王丽\",\"Businesssum\":\"60000\",\"TERMMONTH\":\"36\""));
        assertTrue(sent, sent.contains("\"IsAgr\":\"" + com.caldelor.bank.app.sx.common.DictConstant.WHETHER_VALUES[1] + "\""));
        assertEquals("已提交", toast());
    }

    @Test
    public void rateCalculationForContractAndNewLoan() throws Exception {
        answer("v8.treeLoaderServiceGetDklx", MODES);
        answer("v8.putoutServiceGetDklx", TYPES);
        answer("v8.customerServiceGetMate", "{'code':0,'desc':'','data':{'certid':'" + ZHAO + "','customername':'赵强'}}");
        answer("v8.contractServiceGetCDT", "{'code':0,'desc':'','data':{'DKFS':'2','DKLX':'02','CKYE':'1000','DKYE':'2000',"
                + "'LPRYJ':'15','LPRFLOAT':'90','JZLL':'3.45','BUSINESSRATE':'4.35'}}");
        answer("v8.putoutServiceLlcs", RATE);
        openTile(home, "llcs", "利率测算");
        RateCalPannelActivity panel = follow(home, RateCalPannelActivity.class);
        click(panel, R.id.calText);
        assertEquals("请选择测算客户", toast());
        click(panel, R.id.nameText);
        pickCustomer(panel, "王丽", WANG);
        waitFor(() -> field(panel, "mContractCustomerId") != null);

        click(panel, R.id.calText);
        RateCalActivity1 byContract = follow(panel, RateCalActivity1.class);
        waitFor(() -> field(byContract, "mRateContractNoArray") != null);
        click(byContract, R.id.htText);
        pickWheel(1);
        click(byContract, R.id.calText);
        waitFor(() -> "4.35".equals(((TextView) byContract.findViewById(R.id.zzllText)).getText().toString()));
        assertEquals("保证", ((TextView) byContract.findViewById(R.id.dkfsText)).getText().toString());
        assertEquals("中期", ((TextView) byContract.findViewById(R.id.dklxText)).getText().toString());
        assertTrue(last("v8.contractServiceGetCDT").contains("{\"serialNo\":\"HT2\",\"customerId\":\"C100\"}"));

        click(panel, R.id.calText2);
        RateCalActivity2 newLoan = follow(panel, RateCalActivity2.class);
        waitFor(() -> "赵强".equals(((TextView) newLoan.findViewById(R.id.poText)).getText().toString()));
        setText(newLoan, R.id.sqedEdit, "100000");
        click(newLoan, R.id.dkfsText);
        pickWheel(0);
        click(newLoan, R.id.dklxText);
        pickWheel(1);
        click(newLoan, R.id.dqrqText);
        pickDate(2028, 6, 30);
        setText(newLoan, R.id.lrpyjEdit, "10");
        click(newLoan, R.id.calText);
        waitFor(() -> "4.35".equals(((TextView) newLoan.findViewById(R.id.zzllText)).getText().toString()));
        String sent = last("v8.putoutServiceLlcs");
        for (String field : new String[]{"\"dklx\":\"02\"", "\"CertID\":\"" + WANG + "\"", "\"RelativeCertID\":\"" + ZHAO + "\"",
                "\"applyNum\":\"100000\"", "\"dkqx\":\"2028-06-30\"", "\"dkfs\":\"1\"", "\"lpryj\":\"10\"", "\"customerid\":\"C100\""}) {
            assertTrue(field + " in " + sent, sent.contains(field));
        }
    }

    /** Opens the xxqy panel from the home and taps the tile with this name. */
    private <T extends Activity> T openV8(String tile) throws Exception {
        openTile(home, "xxqy", "信贷系统助手");
        V8PanelActivity panel = follow(home, V8PanelActivity.class);
        clickItem((GridView) panel.findViewById(R.id.gridView), tile);
        return follow(panel);
    }

    /** Taps the picture: the camera writes a photo, the screen uploads it; gives the stand-in's file id. */
    private static String takePhoto(Activity verify) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the file provider shares files below the external storage; here the app's cache stands for it
        ShadowEnvironment.setExternalStorageDirectory(new File(FileManager.get().getFileCachePath("x")).getParentFile().toPath());
        click(verify, R.id.imageView);
        Files.write(new File((String) field(verify, "imagePath")).toPath(), new byte[]{1, 2, 3});
        result(verify, Activity.RESULT_OK, null);
        waitFor(() -> field(verify, "fileId") != null);
        return (String) field(verify, "fileId");
    }

    /** Types the search text, taps search, and waits until the list shows the stand-in's two rows. */
    private static ListView search(Activity screen, String text) throws Exception {
        setText(screen, R.id.searchEdit, text);
        click(screen, R.id.searchText);
        ListView rows = screen.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        return rows;
    }

    /** The request the stand-in logged last for this operation. */
    private static String last(String op) throws Exception {
        String lines = logged(op).trim();
        return lines.substring(lines.lastIndexOf('\n') + 1);
    }

    /** Answers the customer search (CustomerSearchActivity, request 4210) the screen opened with this customer. */
    private static void pickCustomer(Activity screen, String name, String id) {
        Customer customer = new Customer();
        customer.KHMC = name;
        customer.KHH = id;
        result(screen, Activity.RESULT_OK, new Intent().putExtra("item", customer));
    }

    /** Taps the ID-card field: the OCR camera stand-in hands back a card with this name and number. */
    private static void scanIdCard(Activity screen, String name, String id) throws Exception {
        File image = new File(dataDir(), "idcard.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        Files.write(new File(image.getPath() + ".json").toPath(),
                ("{\"name\":\"" + name + "\",\"idNumber\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.ocr.image", image.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(screen, R.id.nameText);
        returnResult(screen, follow(screen));
        assertEquals(id, ((TextView) screen.findViewById(R.id.certIdText)).getText().toString());
    }
}
