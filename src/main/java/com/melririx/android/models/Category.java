/*
 * Holds a category's numeric id and title as public fields; only the title has a getter.
 */
package com.melririx.android.models;

public class Category {

    public Integer id;

    public String title;

    public Category(Integer id, String title){
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

}
