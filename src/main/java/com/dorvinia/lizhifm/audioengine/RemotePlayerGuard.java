/*
 * Wraps the Dispatcher's calls so a RemoteException never reaches the caller. On failure each
 * method returns a fallback (null for strings, -1 for ints, 0.0f for the fraction, false for
 * setSource, nothing for togglePlay) and calls onRemoteError. onRemoteError reports the loss to
 * the PlayerResource once and then drops it; service stays set, so later calls still go to the
 * same dispatcher.
 */
package com.dorvinia.lizhifm.audioengine;

import android.os.RemoteException;

public final class RemotePlayerGuard {
    public Dispatcher service;
    private PlayerResource resource;

    public RemotePlayerGuard(Dispatcher dispatcher, PlayerResource playerResource) {
        this.service = dispatcher;
        this.resource = playerResource;
    }

    public final String getProgramKey() {
        try {
            return this.service.getProgramKey();
        } catch (RemoteException e) {
            onRemoteError();
            return null;
        }
    }

    public final int getPlayState() {
        try {
            return this.service.getPlayState();
        } catch (RemoteException e) {
            onRemoteError();
            return -1;
        }
    }

    public final String getSourceUrl() {
        try {
            return this.service.getUrl();
        } catch (RemoteException e) {
            onRemoteError();
            return null;
        }
    }

    public final int getDuration() {
        try {
            return this.service.getDuration();
        } catch (RemoteException e) {
            onRemoteError();
            return -1;
        }
    }

    public final float getBufferedFraction() {
        try {
            return this.service.getBufferedFraction();
        } catch (RemoteException e) {
            onRemoteError();
            return 0.0f;
        }
    }

    /**
     * onServiceLost runs before the reference is cleared; after that, further failures only
     * produce fallbacks.
     */
    public final void onRemoteError() {
        PlayerResource playerResource = this.resource;
        if (playerResource != null) {
            playerResource.onServiceLost();
            this.resource = null;
        }
    }

    public final void togglePlay() {
        try {
            this.service.togglePlay();
        } catch (RemoteException e) {
            onRemoteError();
        }
    }

    public final int getPosition() {
        try {
            return this.service.getPosition();
        } catch (RemoteException e) {
            onRemoteError();
            return -1;
        }
    }

    public final boolean setSource(String str) {
        try {
            // Returns the dispatcher's own result from switchUrl; false also stands for a
            // transport failure.
            return this.service.switchUrl(str);
        } catch (RemoteException e) {
            onRemoteError();
            return false;
        }
    }
}
