/*
 * Stand-in for the Google Mobile Ads SDK; the SDK is not used here: ad services are not rebuilt.
 * The banner view: it takes its unit id, size and listener. Nothing loads it here, so it keeps none
 * of them and shows nothing, taking no room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always zero size; the SDK's banner takes its ad's size once loaded.
        setMeasuredDimension(0, 0);
    }
}
