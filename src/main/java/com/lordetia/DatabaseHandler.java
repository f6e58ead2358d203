/*
 * Stores scanned identity records in a local SQLite table that has an integer id key and one text
 * column per address field. addContact copies a DataModel's getters into a new row. getAllContacts
 * reads every row back into DataModel objects, highest id first. The two delete methods remove one
 * row by id or every row. Each public method opens the database, does its work and closes the
 * connection before it returns, so no handle is kept between calls.
 */
package com.lordetia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lordetia.model.DataModel;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "aadhardataManagernew";

    // Contacts table name
    private static final String TABLE_CONTACTS = "aadhardata";


    // Contacts Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_UID = "uid";
    private static final String KEY_NAME = "name";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_DOB = "dob";
    private static final String KEY_CAREOF = "careOf";
    private static final String KEY_VILLAGE = "village";
    private static final String KEY_POSTOFFICE = "postOffice";
    private static final String KEY_DISTRICT = "district";
    // Saved databases already have a column by this name.
    private static final String KEY_STATE = "statessss";
    private static final String KEY_POSTCODE = "postCode";
    private static final String KEY_CITY = "city";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_STREET = "street";
    private static final String KEY_DATE = "date";


    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Column order here fixes the cursor indexes that getAllContacts reads after SELECT *: id
        // is 0, uid 1 and so on up to date at 14, so putting a new column in the middle would
        // shift every later index.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_UID + " TEXT," + KEY_NAME + " TEXT," + KEY_GENDER + " TEXT," +
                KEY_DOB+ " TEXT," +
                KEY_CAREOF+ " TEXT," +
                KEY_VILLAGE+ " TEXT," +
                KEY_POSTOFFICE+ " TEXT," +
                KEY_DISTRICT+ " TEXT," +
                KEY_STATE+ " TEXT," +
                KEY_POSTCODE+ " TEXT," +
                KEY_CITY+ " TEXT," +
                KEY_ADDRESS+ " TEXT," +
                KEY_STREET + " TEXT," + KEY_DATE + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
        // Create tables again
        onCreate(db);
    }


    // Adding new contact
    public void addContact(DataModel Contact) {
        SQLiteDatabase db = this.getWritableDatabase();

        // KEY_ID is left out on purpose: as an INTEGER PRIMARY KEY it aliases the SQLite rowid, so
        // the insert assigns the id itself.
        ContentValues values = new ContentValues();
        values.put(KEY_UID, Contact.getUid());
        values.put(KEY_NAME, Contact.getName());
        values.put(KEY_GENDER, Contact.getGender());
        // The year-of-birth value is stored in the dob column, and getAllContacts reads it back
        // with setYearOfBirth.
        values.put(KEY_DOB, Contact.getYearOfBirth());
        values.put(KEY_CAREOF, Contact.getCareOf());
        values.put(KEY_VILLAGE, Contact.getVillageTehsil());
        values.put(KEY_POSTOFFICE, Contact.getPostOffice());
        values.put(KEY_DISTRICT, Contact.getDistrict());
        values.put(KEY_STATE, Contact.getState());
        values.put(KEY_POSTCODE, Contact.getPostCode());
        values.put(KEY_CITY, Contact.getCity());
        values.put(KEY_ADDRESS, Contact.getAddress());
        values.put(KEY_STREET, Contact.getStreet());
        values.put(KEY_DATE, Contact.getDate());

        // Inserting Row
        db.insert(TABLE_CONTACTS, null, values);
        db.close(); // Closing database connection
    }
    // Getting All Contacts
    public ArrayList<DataModel> getAllContacts() {
        ArrayList<DataModel> contactList = new ArrayList<DataModel>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS +" ORDER BY "+KEY_ID+" DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DataModel contact = new DataModel();
                // The id comes back as text and is parsed; being the rowid, it is never null for a
                // stored row.
                contact.setId(Integer.parseInt(cursor.getString(0)));
                contact.setUid(cursor.getString(1));
                contact.setName(cursor.getString(2));
                contact.setGender(cursor.getString(3));
                contact.setYearOfBirth(cursor.getString(4));
                contact.setCareOf(cursor.getString(5));
                contact.setVillageTehsil(cursor.getString(6));
                contact.setPostOffice(cursor.getString(7));
                contact.setDistrict(cursor.getString(8));
                // Index 9 is the state column, whose stored name differs from the field name;
                // reading by position means that name never has to be matched here.
                contact.setState(cursor.getString(9));
                contact.setPostCode(cursor.getString(10));
                contact.setCity(cursor.getString(11));
                contact.setAddress(cursor.getString(12));
                contact.setStreet(cursor.getString(13));
                contact.setDate(cursor.getString(14));
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return contactList;
    }

    // Deleting single contact
    public void deleteSingleItem(int id) {

        SQLiteDatabase db = this.getWritableDatabase();
        // delete returns the number of rows matched; an id with no row gives 0 and leaves the
        // table unchanged.
        int deletedRows=db.delete(TABLE_CONTACTS,KEY_ID + "=?",new String[]{String.valueOf(id)} );
        Log.e("","query : "+deletedRows);

        db.close();
    }
    public void deleteAll() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row but keeps the table, so later inserts work without onCreate running
        // again.
        db.execSQL("delete from "+ TABLE_CONTACTS);
        db.close();
    }
}
