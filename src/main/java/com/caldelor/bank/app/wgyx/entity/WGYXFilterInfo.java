/*
 * Serializable holder of a TEXT string, an ID string, a selection flag and a list of statistics
 * strings; isSelected starts false and the list stays null until setStatisticsList is called.
 */
package com.caldelor.bank.app.wgyx.entity;

import java.io.Serializable;
import java.util.List;

public class WGYXFilterInfo implements Serializable {

	private boolean isSelected;
	private String TEXT;
	private String ID;
	private List<String> statisticsList;

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public String getTEXT() {
		return TEXT;
	}

	public void setTEXT(String TEXT) {
		this.TEXT = TEXT;
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public List<String> getStatisticsList() {
		return statisticsList;
	}

	public void setStatisticsList(List<String> statisticsList) {
		this.statisticsList = statisticsList;
	}
}
