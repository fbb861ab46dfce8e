/*
 * A RelativeLayout that passes each touch event it sees to its TouchOverlayManager, then leaves
 * the decision whether to intercept to RelativeLayout's own logic.
 */
package com.ironsource.adqualitysdk.sdk.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Custom RelativeLayout that intercepts touch events and forwards them to the TouchOverlayManager.
 */
final class OverlayLayout extends RelativeLayout {
    private TouchOverlayManager manager;

    OverlayLayout(TouchOverlayManager touchOverlayManager, Context context) {
        super(context);
        this.manager = touchOverlayManager;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        this.manager.handleTouch(motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
