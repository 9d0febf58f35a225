package com.google.ads.mediation.admob;

import android.os.Bundle;

import com.google.ads.mediation.adapter.AdMobCustomEventAdapter;

/**
 * The concrete mediation adapter: its network extras are the custom-event extras it is given.
 */
public final class AdMobAdapter extends AdMobCustomEventAdapter {

    @Override
    protected Bundle buildExtras(Bundle customEventExtras, Bundle serverParameters) {
        // A null extras bundle becomes an empty one, so the network extras are never null.
        return customEventExtras != null ? customEventExtras : new Bundle();
    }
}
