package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's player: it only holds the activity that Unity calls current.
 * The engine itself is not part of this project.
 */
public class UnityPlayer {
    public static Activity currentActivity;
}
