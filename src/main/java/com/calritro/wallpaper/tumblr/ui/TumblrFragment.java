/*
 * Builds a list of images off the UI thread. The blog name is put into an address template, the
 * page's "posts" array is parsed, and every post's photo is downloaded before any is shown.
 * Success and failure both go back to the UI thread through list.post, either as an adapter or as
 * a toast.
 */
package com.calritro.wallpaper.tumblr.ui;

import android.app.Fragment;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.calritro.wallpaper.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Shows the photo posts of the blog in the argument, read from the address in the settings.
 */
public class TumblrFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        // Uses the bundled feed_url string until another value is stored. The address needs a %s
        // for the blog, so "file:target/%s.js" with "androidbackgrounds" gives
        // "file:target/androidbackgrounds.js".
        String address = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getString("feed_url", getString(R.string.feed_url));
        // The "data" argument is supplied by MainActivity when it instantiates this fragment.
        String blog = getArguments().getString("data");
        new Thread(() -> {
            try (Scanner page = new Scanner(new URL(String.format(address, blog)).openStream())) {
                // Skips "var tumblr_api_read = ".
                JSONArray posts = new JSONObject(page.findWithinHorizon("(?s)\\{.*", 0)).getJSONArray("posts");
                Drawable[] photos = new Drawable[posts.length()];
                for (int i = 0; i < photos.length; i++) {
                    // A failed download or a missing "photo-url-1280" ends the whole load in the
                    // catch below, so no partial list appears.
                    try (InputStream in = new URL(posts.getJSONObject(i).getString("photo-url-1280")).openStream()) {
                        photos[i] = Drawable.createFromStream(in, null);
                    }
                }
                list.post(() -> list.setAdapter(new ArrayAdapter<Drawable>(list.getContext(), 0, photos) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Each row is a fresh ImageView and convertView is ignored, so the layout
                        // resource 0 given above is never inflated.
                        ImageView image = new ImageView(getContext());
                        image.setImageDrawable(getItem(position));
                        return image;
                    }
                }));
            } catch (Exception e) {
                list.post(() -> Toast.makeText(list.getContext(), R.string.feed_error, Toast.LENGTH_LONG).show());
            }
        }).start();
        return list;
    }
}
