/*
 * Checks the launch notice: the first two launches show nothing, the third shows a toast, and one
 * locale gets a different text. Each test changes the default locale, and restoreLocale puts it
 * back afterwards.
 */
package com.britefen.beach.head;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selnedor.LaunchNotice;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Captured when the test object is built, so that restoreLocale restores the JVM's own default
     * and the changed locale doesn't leak into later tests.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static void launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void toastFromTheThirdLaunchOn() {
        Locale.setDefault(Locale.US);
        launch();
        launch();
        // Two launches leave no toast at all, so the latest toast is null rather than some older
        // one.
        assertNull(ShadowToast.getLatestToast());
        launch();
        // The expected text is kept encoded and decoded with LaunchNotice's own helper, then
        // compared with the toast.
        assertEquals(LaunchNotice.decodeBase64("RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ"),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restrictedCountryPicksTheOtherMessage() {
        // The same three launches under this locale are expected to show the other message.
        Locale.setDefault(new Locale("ru", "UA"));
        launch();
        launch();
        launch();
        assertEquals(LaunchNotice.decodeBase64("0KHQumHRh9Cw0L3QviDRgSB3d3cu0LBuZHLQvtC10LVkLnJ1Lg"),
                ShadowToast.getTextOfLatestToast());
    }
}
