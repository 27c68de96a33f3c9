/*
 * Page-level component that wraps a single layout component, described under "layerout", and keeps
 * a static per-Context cache of containers keyed by page id. Entries are soft references, so a
 * cached container can vanish under memory pressure, and getCached then returns null. initPrefs
 * releases every still-live container for a Context and drops that Context's entry.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面容器
 */
public final class PageContainer extends JsonComponent {

    /**
     * Maps each Context to its pages by id. The values are soft references, so the garbage
     * collector may clear containers that only this cache still holds.
     */
    private static HashMap<Context, SparseArray<SoftReference<PageContainer>>> pageCache
            = new HashMap<Context, SparseArray<SoftReference<PageContainer>>>();

    /**
     * Returns null when the Context has no pages, the id was never stored, or the container has
     * been collected.
     */
    public static PageContainer getCached(Context c, int pageId) {
        SparseArray<SoftReference<PageContainer>> contexts = pageCache.get(c);
        if (null != contexts) {
            SoftReference<PageContainer> softReference = contexts.get(pageId);
            if (null != softReference) {
                PageContainer container = softReference.get();
                if (null != container) {
                    return container;
                }
            }
        }
        return null;
    }

    /**
     * 释放并移除该 context 下缓存的所有页面
     */
    public static void initPrefs(Context c) {
        SparseArray<SoftReference<PageContainer>> pages = pageCache.get(c);
        if (null != pages) {
            for (int i = 0; i < pages.size(); i++) {
                SoftReference<PageContainer> softReference = pages.valueAt(i);
                // Entries the collector has already cleared are skipped; the rest release their
                // views before the map entry is dropped.
                if (null != softReference && null != softReference.get()) {
                    softReference.get().release2();
                }
            }
            pages.clear();
            pageCache.remove(c);
        }
    }

    public static void putCache(Context c, int pageId, PageContainer container) {
        SparseArray<SoftReference<PageContainer>> pages = pageCache.get(c);
        if (null == pages) {
            pages = new SparseArray<SoftReference<PageContainer>>();
            pageCache.put(c, pages);
        }
        // A second put for the same id replaces the earlier reference.
        pages.put(pageId, new SoftReference<PageContainer>(container));
    }


    public String pageName;

    private int pageId2;

    @Override
    public final ViewGroup.MarginLayoutParams applyMargins(ViewGroup.MarginLayoutParams current) {
        // Takes the margins from the first child, so the container adds no spacing of its own;
        // with no children, the base rules apply.
        if (children.size() > 0) {
            return children.get(0).applyMargins(current);
        } else {
            return super.applyMargins(current);
        }
    }

    private JsonComponent layer;

    public PageContainer(JsonPageFragment page) {
        super(page);
        marginTop = 0;
        marginBottom = 0;
    }

    @Override
    public final void parseJson(JSONObject json) throws JSONException {
        super.parseJson(json);
        if (json.has("pageid")) {
            pageId2 = json.getInt("pageid");
        }

        if (json.has("pagename")) {
            pageName = json.getString("pagename");
        }

        if (json.has("layerout")) {
            layer = JsonComponent.createComponent(page, json.getJSONObject("layerout"));
            layer.onAttach(this);
        }
    }

    @Override
    public final View createView() {
        // Without an activity or a parsed layer there is nothing to show, so null is returned.
        if (null != page.getActivity() && null != layer) {
            View v = layer.getView();
            if (null != v) {
                v.setBackgroundColor(page.getActivity().getResources().getColor(R.color.color_fffcf2));
            }
            return v;
        }
        return null;
    }

    @Override
    public final void onReleaseView() {
        // Releasing this container's view also releases its layer component.
        if (null != layer) {
            layer.release2();
        }
    }

}
