package com.caldelor.common;

import androidx.fragment.app.FragmentActivity;

/**
 * Root of the app's screens; adapters and start helpers take it as their activity type.
 */
public class BaseActivity extends FragmentActivity {
}
