package com.priderex.caesar.sdk;

import android.content.Context;

/**
 * Mutable holder for init parameters plus per-call tag and business number; PriderexDidSdk
 * overwrites tag and businessNo on every generateDeviceId call, so one shared instance carries
 * only the latest values.
 */
public class PriderexBaseContext {

	private Context context;
	private String tag;
	private String appId;
	private String appKey;
	private String didServerUrl;
	private String sessionId;
	private String businessNo;


	/**
	 * Only the context is set here; appId, appKey, didServerUrl, sessionId, tag and businessNo
	 * stay null until their setters run.
	 */
	public PriderexBaseContext(Context context) {
		this.context = context;
	}

	public String getAppId() {
		return appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getBusinessNo() {
		return businessNo;
	}

	public Context getContext() {
		return context;
	}

	public String getDidServerUrl() {
		return didServerUrl;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getTag() {
		return tag;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setDidServerUrl(String didServerUrl) {
		this.didServerUrl = didServerUrl;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
