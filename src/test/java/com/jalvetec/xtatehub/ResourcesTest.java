/*
 * Boots the app under Robolectric, checks that the manifest's label, icon and theme are the
 * expected resources, then reflects over every nested R class to confirm each id maps back to its
 * type and entry name, and finally loads sample values.
 */
package com.jalvetec.xtatehub;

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

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void appLoadsAndEveryIdResolves() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);

    Resources res = app.getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Fields are read as static ints, so every field in these classes must be an int constant.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        String entry = res.getResourceEntryName(id);
        // Style entry names keep their dots, while R field names use underscores, so "A.B" is
        // matched against field A_B.
        assertEquals(field.getName(), type == R.style.class ? entry.replace('.', '_') : entry);
        count++;
      }
    }
    // Pins the total number of ids, so adding or removing any resource changes this count.
    assertEquals(68, count);

    assertEquals("xtatehub", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xFFFFFFFF, res.getColor(R.color.splashscreen_background, null));
    assertNotNull(res.getDrawable(R.drawable.assets_logo, null));
    res.openRawResource(R.raw.keep).close();
  }
}
