/*
 * Robolectric tests that launch ImageShowActivity with three photo URLs on the school.server host,
 * starting at index 1. After letting background replies reach the UI thread, they check the page
 * label, the loaded images and, in course mode, the favourite button.
 */
package com.galtalin.renyi.view.inlargeimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtalin.renyi.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageShowActivityTest {
    private ImageShowActivity activity;

    private ImageShowViewPager start(String where) {
        ArrayList<String> urls = new ArrayList<>();
        // Names a, b and c give three URLs, so the pager has three pages.
        for (char name = 'a'; name <= 'c'; name++) {
            urls.add(System.getProperty("school.server") + "/photos/7/" + name + ".png");
        }
        activity = Robolectric.buildActivity(ImageShowActivity.class, new Intent()
                .putStringArrayListExtra("imageList", urls).putExtra("position", 1)
                .putExtra("where", where).putExtra("kid", "7")).setup().get();
        return activity.findViewById(R.id.image_pager);
    }

    // Lets what other threads post reach the paused UI thread.
    private static void waitForReplies() throws Exception {
        // Thirty rounds of 100 ms give replies up to about three seconds, draining the UI queue
        // after each sleep.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
    }

    private int shown() {
        // Identifies the favourite icon by the resource id its background drawable was created
        // from.
        return shadowOf(activity.downloadimage.getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsPhotosAndPages() throws Exception {
        ImageShowViewPager pager = start("news");
        TextView label = activity.findViewById(R.id.page_number);
        // Index 1 of 3 shows as 2/3, because the label is one-based.
        assertEquals("2/3", label.getText().toString());
        assertEquals(View.INVISIBLE, activity.downloadimage.getVisibility());
        waitForReplies();
        // Starting at index 1, the pager holds pages 0 to 2, so each child should have a drawable
        // once loads finish.
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) pager.getChildAt(i)).getDrawable());
        }
        pager.setCurrentItem(2);
        assertEquals("3/3", label.getText().toString());
    }

    @Test
    public void togglesEachCoursePhotosFavourite() throws Exception {
        // The student id is stored before the activity starts, so it is already there when the
        // activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_SP_NAME", 0).edit()
                .putString("student_id", "42").commit();
        ImageShowViewPager pager = start("course");
        waitForReplies();
        assertEquals(View.VISIBLE, activity.downloadimage.getVisibility());
        assertEquals(R.mipmap.ic_love_bg, shown());
        activity.downloadimage.performClick();
        waitForReplies();
        assertEquals(R.mipmap.ic_lov_no_bg, shown());
        // Page 0 still shows its untouched state while page 1 keeps its toggled one, so favourite
        // state is tracked per photo.
        pager.setCurrentItem(0);
        assertEquals(R.mipmap.ic_love_bg, shown());
        pager.setCurrentItem(1);
        assertEquals(R.mipmap.ic_lov_no_bg, shown());
        activity.downloadimage.performClick();
        waitForReplies();
        assertEquals(R.mipmap.ic_love_bg, shown());
    }
}
