// Stand-in for com.fxn.OnBubbleClickListener (bubbletabbar, not served).
package com.fxn;

public interface OnBubbleClickListener {
    void onBubbleClick(int id);
}
