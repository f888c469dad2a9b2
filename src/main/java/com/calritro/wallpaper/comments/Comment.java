/*
 * Plain holder for one comment's fields, all public and mutable.
 */
package com.calritro.wallpaper.comments;

public class Comment {
    public int id;
    public int parentId;
    public String profileUrl;
    public String username;
    public int linesCount;
    public String text;
}
