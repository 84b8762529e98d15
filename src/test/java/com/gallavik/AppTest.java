/*
 * Checks under Robolectric that the shared Application is the app's own App class. It also checks
 * that, once the app has started, the WebView data directory suffix equals the package name and
 * the compiled native ad ID can be read back through Config.getId.
 */
package com.gallavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startSetsWebViewSuffixAndStoresIds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals("com.gallavik", ReflectionHelpers.getStaticField(WebViewFactory.class, "sDataDirectorySuffix"));
        assertEquals("YOUR_AD_ID_NATIVE", Config.getId("AS_AD_ID_NATIVE"));
    }
}
