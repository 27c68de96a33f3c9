/*
 * Supplies province names and each province's city names by parsing the bundled location.xml
 * asset, where province elements carry a name attribute and enclose city elements. Both results
 * are cached behind soft references, which the garbage collector may clear under memory pressure.
 * Each getter checks its cache and reparses the whole file when the cache is gone or empty; a
 * successful reparse replaces both caches together.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/** 城市地区输入帮助类，用于获取省份和城市的信息  */
public final class CityLocationHelper {
	// 省份名列表
	private static SoftReference<List<String>> provinceNames = null;
	// 省到城市的hashMap
	private static SoftReference<Map<String, List<String>>> cityNames = null;

	/** 获取省份的名称信息  */
	public static List<String> getProvinceNames() {
		// A cleared reference (get() returns null) or an empty list both trigger a full reload.
		if (provinceNames == null || provinceNames.get() == null || provinceNames.get().size() <= 0) {
			loadLocationData();
		}
		return provinceNames.get();
	}

	/** 根据省份获取城市列表  */
	public static List<String> getCityNames(String province) {
		List<String> cityList = null;
		if (cityNames != null && cityNames.get() != null && cityNames.get().size() > 0) {
			cityList = cityNames.get().get(province);
		}
		//如果缓存中没有城市信息 则去assets中查找相应的文件
		if (cityList == null || cityList.size() <= 0) {
			// A province not in the file also reaches here, so each call for it reparses the asset
			// and returns null.
			Map<String, List<String>> allCityList = loadLocationData();
			cityList = allCityList.get(province);
		}
		return cityList;
	}

	/**
	 * 解析location.xml文件获取城市信息。
	 * @return 返回存储所有城市的数据对象
	 */
	private static Map<String, List<String>> loadLocationData() {
		// The caches are replaced only after the loop reaches END_DOCUMENT; on an I/O or parse
		// error they keep their old values and the partly filled map is returned.
		final Map<String, List<String>> allCityList = new HashMap<String, List<String>>();
		try {
			final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			final XmlPullParser xmlPullParser = factory.newPullParser();
			xmlPullParser.setInput(new InputStreamReader(AppContextHolder.getContext().getAssets().open(
					"location.xml")));

			int eventType = xmlPullParser.getEventType();
			List<String> cityList = null;
			final List<String> provinceList = new ArrayList<String>();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					// 判断解析标签名是省份，则获取其下城市
					final String tagName = xmlPullParser.getName();
					if (PROVINCE.equals(tagName)) {
						// Example: <province name="A"><city name="X"/><city name="Y"/></province>
						// yields map {A=[X, Y]} and list [A]. Each city joins the list of the
						// latest province; a repeated province name replaces its map entry but is
						// listed twice.
						final String provinceName = xmlPullParser.getAttributeValue(null, NAME_VALUE);
						cityList = new ArrayList<String>();
						allCityList.put(provinceName, cityList);
						// 将省份存于其中
						provinceList.add(xmlPullParser.getAttributeValue(null, NAME_VALUE));
					} else if (CITY.equals(tagName)) {
						cityList.add(xmlPullParser.getAttributeValue(null, NAME_VALUE));
					}
				}

				eventType = xmlPullParser.next();
			}
			provinceNames = new SoftReference<List<String>>(provinceList);
			cityNames = new SoftReference<Map<String, List<String>>>(allCityList);
		} catch (IOException e) {
			Logger.error(e);
		} catch (XmlPullParserException e) {
			Logger.error(e);
		}

		return allCityList;
	}

	private static final String PROVINCE = "province";
	private static final String CITY = "city";
	private static final String NAME_VALUE = "name";
}
