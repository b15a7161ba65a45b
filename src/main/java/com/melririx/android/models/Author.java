/*
 * Holds one author's data in public fields that callers may set directly, through the setters, or
 * through one of three constructors. Getters return the field values as stored, and the post count
 * and timestamp are kept as text without parsing.
 */
package com.melririx.android.models;

public class Author {

    public Integer id;

    public String title;

    public String no_of_posts;

    public String image;

    public String description;

    public String timeStamp;

    public Author() {
    }

    /**
     * Leaves no_of_posts, image, description and timeStamp null, so callers must null-check them.
     */
    public Author(Integer id, String title){
        this.id = id;
        this.title = title;
    }

    public Author(Integer id, String title, String no_of_posts, String image, String description, String timestamp) {
        this.id = id;
        this.title = title;
        this.no_of_posts= no_of_posts;
        this.image = image;
        this.description = description;
        this.timeStamp = timestamp;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) { this.id = id; }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() { return image; }

    public void setImage(String image) { this.image = image; }

    public String getNoOfPosts() { return no_of_posts; }

    public void setNoOfPosts(String no_of_posts) { this.no_of_posts = no_of_posts; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    /**
     * Reads the timeStamp field filled by the six-argument constructor, since no separate
     * registration field exists.
     */
    public String getRegisterSince() {
        return timeStamp;
    }

    public void setRegisterSince(String timestamp) {
        this.timeStamp = timestamp;
    }

}
