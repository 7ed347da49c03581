package com.caldelor.bank.app.receive;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.receive.ReceiveTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.entity.ReceiveProfile;
import com.caldelor.bank.app.sx.common.DictManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ReceiveProfileTest {

    @Before
    public void setUp() throws Exception {
        loginWithFileToken();
        rows("getProfileCollectPage", PROFILE_1 + "," + PROFILE_2);
        answer("getComParamList", "{'code':0,'desc':'','data':{'code':'0','msg':'','data':["
                + "{'VAL_CODE':'1','VAL_NAME':'登记','LX_CODE':'FWSTATUS'},{'VAL_CODE':'20','VAL_NAME':'批阅中','LX_CODE':'FWSTATUS'}]}}");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** SWGL → register: two documents, status filter from the FWSTATUS dictionary, title search. */
    @Test
    public void registerFilterAndSearch() throws Exception {
        Host host = host();
        ReceiveProfileListActivity.start(host);
        ReceiveProfileListActivity list = follow(host, ReceiveProfileListActivity.class);
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2
                && DictManager.get().getDictData2("FWSTATUS").getList().size() > 0);
        assertTrue(texts(list).contains("关于年终决算的通知"));

        click(list, R.id.filterText);
        pickWheel(0);
        waitFor(() -> logged("getProfileCollectPage").contains("\"FWSTATUS\":\"1\""));
        assertEquals("登记", ((TextView) list.findViewById(R.id.filterText)).getText().toString());

        setText(list, R.id.searchEdit, "决算");
        click(list, R.id.searchText);
        waitFor(() -> logged("getProfileCollectPage").contains("\"PROFILE_TITLE\":\"决算\""));
    }

    /** 新增: required fields checked, then a saved document with a picked file uploaded and attached. */
    @Test
    public void registerDocumentWithFile() throws Exception {
        data("getSystemSeq", "'p9'");
        data("doSaveProfileCollectInfo", "null");
        answer("nx_File_uploadFile", "{'fileid':'u1','filename':'来文扫描件.pdf','size':4}");
        Host host = host();
        ReceiveProfileListActivity.start(host);
        ReceiveProfileListActivity list = follow(host, ReceiveProfileListActivity.class);
        click(list, "新增");
        ReceiveProfileAddActivity add = follow(list, ReceiveProfileAddActivity.class);
        waitFor(() -> count("getSystemSeq") > 0);
        click(add, R.id.btnSubmit);
        assertEquals("请先填写必填信息", toast());

        File file = new File(add.getCacheDir(), "来文扫描件.pdf");
        Files.write(file.toPath(), new byte[]{37, 80, 68, 70});
        System.setProperty("stub.filepicker.files", file.getPath());
        click(add, R.id.tvFileSelect);
        clickInDialog("系统根目录");
        callResult(add);
        click(add, R.id.btnUpload);
        confirmDialog();
        waitFor(() -> count("doSaveBatchProfileFile") > 0);
        String files = logged("doSaveBatchProfileFile");
        assertTrue(files, files.contains("\"ID\":\"p9\"") && files.contains("u1"));

        setText(add, R.id.etPROFILE_TITLE, "关于信贷检查的通知");
        setText(add, R.id.etFROM_UNIT, "市分行");
        click(add, R.id.btnSubmit);
        waitFor(() -> dialog().contains("提交成功"));
        String save = logged("doSaveProfileCollectInfo");
        assertTrue(save, save.contains("\"IDU\":\"I\"") && save.contains("\"ID\":\"p9\"") && save.contains("关于信贷检查的通知"));
    }

    /** 修改 from the detail: the document's own id and its unchanged document number are sent with IDU U. */
    @Test
    public void editDocumentSendsItsId() throws Exception {
        data("doSaveProfileCollectInfo", "null");
        Host host = host();
        ReceiveProfileAddActivity.start(host, new Gson().fromJson(PROFILE_1.replace('\'', '"'), ReceiveProfile.class));
        ReceiveProfileAddActivity edit = follow(host, ReceiveProfileAddActivity.class);
        setText(edit, R.id.etPROFILE_TITLE, "关于年终决算的补充通知");
        click(edit, R.id.btnSubmit);
        waitFor(() -> dialog().contains("提交成功"));
        String save = logged("doSaveProfileCollectInfo");
        assertTrue(save, save.contains("\"IDU\":\"U\"") && save.contains("\"ID\":\"p1\"") && save.contains("补充通知")
                && save.contains("\"DOCUMENT_NO\":\"市银发〔2026〕8号\""));
    }

    private static void callResult(ReceiveProfileAddActivity add) throws Exception {
        java.lang.reflect.Method m = ReceiveProfileAddActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, android.content.Intent.class);
        m.setAccessible(true);
        m.invoke(add, 10401, Activity.RESULT_OK, null);
    }
}
