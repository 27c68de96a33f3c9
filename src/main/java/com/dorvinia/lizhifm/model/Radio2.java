/*
 * Radio data built two ways: parseJson merges JSON into the radio held in LizhiCore storage, and
 * copyFromProto overwrites this instance from a protobuf Item. Both turn their tag source into Tag
 * objects and sort any identities they build by ascending weight through WeightComparator. The
 * static builders format per-radio key strings, and the flag helpers test bits of flag.
 */
package com.dorvinia.lizhifm.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.d.a.d;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class Radio2 {
	public long id;
	public String name;
	public String intro;
	public ImageInfo cover;
	public long playCount;
	public int programs;
	public int albums;
	public int comments;
	
	public String extraText = "";
	
    /**
     * Null until a source supplies tags; copyFromProto always replaces it, while parseJson
     * replaces it only when exTags is present.
     */
    public List<Tag> tags;
    
	/**
	 * copyFromProto fills this from its items' timestamps, or points it at the proto's longIds
	 * list when there are no items.
	 */
	public List<Long> listenerIds;
	public int listeners;
	
	public int status;
	public int updateTime;

	public int rank;
	public int category;
    
	public String waveband;

	public String logo;
	public int flag;

	public Album2 extra;
	
	public List<RadioIdentity> identities;
	public int stamp;

	/**
	 * Key text of the form name=id, e.g. radio 42 gives "updateRadioKeyId=42".
	 */
	public final static String buildUpdateRadioKeyId(long radioId) {
		return String.format("updateRadioKeyId=%d", radioId);

	}

	public final static String buildUpdateFavorRadioKeyId(long radioId) {
		return String.format("updateFavorRadioKeyId=%d", radioId);

	}

	public final static String buildUpdateContributionRadioKeyId(long radioId) {
		return String.format("updateContributionRadioKeyId=%d", radioId);

	}
	
	/**
	 * Gives the same text as buildUpdateFavorRadioKeyId for the same id.
	 */
	public final static String buildFavorRadioKeyIdText(long radioId){
		return String.format("updateFavorRadioKeyId=%d", radioId);

	}
	
	/**
	 * Also gives the same text as buildUpdateFavorRadioKeyId.
	 */
	public final static String buildFavorRadioKeyIdAlt(long radioId){
		return String.format("updateFavorRadioKeyId=%d", radioId);

	}
	
	public Radio2() {
		
	}
	
	/**
	 * Returns null when id is missing or not positive. Otherwise it starts from storage's radio
	 * for that id, or a new one, and overwrites only the keys present, so absent keys keep their
	 * earlier values. JSONExceptions from malformed values reach the caller.
	 */
	public static Radio2 parseJson(JSONObject jsonObj) throws JSONException {
		Radio2 items = null;
		Logger.error("Radio parseJson ");
		long radioId = jsonObj.has("id") ? jsonObj.getLong("id") : 0;
		if (radioId > 0) {
			items = LizhiCore.getInstance().storage.getRadio(radioId);
			if (items == null) {
				items = new Radio2();
				items.id = radioId;
			}
			
			if (jsonObj.has("name"))
				items.name = jsonObj.getString("name");

			if (jsonObj.has("intro"))
				items.intro = jsonObj.getString("intro");
			if (jsonObj.has("waveband"))
				items.waveband = jsonObj.getString("waveband");

			if (jsonObj.has("cover"))
				items.cover = ImageInfo.fromJson(jsonObj.getJSONObject("cover"));

			if (jsonObj.has("listeners"))
				items.listeners = jsonObj.getInt("listeners");

			if (jsonObj.has("programs"))
				items.programs = jsonObj.getInt("programs");

			if (jsonObj.has("albums"))
				items.albums = jsonObj.getInt("albums");
			Logger.error("Radio parseJson has playCount=%s",jsonObj.has("playCount"));
			if (jsonObj.has("playCount")){
				Logger.error("Radio parseJson  playCount=%s",jsonObj.getInt("playCount"));
				items.playCount = jsonObj.getLong("playCount");
			}

			if (jsonObj.has("comments"))
				items.comments = jsonObj.getInt("comments");
			
			if (jsonObj.has("flag")) {
				Logger.error("Radio parseJson  flag=%s",jsonObj.getInt("flag"));
				items.flag = jsonObj.getInt("flag");
			}

			// Tag.parseJson returns null on a bad entry, which is skipped rather than aborting the
			// list.
			if (jsonObj.has("exTags")) {
				items.tags = new ArrayList<Tag>();
				JSONArray jsonArray = jsonObj.getJSONArray("exTags");
				if (jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						Tag tag = Tag.parseJson(jsonArray.getJSONObject(i));
						if (tag != null)
							items.tags.add(tag);
					}
				}
			}
			// RadioIdentity.parseJson returns null on a bad entry; those are skipped, and the rest
			// are sorted lightest weight first.
			if (jsonObj.has("radioIdenties")) {
				items.identities = new ArrayList<RadioIdentity>();
				JSONArray jsonArray = jsonObj.getJSONArray("radioIdenties");
				if (jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						RadioIdentity identity = RadioIdentity.parseJson(items.id, jsonArray.getJSONObject(i));
						if (identity != null)
							items.identities.add(identity);
					}
					
					Collections.sort(items.identities, new WeightComparator());
				}
			}
		}
		
		return items;
	}
	
	/**
	 * Overwrites this radio from the proto: id always, and other fields only when the proto marks
	 * them present. The exceptions are listenerIds, tags and identities, which are rebuilt on
	 * every call.
	 */
	public final void copyFromProto(ProtoMessages2.Item protoRadio) {
    	this.id = protoRadio.seqId;
    	if (protoRadio.hasName()) {
    		this.name = protoRadio.getName();
    	}
    	if (protoRadio.hasTitle()) {
    		// string fields hold either a String or raw bytes; valid UTF-8 is cached back as a String
    		Object titleRef = protoRadio.title;
    		String title;
    		if (titleRef instanceof String) {
    			title = (String) titleRef;
    		} else {
    			d bytes = (d) titleRef;
    			title = bytes.e();
    			if (bytes.f()) {
    				protoRadio.title = title;
    			}
    		}
    		this.intro = title;
    	}
    	if (protoRadio.hasDesc()) {
    		this.waveband = protoRadio.getDesc();
    	}
    	
    	if (protoRadio.hasDetail()) {
    		this.cover = new ImageInfo(protoRadio.detail);
    	} 
    	
    	this.listenerIds = new ArrayList<Long>();
    	// With items, e.g. two followers with timestamps 5 and 9, listenerIds becomes [5, 9]; with
    	// none it shares longIds instead.
    	if (protoRadio.getItemsCount()> 0) {
	    	for (ProtoMessages2.Item2 follower: protoRadio.items) {
    			this.listenerIds.add(follower.timestamp);
    		}
	    	// The first jockey's name, which the sub-app's radio templates show as the jockey.
	    	this.logo = protoRadio.items.get(0).getName();
    	}else {
    		this.listenerIds = protoRadio.longIds;
    	}
    	if (protoRadio.hasLevel()) this.listeners = protoRadio.level;
    	if (protoRadio.hasScore()) this.programs = protoRadio.score;
    	if (protoRadio.hasExpireTime()) this.playCount = protoRadio.expireTime;
    	if (protoRadio.hasLimit()) this.albums = protoRadio.index;
    	if (protoRadio.hasCount()) this.rank = protoRadio.count;
    	// Each entry becomes one Tag, in the same order.
    	this.tags = new ArrayList<Tag>();
        for (ProtoMessages2.Entry entry : protoRadio.entries) {
        	this.tags.add(new Tag(entry));
        }
    	
    	if (protoRadio.hasOffset()) {
    		this.flag = protoRadio.kind;
    	}
    	Logger.debug("Radio copyWithProtoBufRadioWithoutRadioStamp flag=%s",this.flag);
    	
    	if (protoRadio.hasUrl()) {
    		Object urlRef = protoRadio.url;
    		String url;
    		if (urlRef instanceof String) {
    			url = (String) urlRef;
    		} else {
    			d bytes = (d) urlRef;
    			url = bytes.e();
    			if (bytes.f()) {
    				protoRadio.url = url;
    			}
    		}
    		this.extraText = url;
    	}
    	
    	// Each pair becomes an identity carrying this radio's id, with pair.score as weight, label
    	// as identy and note as icon.
    	this.identities = new ArrayList<RadioIdentity>();
    	if (protoRadio.pairs.size() > 0) {
    		for (ProtoMessages2.Pair2 pair : protoRadio.pairs) {
    			RadioIdentity identity = new RadioIdentity();
    			identity.radioId = this.id;
    			identity.weight = pair.score;
    			Object labelRef = pair.label;
    			String label;
    			if (labelRef instanceof String) {
    				label = (String) labelRef;
    			} else {
    				d bytes = (d) labelRef;
    				label = bytes.e();
    				if (bytes.f()) {
    					pair.label = label;
    				}
    			}
    			identity.identy = label;
    			Object noteRef = pair.note;
    			String note;
    			if (noteRef instanceof String) {
    				note = (String) noteRef;
    			} else {
    				d bytes = (d) noteRef;
    				note = bytes.e();
    				if (bytes.f()) {
    					pair.note = note;
    				}
    			}
    			identity.icon = note;
    			this.identities.add(identity);
    		}
    		// Sorting only runs for a non-empty list, ascending by weight.
    		Collections.sort(this.identities, new WeightComparator());
    	}
    	
    	if (protoRadio.hasFlags()) {
    		this.comments = protoRadio.flags;
    	}
    	
    	if (protoRadio.hasOwner()) {
    		this.extra = new Album2(protoRadio.owner);
    	}
	}
	
	/**
	 * True when the 8 bit of flag is set, e.g. flag 12 gives 12 & 8 = 8.
	 */
	public final boolean hasFlag8() {
		return (this.flag & 8) > 0;
	}
	/**
	 * True when the 32 bit is set, e.g. flag 40 gives 40 & 32 = 32.
	 */
	public final boolean hasFlag32() {
		return (this.flag & 32) > 0;
	}
	/**
	 * True when flag shares any bit with the mask 0x16, e.g. flag 2 gives 2 & 0x16 = 2. Each call
	 * logs the result at debug level.
	 */
	public final boolean isOpenLive() {
		if ((this.flag & 0x16) > 0) {
		Logger.debug("Radio isOpenLive true,flag=%s",this.flag);
			return true;
		}else {
		Logger.debug("Radio isOpenLive false,flag=%s", this.flag);

			return false;
		}
	}
}
