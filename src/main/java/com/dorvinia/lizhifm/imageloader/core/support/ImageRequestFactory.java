package com.dorvinia.lizhifm.imageloader.core.support;

import com.dorvinia.lizhifm.util.ImageDisplayer;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

/**
 * Completes an ImageDisplayer request: url is the uri to fetch and tag its memory cache key at the
 * view's size. The request itself is filled, so a request cached by its caller is filled once.
 */
public final class ImageRequestFactory {
    public static ImageDisplayer.ImageRequest fillRequest(ImageDisplayer.ImageRequest request, ImageSize size) {
        request.url = request.uri;
        request.tag = MemoryCacheUtils.generateKey(request.uri, size);
        return request;
    }
}
