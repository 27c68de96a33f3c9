/*
 * Builds the share targets from the share.xml asset. Each platform element becomes an AuthConfig,
 * and each enabled entry is mapped by its platform id to a concrete share item. The items are
 * returned as an array. The method returns null when no entry is enabled or when reading or
 * parsing fails, and it logs failures instead of throwing them, so callers must check for null.
 */
package com.dorvinia.lizhifm.share.callback;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.platform.DouBanPlatform;
import com.dorvinia.lizhifm.share.platform.QQZoneShare;
import com.dorvinia.lizhifm.share.platform.QZonePlatform;
import com.dorvinia.lizhifm.share.platform.RennPlatform;
import com.dorvinia.lizhifm.share.platform.SharePlatform;
import com.dorvinia.lizhifm.share.platform.SinaWeiboPlatform;
import com.dorvinia.lizhifm.share.platform.WeChatPlatform;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class PlatformLoader {

    /**
     * The asset is opened and parsed again on every call, and nothing is cached, so each call
     * builds a new set of item instances.
     */
    public static ShareItem [] loadPlatforms() {
        try {
            List<ShareItem> items = new ArrayList<>();
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            InputStream stream = AppContextHolder.getContext().getAssets().open("share.xml");
            Document doc = builderFactory.newDocumentBuilder().parse(stream);
            // getElementsByTagName searches at any depth, so platform elements nested anywhere in
            // the document are found, in document order.
            NodeList nodeList = doc.getElementsByTagName("platform");
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                if (node instanceof Element) {
                    Element element = (Element) node;
                    // The config is built from the element, and its enable flag and platformId
                    // decide everything below; disabled entries are skipped without creating an
                    // item.
                    SharePlatform.AuthConfig authConfig = new SharePlatform.AuthConfig(element);
                    ShareItem item = null;
                    if (authConfig.enable) {
                        // Ids 22 and 23 both build the same platform class and differ only in the
                        // integer passed as its second argument.
                        switch (authConfig.platformId) {
                            case 1:
                                item = new SinaWeiboPlatform(authConfig);
                                break;
                            case 5:
                                item = new DouBanPlatform(authConfig);
                                break;
                            case 6:
                                item = new QZonePlatform(authConfig);
                                break;
                            case 7:
                                item = new RennPlatform(authConfig);
                                break;
                            case 22:
                                item = new WeChatPlatform(authConfig, 0);
                                break;
                            case 23:
                                item = new WeChatPlatform(authConfig, 1);
                                break;
                            case 24:
                                item = new QQZoneShare(authConfig);
                                break;
                            default:
                                break;
                        }
                        items.add(item);
                    }
                }
            }

            // An empty list is returned as null rather than as a zero-length array.
            if (items.size() > 0) {
                return items.toArray(new ShareItem[items.size()]);
            }
        } catch (Exception e) {
            // Any exception, whether from opening the asset, parsing, or a platform constructor,
            // ends up here and falls through to return null.
            Logger.error(e);
        }
        return null;
    }

}
