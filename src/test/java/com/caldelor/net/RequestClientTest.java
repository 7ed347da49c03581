package com.caldelor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldelor.bank.AppDriver;
import com.caldelor.bank.app.login.entity.FaceIdentifyBody;
import com.caldelor.bank.app.login.entity.UserLoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * RequestClient's requests reach the back-end stand-in over TLS and its answers come back parsed.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestClientTest {

    private static UserLoginResult faceMatch(String userId) {
        return RequestClient.get().faceMatch(new FaceIdentifyBody(userId, "ZmFjZQ==")).toBlocking().first();
    }

    @Test
    public void faceMatchAnswersTheStoredUserOrFails() throws Exception {
        UserLoginResult known = faceMatch("100234");
        assertTrue(known.isSuccess());
        assertEquals("张敏", known.getData().getName());
        assertEquals("城东支行", known.getData().getUserInfo().JGMC);

        UserLoginResult unknown = faceMatch("999999");
        assertEquals(1, unknown.getCode());
        assertEquals("用户不存在或人脸不匹配", unknown.getDesc());

        assertTrue(AppDriver.requests().contains("\"op\":\"user.login\""));
        assertTrue(AppDriver.requests().contains("\"userId\":\"999999\""));
    }
}
