package com.caldelor.bank.app.rec;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.FaceCollectActivity;
import com.caldelor.bank.app.common.VideoPlayerActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.data.FileManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

/**
 * Dual recordings (dklylx): the recordings list with its not-uploaded and uploaded tabs, and a new
 * recording from business and customer to face check, video and upload.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordVideoTest {

    @Before
    public void setUp() throws Exception {
        storeLogin();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** Row i of a list, built by its adapter (its click listeners are those the adapter set). */
    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** A recorded video (over the 1 MB the upload asks for) where the recorder writes it. */
    private static String video(String recordId) throws Exception {
        String path = FileManager.get().getRecPath(recordId + ".mp4");
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.setLength(1100 * 1024);
        }
        return path;
    }

    @Test
    public void listUploadDeleteAndPlay() throws Exception {
        answer("getNotUploadedList", "{'code':0,'desc':'','data':{'code':0,'desc':'','totalPage':1,'data':["
                + "{'ID':'R1','MC':'张三','ZJH':'110101199001011234','DO_TIME':1738540800000},{'ID':'R2','MC':'李四','DO_TIME':1738540800000}]}}");
        video("R1");
        Host home = host();
        RecordVideoListActivity.start(home);
        RecordVideoListActivity list = follow(home);
        View notUploaded = list.getSupportFragmentManager().getFragments().get(0).getView();
        ListView rows = notUploaded.findViewById(R.id.listView);
        waitFor(() -> rows.getCount() == 2);

        clickRow(rows, 0);
        row(rows, 0).findViewById(R.id.uploadText).performClick();
        confirmDialog();
        waitFor(() -> logged("updateVideo").contains("R1"));
        assertTrue(logged("updateVideo").contains("\"IS_UPLOAD\":\"1\""));

        rows.getOnItemLongClickListener().onItemLongClick(rows, row(rows, 1), 1, 0);
        confirmDialog();
        waitFor(() -> logged("delVideo").contains("R2"));

        View uploaded = list.getSupportFragmentManager().getFragments().get(1).getView();
        ListView done = uploaded.findViewById(R.id.listView);
        waitFor(() -> done.getCount() == 2);
        clickRow(done, 1);
        RecordVideoInfoActivity info = follow(list);
        waitForText(info, "李四");
        click(info, R.id.previewText);
        Intent play = shadowOf(info).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
    }

    @Test
    public void newRecordingFromBusinessToUpload() throws Exception {
        answer("getParamConfig", "{'code':0,'desc':'','data':[{'BH':'B1','MC':'个人贷款'},{'BH':'B2','MC':'个人理财'}]}");
        answer("doFaceCorpuscle", "{'code':0,'desc':'一致','data':'1'}");
        answer("saveVideo", "{'code':0,'desc':'','data':'R9'}");
        answer("getVideoSetInfo", "{'code':0,'desc':'','data':[{'CONTENT':'请确认您已了解产品风险'},{'CONTENT':'谢谢'}]}");
        File dir = new File(dataDir(), "camera");
        dir.mkdirs();
        faceImage(dir);
        File idCard = new File(dir, "idcard.jpg");
        Files.copy(new File(dir, "face.png").toPath(), idCard.toPath());
        Files.write(new File(idCard.getPath() + ".json").toPath(), "{\"name\":\"钱七\",\"idNumber\":\"11010519491231002X\"}".getBytes("UTF-8"));
        System.setProperty("stub.ocr.image", idCard.getPath());

        Host home = host();
        RecordVideoListActivity.start(home);
        RecordVideoListActivity list = follow(home);
        click(list, R.id.rightLl);
        RecordBusinessActivity business = follow(list);
        AdapterView<?> businessSpinner = business.findViewById(R.id.businessSpinner);
        waitFor(() -> businessSpinner.getCount() == 2);
        businessSpinner.getOnItemSelectedListener().onItemSelected(businessSpinner, null, 0, 0);
        AdapterView<?> productSpinner = business.findViewById(R.id.productSpinner);
        waitFor(() -> productSpinner.getCount() == 2);
        productSpinner.getOnItemSelectedListener().onItemSelected(productSpinner, null, 1, 1);
        click(business, R.id.nextText);

        RecordUserActivity user = follow(business);
        click(user, R.id.idCardFrontImage);
        returnResult(user, follow(user, com.baidu.ocr.ui.camera.CameraActivity.class));
        waitFor(() -> "11010519491231002X".contentEquals(((TextView) user.findViewById(R.id.idNumberText)).getText()));
        click(user, R.id.nextText);

        RecordVideoActivity record = follow(user);
        click(record, R.id.textView);
        returnResult(record, follow(record, FaceCollectActivity.class));
        waitFor(() -> !logged("saveVideo").isEmpty());
        assertTrue(logged("saveVideo").contains("B2"));
        waitFor(() -> "录像".contentEquals(((TextView) record.findViewById(R.id.textView)).getText()));
        waitFor(() -> !logged("getVideoSetInfo").isEmpty());

        click(record, R.id.textView);
        CameraActivity camera = follow(record, CameraActivity.class);
        assertEquals("请确认您已了解产品风险", ((TextView) camera.findViewById(R.id.recordHintText)).getText().toString());
        camera.findViewById(R.id.button_capture).performClick();
        camera.findViewById(R.id.button_capture).performClick();
        video("R9");
        camera.findViewById(R.id.buttonNext).performClick();
        returnResult(record, camera);
        assertEquals(3200, shadowOf(camera).getResultCode());
        waitFor(() -> "上传".contentEquals(((TextView) record.findViewById(R.id.textView)).getText()));

        click(record, R.id.textView);
        waitFor(() -> logged("updateVideo").contains("R9"));
    }

    public static class GiveUpListener {
        int code;

        @Subscribe
        public void onEvent(NotifyEvent event) {
            code = event.getCode();
        }
    }

    @Test
    public void leavingTheRecorderWithoutVideoPostsGiveUp() throws Exception {
        GiveUpListener listener = new GiveUpListener();
        EventBus.getDefault().register(listener);
        Host home = host();
        CameraActivity.startActivityForResult(home, FileManager.get().getRecPath("R5.mp4"), "请确认", false, 1);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(CameraActivity.class, intent).setup().pause().stop().destroy();
        EventBus.getDefault().unregister(listener);
        assertEquals(276, listener.code);
    }
}
