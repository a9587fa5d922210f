// Stand-in for Cicerone 5 (ru.terrakok.cicerone.android.support), which no registry serves; written from this app's calls.
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

/** A screen shown as a fragment or, when it gives an intent, as an activity. */
public abstract class SupportAppScreen extends Screen {

    public Fragment getFragment() {
        return null;
    }

    public Intent getActivityIntent(Context context) {
        return null;
    }
}
