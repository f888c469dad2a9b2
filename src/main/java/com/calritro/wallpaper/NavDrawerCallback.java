/*
 * Callback receiving the chosen navigation drawer position and its NavItem.
 */
package com.calritro.wallpaper;

public interface NavDrawerCallback {
	public abstract void onNavigationDrawerItemSelected(int position, NavItem item);
}
