/*
 * Checks PrefManager against a Robolectric context. Settings are stored through one instance and
 * read back through a new instance on the same context, which shows they are persisted rather than
 * held in memory. The tests cover the defaults, both category caches and their sorting, and
 * CustomComparator.
 */
package com.melririx.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melririx.android.models.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {

    /**
     * Every PrefManager in a test uses this one context, so a value stored by one instance can be
     * seen by another.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Gives each category its index as id, so ids run 0, 1, 2 in argument order.
     */
    private static List<Category> categories(String... titles) {
        List<Category> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list.add(new Category(i, titles[i]));
        }
        return list;
    }

    /**
     * Pulls out titles in list order, so a comparison shows the sort order as well as the
     * contents.
     */
    private static List<String> titles(List<Category> list) {
        List<String> titles = new ArrayList<>();
        for (Category category : list) {
            titles.add(category.getTitle());
        }
        return titles;
    }

    @Test
    public void settingsKeepTheirDefaultsUntilStored() {
        PrefManager fresh = new PrefManager(context);
        assertTrue(fresh.getFirstLaunched());
        assertEquals(Integer.valueOf(0), fresh.getLastID());
        assertTrue(fresh.notificationEnabled());
        assertTrue(fresh.pinEnabled());
        assertEquals("", fresh.getPinString());
        assertEquals("large", fresh.getPostDisplayFormat());
        assertFalse(fresh.getShortcutCreated());

        fresh.setFirstLaunched(false);
        fresh.setLastID(42);
        fresh.notificationStatus(false);
        fresh.pinStatus(false);
        fresh.setPinString("1234");
        fresh.setPostDisplayFormat("small");
        fresh.setShortcutCreated(true);

        // A new instance only sees the stored values if the setters above have written them
        // through.
        PrefManager reread = new PrefManager(context);
        assertFalse(reread.getFirstLaunched());
        assertEquals(Integer.valueOf(42), reread.getLastID());
        assertFalse(reread.notificationEnabled());
        assertFalse(reread.pinEnabled());
        assertEquals("1234", reread.getPinString());
        assertEquals("small", reread.getPostDisplayFormat());
        assertTrue(reread.getShortcutCreated());
    }

    @Test
    public void categoryCacheIsSortedIgnoringCaseAndGrowable() {
        PrefManager prefs = new PrefManager(context);
        // An unstored cache reads as null, not as an empty list.
        assertNull(prefs.getCategories());

        prefs.storeCategories(categories("banana", "Cherry", "apple"));
        List<Category> read = new PrefManager(context).getCategories();
        // Sorting ignores case: "apple" < "banana" < "Cherry", although 'C' comes before 'a'
        // case-sensitively.
        assertEquals(Arrays.asList("apple", "banana", "Cherry"), titles(read));
        // The list that comes back can take new items, so a caller may add to it.
        read.add(new Category(9, "date"));
        assertEquals(4, read.size());

        // Storing an empty list reads back as empty, not null, unlike a key that was never
        // written.
        prefs.storeCategories(new ArrayList<Category>());
        assertTrue(new PrefManager(context).getCategories().isEmpty());
    }

    @Test
    public void featuredCacheIsSortedUnderItsOwnKey() {
        PrefManager prefs = new PrefManager(context);
        assertNull(prefs.getFeaturedCategories());

        // Storing only the plain list leaves the featured key unwritten, so the two caches use
        // separate keys.
        prefs.storeCategories(categories("plain"));
        assertNull(new PrefManager(context).getFeaturedCategories());

        prefs.storeFeaturedCategories(categories("banana", "Cherry", "apple"));
        PrefManager reread = new PrefManager(context);
        assertEquals(Arrays.asList("apple", "banana", "Cherry"), titles(reread.getFeaturedCategories()));
        assertEquals(Arrays.asList("plain"), titles(reread.getCategories()));
        // The featured list that comes back can also take new items.
        reread.getFeaturedCategories().add(new Category(9, "date"));

        prefs.storeFeaturedCategories(new ArrayList<Category>());
        assertTrue(new PrefManager(context).getFeaturedCategories().isEmpty());
    }

    @Test
    public void customComparatorIsCaseSensitive() {
        List<Category> list = categories("apple", "Cherry");
        // Case-sensitive order puts "Cherry" first, because uppercase 'C' comes before lowercase
        // 'a'.
        Collections.sort(list, new PrefManager(context).new CustomComparator());
        assertEquals(Arrays.asList("Cherry", "apple"), titles(list));
    }
}
