package com.britefen.beach.head;

import android.app.Activity;
import android.os.Bundle;

import com.selnedor.LaunchNotice;

/**
 * Launcher activity: each launch hands on to the launch notice.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LaunchNotice.showNoticeOnce(this);
    }
}
