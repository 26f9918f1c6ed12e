/*
 * Builds the home screen and waits until both lists have adapters. It then flattens the visible
 * rows of each list into one line of text: texts walks each row, and collect recurses through the
 * view groups, keeping the shown, non-empty TextViews in layout order.
 */
package com.renridex.demo;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start: launches MainActivity under Robolectric against the shop server stand-in, waits for
 * its first replies, writes target/png/home.png and prints what the home screen shows. Run by the
 * README's start command; not part of the test run.
 */
public class AppStart extends AppHarness {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.recycler_category);
        RecyclerView products = activity.findViewById(R.id.recycler);
        // The adapters are set only once the server's replies arrive. settle then lets the rows
        // bind and lay out.
        waitFor(() -> categories.getAdapter() != null && products.getAdapter() != null);
        settle();
        savePng(activity, "home.png");
        System.out.println("Home screen (target/png/home.png):");
        System.out.println("  banners: " + ((com.renridex.demo.util.LoopingViewPager) activity.findViewById(R.id.looping_view_pager)).getIndicatorCount());
        System.out.println("  categories: " + texts(categories));
        System.out.println("  first category's products: " + texts(products));
    }

    private static String texts(RecyclerView recycler) {
        StringBuilder out = new StringBuilder();
        // getChildCount counts only the rows laid out on screen, so items scrolled out of view are
        // not printed.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            collect(recycler.getChildAt(i), out);
        }
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        } else if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            // The " | " separator goes only between entries: texts "A" then "B" give "A | B".
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
    }
}
