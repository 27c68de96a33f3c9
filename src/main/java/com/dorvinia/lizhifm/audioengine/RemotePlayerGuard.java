package com.dorvinia.lizhifm.audioengine;

import android.os.RemoteException;

/**
 * Wraps a remote Dispatcher so that every RemoteException releases the held PlayerResource and
 * yields a fallback value instead of throwing.
 */
public final class RemotePlayerGuard {
    public Dispatcher player;
    private PlayerResource resource;

    public RemotePlayerGuard(Dispatcher dispatcher, PlayerResource playerResource) {
        this.player = dispatcher;
        this.resource = playerResource;
    }

    /**
     * Returns null if the remote call fails.
     */
    public final String getPlayingPath() {
        try {
            return this.player.getCurrentUrl();
        } catch (RemoteException e) {
            release();
            return null;
        }
    }

    /**
     * Returns -1 if the remote call fails.
     */
    public final int getPosition() {
        try {
            return this.player.getPlayState();
        } catch (RemoteException e) {
            release();
            return -1;
        }
    }

    public final String getSourceUrl() {
        try {
            return this.player.getCurrentProgramId();
        } catch (RemoteException e) {
            release();
            return null;
        }
    }

    public final int getState() {
        try {
            return this.player.getPosition();
        } catch (RemoteException e) {
            release();
            return -1;
        }
    }

    /**
     * Returns 0.0f if the remote call fails.
     */
    public final float getVolume() {
        try {
            return this.player.getSpeed();
        } catch (RemoteException e) {
            release();
            return 0.0f;
        }
    }

    /**
     * Idempotent: after the first call the resource is null, so later failures do not release it
     * again.
     */
    public final void release() {
        PlayerResource playerResource = this.resource;
        if (playerResource != null) {
            playerResource.release();
            this.resource = null;
        }
    }

    public final void stop() {
        try {
            this.player.stop();
        } catch (RemoteException e) {
            release();
        }
    }

    public final int getDuration() {
        try {
            return this.player.getDuration();
        } catch (RemoteException e) {
            release();
            return -1;
        }
    }

    /**
     * Returns false if the remote call fails.
     */
    public final boolean setSource(String str) {
        try {
            return this.player.isAvailable(str);
        } catch (RemoteException e) {
            release();
            return false;
        }
    }
}
