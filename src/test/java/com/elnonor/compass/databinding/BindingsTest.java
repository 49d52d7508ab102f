/*
 * Inflates each generated layout binding and checks that its fields hold the views with matching
 * ids. It then binds layouts that lack a required view and checks that bind throws a
 * NullPointerException naming the first view it could not find.
 */
package com.elnonor.compass.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import com.elnonor.compass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void bindingsGiveTheirLayoutsViews() {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // The main binding's root is the relate view itself, not a wrapper around it.
        assertSame(main.getRoot(), main.relate);
        assertEquals(R.id.relate, main.relate.getId());
        assertEquals(R.id.compess, main.compess.getId());
        assertEquals(R.id.DegreeTV, main.DegreeTV.getId());
        assertEquals(R.id.value, main.value.getId());
        assertEquals(R.id.textView2, main.textView2.getId());
        assertEquals(R.id.kButton, ActivityScrollingBinding.inflate(inflater).kButton.getId());
        assertEquals(R.id.imageView3, ActivityMain2Binding.inflate(inflater).imageView3.getId());
        assertEquals(R.id.webView, ActivityMain3Binding.inflate(inflater).webView.getId());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        View main2 = ActivityMain2Binding.inflate(inflater).getRoot();
        // The main2 layout lacks the main layout's views, and DegreeTV is the first one bind fails
        // to find.
        assertMissing("DegreeTV", () -> ActivityMainBinding.bind(main2));
        View main = ActivityMainBinding.inflate(inflater).getRoot();
        // Clearing only textView's id leaves every other required view in place, so the error must
        // name textView.
        main.findViewById(R.id.textView).setId(View.NO_ID);
        assertMissing("textView", () -> ActivityMainBinding.bind(main));
        // The scrolling binding applied to the main layout fails on kButton.
        assertMissing("kButton", () -> ActivityScrollingBinding.bind(main));
    }

    private static void assertMissing(String name, Runnable bind) {
        try {
            bind.run();
            fail();
        } catch (NullPointerException e) {
            // The message carries the full resource name, package:id/name, of the missing view.
            assertEquals("Missing required view with ID: com.elnonor.compass:id/" + name, e.getMessage());
        }
    }
}
