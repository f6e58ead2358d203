/*
 * Starts DetailActivity with a scan string in the "value_code" extra. It then checks the text
 * views, the text sent by the share item, the up arrow, and the interstitial. start takes the
 * activity through setup, and shown joins the texts of VIEWS in a fixed order, each in brackets.
 * One string comparison therefore covers every view, and empty ones stay visible as "[]".
 */
package com.lordetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * Sets every attribute the views show; subdist is the one that ends up in tv_city, as "Hubli
     * City" in the expectations below.
     */
    static final String SCAN = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<PrintLetterBarcodeData uid=\"123456789012\" name=\"Asha Rao\" gender=\"F\""
            + " dob=\"01/02/1990\" co=\"D/O Ravi Rao\" vtc=\"Hubli\" po=\"Gokul Road\""
            + " dist=\"Dharwad\" state=\"Karnataka\" pc=\"580030\" subdist=\"Hubli City\""
            + " lm=\"Near Temple\" street=\"MG Road\"/>";

    /**
     * The order matters, because shown and ScanExample report in this order and it matches the
     * order of lines in the shared text.
     */
    static final int[] VIEWS = {R.id.tv_name, R.id.tv_uid, R.id.tv_gender, R.id.tv_dob,
            R.id.tv_careof, R.id.tv_street, R.id.tv_address, R.id.tv_village, R.id.tv_district,
            R.id.tv_state, R.id.tv_post, R.id.tv_pincode, R.id.tv_city};

    /**
     * Package-private and static so that ScanExample can reuse it; setup runs the activity through
     * create, start and resume.
     */
    static DetailActivity start(String scan) {
        Intent intent = new Intent().putExtra("value_code", scan);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static String shown(DetailActivity activity) {
        StringBuilder text = new StringBuilder();
        for (int id : VIEWS) {
            text.append('[').append(((TextView) activity.findViewById(id)).getText()).append(']');
        }
        return text.toString();
    }

    @Test
    public void showsEachAttributeAfterOneSpace() {
        // Each value follows one space, e.g. "Asha Rao" shows as " Asha Rao".
        assertEquals("[ Asha Rao][ 123456789012][ F][ 01/02/1990][ D/O Ravi Rao][ MG Road]"
                + "[ Near Temple][ Hubli][ Dharwad][ Karnataka][ Gokul Road][ 580030][ Hubli City]",
                shown(start(SCAN)));
    }

    @Test
    public void absentAttributeShowsEmpty() {
        // A missing attribute shows as the space alone, not as "null".
        assertEquals("[ Asha][ ][ ][ ][ ][ ][ ][ ][ ][ ][ ][ ][ ]",
                shown(start("<PrintLetterBarcodeData name=\"Asha\"/>")));
    }

    @Test
    public void textThatIsNotXmlKeepsTheLayoutText() {
        // The XML breaks off, so the views keep their layout text, empty here, and the activity
        // stays open.
        DetailActivity activity = start("<PrintLetterBarcodeData name=");
        assertEquals("[][][][][][][][][][][][][]", shown(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareItemOffersTheLabelledLines() {
        DetailActivity activity = start(SCAN);
        shadowOf(activity).clickMenuItem(R.id.share);

        // The started intent is the chooser, and the send intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share to...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // One "Label : value" line per view in VIEWS order, joined by newlines with none at the
        // end, and without the leading space the views show.
        assertEquals("Name : Asha Rao\nUID : 123456789012\nGender : F\nDOB : 01/02/1990\n"
                + "Care of : D/O Ravi Rao\nStreet : MG Road\nAddress : Near Temple\n"
                + "Village : Hubli\nDistrict : Dharwad\nState : Karnataka\nPost : Gokul Road\n"
                + "PinCode : 580030\nCity : Hubli City", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upArrowFinishes() {
        DetailActivity activity = start(SCAN);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        DetailActivity activity = start(SCAN);
        // The test expects the stub's posted load to have run by the time start returns.
        assertTrue(activity.mInterstitialAd.isLoaded());
        // The stub's show logs the unit id under this tag, so this log line proves that show was
        // called with the interstitial_full_screen string.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg
                .contains(activity.getString(R.string.interstitial_full_screen)));
    }
}
