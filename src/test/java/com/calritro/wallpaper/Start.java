package com.calritro.wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app and taps the feed; -Dfeed= sets its address. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // -Dfeed= takes a format address like "file:target/%s.js", and the run prints the photo
        // count or the error.
        MainActivityTest.openFeed(MainActivityTest.start(System.getProperty("feed")));
    }
}
