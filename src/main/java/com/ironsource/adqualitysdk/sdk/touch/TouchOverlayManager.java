/*
 * Records the screen position and time of the user's latest in-bounds touch in the host app's
 * windows. register() adds an OverlayManager callback. For each added ViewGroup, it picks the
 * subtree that holds the activity content. It then posts an invisible OverlayLayout onto that
 * subtree or, when only view tracking is on, posts touch listeners onto every view in it. Both
 * routes send MotionEvents to handleTouch, which stores the point that getLastTouch returns.
 * unregister() removes the overlays kept in a weak map and drops the callback, after which
 * register() can install it again.
 */
package com.ironsource.adqualitysdk.sdk.touch;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Manages touch detection for overlay views.
 *
 * <p>Attaches overlay views to the view hierarchy to capture touch events and provide touch data.</p>
 *
 * <p>Implements a singleton pattern.</p>
 */
public final class TouchOverlayManager {

    /**
     * Counters stepped modulo 128 by many methods of the class; they hold no touch or view state.
     */
    static int flowState = 0;
    static int flowStep = 1;
    /**
     * Key passed to StringCipher by decode and also mixed into each decoded char.
     */
    private static long cipherKey = 5340480552581040002L;
    /**
     * Created lazily by getInstance while it holds the class lock.
     */
    private static TouchOverlayManager instance;
    /**
     * Non-null only while registered; register and unregister both test it before doing their
     * work.
     */
    private OverlayCallback viewCallback;
    private Set<OverlayRegistry.OverlayWatcher> listeners = new HashSet<>();
    /**
     * Overlays created by addOverlay, kept so unregister can remove them; only the keys are read,
     * and weak keys let an overlay be collected once nothing else holds it.
     */
    private Map<RelativeLayout, Object> viewTokens = new WeakHashMap<>();
    /**
     * Until the first in-bounds touch, getLastTouch returns this point with -1 for both
     * coordinates and both times.
     */
    private TouchPoint point = new TouchPoint(-1, -1, -1L, -1L);

    /**
     * Returns the singleton instance of TouchOverlayManager.
     *
     * @return The singleton TouchOverlayManager instance.
     */
    public static synchronized TouchOverlayManager getInstance() {
        int i = flowState + 83;
        flowStep = i % 128;
        int i2 = i % 2;
        // Because the method is synchronized on the class, concurrent first calls still create
        // only one manager.
        if (instance == null) {
            instance = new TouchOverlayManager();
            int i3 = flowStep + 59;
            flowState = i3 % 128;
            i3 %= 2;
        }
        return instance;
    }

    /**
     * Handles a touch event.
     *
     * <p>Extracts the raw touch coordinates from the MotionEvent.</p>
     *
     * <p>Stores the touch point through setLastTouch() when it passes the screen bounds check, otherwise logs it.</p>
     *
     * @param motionEvent The MotionEvent representing the touch event.
     */
    final void handleTouch(MotionEvent motionEvent) {
        int i = flowStep + 67;
        flowState = i % 128;
        boolean z = i % 2 == 0;
        try {
            int x;
            int y;
            boolean inBounds;
            if (z) {
                // Raw coordinates are relative to the screen, not to the view that got the event;
                // rounding maps e.g. 100.6, 200.4 to 101, 200.
                x = Math.round(motionEvent.getRawX());
                y = Math.round(motionEvent.getRawY());
                inBounds = ScreenBounds.contains(x, y);
            } else {
                x = Math.round(motionEvent.getRawX());
                y = Math.round(motionEvent.getRawY());
                inBounds = ScreenBounds.contains(x, y);
                int i2 = 17 / 0;
            }
            // An out-of-bounds point is logged with its x and y, and the point stored earlier is
            // kept.
            if (!inBounds) {
                Logger.debug(decode("", TextUtils.indexOf("", '0') + 1).intern(), new StringBuilder().append(
                        decode("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern())
                        .append(x)
                        .append(decode("", TextUtils.indexOf("", "", 0, 0)).intern())
                        .append(y)
                        .append(decode("", TextUtils.indexOf("", "", 0)).intern()).toString());
                return;
            }
            // The stored point carries both a wall-clock time and an elapsed time taken from
            // TimeUtils.
            setLastTouch(new TouchPoint(x, y, TimeUtils.currentTime(), TimeUtils.elapsedTime()));
            drainWatchers();
        } catch (Throwable th) {
            // Any failure while reading the event is reported to ErrorReporter and not rethrown,
            // so touch dispatch in the host view goes on.
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(decode("", 1 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))).intern(), decode("", ViewConfiguration.getWindowTouchSlop() >> 8).intern(), th, false);
            return;
        }
        int i3 = flowStep + 41;
        flowState = i3 % 128;
        i3 %= 2;
    }

