/*
 * Tap and long-press callbacks with empty defaults, so subclasses override only what they need.
 */
package com.callalix.listener;

import android.view.View;

public abstract class RecyclerClickListener {

    public void onClick(View view, int position) {

    }

    public void onLongClick(View view, int position) {
    }
}
