// Stand-in for the Weibo SDK's record of an installed Weibo client (the SDK is not served).
package com.sina.weibo.sdk;

public final class b_2 {
    /** An installed Weibo client: its package and version. The stand-in never finds one. */
    public static final class a_2 {
        public String a;
        public int b;

        public boolean a() {
            return a != null && b > 0;
        }
    }
}
