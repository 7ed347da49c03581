/*
 * Process-wide facade that stores app parameters in a shared context, obtains a dynamically loaded
 * SDK implementation through the download controller, and forwards device-ID generation, event
 * tracking, account, upload and WebView calls to it. init creates the context and starts the load;
 * on success the loaded object is cached in sdkInter, receives the stored hot-update, dynamic-data
 * and monitor flags, and is initialised. Most forwarding methods do nothing while sdkInter is
 * still null, so they depend on init having finished loading first. generateDeviceId loads the
 * implementation itself when none is cached, while setBgTry and attachWebView always go through
 * the controller's load call.
 */
package com.priderex.caesar.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.priderex.caesar.sdk.dload.IPaegisMonitorService;
import com.priderex.caesar.sdk.dload.IPriderexJobService;
import com.priderex.caesar.sdk.dload.PriderexDloadController;
import com.priderex.caesar.sdk.dload.PriderexSdkInter;
import com.priderex.caesar.sdk.dload.PriderexServiceInter;

import java.util.Map;

public class PriderexDidSdk {

	/**
	 * Holds the init parameters plus the latest tag and business number. It is null until init or
	 * setWebview(ctx, ...) sets it, and generateDeviceId reports that null as an error.
	 */
	PriderexBaseContext baseContext;
	/**
	 * Loaded implementation, which stays null until a load callback succeeds; the forwarding
	 * methods check it first and otherwise do nothing.
	 */
	PriderexSdkInter sdkInter;
	/**
	 * Set only inside init from the controller; the detectHijack calls are skipped while it is
	 * null.
	 */
	IPaegisMonitorService monitorService;
	private static PriderexDidSdk instance = null;
	/**
	 * These option flags are read when init forwards them, which in the asynchronous branch is the
	 * moment the load succeeds. A later change takes effect only on another init.
	 */
	boolean needMonitor = false;
	boolean needHotUpdate = false;
	boolean needDynamicData = false;

	private PriderexDidSdk() {}

	/**
	 * 获取sdk实例
	 *
	 * @return 获取单例对象
	 */
	public static synchronized PriderexDidSdk getInstance() {

		// Lazy creation inside the synchronized method gives concurrent first callers the same
		// instance.
		if (instance == null) {
			instance = new PriderexDidSdk();
		}

		return instance;
	}

	/**
	 * onResume
	 * 调用此方法来检测对Activity的劫持
	 * @param context
	 */
	public void detectHijackOnResume(Context context) {
		// Null before init has fetched the monitor service, or when the controller returned none.
		if (monitorService != null) {
			monitorService.init_onResume(context);
		}
	}


	/**
	 * onPause
	 * 调用此方法释放，与detectHijackOnResume()对应，请不要忘记调用
	 * @param context
	 */
	public void detectHijackOnPause(Context context) {
		if (monitorService != null) {
			monitorService.init_onPause(context);
		}
	}

	/**
	 * 生成设备指纹
	 *
	 * @param sessionId 唯一SessionID
	 * @param callback 结果回调
	 */
	public void generateDeviceId(String sessionId, PriderexDidCallback callback) {

		// Delegates to the four-argument overload, so the same init check and lazy loading apply.
		this.generateDeviceId(sessionId, EnumTag.OTHERS.toString(), "", callback);
	}

	/**
	 * 生成设备指纹
	 *
	 * @param sessionId 唯一SessionID
	 * @param businessNo 业务编号
	 * @param callback 结果回调
	 */
	public void generateDeviceId(String sessionId, String businessNo, PriderexDidCallback callback) {

		this.generateDeviceId(sessionId, EnumTag.OTHERS.toString(), businessNo, callback);
	}

	/**
	 * 生成设备指纹
	 *
	 * @param sessionId  唯一SessionID
	 * @param tag        业务分组
	 * @param businessNo 业务编号
	 * @param callback   结果回调
	 */
	public void generateDeviceId(String sessionId, String tag, String businessNo, PriderexDidCallback callback) {

		// Without init there is no context to load with, so the callback receives status 201 and
		// nothing is loaded. A null callback makes the failure silent.
		if (baseContext == null) {
			if (callback != null) {
				PriderexDidMessage message = new PriderexDidMessage();
				message.setStatus(201);
				message.setMessage("请先调用init方法初始化sdk。");
				callback.actionFailed(message);
			}
			return;
		}

		// These values reach the loaded SDK only through the shared context object, which keeps
		// just the latest pair.
		baseContext.setTag(tag);
		baseContext.setBusinessNo(businessNo);

		if (sdkInter == null) {
			// A first call without a cached implementation triggers a load; on success the result
			// is cached, so later calls take the direct branch below.
			PriderexDloadController.getInstance(baseContext.getContext()).loadSdkInstance(new PriderexDloadController.SDKInitListener() {
				@Override
				public void onLoadSdkSuccess(PriderexSdkInter sdk) {

					sdkInter = sdk;

					sdkInter.generateDeviceId(baseContext, sessionId, callback);
				}

				@Override
				public void onLoadJobSuccess(IPriderexJobService jobSrv) { }

				@Override
				public void onLoadServiceSuccess(PriderexServiceInter sdk) {

				}

				@Override
				public void onFail(String error) {
					// A load failure maps to the same status 201 as the missing-init case, with a
					// different message, and the error text is dropped.
					if (callback != null) {
						PriderexDidMessage message = new PriderexDidMessage();
						message.setStatus(201);
						message.setMessage("SDK加载错误");
						callback.actionFailed(message);
					}
				}

			});
		} else {
			// The implementation cached by an earlier load is reused without touching the
			// controller.
			sdkInter.generateDeviceId(baseContext, sessionId, callback);
		}
	}

