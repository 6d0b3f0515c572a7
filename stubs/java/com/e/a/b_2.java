// Stand-in for the analytics SDK the app called as com.e.a.b_2 (not served by any registry).
// It sends nothing anywhere: the app only tells it about the process start, pages, sign-in,
// sign-out and events, and nothing reads them back.
package com.e.a;

import android.content.Context;

import java.util.Map;

public final class b_2 {
    private b_2() {
    }

    /** Process start. */
    public static void a() {
    }

    /** Sign-in of the named user. */
    public static void a(String userName) {
    }

    /** Sign-out. */
    public static void b() {
    }

    /** A screen comes to the front. */
    public static void b(Context context) {
    }

    /** A screen leaves the front. */
    public static void a(Context context) {
    }

    /** An event with its attributes. */
    public static void a(Context context, String event, Map<String, String> attributes) {
    }
}
