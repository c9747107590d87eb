// Stand-in for Material's BottomNavigationView: one button per item of the menu given by app:menu.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class BottomNavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PopupMenu popup = new PopupMenu(context, this);
        Menu menu = popup.getMenu();
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if (attrs.getAttributeName(index).equals("menu")) {
                popup.getMenuInflater().inflate(attrs.getAttributeResourceValue(index, 0), menu);
            }
        }
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            Button button = new Button(context);
            button.setText(item.getTitle());
            // The listener's answer is ignored here, while Material selects the item only on true.
            // A tap with no listener set throws here, where Material still selects the item.
            button.setOnClickListener(view -> listener.onNavigationItemSelected(item));
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
