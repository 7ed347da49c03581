package com.caldelor.net;

import static org.junit.Assert.assertEquals;

import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.result.ResponseResult;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiSubcriberTest {

    private final List<String> calls = new ArrayList<>();

    @Subscribe
    public void onNotifyEvent(NotifyEvent event) {
        calls.add("event " + event.getCode());
    }

    private void dispatch(String json) {
        new ApiSubcriber<ResponseResult>() {
            @Override
            public void onResult(ResponseResult result) {
                calls.add("result");
            }

            @Override
            public void onFailed(ResponseResult result) {
                calls.add("failed " + result.getDesc());
            }
        }.onNext((Object) new Gson().fromJson(json, ResponseResult.class));
    }

    @Test
    public void codeDecidesWhereTheAnswerGoes() {
        EventBus.getDefault().register(this);
        try {
            dispatch("{\"code\":0}");
            dispatch("{\"code\":1001}");
            dispatch("{\"code\":2003,\"desc\":\"验证码过期\"}");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("[result, event 152, failed 验证码过期]", calls.toString());
    }
}
