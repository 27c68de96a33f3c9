/*
 * Process-wide cache of resource images, keyed by resource id. Drawables are held through soft
 * references, so the garbage collector may reclaim them. Each reference is registered with a
 * shared queue and carries its id, which lets a later cache miss remove map entries whose drawable
 * is gone. Bitmaps are decoded once, scaled to a 20 dp square and held strongly; no entry is
 * removed from that map in this class.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Hashtable;

public final class ResourceCache {
	
	private static ResourceCache sInstance;
	
	/**
	 * Maps a resource id to its soft reference. An entry can outlive its drawable until the queue
	 * is drained on a later miss.
	 */
	private Hashtable<Integer, SoftDrawableRef> mDrawableRefs;
	
	private Hashtable<Integer, Bitmap> mBitmaps;
	
	private ReferenceQueue<Drawable> mRefQueue;

	private ResourceCache(){
		mDrawableRefs = new Hashtable<Integer, SoftDrawableRef>();
		mBitmaps = new Hashtable<Integer, Bitmap>();
		mRefQueue = new ReferenceQueue<Drawable>();
	}
	
	/**
	 * Creates the shared instance on the first call and returns that same instance afterwards.
	 */
	public static ResourceCache getInstance(){
		if (sInstance == null) {
			sInstance = new ResourceCache();
		}
		return sInstance;
	}
	
	/**
	 * Soft reference that remembers its resource id. Once the referent is cleared, the queue hands
	 * back only the reference, and this id is the only way to find the map key to remove.
	 */
	private final class SoftDrawableRef extends SoftReference<Drawable> {
		
		private Integer mResourceId;
		
		public SoftDrawableRef(Drawable drawable, ReferenceQueue<Drawable> queue, Integer resourceId){
			super(drawable, queue);
			mResourceId = resourceId;
		}
		
	}
	
	/**
	 * A hit returns the drawable still held by the soft reference. On a miss the drawable is
	 * loaded from the context's resources, entries the GC has enqueued are purged, and then the
	 * new reference is stored. Purging before the put matters: an enqueued old reference for the
	 * same id removes only the stale entry and never the fresh one.
	 */
	public Drawable getDrawable2(int nResId, Context context) {
		Drawable drawable = null;
		if (mDrawableRefs.containsKey(nResId)) {
			drawable = mDrawableRefs.get(nResId).get();
		}
		
		if (drawable == null) {
			drawable = context.getResources().getDrawable(nResId);
		
			//clear the entries in the map whose soft reference has been cleared by GC. 
			SoftDrawableRef softRef;
			while((softRef = (SoftDrawableRef) mRefQueue.poll()) != null) {
				mDrawableRefs.remove(softRef.mResourceId);
			}
			
			softRef = new SoftDrawableRef(drawable, mRefQueue, nResId);
			mDrawableRefs.put(nResId, softRef);
		}
		
		return drawable;
	}

	/**
	 * Returns a square bitmap, decoded and scaled once and then served from the map. The size is
	 * 20 dp converted by dpToPx, used for both width and height, so the aspect ratio is not kept.
	 * If decoding gives null, nothing is cached and null is returned, so the next call tries
	 * again.
	 */
	public Bitmap getScaledBitmap(int key) {
		Bitmap scaledBitmap = mBitmaps.get(key);
		
		if (scaledBitmap == null) {
			Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(AppContextHolder.getContext().getResources(), key);
			if (bitmap != null) {
				int dp = DisplayUtils.dpToPx(AppContextHolder.getContext(), 20);
				scaledBitmap = Bitmap.createScaledBitmap(bitmap, dp, dp, true);
				mBitmaps.put(key, scaledBitmap);
				return scaledBitmap;
			}
		}
		
		return scaledBitmap;
	}
}