    /**
     * Writes go through this synchronized setter so that getLastTouch, synchronized on the same
     * lock, sees the latest stored TouchPoint from any thread.
     */
    private synchronized void setLastTouch(TouchPoint touchPoint) {
        int i = flowState + 109;
        flowStep = i % 128;
        int i2 = i % 2;
        this.point = touchPoint;
        int i3 = flowStep + 115;
        flowState = i3 % 128;
        i3 %= 2;
    }

    /**
     * Returns the last touch point.
     *
     * @return The last TouchPoint object containing the coordinates and timestamp of the last touch event.
     */
    public final synchronized TouchPoint getLastTouch() {
        int i = flowState + 31;
        flowStep = i % 128;
        i %= 2;
        // Returns the stored reference; each later in-bounds touch swaps in a new TouchPoint
        // instead.
        TouchPoint touchPoint = this.point;
        int i2 = flowState + 35;
        flowStep = i2 % 128;
        i2 %= 2;
        return touchPoint;
    }

    private TouchOverlayManager() {
    }

    /**
     * Sets up touch detection by registering callbacks for view added and removed events.
     *
     * <p>Ensures the callback registration occurs only once even with multiple calls.</p>
     */
    public final synchronized void register() {
        // Only the first call builds and adds the callback; later calls change nothing until
        // unregister resets the field.
        if (this.viewCallback == null) {
            this.viewCallback = new OverlayCallback() {
                @Override
                public final void onViewAdded(View view) {
                    // When settings report the feature disabled, the next added view removes all
                    // overlays and the callback instead of attaching anything.
                    if (!SettingsProvider.getInstance().isDisabled()) {
                        // Views that are not groups are ignored, since overlays and listeners are
                        // placed on containers.
                        if (view instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) view;
                            // For a view in an activity, the target becomes the node on the path
                            // up from the content view whose parent is the added view; without an
                            // activity context the added group itself is used.
                            if (viewGroup.getContext() instanceof Activity) {
                                viewGroup = TouchOverlayManager.findAncestor(viewGroup,
                                        (ViewGroup) ((Activity) viewGroup.getContext()).findViewById(android.R.id.content));
                            }
                            TouchOverlayManager.this.attachLayoutListener(viewGroup, TouchOverlayManager.this.createLayoutListener(viewGroup));
                            return;
                        }
                        return;
                    }
                    TouchOverlayManager.this.unregister();
                }

                // Nothing is done when a view is removed; unregister is the only place overlays
                // are taken out of the hierarchy.
                @Override
                public final void onViewRemoved(View view) {
                }
            };
            // The callback is handed to the OverlayManager singleton, which calls onViewAdded for
            // views it reports.
            OverlayManager.getInstance().addCallback(this.viewCallback);
            int i = flowState + 73;
            flowStep = i % 128;
            i %= 2;
        }
        int i2 = flowStep + 99;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Unregisters the touch detection callback and removes overlay views from the view hierarchy.
     *
     * <p>Clears the overlay views map and removes the registered callback.</p>
     */
    public final synchronized void unregister() {
        if (this.viewCallback != null) {
            // Each tracked overlay that still has a ViewGroup parent is removed from it; overlays
            // never attached are simply dropped along with the map.
            Set<RelativeLayout> keySet = this.viewTokens.keySet();
            Iterator<RelativeLayout> it = keySet.iterator();
            while (it.hasNext()) {
                int i = flowStep + 103;
                flowState = i % 128;
                int i2 = i % 2;
                RelativeLayout next = it.next();
                ViewParent parent = next.getParent();
                if (parent instanceof ViewGroup) {
                    int i3 = flowStep + 121;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    ((ViewGroup) parent).removeView(next);
                }
            }
            // Clearing only after the loop avoids changing the map while its key set is being
            // iterated.
            this.viewTokens.clear();
            OverlayManager.getInstance().removeCallback(this.viewCallback);
            // Resetting the field lets a later register() install a fresh callback.
            this.viewCallback = null;
        }
        int i5 = flowState + 115;
        flowStep = i5 % 128;
        if (!(i5 % 2 == 0)) {
            return;
        }
        int i6 = 7 / 0;
    }

