package com.calritro.wallpaper;

import com.calritro.wallpaper.tumblr.ui.TumblrFragment;

import java.util.ArrayList;
import java.util.List;

/*
* This class holds the configuration of the the nav items.
* Please change add/move items only as per the requirement.
 */
public class Config {
    /**
     * The list order is the drawer order, so the quotes feed comes first and Settings last.
     */
    public static List<NavItem> configuration() {
        List<NavItem> items = new ArrayList<>();
        items.add(new NavItem("Muslim Quotes", R.drawable.ic_details, NavItem.ITEM, TumblrFragment.class,
                "androidbackgrounds"));
        items.add(new NavItem("Settings", R.drawable.ic_action_settings, NavItem.EXTRA,
                SettingsFragment.class, null));
        return items;
    }
}
