// Stand-in for Google Mobile Ads: AdView. A placeholder banner (grey, "Anzeige") with no network;
// loadAd only records its request, resume/pause/destroy do nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Anzeige");
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
        setMinHeight(Math.round(50 * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdRequest adRequest) {
        this.request = adRequest;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
