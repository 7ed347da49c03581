package com.caldelor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.caldelor.bank.R;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankBaseActivityTest {

    public static class PlainScreen extends BankBaseActivity {
    }

    public static class ListeningScreen extends BankBaseActivity {
        final List<Integer> codes = new ArrayList<>();

        @Override
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onNotifyEvent(NotifyEvent event) {
            codes.add(event.getCode());
        }
    }

    @Test
    public void screensRegisterWhileAliveAndGetEvents() {
        ActivityController<PlainScreen> plain = Robolectric.buildActivity(PlainScreen.class).setup();
        assertTrue(EventBus.getDefault().isRegistered(plain.get()));
        plain.destroy();
        assertFalse(EventBus.getDefault().isRegistered(plain.get()));

        ActivityController<ListeningScreen> listening = Robolectric.buildActivity(ListeningScreen.class).setup();
        EventBus.getDefault().post(new NotifyEvent(610));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[610]", listening.get().codes.toString());
        listening.destroy();
    }

    @Test
    public void tipDialogButtonCallsBack() {
        PlainScreen screen = Robolectric.buildActivity(PlainScreen.class).setup().get();
        final List<Boolean> clicks = new ArrayList<>();
        screen.showTipDialog("已提交", "返回", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                clicks.add(confirm);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.promptPositiveButton).performClick();
        assertEquals("[true]", clicks.toString());
        assertFalse(dialog.isShowing());
    }
}
