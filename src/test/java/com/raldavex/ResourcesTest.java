/*
 * Robolectric tests that check the app's resource ids, manifest entries, layouts, theme styling,
 * one string and one drawable all resolve. Every test reads from the single Application that
 * Robolectric builds for the test and shares no other state, so the tests can run in any order.
 */
package com.raldavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsOwnTypeAndEntry() throws Exception {
        // Walks each nested class of R; styleable is skipped because its fields hold attribute
        // arrays and indices, not resource ids.
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // For example, R.layout.editor must resolve to "com.raldavex:layout/editor".
                assertEquals("com.raldavex:" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void applicationStartsFromTheManifest() {
        assertEquals("Raldavex", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
        assertEquals(R.drawable.ic_launcher, app.getApplicationInfo().icon);
    }

    @Test
    public void layoutsInflateWithTheirViews() {
        // Each row is a layout id followed by the ids of views that must exist inside it.
        for (int[] layout : new int[][] {
            {R.layout.editor, R.id.RelativeLayout1, R.id.imageView, R.id.cage2, R.id.imageButton3, R.id.cage1, R.id.imageButton1},
            {R.layout.info, R.id.imageView1},
            {R.layout.mainscreen, R.id.surfaceView1, R.id.fullscreen_content_controls, R.id.gallery, R.id.info, R.id.takepicture},
            {R.layout.splash, R.id.textSwitcher, R.id.textView1}}) {
            // A null parent inflates the layout as a standalone tree.
            View root = LayoutInflater.from(app).inflate(layout[0], null);
            for (int i = 1; i < layout.length; i++) {
                assertNotNull(root.findViewById(layout[i]));
            }
        }
    }

    @Test
    public void fullscreenThemeStylesTheButtonBar() {
        // Inflating through a FullscreenTheme wrapper lets theme attributes in the layout resolve.
        // The cast below assumes the bar's background is a solid color.
        View bar = LayoutInflater.from(new ContextThemeWrapper(app, R.style.FullscreenTheme)).inflate(R.layout.mainscreen, null)
                .findViewById(R.id.fullscreen_content_controls);
        assertEquals(app.getColor(R.color.black_overlay), ((ColorDrawable) bar.getBackground()).getColor());
    }

    @Test
    public void stringsAndDrawablesLoadById() {
        assertEquals("Loading", app.getString(R.string.Loading));
        assertNotNull(app.getDrawable(R.drawable.takepic));
    }
}
