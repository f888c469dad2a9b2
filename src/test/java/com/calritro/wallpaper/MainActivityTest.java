/*
 * Drives the app under Robolectric. start stores a feed address before launching, and openFeed
 * taps drawer row 0 and pumps the main looper while the fetch thread runs. The first test serves a
 * two-post feed file, then an unreadable one, then opens Settings; the second test checks both
 * playlist parsers.
 */
package com.calritro.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calritro.wallpaper.media.M3UParser;
import com.calritro.wallpaper.media.PLSParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Sets the feed address as Settings would, then starts the app. */
    static MainActivity start(String address) {
        // Must happen before setupActivity, because the item-0 fragment reads the address while
        // the activity is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("feed_url", address).commit();
        return Robolectric.setupActivity(MainActivity.class);
    }

    /** Taps the feed, waits for it and prints what it shows. */
    static ListView openFeed(MainActivity activity) throws Exception {
        shadowOf((ListView) activity.findViewById(R.id.drawer)).performItemClick(0);
        // Runs the pending fragment transaction so the new fragment's view exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.getFragmentManager().findFragmentById(R.id.content).getView();
        // Waits at most 100 × 50 ms, about 5 s. It stops once the adapter is set or any toast has
        // been shown, and each idle() runs whatever the thread has posted.
        for (int i = 0; i < 100 && list.getAdapter() == null && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(list.getAdapter() == null ? ShadowToast.getTextOfLatestToast() : list.getCount() + " photos");
        return list;
    }

    private String write(String name, String text) throws Exception {
        // Files.writeString returns the relative path, so "a.m3u" yields "file:target/a.m3u"; the
        // target directory must already exist.
        return "file:" + Files.writeString(Path.of("target", name), text);
    }

    @Test
    public void drawerOpensTheFeedAtTheSetAddressAndSettings() throws Exception {
        String post = "{\"photo-url-1280\":\"file:src/main/res/drawable/ic_details.png\"}";
        write("androidbackgrounds.js", "var tumblr_api_read = {\"posts\":[" + post + "," + post + "]};");
        // The %s is filled with item 0's data string, which the written file name has to match.
        MainActivity activity = start("file:target/%s.js");
        assertEquals("Muslim Quotes", activity.getTitle());
        ListView list = openFeed(activity);
        assertEquals(2, list.getCount());
        assertNotNull(((ImageView) list.getAdapter().getView(1, null, list)).getDrawable());

        // Overwrites the same file so the next tap fails to parse and takes the toast path.
        write("androidbackgrounds.js", "not a feed");
        openFeed(activity);
        assertEquals("Can't read the feed.", ShadowToast.getTextOfLatestToast());

        ListView drawer = activity.findViewById(R.id.drawer);
        // Drawer row 1 is expected to be Settings, with a left icon.
        TextView row = (TextView) drawer.getAdapter().getView(1, null, drawer);
        assertEquals("Settings", row.getText().toString());
        assertNotNull(row.getCompoundDrawables()[0]);
        shadowOf(drawer).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsFragment.class, activity.getFragmentManager().findFragmentById(R.id.content).getClass());
        assertEquals("Settings", activity.getTitle());
    }

    @Test
    public void playlistsGiveTheirStreamsThenTheirOwnUrl() throws Exception {
        String m3u = write("a.m3u", "#EXTM3U\n#EXTINF:-1,Radio\nhttp://host/a\n");
        // Each parser is expected to list the stream found in the file first and the playlist's
        // own URL last.
        assertEquals(List.of("http://host/a", m3u), new M3UParser().getRawUrl(m3u));
        String pls = write("b.pls", "[playlist]\nFile1=http://host/b\nTitle1=Radio\n");
        assertEquals(List.of("http://host/b", pls), new PLSParser().getRawUrl(pls));
        // Input that names no readable playlist is expected to come back alone in the list.
        assertEquals(List.of("no url"), new M3UParser().getRawUrl("no url"));
    }
}
