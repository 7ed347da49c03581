package com.priderex.caesar.sdk;

import static org.junit.Assert.*;

import android.app.Application;

import com.priderex.caesar.sdk.dload.PriderexDloadController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * The README example: init, generateDeviceId, the callback's answer; before init and without the SDK jar it is 201.
 */
@RunWith(RobolectricTestRunner.class)
public class PriderexDidSdkTest {

    private final PriderexDidMessage[] answer = new PriderexDidMessage[1];

    /** The example's callback: prints the answer and keeps it. */
    private final PriderexDidCallback callback = new PriderexDidCallback() {
        @Override
        public void actionSucceed(PriderexDidMessage message) {
            System.out.println("device id " + message.getDeviceId());
            answer[0] = message;
        }

        @Override
        public void actionFailed(PriderexDidMessage message) {
            System.out.println(message.getStatus() + " " + message.getMessage());
            answer[0] = message;
        }
    };

    @Before
    public void freshSingletons() throws Exception {
        Field sdk = PriderexDidSdk.class.getDeclaredField("instance");
        sdk.setAccessible(true);
        sdk.set(null, null);
        PriderexDloadController.instance = null;
    }

    /**
     * The SDK jar where the loader keeps its first version (files/priderex-did-dex-v6.0.5.4.jar), holding the
     * stand-in implementation's classes. Under Robolectric DexClassLoader reads no dex from it and asks its parent,
     * the app's class loader, which has those classes.
     */
    private static void putSdkJar(Application app) throws Exception {
        File jar = new File(app.getFilesDir(), PriderexDloadController.getDexFileName(PriderexDloadController.DEX_FIRST_VERSION));
        String[] classes = {"impl/PriderexSdkInterImpl", "impl/PriderexSdkInterImpl$1", "impl/PriderexServiceInterImpl",
                "monitor/MonitorService", "monitor/MonitorService$1", "monitor/AttackJob"};
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            for (String name : classes) {
                String entry = "com/priderex/caesar/sdk/" + name + ".class";
                out.putNextEntry(new JarEntry(entry));
                try (InputStream in = PriderexDidSdkTest.class.getClassLoader().getResourceAsStream(entry)) {
                    byte[] buff = new byte[8192];
                    for (int n; (n = in.read(buff)) != -1; ) {
                        out.write(buff, 0, n);
                    }
                }
            }
        }
    }

    @Test
    public void initThenGenerateDeviceId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PriderexDidSdk sdk = PriderexDidSdk.getInstance();
        sdk.generateDeviceId("session-1", callback);
        assertEquals(201, answer[0].getStatus());
        assertEquals("请先调用init方法初始化sdk。", answer[0].getMessage());

        sdk.init(app, "bank-app", "app-key");
        sdk.generateDeviceId("session-1", callback);
        assertEquals("SDK加载错误", answer[0].getMessage());

        putSdkJar(app);
        sdk.generateDeviceId("session-1", callback);
        assertEquals(200, answer[0].getStatus());
        assertTrue(answer[0].getDeviceId(), answer[0].getDeviceId().matches("[0-9a-f]{64}"));
        assertEquals("6.0.5.4", sdk.getDexVersion());
        // later calls go straight to the loaded instance
        answer[0] = null;
        sdk.generateDeviceId("session-2", callback);
        assertEquals(200, answer[0].getStatus());
    }
}
