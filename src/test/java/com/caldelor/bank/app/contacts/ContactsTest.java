package com.caldelor.bank.app.contacts;

import static com.caldelor.bank.app.common.SharedTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.AppUserInfoActivity;
import com.caldelor.bank.app.common.SharedTestSupport.Host;
import com.caldelor.bank.app.contacts.db.ContactDbManager;
import com.caldelor.bank.app.contacts.entity.ContactItem;
import com.caldelor.bank.app.contacts.entity.DialedItem;
import com.caldelor.tim.chat.ChatActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The home's contacts tab: organisations from the stand-in, the local call history, staff lists
 * and the contact card (call, edit own numbers, chat).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Before
    public void setUp() throws Exception {
        login();
        answer("cmp.queryDeptInfo", "{'code':0,'desc':'','data':[{'JGM':'3201','JGMC':'城东支行'},{'JGM':'3202','JGMC':'城西支行'}]}");
        answer("cmp.queryClerkInfo", "{'code':0,'desc':'','data':[{'YGH':'100301','XM':'李强','TEL':'13900000001','JGM':'3201','JGMC':'城东支行','JSMC':'客户经理'}]}");
    }

    private static ContactItem contact(String ygh, String tel) {
        return new Gson().fromJson("{'YGH':'" + ygh + "','XM':'李强','TEL':'" + tel + "','JGMC':'城东支行','JSMC':'客户经理'}", ContactItem.class);
    }

    @Test
    public void contactsTabShowsOrganisationsAndCallHistory() throws Exception {
        DialedItem dialed = new DialedItem();
        dialed.setName("王芳");
        dialed.setPhone("13900000009");
        dialed.setTime(System.currentTimeMillis());
        ContactDbManager.get().add(dialed);

        final Host home = host(new ContactsFragment());
        waitFor(() -> texts(home).contains("城西支行") && texts(home).contains("13900000009"));
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("通讯录", "已拨", "王芳")));
        assertTrue(requests().contains("queryDeptInfo"));
    }

    @Test
    public void openOrganisationStaffAndCard() throws Exception {
        final Host home = host(new OrganizationFragment());
        final ListView orgs = home.findViewById(R.id.listView);
        waitFor(() -> orgs.getAdapter().getCount() == 2);
        orgs.getAdapter().getView(0, null, orgs).findViewById(R.id.textView).performClick();

        ContactListActivity staff = follow(home, ContactListActivity.class);
        final ListView list = staff.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(texts(staff).contains("城东支行"));
        assertTrue(requests().contains("\"jgm\":\"3201\""));
        list.getAdapter().getView(0, null, list).findViewById(R.id.textView).performClick();
        assertTrue(texts(follow(staff, ContactItemActivity.class)).contains("客户经理"));
    }

    @Test
    public void searchOrganisations() throws Exception {
        Host caller = host();
        OrganizationActivity.start(caller);
        OrganizationActivity screen = follow(caller, OrganizationActivity.class);
        final ListView list = screen.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2);
        ((EditText) screen.findViewById(R.id.searchEdit)).setText("城西");
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void callFromCardIsLogged() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Host caller = host();
        ContactItemActivity.start(caller, contact("100301", "13900000001"));
        ContactItemActivity card = follow(caller, ContactItemActivity.class);
        assertFalse(texts(card).contains("编辑"));

        card.findViewById(R.id.deleteImage).performClick();
        Intent call = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
        List<DialedItem> history = ContactDbManager.get().getList();
        assertEquals("李强", history.get(0).getName());
        assertEquals("13900000001", history.get(0).getPhone());
    }

    @Test
    public void editOwnPhone() throws Exception {
        answer("UpdateEmpInfoByYgh", "{'code':0,'desc':'','data':true}");
        Host caller = host();
        ContactItemActivity.start(caller, contact("100234", "13800000000"));
        final ContactItemActivity card = follow(caller, ContactItemActivity.class);
        card.findViewById(R.id.rightLl).performClick();
        assertTrue(texts(card).contains("保存"));

        EditText tel = card.findViewById(R.id.telText);
        tel.setText("1391111");
        card.findViewById(R.id.rightLl).performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());

        tel.setText("13911112222");
        card.findViewById(R.id.rightLl).performClick();
        waitFor(() -> "编辑完成".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(requests().contains("\"TEL\":\"13911112222\""));
        assertTrue(texts(card).contains("编辑"));
    }

    @Test
    public void imUserCardLoadsTheEmployee() throws Exception {
        answer("getEmp", "{'code':0,'desc':'','data':[{'YGH':'100301','XM':'李强','TEL':'13900000001','JGMC':'城东支行','JSMC':'客户经理'}]}");
        Host caller = host();
        AppUserInfoActivity.start(caller, "sn100301");
        final AppUserInfoActivity card = follow(caller, AppUserInfoActivity.class);
        waitFor(() -> texts(card).contains("客户经理"));
        assertTrue(requests().contains("\"YGH\":\"100301\""));
    }

    @Test
    public void chatFromCard() throws Exception {
        Host caller = host();
        ContactItemActivity.start(caller, contact("100301", "13900000001"));
        ContactItemActivity card = follow(caller, ContactItemActivity.class);
        card.findViewById(R.id.sendMessageLayout).performClick();

        ChatActivity chat = follow(card, ChatActivity.class);
        assertTrue(texts(chat).contains("李强"));
        ((EditText) chat.findViewById(R.id.inputEdit)).setText("明天开会");
        chat.findViewById(R.id.sendText).performClick();
        assertEquals("明天开会", ((ListView) chat.findViewById(R.id.listView)).getAdapter().getItem(0));
    }
}
