/*
 * Immutable record of one asset entry: its file name, its full asset path and the text shown for
 * it.
 */
package com.custom.api;

public class Entity {
	private String fName;
	private String fPath;
	private String text;

	public Entity(String fName, String fPath, String text) {
		this.fName = fName;
		this.fPath = fPath;
		this.text = text;
	}

	public String getfName() {
		return fName;
	}

	public String getfPath() {
		return fPath;
	}

	public String getText() {
		return text;
	}
}
