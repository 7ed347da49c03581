package com.caldelor.bank.app.sxed;

import static com.caldelor.bank.AppDriver.*;
import static com.caldelor.bank.app.sx.SxTestData.answerDicts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditLookupTest {

    @Before
    public void setUp() throws Exception {
        storeLogin();
        answerDicts();
        answerXt("AppKhjlKhinfoAction/Kh_Khsx_GetList", "[{'KHMC':'周八','KHH':'K101','SXJE':'50'},{'KHMC':'周八八','KHH':'K108','SXJE':'80'}]");
        answerXt("AppKhjlSxAction/Sx_Research_GetList", "[{'SEARIALNO':'S201','DC_KHMC':'吴九','DC_KHH':'K102'},"
                + "{'SEARIALNO':'S202','DC_KHMC':'吴九九','DC_KHH':'K109'}]");
        answerXt("AppKhjlSxAction/Sx_Research_Base_GetInfo", "{'ID':'B2','BS_JYXM':'五金批发'}");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** Tile sxed: an empty search gets the code's message; a number searches KHH, a name KHMC. */
    @Test
    public void creditLineLookup() throws Exception {
        Host host = host();
        openTile(host, "sxed", "授信额度");
        final CreditAmountListActivity list = follow(host, CreditAmountListActivity.class);
        click(list, R.id.searchText);
        assertEquals("请输入搜索内容", toast());
        setText(list, R.id.searchEdit, "320102");
        click(list, R.id.searchText);
        waitFor(() -> requestsTo("AppKhjlKhinfoAction/Kh_Khsx_GetList").contains("\"KHH\":\"320102\""));
        setText(list, R.id.searchEdit, "周八");
        click(list, R.id.searchText);
        waitFor(() -> requestsTo("AppKhjlKhinfoAction/Kh_Khsx_GetList").contains("\"KHMC\":\"周八\"") && texts(list).contains("周八八"));
    }

    /** Tile sxdc: an empty search gets the code's message; search surveys by name, a row opens the workbench read-only. */
    @Test
    public void creditSurveyLookupOpensReadOnlyWorkbench() throws Exception {
        Host host = host();
        openTile(host, "sxdc", "授信调查");
        final CreditResearchListActivity list = follow(host, CreditResearchListActivity.class);
        click(list, R.id.searchText);
        assertEquals("请输入搜索内容", toast());
        setText(list, R.id.searchEdit, "吴九");
        click(list, R.id.searchText);
        waitForText(list, "吴九九");
        assertTrue(requestsTo("AppKhjlSxAction/Sx_Research_GetList").contains("\"KHMC\":\"吴九\""));
        clickRow(list, R.id.listView, 1);
        final CreditApplyDetailActivity detail = follow(list, CreditApplyDetailActivity.class);
        assertEquals("S202", ((com.caldelor.bank.app.sx.entity.Credit) detail.getIntent().getSerializableExtra("item")).SEARIALNO);
        click(detail, R.id.baseinfoMenu);
        waitForText(detail, "五金批发");
        assertTrue(!texts(detail).contains("修改"));
    }
}
