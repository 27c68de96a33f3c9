/*
 * Parses network replies by hand, as Volley would, and checks what reaches the callbacks.
 * parseNetworkResponse runs first, and then deliverError or deliverResponse gets the Response it
 * built, so delivery always follows parsing. A Recorder or an anonymous callback captures what
 * arrives. The last test checks the query string that SearchUrlBuilder builds from a keyword and a
 * page size.
 */
package com.dorvinia.lizhifm.subApp.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.dorvinia.lizhifm.subApp.model.BannerInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubAppRequestTest {

    /**
     * Keeps every HttpResult in arrival order, so a test can check both how many deliveries
     * happened and what each one carried.
     */
    private static final class Recorder implements ResultCallback {
        final List<HttpResult> results = new ArrayList<HttpResult>();

        @Override
        public void onResult(HttpResult httpResult) {
            results.add(httpResult);
        }
    }

    /**
     * Wraps a UTF-8 body in a NetworkResponse built from the bytes alone, so parsing depends only
     * on the body text.
     */
    private static NetworkResponse response(String body) {
        return new NetworkResponse(body.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void bodyThatIsNoJsonReachesTheCallbackAs400() {
        Recorder recorder = new Recorder();
        HeaderRequest request = new HeaderRequest("http://search.example/s", null,
                new ResponseListener(recorder), new ErrorResponseListener(recorder));

        // An HTML body fails JSON parsing, and the parser returns an error Response instead of
        // throwing.
        Response<JSONObject> parsed = request.parseNetworkResponse(response("<html>busy</html>"));
        assertFalse(parsed.isSuccess());
        // Hands the error to deliverError, the step Volley's dispatcher would take after a failed
        // parse.
        request.deliverError(parsed.error);

        // The error listener turns the parse failure into exactly one result with status 400 and
        // no body.
        assertEquals(1, recorder.results.size());
        assertEquals(400, recorder.results.get(0).statusCode);
        assertNull(recorder.results.get(0).body);
    }

    @Test
    public void categoryReplyBecomesBannerList() throws Exception {
        final List<List<BannerInfo>> loaded = new ArrayList<List<BannerInfo>>();
        CategoryResponseListener listener = new CategoryResponseListener(new CategoryParser.CategoryCallback() {
            @Override
            public void onLoaded(List<BannerInfo> bannerList) {
                loaded.add(bannerList);
            }
        });
        HeaderRequest request = new HeaderRequest("http://category.example/index", null, listener, new LogErrorListener());

        // The reply lists two items, and the second has no cover, so one parse and one delivery
        // must yield a single two-item banner list.
        request.deliverResponse(request.parseNetworkResponse(
                response("{\"list\":[{\"title\":\"News\",\"cover\":\"c1\"},{\"title\":\"Music\"}]}")).result);

        assertEquals(1, loaded.size());
        assertEquals(2, loaded.get(0).size());
        assertEquals("News", loaded.get(0).get(0).title);
        assertEquals("c1", loaded.get(0).get(0).cover);
        assertEquals("Music", loaded.get(0).get(1).title);
        // A missing "cover" key leaves the field null rather than an empty string.
        assertNull(loaded.get(0).get(1).cover);
    }

    @Test
    public void searchUrlEncodesTheKeywordAndAsksForOnePageOfAlbums() {
        // The keyword mixes non-ASCII characters, a space and an ampersand, and 20 is the page
        // size.
        String query = SearchUrlBuilder.buildSearchUrl("相声 a&b", 20);

        // The expected query shows UTF-8 percent-escapes, the space as '+', and '&' as %26 so it
        // cannot split the parameter; page is 1 and per_page takes the 20.
        assertEquals("?device=android&condition=%E7%9B%B8%E5%A3%B0+a%26b&page=1&per_page=20&scope=album", query);
    }
}
