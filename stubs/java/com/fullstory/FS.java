/*
 * Stand-in for the FullStory session-capture SDK (not served by any registry): a plain no-op with
 * the members the app calls.
 */
package com.fullstory;

import android.view.View;

public final class FS {
    private FS() {
    }

    public static Page page(String pageName) {
        return new Page(pageName);
    }

    public static void unmask(View view) {
    }

    public static final class Page {
        private final String name;

        Page(String name) {
            this.name = name;
        }

        public void start() {
        }
    }
}
