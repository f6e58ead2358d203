/*
 * Runs DatabaseHandler under Robolectric with the application context, saving records, listing
 * them, and deleting one or all. Each test builds records from a suffix with record and compares
 * them through fields, because DataModel has no equals. The first test asserts that the store
 * starts empty before anything is added.
 */
package com.lordetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lordetia.model.DataModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own handler.
     */
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    /**
     * Each field gets its own prefix before the suffix, so record("1") and record("2") differ in
     * every column and a swapped column shows in the comparison.
     */
    private static DataModel record(String s) {
        DataModel m = new DataModel();
        m.setUid("uid" + s);
        m.setName("name" + s);
        m.setGender("gender" + s);
        m.setYearOfBirth("dob" + s);
        m.setCareOf("co" + s);
        m.setVillageTehsil("vtc" + s);
        m.setPostOffice("po" + s);
        m.setDistrict("dist" + s);
        m.setState("state" + s);
        m.setPostCode("pc" + s);
        m.setCity("city" + s);
        m.setAddress("lm" + s);
        m.setStreet("street" + s);
        m.setDate("date" + s);
        return m;
    }

    /**
     * The id is left out, so two records match on content alone whatever ids the store gave them.
     */
    private static String fields(DataModel m) {
        return String.join("|", m.getUid(), m.getName(), m.getGender(), m.getYearOfBirth(),
                m.getCareOf(), m.getVillageTehsil(), m.getPostOffice(), m.getDistrict(),
                m.getState(), m.getPostCode(), m.getCity(), m.getAddress(), m.getStreet(),
                m.getDate());
    }

    @Test
    public void savedRecordsListNewestFirstWithEveryField() {
        assertTrue(db.getAllContacts().isEmpty());
        db.addContact(record("1"));
        db.addContact(record("2"));

        ArrayList<DataModel> all = db.getAllContacts();
        assertEquals(2, all.size());
        // Ids 2 then 1 show that the list is newest first.
        assertEquals(2, all.get(0).getId());
        assertEquals(fields(record("2")), fields(all.get(0)));
        assertEquals(1, all.get(1).getId());
        assertEquals(fields(record("1")), fields(all.get(1)));
    }

    @Test
    public void deleteSingleItemRemovesOnlyThatRecord() {
        db.addContact(record("1"));
        db.addContact(record("2"));
        // With the list newest first, index 1 is the older record, whose id is 1, so only
        // record("2") should be left.
        db.deleteSingleItem(db.getAllContacts().get(1).getId());
        // No record has id 99, so this call must leave the rest untouched and must not throw.
        db.deleteSingleItem(99);

        ArrayList<DataModel> all = db.getAllContacts();
        assertEquals(1, all.size());
        assertEquals("name2", all.get(0).getName());
    }

    @Test
    public void deleteAllEmptiesAndIdsStartAgain() {
        db.addContact(record("1"));
        db.addContact(record("2"));
        db.deleteAll();
        assertTrue(db.getAllContacts().isEmpty());

        db.addContact(record("3"));
        // After deleteAll the next record gets id 1 again, not 3.
        assertEquals(1, db.getAllContacts().get(0).getId());
    }
}
