package android.os;

/**
 * Test class path only: stands in for android.os.Build as the JVM's system class loader sees it.
 * RxJava 1.1.0 (rx.internal.util.PlatformDependent) looks up Build.VERSION.SDK_INT through the
 * system class loader, where android-all's Build cannot initialize (its static block calls a
 * SystemProperties native that only Robolectric's sandbox binds), and the error breaks rx's
 * Schedulers for the whole test JVM. Here SDK_INT is 0, so rx takes the plain JVM path; the app
 * under Robolectric still gets the sandbox's own Build from android-all.
 */
public class Build {
    /**
     * Only VERSION.SDK_INT exists here; code that reads any other Build member on this class path
     * fails.
     */
    public static class VERSION {
        /**
         * Must stay 0: that is the value that sends rx down its plain JVM path.
         */
        public static final int SDK_INT = 0;
    }
}
