package com.caldelor.bank.app.toolkit;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.FaceCollectActivity;
import com.caldelor.bank.app.sybt.SYBTListActivity;
import com.caldelor.data.FileManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Business tools (YYGJ, xmxg, zhzx, sjxg) and the subsidy face check (SYBT), each from its home tile.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private static final String OK = "{'code':0,'desc':'','data':{'code':0,'desc':''}}";
    private Host home;

    @Before
    public void setUp() throws Exception {
        storeLogin();
        home = host();
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    private static void image(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Scans the ID card (the OCR camera stand-in reads name and number from the .json beside the image), then
     * takes the face photo, which the screen uploads.
     */
    private static void scanCardAndFace(final Activity screen) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File card = File.createTempFile("idcard", ".jpg");
        image(card);
        Files.write(new File(card + ".json").toPath(),
                "{\"name\":\"张敏\",\"idNumber\":\"11010519491231002X\"}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.ocr.image", card.getPath());
        click(screen, R.id.idCardFrontImage);
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity camera = Robolectric.buildActivity(CameraActivity.class, scan).setup().get();
        shadowOf(screen).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals("张敏", ((TextView) screen.findViewById(R.id.nameText)).getText().toString());

        // the file provider shares files below the external storage; here the app's cache stands for it
        ShadowEnvironment.setExternalStorageDirectory(new File(FileManager.get().getFileCachePath("x")).getParentFile().toPath());
        click(screen, R.id.faceImage);
        image(new File((String) field(screen, "mFaceImgPath")));
        result(screen, Activity.RESULT_OK, null);
        waitFor(() -> field(screen, "mFaceImageId") != null);
    }

    /** Whether a showing dialog has the text (a progress dialog may have opened above it since). */
    private static boolean showing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The SYBT list of the stand-in, from the tile: 张父 still to check (status 0), 张母 done (status 1). */
    private SYBTListActivity openSubsidy() throws Exception {
        answerXt("AppEmps_fmbtAction/Emp_fmbt_GetList", "["
                + "{'ID':'1','EMP_XM':'张敏','EMP_FM_XM':'张父','EMP_FM_SFZ':'320102196001011234','EMP_FM_NL':'66','STATUS':'0'},"
                + "{'ID':'2','EMP_XM':'张敏','EMP_FM_XM':'张母','EMP_FM_SFZ':'320102196201011234','EMP_FM_NL':'64','STATUS':'1'}]");
        openTile(home, "SYBT", "赡养补贴");
        SYBTListActivity list = follow(home, SYBTListActivity.class);
        final ListView rows = list.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        faceImage(File.createTempFile("face", "").getParentFile());
        return list;
    }

    @Test
    public void toolsPanelLottery() throws Exception {
        openTile(home, "YYGJ", "营业工具");
        TookitPanelActivity panel = follow(home, TookitPanelActivity.class);
        click(panel, R.id.lotteryText);
        clickInDialog("开始抽奖");
        waitFor(() -> count("doLotteryinfo") > 0);
        assertTrue(logged("doLotteryinfo").contains("\"YGH\":\"100234\""));
    }

    @Test
    public void changeMyName() throws Exception {
        openTile(home, "xmxg", "姓名修改");
        UserNameEditActivity edit = follow(home, UserNameEditActivity.class);
        click(edit, R.id.nextText);
        assertEquals("请识别客户身份证信息", toast());

        scanCardAndFace(edit);
        String faceId = (String) field(edit, "mFaceImageId");
        answer("doChangeName", OK);
        click(edit, R.id.nextText);
        waitFor(() -> dialog().contains("修改成功"));
        String sent = logged("doChangeName");
        assertTrue(sent, sent.contains("\"certName\":\"张敏\"") && sent.contains("\"certNo\":\"11010519491231002X\"")
                && sent.contains("\"faceId\":\"" + faceId + "\"") && sent.contains("\"ygh\":\"100234\""));
        confirmDialog();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void deregister() throws Exception {
        openTile(home, "zhzx", "账户注销");
        UserLogoffActivity logoff = follow(home, UserLogoffActivity.class);
        scanCardAndFace(logoff);
        click(logoff, R.id.nextText);
        assertEquals("请输入手机号码", toast());

        setText(logoff, R.id.phoneEdit, "13900000001");
        answer("doDeleteUserByPhone", "{'code':0,'desc':'','data':{'code':1,'desc':'该手机号未注册APP用户'}}");
        click(logoff, R.id.nextText);
        waitFor(() -> dialog().contains("该手机号未注册APP用户"));
        confirmDialog();
        assertFalse(logoff.isFinishing());

        answer("doDeleteUserByPhone", OK);
        click(logoff, R.id.nextText);
        waitFor(() -> dialog().contains("注销成功"));
        assertTrue(logged("doDeleteUserByPhone").contains("\"phone\":\"13900000001\""));
        confirmDialog();
        assertTrue(logoff.isFinishing());
    }

    /** 手机号修改 with the card and face read and code 628401 sent to 13900000001. */
    private UserPhoneEditActivity phoneWithCodeSent() throws Exception {
        openTile(home, "sjxg", "手机号修改");
        UserPhoneEditActivity phone = follow(home, UserPhoneEditActivity.class);
        scanCardAndFace(phone);
        setText(phone, R.id.phoneEdit, "13900000001");
        answer("findUserByPhone", OK);
        answer("doSendMsgCode", "{'code':0,'desc':'','data':{'code':0,'desc':'','data':{'CODE':'628401'}}}");
        final TextView button = phone.findViewById(R.id.getSmsCode);
        click(phone, R.id.getSmsCode);
        waitFor(() -> button.getText().toString().endsWith("s后发送"));
        return phone;
    }

    @Test
    public void changeMyPhoneWrongCodeThenRight() throws Exception {
        UserPhoneEditActivity phone = phoneWithCodeSent();
        final TextView button = phone.findViewById(R.id.getSmsCode);
        final int sends = count("doSendMsgCode");
        final int changes = count("doChangePhone");

        setText(phone, R.id.smsCode, "000000");
        click(phone, R.id.nextText);
        assertTrue(dialog(), dialog().contains("短信验证码不正确"));
        assertTrue(button.isEnabled());
        assertEquals(changes, count("doChangePhone"));

        click(phone, R.id.getSmsCode);
        waitFor(() -> count("doSendMsgCode") == sends + 1 && button.getText().toString().endsWith("s后发送"));
        setText(phone, R.id.smsCode, "628401");
        answer("doChangePhone", OK);
        click(phone, R.id.nextText);
        waitFor(() -> dialog().contains("修改成功"));
        String sent = logged("doChangePhone");
        assertTrue(sent, sent.contains("\"phone\":\"13900000001\"") && sent.contains("\"certId\":\"11010519491231002X\""));
    }

    @Test
    public void changeMyPhoneEditedAfterTheCodeIsNotSaved() throws Exception {
        UserPhoneEditActivity phone = phoneWithCodeSent();
        final int changes = count("doChangePhone");

        setText(phone, R.id.phoneEdit, "13900000002");
        setText(phone, R.id.smsCode, "628401");
        answer("doChangePhone", OK);
        click(phone, R.id.nextText);
        assertEquals("请先获取短信验证码", toast());
        assertEquals(changes, count("doChangePhone"));
    }

    @Test
    public void phoneAlreadyUsedGetsNoCode() throws Exception {
        openTile(home, "sjxg", "手机号修改");
        UserPhoneEditActivity phone = follow(home, UserPhoneEditActivity.class);
        setText(phone, R.id.phoneEdit, "13900000001");
        answer("findUserByPhone", "{'code':0,'desc':'','data':{'code':1,'desc':'该手机号已被使用'}}");
        int sends = count("doSendMsgCode");
        click(phone, R.id.getSmsCode);
        waitFor(() -> dialog().contains("该手机号已被使用"));
        assertEquals(sends, count("doSendMsgCode"));
    }

    @Test
    public void subsidyFaceMatch() throws Exception {
        SYBTListActivity list = openSubsidy();
        ListView rows = list.findViewById(R.id.listView);
        assertTrue(rows(rows).contains("张母"));
        clickRow(rows, 1);
        assertEquals("已识别", toast());

        answerXt("AppEmps_fmbtAction/Emp_fmbt_Img", "null");
        final int lists = count("xt_AppEmps_fmbtAction_Emp_fmbt_GetList");
        clickRow(rows, 0);
        returnResult(list, follow(list, FaceCollectActivity.class));
        waitFor(() -> showing("人脸识别成功"));
        String match = requestsTo("AppEmps_fmbtAction/Emp_fmbt_Img");
        assertTrue(match, match.contains("\"EMP_FM_SFZ\":\"320102196001011234\"") && match.contains("\"EMP_FM_XM\":\"张父\""));
        String img = match.replaceAll("(?s).*\"EMP_FM_IMG\":\"([^\"]+)\".*", "$1");
        assertTrue(img, new File(dataDir(), "files/" + img).isFile());
        waitFor(() -> count("xt_AppEmps_fmbtAction_Emp_fmbt_GetList") > lists);
    }

    @Test
    public void subsidyMatchRefusedShowsItsMessage() throws Exception {
        SYBTListActivity list = openSubsidy();
        answer("xt_AppEmps_fmbtAction_Emp_fmbt_Img", "{'code':0,'desc':'','data':{'code':1,'msg':'人脸比对未通过'}}");
        int lists = count("xt_AppEmps_fmbtAction_Emp_fmbt_GetList");
        clickRow(list, R.id.listView, 0);
        returnResult(list, follow(list, FaceCollectActivity.class));
        waitFor(() -> showing("人脸比对未通过"));
        assertEquals(lists, count("xt_AppEmps_fmbtAction_Emp_fmbt_GetList"));
    }
}
