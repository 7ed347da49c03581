package com.caldelor.bank.app.xdzc;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XdzcJobsTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        storeLogin();
        host = host();
        answer("xt_AppKhjlXdzcAction_xdzcTaskList", "{'code':0,'desc':'','data':{'code':0,'msg':'','page':1,'pageTotal':1,'data':["
                + "{'HM':'王五','KHH':'6001','HHLX_H':'逾期回访','GHR_XM':'张敏'},{'HM':'赵六','KHH':'6002','HHLX_H':'到期回访','HHID':'h5'}]}}");
        answerXt("AppKhjlXdzcAction/imageList", "[{'ID':'a1','WJMC_ID':'w1','FILETYPE':'5'},{'ID':'a2','WJMC_ID':'w2','FILETYPE':'1'}]");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    private XdzcTaskDetailActivity openTask(int row) throws Exception {
        openTile(host, "XDZC", "信贷资产回访");
        final XdzcTaskListActivity list = follow(host, XdzcTaskListActivity.class);
        waitFor(() -> ((ListView) list.findViewById(R.id.listView)).getAdapter().getCount() == 2);
        clickRow(list, R.id.listView, row);
        return follow(list, XdzcTaskDetailActivity.class);
    }

    /** A task without a record: write the record, add two attachments, save them, submit. */
    @Test
    public void recordAttachmentsAndSubmit() throws Exception {
        answerXt("AppKhjlXdzcAction/xdzcHfjl", "{'HHLSH':'h9'}");
        answerXt("AppKhjlXdzcAction/saveXdzcFj", "null");
        answerXt("AppKhjlXdzcAction/submitXdzcHh", "null");
        final XdzcTaskDetailActivity detail = openTask(0);
        assertTrue(texts(detail).contains("户名：王五"));
        click(detail, R.id.btnSubmit);
        assertEquals("请先填写回访记录", toast());

        click(detail, R.id.tvHfjl);
        final XdzcAddHfjlActivity record = follow(detail, XdzcAddHfjlActivity.class);
        setText(record, R.id.etYTHGXHC, "用途合规");
        setText(record, R.id.etFXZKHC, "风险可控");
        setText(record, R.id.etJKRQKPJ, "经营正常");
        setText(record, R.id.etDBRQKPJ, "担保有效");
        setText(record, R.id.etHKLYSM, "经营收入");
        click(record, R.id.btnSave);
        waitFor(record::isFinishing);
        assertTrue(requestsTo("AppKhjlXdzcAction/xdzcHfjl").contains("\"YTHGXHC\":\"用途合规\""));
        returnResult(detail, record);
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rvImages)).getAdapter().getItemCount() == 2);

        click(detail, R.id.tvFileType);
        pickWheel(5);
        click(detail, R.id.addText);
        result(detail, Activity.RESULT_OK, uploaded("p1"));
        click(detail, R.id.addText);
        result(detail, Activity.RESULT_OK, uploaded("p2"));
        assertEquals(2, ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());
        click(detail, R.id.saveText);
        waitFor(() -> requestsTo("AppKhjlXdzcAction/saveXdzcFj").length() > 0);
        String saved = requestsTo("AppKhjlXdzcAction/saveXdzcFj");
        assertTrue(saved, saved.contains("\"HHLSH\":\"h9\"") && saved.contains("\"PIC\":\"p1,p2\"") && saved.contains("\"WJLX\":\"5\""));

        click(detail, R.id.btnSubmit);
        waitFor(detail::isFinishing);
        assertTrue(requestsTo("AppKhjlXdzcAction/submitXdzcHh").contains("\"HHLSH\":\"h9\""));
    }

    /** Attachments added under two types are saved each under its own type. */
    @Test
    public void attachmentsOfTwoTypesSavedUnderTheirTypes() throws Exception {
        answerXt("AppKhjlXdzcAction/saveXdzcFj", "null");
        final XdzcTaskDetailActivity detail = openTask(1);
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rvImages)).getAdapter().getItemCount() == 2);
        click(detail, R.id.tvFileType);
        pickWheel(5);
        click(detail, R.id.addText);
        result(detail, Activity.RESULT_OK, uploaded("p1"));
        click(detail, R.id.tvFileType);
        pickWheel(1);
        click(detail, R.id.addText);
        result(detail, Activity.RESULT_OK, uploaded("p2"));
        final int before = count("xt_AppKhjlXdzcAction_saveXdzcFj");
        click(detail, R.id.saveText);
        waitFor(() -> "保存成功".equals(toast()));
        String[] saved = requestsTo("AppKhjlXdzcAction/saveXdzcFj").split("\n");
        assertEquals(before + 2, saved.length);
        assertTrue(saved[before], saved[before].contains("\"PIC\":\"p1\"") && saved[before].contains("\"WJLX\":\"5\""));
        assertTrue(saved[before + 1], saved[before + 1].contains("\"PIC\":\"p2\"") && saved[before + 1].contains("\"WJLX\":\"1\""));
    }

    /** A task with a record shows its saved attachments; an attachment needs a type first. */
    @Test
    public void savedAttachmentsAndTypeRule() throws Exception {
        final XdzcTaskDetailActivity detail = openTask(1);
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rvImages)).getAdapter().getItemCount() == 2);
        assertTrue(requestsTo("AppKhjlXdzcAction/imageList").contains("\"HHLSH\":\"h5\""));
        click(detail, R.id.addText);
        assertEquals("请选择附件类型", toast());
        click(detail, R.id.saveText);
        assertEquals("请添加附件", toast());
    }
}
