package com.caldelor.bank.app.upgrade;

import com.caldelor.bank.app.base.BaseResponse;

import java.util.List;

/**
 * Response {"code","desc","data":{"code","msg","data":[Version]}}: the newest version comes first.
 */
public class VersionResult extends BaseResponse<List<Version>> {
}