    /**
     * @return 获取当前渠道id
     */
    public String getChannel(Context context) {
        // Returns an empty string until the implementation is loaded.
        if (sdkInter != null) {
            return sdkInter.getChannel(context);
        }
        return "";
    }

	/**
	 * @return 获取当前库版本
	 */
	public String getDexVersion() {

		// Before loading, this returns a fixed not-loaded marker string rather than null.
		if (sdkInter != null) {
			return sdkInter.getVersion();
		}

		return "未加载";
	}

	/**
	 * 初始化
	 *
	 * @param app    application
	 */
	public void init(Application app, String appId, String appKey) {

		// Delegates with a null server URL, which is stored in the context and passed unchanged to
		// the loaded SDK's init.
		init(app, appId, appKey, null);
	}

	/**
	 * 初始化
	 *
	 * @param app    application
	 * @param appId 分配参数
	 * @param appKey 分配参数
	 * @param configUrl DID服务器地址
	 */
	public void init(Application app, String appId, String appKey, String configUrl) {

		// A fresh context replaces any earlier one on each call, dropping the tag and business
		// number stored by earlier generateDeviceId calls.
		baseContext = new PriderexBaseContext(app);
		baseContext.setAppId(appId);
		baseContext.setAppKey(appKey);
		baseContext.setDidServerUrl(configUrl);

		// Both branches do the same setup: with nothing cached, it waits for the asynchronous
		// load; otherwise it reconfigures and re-initialises the cached implementation at once.
		if (sdkInter == null) {

			final PriderexDloadController controller = PriderexDloadController.getInstance(app);

			controller.loadSdkInstance(new PriderexDloadController.SDKInitListener() {
				@Override
				public void onLoadJobSuccess(IPriderexJobService jobSrv) { }

				@Override
				public void onLoadSdkSuccess(PriderexSdkInter sdk) {

					// The flags are read here at load time, so values set between init and load
					// success still apply.
					sdkInter = sdk;
					//将配置开关传给sdk

					sdkInter.setNeedHotUpdate(needHotUpdate);
					sdkInter.setNeedDynamicData(needDynamicData);
					sdkInter.setNeedMonitor(needMonitor);


					//设置监控service
					monitorService = controller.getMonitorService();
					// The monitor service is taken from the controller only after the SDK load
					// succeeds, so detectHijack calls before that point are skipped.
					if(monitorService != null) {
						monitorService.setNeedMonitor(needMonitor);
					}
					// Initialised last, after its flags and the monitor service are configured.
					sdkInter.init(app, appId, appKey, configUrl, 1);
				}

				@Override
				public void onLoadServiceSuccess(PriderexServiceInter sdk) {

				}

				// A failed load leaves sdkInter null, so forwarding calls stay no-ops and a later
				// generateDeviceId retries the load.
				@Override
				public void onFail(String error) {
				}
			});

        } else {

			//将配置开关传给sdk
			sdkInter.setNeedHotUpdate(needHotUpdate);
			sdkInter.setNeedDynamicData(needDynamicData);
			sdkInter.setNeedMonitor(needMonitor);

			final PriderexDloadController controller = PriderexDloadController.getInstance(app);
			//设置监控service
			monitorService = controller.getMonitorService();
			if(monitorService != null) {
				monitorService.setNeedMonitor(needMonitor);
			}
			// Each repeated init re-initialises the already loaded SDK with the new parameters.
			sdkInter.init(app, appId, appKey, configUrl, 1);
        }
	}

	/**
	 * 进程结束时调用
	 */
	public void onKillProcess() {

		// Forwards only when loaded; otherwise nothing happens at process end.
		if (sdkInter != null) {
			sdkInter.onKillProcess();
		}
	}

