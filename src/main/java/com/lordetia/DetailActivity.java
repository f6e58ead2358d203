/*
 * Shows the fields of one scanned barcode and lets the user share them as plain text, with a
 * banner ad and a full-screen ad on the same screen. onCreate binds the views, then passes the
 * intent's value_code string to processScannedData. processScannedData reads attributes off the
 * PrintLetterBarcodeData XML element into string fields and calls setvalue to copy them into the
 * text views. The same fields feed the share text in onOptionsItemSelected, so the screen and the
 * shared text both show what the last parse left in them. The banner is paused, resumed and
 * destroyed along with the activity.
 */
package com.lordetia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class DetailActivity extends AppCompatActivity{
    InterstitialAd mInterstitialAd;
    private Toolbar mToolbar;
    AdView  adView;
    AdRequest adRequest;

    TextView tv_name;
    TextView tv_uid;
    TextView tv_gender;
    TextView tv_dob;
    TextView tv_careof;
    TextView tv_street;
    TextView tv_address;
    TextView tv_village;
    TextView tv_district;
    TextView tv_state;
    TextView tv_post;
    TextView tv_pincode;
    TextView tv_city;

    /**
     * Filled only by processScannedData; they stay null until a PrintLetterBarcodeData element is
     * seen, which the share action checks through name.
     */
    String name;
    String uid;
    String gender;
    String yearOfBirth;
    String careOf;
    String street;
    String address;
    String villageTehsil;
    String district;
    String state;
    String postOffice;
    String postCode;
    String city;
    /**
     * Raw scanned text passed in by the caller as the value_code extra and parsed as XML.
     */
    String value_code;
    LinearLayout ll_top;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The banner and the interstitial are both loaded with this one request.
        adView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(adRequest);
        // The listener shows the interstitial as soon as it finishes loading, so it appears over
        // this screen without any user action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });



        mToolbar = findViewById(R.id.toolbar);
        tv_name = findViewById(R.id.tv_name);
        tv_uid = findViewById(R.id.tv_uid);
        tv_gender = findViewById(R.id.tv_gender);
        tv_dob = findViewById(R.id.tv_dob);
        tv_careof = findViewById(R.id.tv_careof);
        tv_street = findViewById(R.id.tv_street);
        tv_address = findViewById(R.id.tv_address);
        tv_village = findViewById(R.id.tv_village);
        tv_district = findViewById(R.id.tv_district);
        tv_state = findViewById(R.id.tv_state);
        tv_post = findViewById(R.id.tv_post);
        tv_pincode = findViewById(R.id.tv_pincode);
        tv_city = findViewById(R.id.tv_city);

        // The toolbar has to be set as the support action bar before getSupportActionBar returns
        // it; the up arrow enabled below is handled by onSupportNavigateUp.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        value_code = getIntent().getStringExtra("value_code");

        // Parsing runs only after every text view is bound, because the parse ends by writing into
        // them.
        processScannedData(value_code);





    }


    private void displayInterstitial() {
        // show is called only once loading has finished, the state that the listener's callback
        // signals.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    private void setvalue(){

        // Each value gets a leading space; a field that is still null is concatenated as the text
        // null.
        tv_name.setText(" " +name);
        tv_uid.setText(" " +uid);
        tv_gender.setText(" " +gender);
        tv_dob.setText(" " +yearOfBirth);
        tv_careof.setText(" " +careOf);
        tv_street.setText(" " +street);
        tv_address.setText(" " +address);
        tv_village.setText(" " +villageTehsil);
        tv_district.setText(" " +district);
        tv_state.setText(" " +state);
        tv_post.setText(" " +postOffice);
        tv_pincode.setText(" " +postCode);
        tv_city.setText(" " +city);



    }

    /**
     * Walks the parse events one by one and acts only on a START_TAG named PrintLetterBarcodeData;
     * other tags, text and end tags pass through. Namespace processing is off, so attributes are
     * looked up by plain name with a null namespace.
     */
    protected void processScannedData(String scanData) {

        try {
            XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(scanData));
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName();
                        if ("PrintLetterBarcodeData".equals(tagName)) {
                            // An absent attribute becomes an empty string rather than null, so for
                            // an element carrying only uid and name, gender through street all end
                            // up as "".
                            if (parser.getAttributeValue(null, "uid") == null) {
                                uid = "";
                            } else {
                                uid = parser.getAttributeValue(null, "uid");
                            }
                            if (parser.getAttributeValue(null, "name") == null) {
                                name = "";
                            } else {
                                name = parser.getAttributeValue(null, "name");
                            }
                            if (parser.getAttributeValue(null, "gender") == null) {
                                gender = "";
                            } else {
                                gender = parser.getAttributeValue(null, "gender");
                            }
                            if (parser.getAttributeValue(null, "dob") == null) {
                                yearOfBirth = "";
                            } else {
                                yearOfBirth = parser.getAttributeValue(null, "dob");
                            }
                            if (parser.getAttributeValue(null, "co") == null) {
                                careOf = "";
                            } else {
                                careOf = parser.getAttributeValue(null, "co");
                            }
                            if (parser.getAttributeValue(null, "vtc") == null) {
                                villageTehsil = "";
                            } else {
                                villageTehsil = parser.getAttributeValue(null, "vtc");
                            }
                            if (parser.getAttributeValue(null, "po") == null) {
                                postOffice = "";
                            } else {
                                postOffice = parser.getAttributeValue(null, "po");
                            }
                            if (parser.getAttributeValue(null, "dist") == null) {
                                district = "";
                            } else {
                                district = parser.getAttributeValue(null, "dist");
                            }
                            if (parser.getAttributeValue(null, "state") == null) {
                                state = "";
                            } else {
                                state = parser.getAttributeValue(null, "state");
                            }
                            if (parser.getAttributeValue(null, "pc") == null) {
                                postCode = "";
                            } else {
                                postCode = parser.getAttributeValue(null, "pc");
                            }
                            // The subdist attribute is stored as city and, below, lm as address;
                            // the labels on screen and in the share text follow these fields, not
                            // the attribute names.
                            if (parser.getAttributeValue(null, "subdist") == null) {
                                city = "";
                            } else {
                                city = parser.getAttributeValue(null, "subdist");
                            }
                            if (parser.getAttributeValue(null, "lm") == null) {
                                address = "";
                            } else {
                                address = parser.getAttributeValue(null, "lm");
                            }
                            if (parser.getAttributeValue(null, "street") == null) {
                                street = "";
                            } else {
                                street = parser.getAttributeValue(null, "street");
                            }
                        }
                        // If the element occurs more than once, each later occurrence overwrites
                        // all thirteen fields.
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                    case XmlPullParser.TEXT:
                        break;
                    default:
                        break;
                }
            }
            // Reached only when the whole document parses; on a parse or read error the catch
            // blocks print the trace, setvalue is skipped and any fields set before the error keep
            // their values.
            setvalue();

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onSupportNavigateUp(){
        // Finishing returns to the previous screen, and returning true marks the up navigation as
        // handled.
        finish();
        return true;
    }


    /**
     * Called when creating options menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu resource file.
        getMenuInflater().inflate(R.menu.menushare, menu);
        // Return true to display menu
        return true;
    }

    /**
     * Called when a menu item is clicked.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                // A scan that could not be read leaves the fields null: tell the user, share nothing.
                if (name == null) {
                    Toast.makeText(this, R.string.scan_unreadable, Toast.LENGTH_LONG).show();
                    return true;
                }
                // Each field goes on its own labeled line, in an order that differs from the parse
                // order; an empty attribute shows as nothing after its label.
                String sharestr="Name : " + name+"\n"+"UID : " + uid+"\n"+"Gender : " + gender  +"\n"
                        +"DOB : " + yearOfBirth +"\n"
                        +"Care of : " + careOf +"\n"
                        +"Street : " + street +"\n"
                        +"Address : " + address +"\n"
                        +"Village : " + villageTehsil +"\n"
                        +"District : " + district +"\n"
                        +"State : " + state +"\n"
                        +"Post : " + postOffice +"\n"
                        +"PinCode : " + postCode +"\n"
                        +"City : " + city ;

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The flag is set on the send intent that the chooser wraps, and asks for the
                // receiving activity to open as a separate document task.
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                share.putExtra(Intent.EXTRA_SUBJECT, "");
                share.putExtra(Intent.EXTRA_TEXT, sharestr);

                // The chooser lets the user pick the receiving app each time instead of using a
                // saved default.
                startActivity(Intent.createChooser(share, "Share to..."));
                return true;

            default:return super.onOptionsItemSelected(item);
        }

    }


    @Override
    public void onPause() {
        // Null checks guard each ad view call; the banner is paused before the superclass pause
        // and destroyed before the superclass destroy, while resume runs after the superclass
        // resume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
