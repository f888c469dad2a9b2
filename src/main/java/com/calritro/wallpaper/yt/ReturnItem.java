/*
 * Holds a list of Video items with a page token string. Both are stored as given and returned
 * unchanged by the getters.
 */
package com.calritro.wallpaper.yt;

import java.util.ArrayList;

public class ReturnItem {
    private ArrayList<Video> list;
    private String pagetoken;

    public ReturnItem(ArrayList<Video> list, String pagetoken) {
        this.list = list;
        this.pagetoken = pagetoken;
    }

    public String getPageToken() {
        return pagetoken;
    }

    public ArrayList<Video> getList() {
        return list;
    }
}