	/**
	 * 设置账户
	 *
	 * @param account 账户ID
	 */
	public void setAccount(String account, EnumAccount accountType) {

		// Dropped without notice if the implementation is not loaded yet, so call it after init
		// has completed loading.
		if (sdkInter != null) {
			sdkInter.setAccount(account, accountType);
		}
	}

	/**
	 * 设置发送数据间隔时间 运行时可更改
	 *
	 * @param intervalSeconds 间隔多少秒
	 */
	public void setApplicationInterval(long intervalSeconds) {

		if (sdkInter != null) {
			sdkInter.setApplicationInterval(intervalSeconds);
		}
	}

	/**
	 * 设置批量上报的事件数量
	 *
	 * @param fCount 事件数量
	 */
	public void setBatchEventCount(int fCount) {

		// fCount is passed on unchecked, so handling of zero or negative counts is left to the
		// loaded SDK.
		if (sdkInter != null) {
			sdkInter.setBatchEventCount(fCount);
		}
	}

	/**
	 * 设置开启debug
	 */
	public void setDebugMode(boolean debugFlag) {

		if (sdkInter != null) {
			sdkInter.setDebugMode(debugFlag);
		}
	}

	/**
	 * 设置上报策略 运行时可更改
	 *
	 * @param ePolicy 上报策略
	 */
	public void setUploadPolicy(EnumUploadPolicy ePolicy) {

		// Unlike init's flags, the policy is not stored here, so a policy set before loading
		// finishes is lost.
		if (sdkInter != null) {
			sdkInter.setUploadPolicy(ePolicy);
		}
	}

	/**
	 * 绑定WebView
	 *
	 * @param webview webview实例对象
	 */
	public void setWebview(WebView webview) {

		// Uses the context stored by init; without it the WebView is not attached.
		this.attachWebView(webview);
	}

	/**
	 * 绑定WebView
	 *
	 * @param ctx SDK上下文
	 * @param webview webview实例对象
	 */
	public void setWebview(PriderexBaseContext ctx, WebView webview) {

		// Replaces the shared context, so later generateDeviceId calls also use ctx. A null ctx
		// makes this attachment and later ID requests behave as if init was never called.
		baseContext = ctx;
		this.attachWebView(webview);
	}

	/**
	 * 关键字过滤
	 *
	 * @param strs 过滤的字符串
	 * @param cb   回调
	 */
	public void textFilter(String strs, PriderexDidCallback cb) {

		// Without a loaded SDK the callback is never invoked, so a caller waiting on it gets no
		// answer.
		if (sdkInter != null) {
			sdkInter.textFilter(strs, cb);
		}
	}

	/**
	 * 开始使用
	 */
	public void trackApplicationBegin() {

		if (sdkInter != null) {
			sdkInter.trackApplicationBegin();
		}
	}

	/**
	 * 不在使用
	 */
	public void trackApplicationEnd() {

		if (sdkInter != null) {
			sdkInter.trackApplicationEnd();
		}
	}

	/**
	 * 自定义事件上报(简单的key-value)
	 *
	 * @param event_id 事件id
	 */
	public void trackCustomEvent(String event_id) {

		// Passes null parameters, which the loaded SDK receives as given.
		this.trackCustomEvent(event_id, null);
	}

	/**
	 * 自定义事件上报(key-values)
	 *
	 * @param event_id   事件id
	 * @param parameters 附加参数值
	 */
	public void trackCustomEvent(String event_id, Map parameters) {
		// The raw Map is forwarded as given, without a copy here.
		if (sdkInter != null) {
			sdkInter.trackCustomEvent(event_id, parameters);
		}
	}

	/**
	 * 可实现从事件开始到结束时间的计算(key-value)，例如统计上传文件的时间
	 *
	 * @param eventId 事件id
	 */
	public void trackCustomEventBegin(String eventId) {

		this.trackCustomEventBegin(eventId, null);
	}

	/**
	 * 可实现从事件开始到结束时间的计算(key-values)，例如统计上传文件的时间
	 *
	 * @param eventId    事件id
	 * @param parameters 附加参数值
	 */
	public void trackCustomEventBegin(String eventId, Map parameters) {

		// A Begin or End call made before loading is dropped, which leaves that event's pair
		// incomplete.
		if (sdkInter != null) {
			sdkInter.trackCustomEventBegin(eventId, parameters);
		}
	}

	/**
	 * 可实现从事件开始到结束时间的计算(key-value)，例如统计上传文件的时间
	 *
	 * @param eventId 事件id
	 */
	public void trackCustomEventEnd(String eventId) {

		this.trackCustomEventEnd(eventId, null);
	}

	/**
	 * 可实现从事件开始到结束时间的计算(key-values)，例如统计上传文件的时间
	 *
	 * @param eventId    事件id
	 * @param parameters 附加参数值
	 */
	public void trackCustomEventEnd(String eventId, Map parameters) {
		if (sdkInter != null) {
			sdkInter.trackCustomEventEnd(eventId, parameters);
		}
	}

