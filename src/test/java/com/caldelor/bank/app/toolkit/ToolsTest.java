package com.caldelor.bank.app.toolkit;

import static com.caldelor.bank.app.cust.ModuleTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.ModuleTestSupport;
import com.caldelor.bank.app.sybt.SYBTListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Business tools (YYGJ, sjxg) and the subsidy face check list (SYBT).
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private ModuleTestSupport.Host home;

    @Before
    public void setUp() throws Exception {
        home = host();
    }

    @Test
    public void toolsPanelLotteryAndPhoneChange() throws Exception {
        TookitPanelActivity.start(home);
        TookitPanelActivity panel = follow(home, TookitPanelActivity.class);
        click(panel, R.id.lotteryText);
        tapDialog("开始抽奖");
        waitFor(() -> requests().contains("doLotteryinfo"));
        assertTrue(requests().contains("\"YGH\":\"100234\""));

        click(panel, R.id.llPhoneUpdate);
        UserPhoneEditActivity phone = follow(panel, UserPhoneEditActivity.class);
        answer("findUserByPhone", "{'code':0,'desc':'','data':{'code':0,'desc':''}}");
        answer("doSendMsgCode", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':{'CODE':'628401'}}}");
        ((EditText) phone.findViewById(R.id.phoneEdit)).setText("13900000001");
        click(phone, R.id.getSmsCode);
        TextView button = phone.findViewById(R.id.getSmsCode);
        waitFor(() -> button.getText().toString().endsWith("s后发送"));
        assertTrue(requests().contains("\"PHONE\":\"13900000001\""));

        ((EditText) phone.findViewById(R.id.nameText)).setText("张敏");
        ((TextView) phone.findViewById(R.id.idNumberText)).setText("11010519491231002X");
        ((EditText) phone.findViewById(R.id.smsCode)).setText("000000");
        click(phone, R.id.nextText);
        assertEquals("请拍照上传用户正面照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subsidyFamilyMembersAreListed() throws Exception {
        answer("xt_AppEmps_fmbtAction_Emp_fmbt_GetList", "{'code':0,'desc':'','data':{'code':0,'msg':'','data':["
                + "{'ID':'1','EMP_XM':'张敏','EMP_FM_XM':'张父','EMP_FM_SFZ':'320102196001011234','EMP_FM_NL':'66'},"
                + "{'ID':'2','EMP_XM':'张敏','EMP_FM_XM':'张母','EMP_FM_SFZ':'320102196201011234','EMP_FM_NL':'64'}]}}");
        SYBTListActivity.start(home);
        SYBTListActivity list = follow(home, SYBTListActivity.class);
        ListView rows = list.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertTrue(rows(rows).contains("张母"));
    }
}
