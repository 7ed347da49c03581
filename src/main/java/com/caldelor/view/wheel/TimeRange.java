/*
 * Holds a start and an end time as strings and converts them through WheelUtils. The setters turn
 * a Date into the stored string, and the getters parse it back on each call.
 */
package com.caldelor.view.wheel;

import java.util.Date;

public class TimeRange {
	private String start_time;
	
	private String end_time;

	public Date getStart_time() {
		return WheelUtils.dateTimeFromStr(start_time);
	}

	public void setStart_time(Date start_time) {
		this.start_time = WheelUtils.dateTimeToStr(start_time);
	}

	public Date getEnd_time() {
		return WheelUtils.dateTimeFromStr(end_time);
	}

	public void setEnd_time(Date end_time) {
		this.end_time = WheelUtils.dateTimeToStr(end_time);
	}
}
