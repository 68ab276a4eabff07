/*
 * Shared fixed strings: the asset root folder, extra keys that pass the current folder and its
 * display name between screens, a store page URL prefix, and three casings of a "new" marker.
 */
package com.custom.api;

public class Constants {
	public static final String MAIN_FOLDER = "totky";
	public static final String CURRENT_FOLDER = "current_folder";
	public static final String CURRENT_FOLDER_NAME = "current_folder_name";
	public static final String APP_BASE_URL = "https://play.google.com/store/apps/details?id=";
	public static final String NEW_TEXT = "(new)";
	public static final String NEW_UPPER_TEXT = "(NEW)";
	public static final String NEW_CAMEL_TEXT = "(New)";
	public static final String EMPTY_STRING = "";
}
