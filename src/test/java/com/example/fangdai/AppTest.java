/*
 * Robolectric tests of two things. MyinfoPreferences must return a string it committed, and each
 * of the three fragments, placed into a bare FragmentActivity's content view, must attach its view
 * there.
 */
package com.example.fangdai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.example.fangdai.fragment.FragmentOne;
import com.example.fangdai.fragment.FragmentThree;
import com.example.fangdai.fragment.FragmentTwo;
import com.example.fangdai.utils.MyinfoPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void preferencesKeepWhatIsWritten() {
        MyinfoPreferences.edit().putString(MyinfoPreferences.id, "42").commit();
        assertEquals("42", MyinfoPreferences.get().getString(MyinfoPreferences.id, null));
    }

    @Test
    public void fragmentsShowTheirPages() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup content = host.findViewById(android.R.id.content);
        for (Fragment page : new Fragment[]{new FragmentOne(), new FragmentTwo(), new FragmentThree()}) {
            // commitNow runs the replace at once, so the page's view exists before the asserts;
            // each loop step swaps out the previous page.
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
            assertSame(content, page.getView().getParent());
            // Only FragmentOne's layout is expected to hold the eone view; for the other two pages
            // the lookup must give null.
            assertEquals(page instanceof FragmentOne, page.getView().findViewById(R.id.eone) != null);
        }
    }
}
