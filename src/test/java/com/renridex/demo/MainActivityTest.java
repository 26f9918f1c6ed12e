/*
 * Checks that MainActivity, started without logging in, fills its category strip and product
 * groups from the server's data: four categories, Groceries first, and Basmati Rice first in the
 * first group.
 */
package com.renridex.demo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppHarness {

    @Test
    public void startShowsTheServersCategoriesAndTheFirstCategorysProducts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.recycler_category);
        RecyclerView groups = activity.findViewById(R.id.recycler);
        // Both adapters are set only once the data has arrived. settle then lays out rows so
        // getChildAt finds them.
        waitFor(() -> categories.getAdapter() != null && groups.getAdapter() != null);
        settle();
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals("Groceries", ((TextView) categories.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        RecyclerView firstGroup = groups.getChildAt(0).findViewById(R.id.recycler_view_list);
        assertEquals("Basmati Rice", ((TextView) firstGroup.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
    }
}
