package com.priderex.caesar.sdk;

/**
 * What a PriderexDidCallback receives: status 201 and a text when the SDK isn't initialised or
 * can't be loaded; the device id when it was generated.
 */
public class PriderexDidMessage {

	private int status;
	private String message;
	private String deviceId;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
}
