package com.caldelor.bank.app.common;

import static com.caldelor.bank.app.common.SharedTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.entity.EmpItem;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.common.entity.OrganizationItem;
import com.caldelor.bank.app.sx.CreditEmpListActivity;
import com.caldelor.bank.app.sx.common.DictItem;
import com.caldelor.bank.app.sx.entity.CreditEmp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The pickers and capture screens that module screens open for a result.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonPickersTest {

    private SharedTestSupport.Host caller;

    @Before
    public void setUp() throws Exception {
        login();
        caller = host();
        answer("xt_AppKhjlKhinfoAction_Com_JGM_GetList", "{'code':0,'desc':'','data':{'code':0,'msg':'',"
                + "'data':[{'JGM':'3201','JGMC':'城东支行'},{'JGM':'3202','JGMC':'城西支行'}]}}");
    }

    @Test
    public void pickOrganisation() throws Exception {
        OrganizationListActivity.startForResult(caller, 7);
        OrganizationListActivity screen = follow(caller, OrganizationListActivity.class);
        final ListView list = screen.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(rows(list).contains("城西支行"));
        assertTrue(requests().contains("\"TYPE\":\"ALL\""));

        clickRow(list, 1);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        OrganizationItem item = (OrganizationItem) shadowOf(screen).getResultIntent().getSerializableExtra("item");
        assertEquals("3202", item.JGM);
    }

    @Test
    public void pickOrganisationThenEmployee() throws Exception {
        answer("xt_AppKhjlKhinfoAction_Com_Emp_GetList", "{'code':0,'desc':'','data':{'code':0,'msg':'',"
                + "'data':[{'YGH':'100301','XM':'李强','JGM':'3201','JGMC':'城东支行'}]}}");
        OrganizationListActivity.startForResult(caller, 8, true);
        OrganizationListActivity screen = follow(caller, OrganizationListActivity.class);
        final ListView list = screen.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2);
        clickRow(list, 0);

        CreditEmpListActivity emps = follow(screen, CreditEmpListActivity.class);
        final ListView empList = emps.findViewById(R.id.listView);
        waitFor(() -> empList.getAdapter().getCount() == 1);
        assertTrue(requests().contains("\"JGM\":\"3201\""));
        clickRow(empList, 0);
        returnResult(screen, emps);

        assertTrue(screen.isFinishing());
        CreditEmp emp = (CreditEmp) shadowOf(screen).getResultIntent().getSerializableExtra("item");
        assertEquals("李强", emp.XM);
    }

    @Test
    public void pickEmployee() throws Exception {
        answer("getEmpList", "{'code':0,'desc':'','data':{'code':0,'desc':'',"
                + "'data':[{'YGH':'100301','XM':'李强','JGMC':'城东支行','JSMC':'客户经理'}]}}");
        EmpListActivity.start(caller, "3201", 5);
        EmpListActivity screen = follow(caller, EmpListActivity.class);
        final ListView list = screen.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(rows(list).contains("城东支行  客户经理"));

        clickRow(list, 0);
        EmpItem item = (EmpItem) shadowOf(screen).getResultIntent().getSerializableExtra("item");
        assertEquals("100301", item.YGH);
    }

    @Test
    public void typeText() throws Exception {
        InputActivity.start(caller, "联系地址", "请输入联系地址", "人民路1号", 602);
        InputActivity screen = follow(caller, InputActivity.class);
        EditText edit = screen.findViewById(R.id.contentEdit);
        assertEquals("人民路1号", edit.getText().toString());
        assertTrue(texts(screen).contains("联系地址"));

        edit.setText("  ");
        screen.findViewById(R.id.rightLl).performClick();
        waitFor(() -> "请输入联系地址".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        edit.setText("人民路8号 ");
        screen.findViewById(R.id.rightLl).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("人民路8号", shadowOf(screen).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void pickIndustry() throws Exception {
        answer("xt_AppKhjlKhinfoAction_Com_Sjzd_GetList", "{'code':0,'desc':'','data':{'code':0,'msg':'',"
                + "'data':[{'LX':'KH_INDUSTRYTYPE','BH':'A','MC':'农、林、牧、渔业'},"
                + "{'LX':'KH_INDUSTRYTYPE','BH':'C','MC':'制造业'}]}}");
        for (int i = 0; i < 2; i++) {
            Class<? extends IndustryListActivity> type = i == 0 ? IndustryListActivity.class : IndustryTypePickerActivity.class;
            if (i == 0) {
                IndustryListActivity.start(caller, 604);
            } else {
                IndustryTypePickerActivity.start(caller, 2790);
            }
            IndustryListActivity screen = follow(caller, type);
            final ListView list = screen.findViewById(R.id.listView);
            waitFor(() -> list.getAdapter().getCount() == 2);

            ((EditText) screen.findViewById(R.id.searchEdit)).setText("制造");
            assertEquals(1, list.getAdapter().getCount());
            clickRow(list, 0);
            DictItem item = (DictItem) shadowOf(screen).getResultIntent().getSerializableExtra("result");
            assertEquals("C", item.BH);
        }
    }

    @Test
    public void playVideoAndPreviewImages() throws Exception {
        VideoPlayerActivity.start(caller, "面签录像", "https://api.bank.example/video/1.mp4");
        assertTrue(texts(follow(caller, VideoPlayerActivity.class)).contains("面签录像"));

        ArrayList<ImageItem> images = new ArrayList<>();
        images.add(new ImageItem("https://api.bank.example/File/getImage?id=1"));
        images.add(new ImageItem("https://api.bank.example/File/getImage?id=2"));
        ImagePreviewActivity.start(caller, images, 1);
        assertTrue(texts(follow(caller, ImagePreviewActivity.class)).contains("图片预览（2/2)"));
    }

    @Test
    public void captureFace() throws Exception {
        Bitmap face = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(230, 190, 160));
        File file = File.createTempFile("face", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            face.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("stub.face.image", file.getPath());

        FaceCollectActivity.startActivityForResult(caller);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(1131, started.requestCode);
        Intent intent = started.intent;
        FaceCollectActivity screen = org.robolectric.Robolectric.buildActivity(FaceCollectActivity.class, intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(16, FaceCollectActivity.base64ToBitmap(IntentUtils.getInstance().getBitmap()).getWidth());
    }
}
