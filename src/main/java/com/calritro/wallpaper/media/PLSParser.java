/*
 * Extracts stream URLs from a playlist at a URL. It fetches the body through a URLConnection and
 * keeps, for each line, the text starting at its first "http". Lines without one are dropped. The
 * connection's URL is always the last entry, even when the body can't be opened or read.
 */
package com.calritro.wallpaper.media;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class PLSParser {
    public PLSParser() {}
    /**
     * A malformed address or a failed openConnection makes the result a one-element list holding
     * the input string.
     */
    public LinkedList<String> getRawUrl(String url) {
        LinkedList<String> murls = new LinkedList<>();
        try {
            murls = this.getRawUrl(this.getConnection(url));
            return murls;
        } catch (MalformedURLException ignore) {
        } catch (IOException ignore) { }
        murls.add(url);
        return murls;
    }

    public LinkedList<String> getRawUrl(URLConnection conn) {
        BufferedReader br;
        String line;
        LinkedList<String> murls = new LinkedList<>();
        try {
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } catch (MalformedURLException ignore) {
            murls.add(conn.getURL().toString()); //plain url
            return murls;
        } catch (IOException ioe) {
            murls.add(conn.getURL().toString()); //plain url
            return murls;
        }
        try {
            // The order of the URLs follows the order of the lines, so the list keeps the
            // playlist's order.
            while ((line = br.readLine()) != null) {
                String murl = this.parseLine(line);
                if (murl == null || murl.equals("")) {
                    continue;
                }
                murls.add(murl);
            }
        } catch (MalformedURLException ignore) {
        } catch (IOException ioe) {
            murls.add(conn.getURL().toString()); //plain url
            return murls;
        } finally {
            try { br.close(); } catch (IOException ignore) { }
        }
        murls.add(conn.getURL().toString()); //plain url
        return murls;
    }

    private String parseLine(String line) {
        if (line == null) return null;
        String trimmed = line.trim();
        String retval = "";
        if(trimmed.indexOf("http") >= 0) {
            retval = trimmed.substring(trimmed.indexOf("http"));
        }
        return retval;
    }

    private URLConnection getConnection(String url) throws MalformedURLException, IOException {
        return new URL(url).openConnection();
    }
}
