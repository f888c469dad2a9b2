/*
 * Holds one drawer row's label and left icon resource, the fragment class it opens, and the string
 * passed to that fragment as its "data" argument. MainActivity reads these through the getters,
 * and all of them are set once in the constructor.
 */
package com.calritro.wallpaper;

import android.app.Fragment;

/**
 * A drawer row and the fragment it opens with its data.
 */
public class NavItem {
    public static final int ITEM = 0;
    public static final int EXTRA = 1;

    private String text;
    private int drawable;
    private Class<? extends Fragment> fragment;
    private String data;

    public NavItem(String text, int drawable, int type, Class<? extends Fragment> fragment, String data) {
        this.text = text;
        this.drawable = drawable;
        this.fragment = fragment;
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public int getDrawable() {
        return drawable;
    }

    public Class<? extends Fragment> getFragment() {
        return fragment;
    }

    public String getData() {
        return data;
    }
}
