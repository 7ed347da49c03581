package com.caldelor.bank.app.contacts;

import static com.caldelor.bank.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.AppUserInfoActivity;
import com.caldelor.bank.app.contacts.db.ContactDbManager;
import com.caldelor.bank.app.contacts.entity.DialedItem;
import com.caldelor.bank.app.main.MainActivity;
import com.caldelor.tim.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The home's contacts tab: organisations from the stand-in, the local call history, staff lists
 * and the contact card (call, edit own numbers, chat).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Before
    public void setUp() throws Exception {
        storeLogin();
        answer("cmp.queryDeptInfo", "{'code':0,'desc':'','data':[{'JGM':'3201','JGMC':'城东支行'},{'JGM':'3202','JGMC':'城西支行'}]}");
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** The home with its contacts tab open, the organisations shown. */
    private static MainActivity contactsTab() throws Exception {
        MainActivity main = startApp();
        click(main, R.id.tabContacts);
        waitForText(main, "城西支行");
        return main;
    }

    /** Contacts tab → 城东支行 → its staff list → the card of the one member. */
    private static ContactItemActivity openCard(String ygh, String tel) throws Exception {
        answer("cmp.queryClerkInfo", "{'code':0,'desc':'','data':[{'YGH':'" + ygh + "','XM':'李强','TEL':'" + tel
                + "','JGM':'3201','JGMC':'城东支行','JSMC':'客户经理'}]}");
        MainActivity main = contactsTab();
        click(main, "城东支行");
        ContactListActivity staff = follow(main, ContactListActivity.class);
        waitFor(() -> ((ListView) staff.findViewById(R.id.listView)).getAdapter().getCount() == 1);
        assertTrue(logged("cmp.queryClerkInfo").contains("\"jgm\":\"3201\""));
        click(staff, "李强");
        ContactItemActivity card = follow(staff, ContactItemActivity.class);
        assertTrue(texts(card).contains("客户经理"));
        return card;
    }

    @Test
    public void contactsTabShowsOrganisationsAndCallHistory() throws Exception {
        DialedItem dialed = new DialedItem();
        dialed.setName("王芳");
        dialed.setPhone("13900000009");
        dialed.setTime(System.currentTimeMillis());
        ContactDbManager.get().add(dialed);

        MainActivity main = contactsTab();
        waitForText(main, "13900000009");
        assertTrue(texts(main), texts(main.findViewById(R.id.tabContainer)).containsAll(Arrays.asList("通讯录", "已拨", "王芳", "城东支行")));
        assertFalse(logged("cmp.queryDeptInfo").isEmpty());
    }

    /** The tab's search opens the organisation search, which filters as the user types. */
    @Test
    public void searchOrganisations() throws Exception {
        MainActivity main = contactsTab();
        click(main, R.id.searchLayout);
        OrganizationActivity screen = follow(main, OrganizationActivity.class);
        final ListView list = screen.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2);
        ((EditText) screen.findViewById(R.id.searchEdit)).setText("城西");
        assertEquals(1, list.getAdapter().getCount());
    }

    /** Calling from the card dials the number and logs it to the call history. */
    @Test
    public void callFromCardIsLogged() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ContactItemActivity card = openCard("100301", "13900000001");
        assertFalse(texts(card).contains("编辑"));
        click(card, R.id.deleteImage);
        Intent call = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
        List<DialedItem> history = ContactDbManager.get().getList();
        assertEquals("李强", history.get(0).getName());
        assertEquals("13900000001", history.get(0).getPhone());
    }

    /** One's own card can be edited: a malformed number is refused, a good one is saved. */
    @Test
    public void editOwnPhone() throws Exception {
        answer("UpdateEmpInfoByYgh", "{'code':0,'desc':'','data':true}");
        ContactItemActivity card = openCard("100234", "13800000000");
        click(card, R.id.rightLl);
        assertTrue(texts(card).contains("保存"));

        setText(card, R.id.telText, "1391111");
        click(card, R.id.rightLl);
        assertEquals("手机号码格式不正确", toast());

        setText(card, R.id.telText, "13911112222");
        click(card, R.id.rightLl);
        waitFor(() -> "编辑完成".equals(toast()));
        assertTrue(logged("UpdateEmpInfoByYgh").contains("\"TEL\":\"13911112222\""));
        assertTrue(texts(card).contains("编辑"));
    }

    /** A message sent from the card's chat shows there; the messages tab lists the conversation, which reopens it. */
    @Test
    public void chatFromCard() throws Exception {
        ContactItemActivity card = openCard("100301", "13900000001");
        click(card, R.id.sendMessageLayout);
        ChatActivity chat = follow(card, ChatActivity.class);
        assertTrue(texts(chat).contains("李强"));
        setText(chat, R.id.inputEdit, "明天开会");
        click(chat, R.id.sendText);
        assertEquals("明天开会", ((ListView) chat.findViewById(R.id.listView)).getAdapter().getItem(0));

        MainActivity main = startApp();
        click(main, R.id.tabMessage);
        waitForText(main, "明天开会");
        click(main, "李强");
        ChatActivity again = follow(main, ChatActivity.class);
        assertEquals("明天开会", ((ListView) again.findViewById(R.id.listView)).getAdapter().getItem(0));
    }

    /** An IM user's card (nothing in the app starts it yet): the employee is looked up by number. */
    @Test
    public void imUserCardLoadsTheEmployee() throws Exception {
        answer("getEmp", "{'code':0,'desc':'','data':[{'YGH':'100301','XM':'李强','TEL':'13900000001','JGMC':'城东支行','JSMC':'客户经理'}]}");
        Host caller = host();
        AppUserInfoActivity.start(caller, "sn100301");
        AppUserInfoActivity card = follow(caller, AppUserInfoActivity.class);
        waitForText(card, "客户经理");
        assertTrue(logged("getEmp").contains("\"YGH\":\"100301\""));
    }
}