    private View.OnLayoutChangeListener createLayoutListener(ViewGroup viewGroup) {
        // The listener is tied to this manager and the chosen group, and is passed on to
        // AttachTask or attachToTree.
        LayoutChangeListener listener = new LayoutChangeListener(this, viewGroup);
        int i = flowStep + 51;
        flowState = i % 128;
        if (i % 2 == 0) {
            return listener;
        }
        ((TouchOverlayManager) null).superHashCode();
        return listener;
    }

    /**
     * Walks up the parents of {@code viewGroup2} until one whose parent is {@code viewGroup} is met.
     */
    private static ViewGroup findAncestor(ViewGroup viewGroup, ViewGroup viewGroup2) {
        // With no content view to start from, the added group is kept as the target.
        if (viewGroup2 == null) {
            return viewGroup;
        }
        // Example: with decor > frame > content and decor as the added group, the walk checks
        // content, moves to frame, sees that frame's parent is decor and returns frame. If the
        // added group is not an ancestor, the walk stops at the topmost ViewGroup, whose parent is
        // not a ViewGroup.
        while (viewGroup2 != null) {
            int i = flowStep + 31;
            flowState = i % 128;
            ViewParent parent = viewGroup2.getParent();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (parent == viewGroup) {
                int i3 = flowState + 7;
                flowStep = i3 % 128;
                i3 %= 2;
                return viewGroup2;
            }
            if (!(parent instanceof ViewGroup)) {
                return viewGroup2;
            }
            int i2 = flowState + 121;
            flowStep = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            viewGroup2 = (ViewGroup) parent;
        }
        return viewGroup2;
    }

    private void attachLayoutListener(ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        if (viewGroup != null) {
            int i = flowStep + 119;
            flowState = i % 128;
            // Groups whose children are all TextViews get neither an overlay nor listeners.
            if (i % 2 == 0) {
                if (isTextOnly(viewGroup)) {
                    return;
                }
            } else {
                boolean textOnly = isTextOnly(viewGroup);
                int length = ((Object[]) null).length;
                if (textOnly) {
                    return;
                }
            }
            // Both settings are looked up per activity, which ActivityUtils finds from the group.
            Activity activity = ActivityUtils.getActivity(viewGroup);
            // Overlay mode wins: listeners go onto the tree only when overlays are off for this
            // activity and view tracking is on; with both off nothing is attached.
            if (!ConfigProvider.getInstance().isOverlayEnabled(activity)) {
                if (ConfigProvider.getInstance().isViewTrackingEnabled(activity)) {
                    attachToTree(viewGroup, onLayoutChangeListener);
                }
            } else if (viewGroup.findViewById(160766228) == null) {
                // 160766228 marks an overlay that is already attached
                int i2 = flowStep + 103;
                flowState = i2 % 128;
                if (i2 % 2 != 0) {
                    addOverlay(viewGroup, onLayoutChangeListener);
                    ((TouchOverlayManager) null).superHashCode();
                } else {
                    addOverlay(viewGroup, onLayoutChangeListener);
                }
            }
        }
    }

    private void addOverlay(ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        // The overlay uses the group's context and reports its touches back to this manager
        // through handleTouch.
        OverlayLayout overlayLayout = new OverlayLayout(this, viewGroup.getContext());
        // Alpha 0 hides the overlay while it still takes part in touch dispatch.
        overlayLayout.setAlpha(0.0f);
        // The map is guarded by this manager's lock, which unregister holds while it iterates the
        // map.
        synchronized (this) {
            this.viewTokens.put(overlayLayout, new Object());
        }
        // The id is set before posting, so once the overlay is attached, findViewById in
        // attachLayoutListener finds it and no second overlay is put on the same subtree.
        overlayLayout.setId(160766228);
        // Attachment is posted to the main looper, where the view hierarchy is changed; AttachTask
        // gets the group, the overlay and the layout listener.
        new Handler(Looper.getMainLooper()).post(new AttachTask(viewGroup, overlayLayout, onLayoutChangeListener));
    }

