/*
 * Response wrapper whose payload is an UploadImage, which is null until setData is called.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.result.ResponseResult;

public class UploadImageResult extends ResponseResult {
	private UploadImage data;

	public UploadImage getData() {
		return data;
	}

	public void setData(UploadImage data) {
		this.data = data;
	}
}