	/**
	 * 自定义事件上报(key-value)，例如统计上传文件的大小，资源的下载数量可动态设置value值
	 *
	 * @param fValue  事件value
	 * @param eventId ：事件id
	 */
	public void trackCustomKeyValueEventDuration(long fValue, String eventId) {

		this.trackCustomKeyValueEventDuration(fValue, eventId, null);
	}

	/**
	 * 自定义事件上报(key-values)，例如统计上传文件的大小，资源的下载数量可动态设置value值
	 *
	 * @param fValue     事件value
	 * @param eventId    ：事件id
	 * @param parameters 附加参数值
	 */
	public void trackCustomKeyValueEventDuration(long fValue, String eventId, Map parameters) {
		if (sdkInter != null) {
			sdkInter.trackCustomKeyValueEventDuration(fValue, eventId, parameters);
		}
	}

	/**
	 * 例如统计某Activity使用时长
	 * 必须与 trackPageViewEnd 方法成对出现
	 *
	 * @param context
	 */
	public void trackPageViewBegin(Context context) {

		// Uses the class simple name as the page name, so a MainActivity context becomes
		// "MainActivity". A null context throws NullPointerException here.
		this.trackPageViewBegin(context.getClass().getSimpleName());
	}

	/**
	 * 例如统计某Activity使用时长
	 * 必须与 trackPageViewEnd 方法成对出现
	 *
	 * @param pageName
	 */
	public void trackPageViewBegin(String pageName) {

		if (sdkInter != null) {
			sdkInter.trackPageViewBegin(pageName);
		}
	}

	/**
	 * 例如统计某Activity使用时长
	 * 必须与 trackPageViewBegin 方法成对出现
	 *
	 * @param context
	 */
	public void trackPageViewEnd(Context context) {

		// Derives the name the same way as trackPageViewBegin, so both calls from one Activity
		// produce matching page names.
		this.trackPageViewEnd(context.getClass().getSimpleName());
	}

	/**
	 * 例如统计某Activity使用时长
	 * 必须与 trackPageViewBegin 方法成对出现
	 *
	 * @param pageName
	 */
	public void trackPageViewEnd(String pageName) {

		if (sdkInter != null) {
			sdkInter.trackPageViewEnd(pageName);
		}
	}

	/**
	 * 后台试用
	 */
	public void setBgTry(final boolean bgTry) {

		// Needs the context from init to reach the controller; otherwise the setting is dropped.
		if (baseContext == null) {
			return;
		}

		// Always goes through the controller's load call, even when an implementation is cached,
		// and applies the value to whatever object the callback delivers without caching it in
		// sdkInter.
		PriderexDloadController.getInstance(baseContext.getContext()).loadSdkInstance(new PriderexDloadController.SDKInitListener() {
			@Override
			public void onLoadSdkSuccess(PriderexSdkInter sdk) {

				sdk.setBgTry(bgTry);
			}

			@Override
			public void onLoadJobSuccess(IPriderexJobService jobSrv) { }

			@Override
			public void onLoadServiceSuccess(PriderexServiceInter sdk) {

			}

			@Override
			public void onFail(String error) {
				// Failure is only logged, and the caller is not told.
				Log.e("payegisdemo", "SDK加载错误");
			}
		});
	}

	/**
	 * SDK中黑匣子版本是否升级
	 */
	public void setNeedHotUpdate(boolean needUpdate) {

		// Stored only; it reaches the SDK when init forwards it.
		this.needHotUpdate = needUpdate;
	}

	/**
	 * 是否需要动态化更新
	 */
	public void setNeedDynamicData(boolean needUpdate) {

		this.needDynamicData = needUpdate;
	}

	/**
	 * During init this is also forwarded to the monitor service, when the controller supplies one.
	 */
	public void setNeedMonitor(boolean needMonitor) {
		this.needMonitor = needMonitor;
	}

	//私有方法
	private void attachWebView(final WebView wv) {

		// Uses the same guard and load-per-call pattern as setBgTry.
		if (baseContext == null) {
			return;
		}

		PriderexDloadController.getInstance(baseContext.getContext()).loadSdkInstance(new PriderexDloadController.SDKInitListener() {
			@Override
			public void onLoadSdkSuccess(PriderexSdkInter sdk) {

				// Passes the shared context, which may be the one installed by setWebview(ctx,
				// ...).
				sdk.setWebview(baseContext, wv);
			}

			@Override
			public void onLoadJobSuccess(IPriderexJobService jobSrv) { }

			@Override
			public void onLoadServiceSuccess(PriderexServiceInter sdk) {

			}

			@Override
			public void onFail(String error) {
				Log.e("payegisdemo", "SDK加载错误");
			}
		});
	}

}
