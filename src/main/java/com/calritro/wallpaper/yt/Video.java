package com.calritro.wallpaper.yt;

/**
 * One video of a page.
 */
public class Video {
}
