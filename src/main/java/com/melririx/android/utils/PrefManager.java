package com.melririx.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melririx.android.models.Category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PrefManager {
    // LogCat tag
    private static final String TAG = PrefManager.class.getSimpleName();

    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared preferences mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Shared preferences file name
    private static final String PREF_NAME = "BlogPress";

    // All Shared Preferences KEY NAME
    private static final String KEY_PIN = "pin_string";

    private static final String KEY_CATEGORIES_NAME = "categories";
    private static final String KEY_FEATURED_CATEGORIES_NAME = "featured_categories";

    public PrefManager(Context context) {
        this._context = context;
        // Mode 0 is Context.MODE_PRIVATE, so the "BlogPress" file is readable only by this app.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
    }

    public void setFirstLaunched(boolean isFirstTime) {
        // Each setter starts a new Editor and overwrites this shared field.
        editor = pref.edit();
        editor.putBoolean("firstLaunched", isFirstTime);
        // commit() writes synchronously and blocks until the value is saved; every setter here
        // does the same.
        editor.commit();
    }

    public Boolean getFirstLaunched() {
        // Reads true until setFirstLaunched(false) has been called.
        return pref.getBoolean("firstLaunched", true);
    }

//  Save the last stored ID
    public void setLastID(Integer lastUpdated) {
        editor = pref.edit();
        editor.putInt("lastUpdated", lastUpdated);
        editor.commit();
    }

//  Get the last stored ID
    public Integer getLastID() {
        // Returns 0 when no ID has been saved yet.
        return pref.getInt("lastUpdated", 0);
    }

    public void notificationStatus(Boolean receiveNotification) {
        editor = pref.edit();
        editor.putBoolean("show_notification", receiveNotification);
        editor.commit();
    }

    public void pinStatus(Boolean if_pin) {
        editor = pref.edit();
        editor.putBoolean("pin_enable", if_pin);
        editor.commit();
    }

    public Boolean notificationEnabled() {
        // Notifications count as on until notificationStatus(false) is stored.
        return pref.getBoolean("show_notification", true);
    }

    public Boolean pinEnabled() {
        // Defaults to true, so the PIN counts as enabled until pinStatus(false) is stored.
        return pref.getBoolean("pin_enable", true);
    }

    // Save the type of the display of the posts
    public void setPostDisplayFormat(String type) {
        editor = pref.edit();
        editor.putString("post_display_format", type);
        editor.commit();
    }

    // Get the type of the display of the posts
    public String getPostDisplayFormat() {
        // Falls back to "large" when no format has been saved.
        return pref.getString("post_display_format", "large");
    }

//  Cache the Categories as a JSON string
    public void storeCategories(List<Category> allCategories) {
        editor = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(allCategories);
        editor.putString(KEY_CATEGORIES_NAME, json);
        editor.commit();
    }

//  Return the stored Categories sorted by title, or null if none are stored
    public List<Category> getCategories() {
        List<Category> allCategories = null;
        // Null comes back only when this key was never written; a stored empty list comes back as
        // an empty, non-null list.
        if (pref.contains(KEY_CATEGORIES_NAME)) {

            String json = pref.getString(KEY_CATEGORIES_NAME, null);
            Gson gson = new Gson();
            Category[] categoryArray = gson.fromJson(json, Category[].class);

            // Copies the fixed-size Arrays.asList view into an ArrayList, so callers can add or
            // remove items.
            allCategories = new ArrayList<Category>(Arrays.asList(categoryArray));

            Collections.sort(allCategories, new Comparator<Category>() {
                @Override
                public int compare(Category a1, Category a2) {
                    // Case-insensitive, so "apple" sorts before "Banana"; every stored category
                    // needs a non-null title.
                    return (a1.getTitle().compareToIgnoreCase(a2.getTitle()));
                }
            });
        }

        return allCategories;
    }

//  Cache the Featured Categories as a JSON string
    public void storeFeaturedCategories(List<Category> allCategories) {
        editor = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(allCategories);
        editor.putString(KEY_FEATURED_CATEGORIES_NAME, json);
        editor.commit();
    }

//  Return the stored Featured Categories sorted by title, or null if none are stored
    public List<Category> getFeaturedCategories() {
        List<Category> allCategories = null;
        if (pref.contains(KEY_FEATURED_CATEGORIES_NAME)) {

            String json = pref.getString(KEY_FEATURED_CATEGORIES_NAME, null);
            Gson gson = new Gson();
            Category[] categoryArray = gson.fromJson(json, Category[].class);

            allCategories = new ArrayList<Category>(Arrays.asList(categoryArray));

            Collections.sort(allCategories, new Comparator<Category>() {
                @Override
                public int compare(Category a1, Category a2) {
                    // Same case-insensitive order and non-null title rule as getCategories.
                    return (a1.getTitle().compareToIgnoreCase(a2.getTitle()));
                }
            });
        }

        return allCategories;
    }

//  Save whether the shortcut has been created
    public void setShortcutCreated(Boolean isCreated) {
        editor = pref.edit();
        editor.putBoolean("shortcut_created", isCreated);
        editor.commit();
    }

//  Get whether the shortcut has been created
    public Boolean getShortcutCreated() {
        return pref.getBoolean("shortcut_created", false);
    }

//  Save the PIN string
    public void setPinString(String pinString) {
        editor = pref.edit();
        editor.putString(KEY_PIN, pinString);
        editor.commit();
    }

//  Get the PIN string
    public String getPinString() {
        return pref.getString(KEY_PIN, "");
    }

    public class CustomComparator implements Comparator<Category> {
        @Override
        public int compare(Category c1, Category c2) {
            // Case-sensitive, unlike the sorts above: "Banana" sorts before "apple" because
            // uppercase letters compare lower.
            return c1.getTitle().compareTo(c2.getTitle());
        }
    }
}
