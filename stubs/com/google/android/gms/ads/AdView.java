// Stand-in for Google's Mobile Ads SDK, which is not served here: a banner view that the layout
// inflates and that shows nothing, with only the members that DetailActivity calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /**
     * Ad size and unit id attributes in attrs are ignored here, unlike the SDK's AdView, which
     * reads them from the layout.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches nothing and calls no listener, whereas the SDK's AdView loads and displays a banner.
     */
    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
