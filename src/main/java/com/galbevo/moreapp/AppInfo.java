/*
 * Holds one app entry's package name and icon drawable name as AppListParser reads them. Both are
 * set once and are null when the attribute is absent.
 */
package com.galbevo.moreapp;

/**
 * One app of res/xml/apps.xml: its package name and the name of its drawable icon.
 */
public class AppInfo {
    private final String packageName;
    private final String iconName;

    public AppInfo(String packageName, String iconName) {
        this.packageName = packageName;
        this.iconName = iconName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIconName() {
        return iconName;
    }
}
