/*
 * Renders one radio in a finder list: name, compact play count, FM waveband, a colored category
 * tag, identity icons, an optional hot or promotion badge, and a square cover. Binding goes
 * through setRadio, setRadioId or setRadioIds. Each of these unregisters observers for the old id,
 * switches radioId, redraws from storage (merged with a proto item when one is given) and
 * registers observers for the new id. Notifications for the bound id trigger redraws. Uncached
 * icons download on one static executor, and view tags stop late results from landing on rebound
 * views.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.RadioIdentity;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImageDisplayer;
import com.dorvinia.lizhifm.util.ResourceHelper;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FinderRadioListItemView extends BaseRadioListItemView
{
  /**
   * Static and single-threaded, so icon downloads from every instance run one at a time, in
   * submission order.
   */
  private static Executor executor = Executors.newSingleThreadExecutor();
  private ImageView closeButton;
  private LZImageView coverView;
  private TextView hotTagText;
  /**
   * Converted from dp once per instance and used only when updateView creates a new icon view.
   */
  private int iconMargin = DisplayUtils.dpToPx(getContext(), 4.0F);
  private LinearLayout identitiesLayout;
  private int iconSize = DisplayUtils.dpToPx(getContext(), 20.0F);
  private TextView nameText;
  private TextView playCountText;
  private TextView tagText;
  private TextView wavebandText;

  public FinderRadioListItemView(Context paramContext)
  {
    this(paramContext, (byte)0);
  }

  private FinderRadioListItemView(Context paramContext, byte paramByte)
  {
    super(paramContext);
    // The layout must be inflated before the findViewById lookups below, or they return null.
    inflate(paramContext, R.layout.view_finder_radio_list_item, this);
    setBackgroundColor(getResources().getColor(R.color.color_f7f4e9));
    setOrientation(VERTICAL);
    this.nameText = ((TextView)findViewById(R.id.radio_item_name));
    this.playCountText = ((TextView)findViewById(R.id.radio_item_play_count));
    this.wavebandText = ((TextView)findViewById(R.id.radio_item_waveband));
    this.tagText = ((TextView)findViewById(R.id.radio_item_tag));
    this.coverView = ((LZImageView)findViewById(R.id.radio_item_cover));
    this.closeButton = ((ImageView)findViewById(R.id.radio_item_close));
    this.identitiesLayout = ((LinearLayout)findViewById(R.id.radio_item_identies_layout));
    this.hotTagText = ((TextView)findViewById(R.id.location_hot_tag));
    this.hotTagText.setText(" " + getResources().getString(R.string.same_city_hot_radio_location));
    // The close button reports this item's fields through the smart recommend listener.
    this.closeButton.setOnClickListener(new RadioItemCloseClickListener(this));
  }

  /**
   * Builds both keys from the current radioId. Callers must unregister before changing radioId,
   * because removal uses keys built the same way.
   */
  private void registerObservers()
  {
    LizhiCore.getNotificationCenter().addObserver(Radio2.buildUpdateRadioKeyId(this.radioId), this);
    LizhiCore.getNotificationCenter().addObserver(Radio2.buildUpdateFavorRadioKeyId(this.radioId), this);
  }

  /**
   * Redraws from the stored radio, overlaid with radioItem when one is given. When neither exists
   * it returns without touching any view, so the old content stays. A proto item with no stored
   * radio is copied into a new Radio2 that this method does not store.
   */
  private void updateView(Item radioItem)
  {
    Radio2 localRadio = LizhiCore.getStorageManager().radioStorage.getRadio(this.radioId);
    if ((localRadio != null) || (radioItem != null)) {
      if (radioItem != null) {
        if (localRadio == null) {
          localRadio = new Radio2();
          localRadio.copyFromProto(radioItem);
        } else {
          localRadio.copyFromProto(radioItem);
        }
      }
      if (localRadio.extra != null) {
        this.tagText.setVisibility(View.VISIBLE);
        this.tagText.setText(FormatUtils.nullToEmpty(localRadio.extra.name));
        // Looks the tag color up by a resource name built from extra.updateTime; for example,
        // updateTime 3 gives "@color/label_class_color_3". tag_color_id_default is passed as the
        // default.
        String colorName = "@color/label_class_color_" + localRadio.extra.updateTime;
        this.tagText.setBackgroundColor(ResourceHelper.getColor2(getContext(), colorName, getContext().getResources().getColor(R.color.tag_color_id_default)));
      } else {
        this.tagText.setVisibility(View.GONE);
      }
      this.title = FormatUtils.nullToEmpty(localRadio.name);
      this.nameText.setText(this.title);
      this.playCountText.setText(FormatUtils.formatCompactNumber(localRadio.playCount));
      this.wavebandText.setText("FM" + localRadio.waveband);
      int childCount = this.identitiesLayout.getChildCount();
      int size = localRadio.identities.size();
      // Existing icon views are reused first; surplus ones are hidden afterwards.
      int i = 0;
      int j;
      if (size > 0)
      {
        for (j = 0; j < size; j++)
        {
          RadioIdentity identity = localRadio.identities.get(j);
          // An identity with an empty icon gets no view and does not advance i.
          if (!FormatUtils.isEmptyString(identity.icon))
          {
            ImageView iconView;
            if (i < childCount)
            {
              iconView = (ImageView)this.identitiesLayout.getChildAt(i);
              iconView.setVisibility(View.VISIBLE);
              i++;
            }
            else
            {
              iconView = new ImageView(getContext());
              LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(this.iconSize, this.iconSize);
              localLayoutParams.rightMargin = this.iconMargin;
              localLayoutParams.leftMargin = 0;
              localLayoutParams.gravity = Gravity.BOTTOM;
              this.identitiesLayout.addView(iconView, localLayoutParams);
            }
            // The cache file name comes from URLUtil.guessFileName on the icon URL, so URLs that
            // yield the same guessed name share one file.
            File localFile = new File(LizhiCore.getCachePath(), URLUtil.guessFileName(identity.icon, null, null));
            // The tag lets the async loader skip views that were rebound meanwhile.
            iconView.setTag(identity.icon);
            if (localFile.exists()) {
              iconView.setImageURI(Uri.fromFile(localFile));
            }
            else
            {
              String url = identity.icon;
              // The view keeps its previous image until the background task delivers the file, and
              // then only if the tag still matches.
              executor.execute(new CoverDownloadTask(this, localFile, iconView, url));
            }
          }
        }
      }
      // i counts only reused children; new views lie beyond childCount and stay visible. Example:
      // 3 children and 2 icons reuse children 0 and 1, then hide child 2. With 5 icons, all 3
      // children are reused, 2 views are added, and nothing is hidden.
      for (j = i; j < childCount; j++)
        this.identitiesLayout.getChildAt(j).setVisibility(View.GONE);
      // The badge appears only for itemType 4. Flag 2 shows the promotion badge, flag 1 the hot
      // badge, and any other flag hides it.
      if (this.itemType == 4)
      {
        if (this.flag == 2)
        {
          this.hotTagText.setText(" " + getResources().getString(R.string.ad_extend_tag));
          this.hotTagText.setBackgroundResource(R.drawable.adv_ic_promotion);
          this.hotTagText.setVisibility(View.VISIBLE);
        }
        else if (this.flag == 1)
        {
          this.hotTagText.setText(" " + getResources().getString(R.string.ad_hot_tag));
          this.hotTagText.setBackgroundResource(R.drawable.location_ic_hot);
          this.hotTagText.setVisibility(View.VISIBLE);
        }
        else
        {
          this.hotTagText.setVisibility(View.GONE);
        }
      }
      else
      {
        this.hotTagText.setVisibility(View.GONE);
      }
      ImageDisplayer.ImageRequest request;
      // A host-supplied loader takes precedence over a plain request for the thumbnail URL.
      if (this.smartRecommendListener != null)
        request = this.smartRecommendListener.createLoader(localRadio.cover.thumb.url);
      else
        request = new ImageDisplayer.ImageRequest(localRadio.cover.thumb.url);
      ImageDisplayer.display(this.coverView, request);
    }
  }

  private void unregisterObservers() {
    LizhiCore.getNotificationCenter().removeObserver(Radio2.buildUpdateRadioKeyId(this.radioId), this);
    LizhiCore.getNotificationCenter().removeObserver(Radio2.buildUpdateFavorRadioKeyId(this.radioId), this);
  }

  /**
   * Sets secondaryId before rebinding. Unlike setRadio, this always redraws and re-registers, even
   * when the id is unchanged.
   */
  public final void setRadioIds(long radioId, long secondaryId)
  {
    this.secondaryId = secondaryId;
    setRadioId(radioId);
  }

  @Override
  public final void onNotification(String paramString, Object paramObject)
  {
    // Both keys are rebuilt from the current radioId, so notifications for a previously bound id
    // are ignored.
    if (Radio2.buildUpdateRadioKeyId(this.radioId).equals(paramString)) {
      updateView(null);
    }
    // Redraws on a favorite update only when a user id exists and favoriteStorage.exists reports
    // this radio for that user; otherwise the update is ignored.
    if (Radio2.buildUpdateFavorRadioKeyId(this.radioId).equals(paramString))
    {
      AccountStorage account = LizhiCore.getStorageManager().accountStorage;
      if ((account.hasUid()) && (LizhiCore.getStorageManager().favoriteStorage.exists(account.getUid(), this.radioId, false)))
        updateView(null);
    }
  }

  @Override
  public final Context getObserverContext() {
    return getContext();
  }

  @Override
  public final long getRadioId() {
    return this.radioId;
  }

  // Keeps the cover square, as wide as the item.
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Re-measures only while the cover is not width by width. Example: a 300 px item with a
    // 200x200 cover is set to 300x300 and measured again; the second pass finds them equal and
    // stops.
    if ((this.coverView.getMeasuredWidth() != getMeasuredWidth()) || (this.coverView.getMeasuredHeight() != getMeasuredWidth()))
    {
      this.coverView.getLayoutParams().width = getMeasuredWidth();
      this.coverView.getLayoutParams().height = getMeasuredWidth();
      measure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  /**
   * Ignores null and any item whose seqId equals the current id, so the same radio is not redrawn.
   * On a fresh view, radioId is 0, so an item with seqId 0 is also ignored.
   */
  public final void setRadio(Item radioItem)
  {
    if ((radioItem != null) && (radioItem.seqId != this.radioId))
    {
      unregisterObservers();
      this.radioId = radioItem.seqId;
      updateView(radioItem);
      registerObservers();
    }
  }

  /**
   * Unregisters before assigning so the observers for the old id are removed. The view then always
   * redraws from storage alone.
   */
  public final void setRadioId(long paramLong)
  {
    unregisterObservers();
    this.radioId = paramLong;
    updateView(null);
    registerObservers();
  }

  @Override
  public final void setSmartRadioType(int paramInt)
  {
    this.smartRadioType = paramInt;
  }
}
