/*
 * Pairs a key string with a display string for a main-page row, plus a settable resource id that
 * starts at 0.
 */
package com.custom.api;

public class MainPageEntry {
	private String keyString;
	private String valString;
	private int resourceId;

	public MainPageEntry(String keyString, String valString) {
		this.keyString = keyString;
		this.valString = valString;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public String getKeyString() {
		return keyString;
	}

	public String getValString() {
		return valString;
	}
}
