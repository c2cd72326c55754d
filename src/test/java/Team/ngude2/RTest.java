/*
 * Uses Robolectric at SDK 33 to check that the generated R ids match the packaged resources and
 * the application's label, icon and theme.
 */
package Team.ngude2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class RTest {

    @Test
    public void everyIdResolvesToItsOwnName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The expected name joins package, type and entry, e.g.
                // Team.ngude2:string/app_name, so a field whose id resolves to another entry fails
                // here.
                String name = "Team.ngude2:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, res.getResourceName(field.getInt(null)));
                count++;
            }
        }
        // This is the total field count across all nested R classes, so adding or removing any
        // resource changes it and fails the test.
        assertEquals(289, count);
    }

    @Test
    public void appStartsWithItsLabelIconThemeAndResources() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);

        Resources res = app.getResources();
        assertEquals("ngude2", res.getString(R.string.app_name));
        // getDimension returns pixels, so the 16 dp margin is scaled by density: at density 2 it
        // should be 32.
        assertEquals(16 * res.getDisplayMetrics().density,
                res.getDimension(R.dimen.activity_horizontal_margin), 0.001f);
        assertNotNull(res.getDrawable(R.drawable.agent, app.getTheme()));
    }
}
