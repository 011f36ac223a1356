/*
 * Captures a target object, one extra argument and a position so that one of two static calls can
 * be deferred and later run through the Runnable interface; nothing is called until run executes.
 */
package com.elronex;

import android.content.SharedPreferences;
import android.widget.ImageView;

import com.elronex.inbox.InboxViewListAdapter;

/**
 * The constructor used fixes the kind: the ElroNex form sets 0 and the adapter form sets 1, and
 * run picks its call from that.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    /**
     * Typed as Object because it holds either an ElroNex or an InboxViewListAdapter, and secondArg
     * holds a SharedPreferences or an ImageView; run casts both back according to kind.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int position;

    public ActionRunnable(ElroNex firstArg, SharedPreferences secondArg, int position) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.position = position;
    }

    /**
     * Takes position before the view, and run passes that same order on to the adapter call.
     */
    public ActionRunnable(InboxViewListAdapter firstArg, int position, ImageView secondArg) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.position = position;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ElroNex.K((ElroNex) this.firstArg, (SharedPreferences) this.secondArg, this.position);
                return;
            // Reached only for kind 1, the only other value either constructor sets.
            default:
                InboxViewListAdapter.a((InboxViewListAdapter) this.firstArg, this.position, (ImageView) this.secondArg);
                return;
        }
    }
}
