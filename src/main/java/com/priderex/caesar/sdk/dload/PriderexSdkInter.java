/*
 * The contract that the SDK class loaded from the dex must implement. The controller casts the
 * loaded instance to this interface, so the dex class has to implement this exact type as resolved
 * by the host class loader. The methods cover start-up, lifecycle and custom event tracking,
 * configuration setters, device ID retrieval and teardown. Callers get an implementation only
 * through PriderexDloadController.loadSdkInstance.
 */
package com.priderex.caesar.sdk.dload;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import com.priderex.caesar.sdk.EnumAccount;
import com.priderex.caesar.sdk.EnumUploadPolicy;
import com.priderex.caesar.sdk.PriderexBaseContext;
import com.priderex.caesar.sdk.PriderexDidCallback;

import java.util.Map;

public interface PriderexSdkInter {

    int ASYNCVERSION = 1;
    int SYNCVERSION = 2;
    /**
     * SDK初始化
     */
    void init(Application application, String appKey, String businessNo, String channel, int initVersion);

    /**
     * 记录页面初始化信号，页面生命周期
     */
    void trackPageViewBegin(Context applicationContext);
    /**
     * Page tracking comes in Begin/End pairs, keyed either by a Context or by a page name string.
     */
    void trackPageViewBegin(String pageNmae);

    void trackPageViewEnd(Context applicationContext);
    void trackPageViewEnd(String pageNmae);


    /**
     * 设置账号信息，对账号进行统计分析
     */
    void setAccount(String accountId, EnumAccount accountType);

    /**
     * @param isDebug 设置日志为debug模式
     */
    void setDebugMode(boolean isDebug);

    /**
     * @param size 设置批量插入本地数据库条数
     */
    void setBatchEventCount(int size);

    /**
     * 设置注册状态不连续设备检测时间
     */
    void setApplicationInterval(long time);

    /**
     * 记录应用启动信号
     */
    void trackApplicationBegin();

    /**
     * 记录应用结束信号
     */
    void trackApplicationEnd();

    /**
     * 记录自定义事件结构信号
     */
    void trackCustomEvent(String baseEvent, Map tag);

    /**
     * 记录自定义事件开始信号
     */
    void trackCustomEventBegin(String baseEvent, Map tag);

    /**
     * 记录自定义事件结束信号
     */
    void trackCustomEventEnd(String baseEvent, Map tag);

    /**
     * 记录自定义事件以及耗时长度
     */
    void trackCustomKeyValueEventDuration(final long beginTime, String baseEvent, Map tag);

    /**
     * This method and the getVersion and getDeviceId methods below return their values directly.
     * The overloaded getDeviceId and generateDeviceId deliver their results through
     * PriderexDidCallback instead.
     */
    String getScore();


    /**
     * 获取设备指纹sdk版本信息
     */
    String getVersion();

    /**
     * 获取设备指纹
     */
    String getDeviceId();


    /**
     * 获取设备指纹，结果通过回调返回
     */
    void getDeviceId(PriderexBaseContext priderexBaseContext, PriderexDidCallback callback);

    /**
     * 计算criminalId
     *
     * @param accountId 输入的用户ID
     */
    void generateDeviceId(PriderexBaseContext priderexBaseContext, String accountId, PriderexDidCallback callback);

    /**
     * 传入Webview,获取设备指纹
     */
    void setWebview(PriderexBaseContext priderexBaseContext, WebView client);

    /**
     * 设置远程配置
     */
    void setNeedDynamicData(boolean needDynamicData);

    /**
     * These boolean setters switch optional behaviour of the loaded implementation on or off.
     * Their effect and when they must be called are decided by that implementation.
     */
    void setBgTry(boolean bgTry);

    void setNeedHotUpdate(boolean needHotUpdate);

    void setNeedMonitor(boolean needMonitor);

    void onKillProcess();

    /**
     * The result is delivered through the callback, not through a return value.
     */
    void textFilter(String text, PriderexDidCallback callback);

    void destroy();

    void setUploadPolicy(EnumUploadPolicy enumUploadPolicy);

    /**
     * Takes a Context, unlike the no-argument getters above.
     */
    public String getChannel(Context context);

}
