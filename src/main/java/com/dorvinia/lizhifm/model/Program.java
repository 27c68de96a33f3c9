/*
 * Models a program and fills it from JSON, from an Event proto or from a RoomInfo proto, with each
 * path mapping its own fields. Flag values go through applyFlags, which also updates the account's
 * played marks. A locally stored image wins over any image or image url the server sends. Static
 * helpers build key strings for each program and check the read state for the signed-in user.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.CollectProgramDao;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class Program implements Serializable
{
	public long			programId;

	public long			radioId;

	public String		name;

	public String		shareUrl;

	public String		imageUrl;

	public String		text;

	public int			downloadCount;

	public int			sharedCount;

	public int			laudedCount;

	public int			replayCount;

	public int			duration;

	public int			createTime;

	public long			sequence;

	public BandSet		track;

	public ImageInfo	image;

	public int			flag;

	public int			comments;

	public boolean		hasImageText;

	public Program()
	{
	}

	public static Program fromJson(JSONObject json) throws JSONException
	{
		// An id that is missing, zero or negative gives null instead of a program.
		long id = json.has("id") ? json.getLong("id") : 0;
		if (id <= 0)
		{
			return null;
		}

		// A program that is already known is updated in place, so fields missing from this JSON
		// keep their earlier values.
		Program program = LizhiCore.getInstance().programStorage.getProgram(id);

		if (program == null)
		{
			program = new Program();
			program.programId = id;
		}

		if (json.has("name"))
		{
			program.name = json.getString("name");
		}

		if (json.has("duration"))
		{
			program.duration = json.getInt("duration");
		}

		if (json.has("createTime"))
		{
			program.createTime = json.getInt("createTime");
		}

		if (json.has("track"))
			program.track = BandSet.parse(json.getJSONObject("track"), program.track);

		if (json.has("shareUrl"))
		{
			program.shareUrl = json.getString("shareUrl");
		}

		if (json.has("downloadCount"))
		{
			program.downloadCount = json.getInt("downloadCount");
		}

		if (json.has("sharedCount"))
		{
			program.sharedCount = json.getInt("sharedCount");
		}

		if (json.has("laudedCount"))
		{
			program.laudedCount = json.getInt("laudedCount");
		}

		if (json.has("replayCount"))
		{
			program.replayCount = json.getInt("replayCount");
		}

		// The flag value goes to applyFlags, which sets hasImageText and, when a user is signed
		// in, the played mark.
		if (json.has("flag"))
		{
			program.applyFlags(json.getInt("flag"));
		}

		if (json.has("imageUrl"))
		{
			program.imageUrl = json.getString("imageUrl");
		}

		if (json.has("text"))
		{
			program.text = json.getString("text");
		}

		if (json.has("image"))
		{
			program.image = ImageInfo.fromJson(json.getJSONObject("image"));
		}

		if (json.has("comments"))
		{
			program.comments = json.getInt("comments");
		}

		return program;
	}

	/**
	 * Bit 4 (value 16) or a locally stored image sets hasImageText; for a signed-in user, bit 0
	 * marks the program played and its absence unmarks it.
	 */
	private void applyFlags(int flags)
	{
		// A local image alone is enough: flags 0 with a stored image still set hasImageText, and
		// flags 17 (16 | 1) set it and also mark the program played.
		boolean isLocalImage = LizhiCore.getInstance().localImageStore.hasImage(this.programId);
		if ((flags & kFlagHasImageText) > 0 || isLocalImage)
		{
			hasImageText = true;
		}
		else
		{
			hasImageText = false;
		}

		AccountStorage accountStorage = LizhiCore.getInstance().accountStorage;

		// With no signed-in user, the played marks are left untouched.
		if (accountStorage.hasUid())
		{
			long uid = accountStorage.getUid();

			if ((flags & kFlagHasGone) > 0)
			{
				LizhiCore.getInstance().collectProgramStorage.markPlayed(uid, programId);
			}
			else
			{
				LizhiCore.getInstance().collectProgramStorage.unmarkPlayed(uid, programId);
			}
		}
	}

	/**
	 * Returns true only for a signed-in user with a positive uid whose collectProgramDao holds
	 * this program id.
	 */
	public final static boolean isProgramRead(long id)
	{
		AccountStorage accountStorage = LizhiCore.getInstance().accountStorage;

		CollectProgramDao collect = LizhiCore.getInstance().collectProgramDao;

		if (accountStorage.hasUid())
		{
			long userId = accountStorage.getUid();

			if (userId > 0 && collect.containsProgram(userId, id))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Each key helper fills its template's %d with the id; for example, programReadKey(42) gives
	 * "programReadKey=42".
	 */
	public final static String updateProgramKey(long id)
	{
		return String.format(updateProgramKey, id);
	}

	public final static String updateProgramLaudKey(long id)
	{
		return String.format(updateLaudNameKey, id);
	}

	public final static String updateProgramPropertyKey(long id)
	{
		return String.format(updateProgramPropertyKey, id);
	}

	public final static String programReadKey(long id)
	{
		return String.format(gonePlayProgramIdKey, id);
	}

	public final static String programDownloadKey(long id)
	{
		return String.format(downloadProgramIdKey, id);
	}

	/**
	 * 1 << 4 is 16, the same bit tested in applyFlags.
	 */
	private static final int	kFlagHasImageText		= 1 << 4;

	/**
	 * Value 1, bit 0, which applyFlags tests to mark the program played.
	 */
	private static final int	kFlagHasGone			= 1 << 0;

	private static final String	updateProgramKey		= "updateProgramKey=%d";

	private static final String	updateLaudNameKey		= "updateProgramLaudKey=%d";

	public static final String	updateProgramPropertyKey	= "updateProgramPropertyKey=%d";

	public static final String	gonePlayProgramIdKey	= "programReadKey=%d";

	public static final String	downloadProgramIdKey	= "programDownloadKey=%d";

	public final void handleImage(ProtoMessages2.Detail image)
	{
		Logger.info("Program handleImage newImage");

		// With a stored local image, both thumb and original point at its local path and the proto
		// is ignored; otherwise a null proto leaves image unchanged.
		if (!LizhiCore.getInstance().localImageStore.hasImage(this.programId))
		{
			if (image != null)
			{
				this.image = new ImageInfo(image);
			}
		}
		else
		{
			this.image = new ImageInfo();

			this.image.thumb.url = LizhiCore.getInstance().localImageStore.getImagePath(this.programId);

			this.image.original.url = LizhiCore.getInstance().localImageStore.getImagePath(this.programId);
		}
	}

	public final void handleImageUrl(String imageurl)
	{
		Logger.info("Program handleImage newImageUrl = %s", imageurl);

		// The url is kept only when there is no local image and the url is non-empty, so an empty
		// value never clears imageUrl.
		if (!LizhiCore.getInstance().localImageStore.hasImage(this.programId) && !FormatUtils.isNullOrEmpty(imageurl))
		{
			this.imageUrl = imageurl;
		}
	}

	/**
	 * The creator is the program's jockey, whose id is kept in sequence.
	 */
	public final void setCreator(ProtoMessages2.Author creator)
	{
		if (creator.hasTimestamp())
		{
			this.sequence = creator.timestamp;
		}
	}

	public final boolean hasPlayUrl()
	{
		// True only when track and its superBand exist and the file name is non-empty; a null file
		// becomes an empty string first.
		return !FormatUtils.isNullOrEmpty(this.track != null && this.track.superBand != null ? FormatUtils.nullToEmpty(this.track.superBand.file)
																							: "");
	}

	public final boolean hasAudioUrl()
	{
		// Checks highBand instead of superBand, with the same null and empty rules as hasPlayUrl.
		return this.track != null && this.track.highBand != null && !FormatUtils.isNullOrEmpty(this.track.highBand.file);
	}

	public final boolean hasImageTextFlag()
	{
		// Reads the stored flag field; for example, flag 18 has bit 16 set and returns true.
		return (this.flag & kFlagHasImageText) > 0;
	}

	public final void updateFromProto(ProtoMessages2.Event proto)
	{
		// Each field is overwritten only when the proto has it, so a partial update keeps the
		// other values; the proto field names do not match the program fields they fill.
		if (proto.hasCreateTime())
		{
			programId = proto.getCreateTime();
		}

		if (proto.hasContent())
		{
			name = proto.getContent();
		}

		if (proto.hasType())
		{
			duration = proto.getType();
		}

		if (proto.hasStatus())
		{
			createTime = proto.getStatus();
		}

		if (proto.hasHeader())
		{
			track = new BandSet(proto.getHeader());
		}

		if (proto.hasSeq())
		{
			sequence = proto.getSeq();
		}

		if (proto.hasTitle())
		{
			shareUrl = proto.getTitle();
		}

		if (proto.hasLevel())
		{
			downloadCount = proto.getLevel();
		}

		if (proto.hasConfig())
		{
			this.radioId = proto.getConfig().seqId;
		}

		if (proto.hasPriority())
		{
			// The flag is stored and then applied, which also writes the played mark for a
			// signed-in user.
			flag = proto.getPriority();
			applyFlags(flag);
		}

		if (proto.hasOffset())
		{
			sharedCount = proto.getOffset();
		}

		if (proto.hasLimit())
		{
			laudedCount = proto.getLimit();
		}

		if (proto.hasMode())
		{
			replayCount = proto.getMode();
		}

		if (proto.hasExtra())
		{
			// handleImageUrl and handleImage both give way to a local image, so their order here
			// does not change the result.
			handleImageUrl(proto.getExtra());
		}

		if (proto.hasDetail())
		{
			handleImage(proto.getDetail());
		}

		if (proto.hasTag())
		{
			text = proto.getTag();
		}

		if (proto.hasVersion())
		{
			comments = proto.getVersion();
		}
	}

	public final void copyFromProperty(ProtoMessages2.RoomInfo proto)
	{
		// Unlike updateFromProto, these fields are copied without presence checks, so unset proto
		// fields overwrite them with the protobuf defaults.
		name = proto.getName();
		downloadCount = proto.getType();
		laudedCount = proto.getCount();
		sharedCount = proto.getLevel();
		replayCount = proto.getRank();
		comments = proto.getFlags();

		if (proto.hasDescription())
		{
			handleImageUrl(proto.getDescription());
		}

		if (proto.hasOwner())
		{
			handleImage(proto.getOwner());
		}

		// The flag is always stored and applied, even when the proto's score is unset.
		flag = proto.getScore();
		applyFlags(flag);

		Logger.debug("copyWithProtoBufProgramProperty name=%s,flag=%s,isHasImageText=%s", name, flag, hasImageText);
	}
}
