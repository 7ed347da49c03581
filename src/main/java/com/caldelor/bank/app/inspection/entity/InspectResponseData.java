package com.caldelor.bank.app.inspection.entity;

import com.caldelor.net.result.SxResponseData;

/**
 * Inner data of the inspection answers: {"code","msg"}; InspectApprovedOpinionListData adds the rows.
 */
public class InspectResponseData extends SxResponseData {
}
