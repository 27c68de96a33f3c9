/*
 * Models an image as a base url plus thumb and original variants, each with its own url, width and
 * height. Instances are built from a proto detail, from JSON, or from one or two plain urls, and
 * toJson writes the same keys that fromJson reads. In both the proto and JSON paths the base url
 * is put in front of each variant's file name to form the variant url.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageInfo implements Serializable
{
	public String			url;

	/**
	 * Both variants start as empty objects, so callers can set their fields without a null check.
	 */
	public ImageVariant		thumb		= new ImageVariant();

	public ImageVariant		original	= new ImageVariant();

	public ImageInfo()
	{
	}

	/**
	 * One url serves as both the thumb and the original.
	 */
	public ImageInfo(String url)
	{
		this(url, url);
	}

	public ImageInfo(String thumb, String original)
	{
		this();
		this.thumb.url = thumb;
		this.original.url = original;
	}

	public ImageInfo(ProtoMessages2.Detail detail)
	{
		this();

		if (detail.hasTitle())
		{
			this.url = detail.getTitle();
		}

		// The variant url is the title joined with the file name; for example, title "img/" and
		// file "a.jpg" give "img/a.jpg".
		if (detail.hasHeader())
		{
			thumb.url = detail.getTitle() + detail.header.getFile();
			thumb.width = detail.header.width;
			thumb.height = detail.header.height;
			if (detail.header.hasToken())
			{
				detail.header.token.getValue();
			}
		}

		if (detail.hasBody())
		{
			original.url = detail.getTitle() + detail.body.getFile();
			original.width = detail.body.width;
			original.height = detail.body.height;
			if (detail.body.hasToken())
			{
				detail.body.token.getValue();
			}
		}
	}

	public static ImageInfo fromJson(JSONObject json) throws JSONException
	{
		ImageInfo image = new ImageInfo();

		if (json.has("url"))
		{
			image.url = json.getString("url");
		}

		if (json.has("original"))
		{
			// The outer url is the prefix for the file names, and ImageVariant ignores a null or
			// empty prefix.
			String prefix = json.has("url") ? json.getString("url") : null;
			image.original = ImageVariant.fromJson(json.getJSONObject("original"), prefix);
		}

		if (json.has("thumb"))
		{
			String prefix = json.has("url") ? json.getString("url") : null;
			image.thumb = ImageVariant.fromJson(json.getJSONObject("thumb"), prefix);
		}

		return image;
	}

	public final JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("url", this.url);
			json.put("thumb", this.thumb.toJson());
			json.put("original", this.original.toJson());
		}
		catch (JSONException e)
		{
			Logger.error(e);
		}
		return json;
	}

	public final static class ImageVariant implements Serializable
	{
		public String	url;
		public int		width;
		public int		height;

		public static ImageVariant fromJson(JSONObject json, String prefix) throws JSONException
		{
			ImageVariant variant = new ImageVariant();

			if (json.has("file"))
			{
				if (!FormatUtils.isEmptyString(prefix))
					variant.url = prefix + json.getString("file");
				else
					variant.url = json.getString("file");
			}

			if (json.has("h"))
				variant.height = json.getInt("h");

			if (json.has("w"))
				variant.width = json.getInt("w");

			return variant;
		}

		public final JSONObject toJson()
		{
			JSONObject json = new JSONObject();
			try
			{
				json.put("file", this.url);
				// Width and height are written as strings, but org.json's getInt in fromJson
				// parses numeric strings, so they read back as ints.
				json.put("w", String.valueOf(this.width));
				json.put("h", String.valueOf(this.height));
			}
			catch (JSONException e)
			{
				Logger.error(e);
			}
			return json;
		}
	}
}
