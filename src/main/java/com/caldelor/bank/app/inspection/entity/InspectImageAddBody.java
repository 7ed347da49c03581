/*
 * Request parameters carrying the list of attachments to add.
 */
package com.caldelor.bank.app.inspection.entity;

import java.util.List;

public class InspectImageAddBody extends InspectBody {
    public List<InspectImage> FILES;
}
