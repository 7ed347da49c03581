package com.caldelor.net;

import static org.junit.Assert.assertEquals;

import com.caldelor.bank.app.login.entity.FaceIdentifyBody;
import com.caldelor.net.body.ParamDataBody;

import org.junit.Test;

public class ReqParamTest {

    @Test
    public void envelopeCarriesModuleActionAndBody() {
        FaceIdentifyBody face = new FaceIdentifyBody("100234", "a=b<c");
        assertEquals("{\"module\":\"user\",\"action\":\"login\",\"data\":{\"userId\":\"100234\",\"faceBase64\":\"a=b<c\"}}",
                new ReqParam("user", "login", face).toString());
        assertEquals("{\"module\":\"cmp\",\"action\":\"doDirectCall\",\"data\":{\"path\":\"/xt/x\",\"funcId\":\"f1\","
                        + "\"params\":{\"userId\":\"1\",\"faceBase64\":\"2\"},\"ip\":\"203.0.113.94\"}}",
                new ReqParam("cmp", "doDirectCall", new ParamDataBody("/xt/x", "f1",
                        new FaceIdentifyBody("1", "2"), "203.0.113.94")).toString());
        assertEquals("{\"module\":\"v8\",\"action\":\"s\",\"data\":{\"params\":{\"userId\":\"1\",\"faceBase64\":\"2\"}}}",
                new ReqParam("v8", "s", new ReqParamV8(new FaceIdentifyBody("1", "2"))).toString());
        assertEquals("{\"action\":\"userCheck\",\"data\":{\"userId\":\"1\",\"faceBase64\":\"2\"}}",
                new SealReqParam("userCheck", new FaceIdentifyBody("1", "2")).toString());
    }
}
