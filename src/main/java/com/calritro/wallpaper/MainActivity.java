/*
 * Builds the navigation drawer from Config.configuration(). On a tap, it replaces the content pane
 * with a new fragment of the tapped NavItem's class, passes the item's data string under "data",
 * and uses the item's text as the title. The list read in onCreate is shared by the row adapter,
 * the click listener and the first selection.
 */
package com.calritro.wallpaper;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows Config's items in the drawer and the tapped one beside it.
 */
public class MainActivity extends Activity implements NavDrawerCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must hold at least one item, because item 0 is opened on a fresh start.
        List<NavItem> items = Config.configuration();
        ListView drawer = findViewById(R.id.drawer);
        drawer.setAdapter(new ArrayAdapter<NavItem>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The super call inflates simple_list_item_1 showing toString(), so the text is
                // replaced with getText() and the icon placed on the left; a resource id of 0
                // gives no icon.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).getText());
                row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getDrawable(), 0, 0, 0);
                return row;
            }
        });
        drawer.setOnItemClickListener((parent, view, position, id) ->
                onNavigationDrawerItemSelected(position, items.get(position)));
        // On recreation the fragment manager restores the shown fragment, so item 0 is opened only
        // when there is no saved state.
        if (savedInstanceState == null) {
            onNavigationDrawerItemSelected(0, items.get(0));
        }
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, NavItem item) {
        Bundle args = new Bundle();
        args.putString("data", item.getData());
        getFragmentManager().beginTransaction()
                .replace(R.id.content, Fragment.instantiate(this, item.getFragment().getName(), args)).commit();
        setTitle(item.getText());
    }
}
