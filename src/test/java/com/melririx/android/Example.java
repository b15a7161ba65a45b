/*
 * Runs each PrefManager setting once on a Robolectric application context, printing each value
 * before and after it is stored. It then writes and reads back both category caches and prints a
 * single Author. Each pair of prints shows the default that PrefManagerTest asserts, followed by
 * the stored value. The categories come back sorted ignoring case, and CustomComparator then
 * re-sorts them case-sensitively.
 */
package com.melririx.android;

import com.melririx.android.models.Author;
import com.melririx.android.models.Category;
import com.melririx.android.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The library's start: each job once, on Robolectric as the Android host. Run: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // The application context comes from Robolectric, so no device is needed; each getter
        // reads back what the setter just before it stored.
        PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication());

        System.out.println("first launched: " + prefs.getFirstLaunched());
        prefs.setFirstLaunched(false);
        System.out.println("first launched: " + prefs.getFirstLaunched());

        System.out.println("last ID: " + prefs.getLastID());
        prefs.setLastID(128);
        System.out.println("last ID: " + prefs.getLastID());

        System.out.println("notifications: " + prefs.notificationEnabled());
        prefs.notificationStatus(false);
        System.out.println("notifications: " + prefs.notificationEnabled());

        // Both PIN values print together, so the output goes from "true, ''" to "false, '4321'";
        // disabling the PIN does not clear the stored string.
        System.out.println("PIN enabled: " + prefs.pinEnabled() + ", PIN: '" + prefs.getPinString() + "'");
        prefs.pinStatus(false);
        prefs.setPinString("4321");
        System.out.println("PIN enabled: " + prefs.pinEnabled() + ", PIN: '" + prefs.getPinString() + "'");

        System.out.println("post display format: " + prefs.getPostDisplayFormat());
        prefs.setPostDisplayFormat("grid");
        System.out.println("post display format: " + prefs.getPostDisplayFormat());

        System.out.println("shortcut created: " + prefs.getShortcutCreated());
        prefs.setShortcutCreated(true);
        System.out.println("shortcut created: " + prefs.getShortcutCreated());

        // Prints "null" here, because nothing has been stored under the category key yet.
        System.out.println("categories: " + prefs.getCategories());
        // The two lists are kept apart, so storing featured categories leaves the plain list as it
        // is.
        prefs.storeCategories(Arrays.asList(new Category(1, "travel"), new Category(2, "Food"), new Category(3, "art")));
        prefs.storeFeaturedCategories(Arrays.asList(new Category(4, "Zoo"), new Category(5, "music")));
        List<Category> categories = prefs.getCategories();
        List<Category> featured = prefs.getFeaturedCategories();
        // Reading back sorts ignoring case: travel, Food, art comes back as art, Food, travel, and
        // Zoo, music as music, Zoo.
        for (Category category : categories) System.out.println("category: " + category.getTitle());
        for (Category category : featured) System.out.println("featured: " + category.getTitle());
        // CustomComparator is an inner class, so it needs the prefs instance; sorted
        // case-sensitively the list becomes Food, art, travel, because 'F' comes before 'a'.
        Collections.sort(categories, prefs.new CustomComparator());
        for (Category category : categories) System.out.println("case-sensitive: " + category.getTitle());

        // The sixth argument is what getRegisterSince returns, as AuthorTest asserts.
        Author author = new Author(1, "Ada", "42", "ada.png", "Writes on engines", "2019-03-14");
        System.out.println("author: " + author.getTitle() + ", posts: " + author.getNoOfPosts()
                + ", registered since: " + author.getRegisterSince());
    }
}
