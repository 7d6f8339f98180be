/*
 * Checks AppSettings persistence: a fresh instance reports defaults, and after saveSettings a new
 * AppSettings on the same application returns the saved values.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored app settings: defaults before the first save, then what was saved, across restarts. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    @Test
    public void settingsAreStoredAndReturned() {
        AppSettings first = new AppSettings(RuntimeEnvironment.getApplication());
        // Before any save the api key is null and the slider delay is 0.
        assertNull(first.getSettings().getApiKey());
        assertEquals(0, first.getSettings().getSliderDelay());

        // Gson must map api_key, slider_delay and notice_text onto the fields the getters read, or
        // the checks below would see defaults.
        first.saveSettings(new Gson().fromJson("{\"api_key\":\"k1\",\"slider_delay\":5,\"notice_text\":\"Hi\"}", Settings.class));

        // A second instance reads the values back, so the check cannot pass on the first
        // instance's memory alone.
        Settings stored = new AppSettings(RuntimeEnvironment.getApplication()).getSettings();
        assertEquals("k1", stored.getApiKey());
        assertEquals(5, stored.getSliderDelay());
        assertEquals("Hi", stored.getNoticeText());
    }
}