    private synchronized void drainWatchers() {
        int i = flowStep + 61;
        flowState = i % 128;
        Iterator<OverlayRegistry.OverlayWatcher> it = this.listeners.iterator();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        while (it.hasNext()) {
            it.next();
        }
        int i2 = flowStep + 45;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            ((TouchOverlayManager) null).superHashCode();
        }
    }

    private static boolean isTextOnly(ViewGroup viewGroup) {
        try {
            // An empty group counts as not text-only, so it can still get an overlay or listeners.
            if (viewGroup.getChildCount() == 0) {
                return false;
            }
        } catch (Throwable th) {
            // A failure while reading children is logged and treated as not text-only.
            float minVolume = AudioTrack.getMinVolume();
            Logger.error(decode("", ViewConfiguration.getEdgeSlop() >> 16).intern(), decode("", minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)).intern(), th);
            return false;
        }
        int i = flowStep + 5;
        flowState = i % 128;
        int i2 = i % 2;
        int i3 = 0;
        try {
            // Returns false at the first child that is not a TextView: TextView then ImageView
            // gives false, while two TextViews run to the end and give true.
            while (i3 < viewGroup.getChildCount()) {
                int i4 = flowStep + 111;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                if (!(viewGroup.getChildAt(i3) instanceof TextView)) {
                    return false;
                }
                i3++;
            }
        } catch (Throwable th) {
            float minVolume = AudioTrack.getMinVolume();
            Logger.error(decode("", ViewConfiguration.getEdgeSlop() >> 16).intern(), decode("", minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)).intern(), th);
            return false;
        }
        int i6 = flowState + 67;
        flowStep = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 83 / 0;
        }
        return true;
    }

    private void attachToTree(ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        // Each call builds its own listener, which sends every event it receives to handleTouch
        // and returns true to TouchDispatcher.
        TouchDispatcher.TouchListener touchListener = new TouchDispatcher.TouchListener() {
            @Override
            public final boolean onTouch(TouchDispatcher touchDispatcher, View view, MotionEvent motionEvent) {
                TouchOverlayManager.this.handleTouch(motionEvent);
                return true;
            }
        };
        // The walk runs on the main looper; each child group recurses through attachToTree, so
        // every level of the tree is posted as its own later task.
        new Handler(Looper.getMainLooper()).post(new UiTask() {
            @Override
            public final void run() {
                // The group itself gets a touch listener, as do its leaf children.
                attachTouchListener(viewGroup, touchListener);
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt instanceof ViewGroup) {
                        TouchOverlayManager.this.attachToTree((ViewGroup) childAt, onLayoutChangeListener);
                    } else {
                        attachTouchListener(childAt, touchListener);
                    }
                }
                // Removing before adding keeps a single registration of the layout listener on
                // this group when the tree is walked again.
                viewGroup.removeOnLayoutChangeListener(onLayoutChangeListener);
                viewGroup.addOnLayoutChangeListener(onLayoutChangeListener);
            }
        });
        int i = flowStep + 93;
        flowState = i % 128;
        int i2 = i % 2;
    }

    private static void attachTouchListener(View view, TouchDispatcher.TouchListener touchListener) {
        int i = flowStep + 83;
        flowState = i % 128;
        int i2 = i % 2;
        // TouchHelper installs the listener on the given view.
        TouchHelper.setTouchListener(view, touchListener);
        int i3 = flowStep + 19;
        flowState = i3 % 128;
        i3 %= 2;
    }

    private static String decode(String s, int i) {
        // A null input leaves chars null, and it is passed to StringCipher.expand as it is.
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        // StringCipher's index and offset are shared static fields, so the whole pass runs under
        // its lock.
        synchronized (StringCipher.lock) {
            char[] decoded = StringCipher.expand(cipherKey, chars, i);
            StringCipher.index = 4;
            // From position 4 on, each char is XORed with one of the first four chars, chosen by
            // index modulo 4, and with offset times the key; e.g. position 9 uses char 1 and
            // offset 5.
            while (StringCipher.index < decoded.length) {
                StringCipher.offset = StringCipher.index - 4;
                decoded[StringCipher.index] = (char) (decoded[StringCipher.index] ^ decoded[StringCipher.index % 4] ^ StringCipher.offset * cipherKey);
                StringCipher.index++;
            }
            // The first four chars are left out of the returned string.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    /**
     * Returns Object's identity hash code for this manager.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
