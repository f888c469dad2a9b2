/*
 * Builds its preference screen from the R.xml.preferences resource, backed by the default shared
 * preferences.
 */
package com.calritro.wallpaper;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * The settings screen: the feed's address.
 */
public class SettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
