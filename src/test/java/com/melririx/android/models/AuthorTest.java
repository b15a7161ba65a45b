/*
 * Checks that an Author's last constructor argument is returned unchanged by getRegisterSince.
 */
package com.melririx.android.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AuthorTest {

    @Test
    public void timestampIsTheRegistrationDate() {
        Author author = new Author(7, "Jane", "12", "jane.png", "Writes about gardens", "2020-05-01");
        assertEquals("2020-05-01", author.getRegisterSince());
    }
}
