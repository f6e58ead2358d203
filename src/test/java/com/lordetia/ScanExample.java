/*
 * Writes to standard output one "entryName:text" line per view in VIEWS order. A blank line
 * follows, then either the chooser title with the shared text, or the text of the latest toast.
 */
package com.lordetia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part, left out of the default test run: starts DetailActivity on the scan in the
 * file that -Dscan names, prints what its fields show, then shares them as a user would,
 * or prints the notice shown instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanExample {
    @Test
    public void run() throws Exception {
        // The whole file is read as UTF-8 text, so the -Dscan property must be set to a readable
        // path.
        String scan = new String(Files.readAllBytes(Paths.get(System.getProperty("scan"))), "UTF-8");
        DetailActivity activity = DetailActivityTest.start(scan);
        for (int id : DetailActivityTest.VIEWS) {
            System.out.println(activity.getResources().getResourceEntryName(id) + ":"
                    + ((TextView) activity.findViewById(id)).getText());
        }
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // A null here means the share item started nothing, and the toast is the only output left
        // to show.
        if (chooser == null) {
            System.out.println("\n" + ShadowToast.getTextOfLatestToast());
            return;
        }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("\n" + chooser.getStringExtra(Intent.EXTRA_TITLE) + "\n"
                + send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
