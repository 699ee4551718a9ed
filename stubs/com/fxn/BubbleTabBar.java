// Stand-in for com.fxn.BubbleTabBar (bubbletabbar, not served): one tab (a TextView with the
// item's title and id) per item of the menu named by the app:bubbletab_menuResource attribute; a
// tap selects the tab and reports the item id. The first tab starts selected.
package com.fxn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BubbleTabBar extends LinearLayout {
    private OnBubbleClickListener listener;

    public BubbleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuResource = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "bubbletab_menuResource", 0);
        if (menuResource != 0) {
            PopupMenu popup = new PopupMenu(context, this);
            popup.getMenuInflater().inflate(menuResource, popup.getMenu());
            Menu menu = popup.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                addTab(menu.getItem(i));
            }
        }
        if (getChildCount() > 0) {
            getChildAt(0).setSelected(true);
        }
    }

    public void addBubbleListener(OnBubbleClickListener listener) {
        this.listener = listener;
    }

    private void addTab(MenuItem item) {
        TextView tab = new TextView(getContext());
        tab.setId(item.getItemId());
        tab.setText(item.getTitle());
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(view -> {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(getChildAt(i) == view);
            }
            if (listener != null) {
                listener.onBubbleClick(view.getId());
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }
}
