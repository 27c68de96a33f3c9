/*
 * Binds a list of Radio3 materials to rows whose class is fixed by the viewType given at
 * construction: 2 produces RecordMaterialListItemView rows, and any other value produces
 * MaterialListItemView rows. For those, 0 shows the store and publish buttons and 1 shows only the
 * record button. Each bind formats the owner's name with a 14dip span, turns second counts into
 * dates and a mm'ss'' duration, and looks up the owner's first tag id in radio storage to find a
 * radio cover. Material rows also read contribution and download storage to label the store button
 * and switch to a download progress layout.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.activities.moments.views.MaterialListItemView;
import com.dorvinia.lizhifm.activities.moments.views.RecordMaterialListItemView;

import java.util.ArrayList;
import java.util.List;

public final class MaterialListAdapter extends BaseAdapter
{
  /**
   * Replaced by reference in setMaterials and may become null, which getCount reports as zero
   * rows.
   */
  private List<Radio3> materials = new ArrayList();
  
  private MaterialListItemView.MaterialListener materialListener;
  
  private RecordMaterialListItemView.RecordMaterialListener recordListener;
  
  /**
   * Set once in the constructor; it decides the row class for every position, so one adapter never
   * mixes the two row types.
   */
  private int viewType;

  private Context context;
  
  public MaterialListAdapter(Context context, RecordMaterialListItemView.RecordMaterialListener recordMaterialListener,
      MaterialListItemView.MaterialListener materialListener, int viewType)
  {
    this.materialListener = materialListener;
    this.recordListener = recordMaterialListener;
    this.viewType = viewType;
    this.context = context;
  }
  
  public final void setMaterials(List<Radio3> list)
  {
    this.materials = list;
    notifyDataSetChanged();
  }
  
  public final int getCount()
  {
    return this.materials != null ? this.materials.size() : 0;
  }
  
  public final Object getItem(int position)
  {
    return this.materials != null ? this.materials.get(position) : null;
  }
  
  /**
   * The row id is the material's radioId, or 0 when the list is null.
   */
  public final long getItemId(int position)
  {
    Radio3 material = (Radio3)getItem(position);
    return material != null ? material.radioId : 0L;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    if (this.viewType == 2) {
       RecordMaterialListItemView recordMaterialListItemView = null;
      // A convertView of any other class is dropped and a new record row is built.
      if ((convertView != null) && ((convertView instanceof  RecordMaterialListItemView)))
      {
        recordMaterialListItemView = (RecordMaterialListItemView)convertView;
      } else {
          recordMaterialListItemView = new RecordMaterialListItemView(this.context);
          // The listener is attached only when the view is created; reused views keep the one set
          // here.
          recordMaterialListItemView.setRecordMaterialListener(this.recordListener);
      }
      recordMaterialListItemView.material = (Radio3)getItem(position);
      if (recordMaterialListItemView.material != null) {
        String template;
        if (recordMaterialListItemView.material.owner != null) {
          if ((recordMaterialListItemView.material.owner.portrait != null) && (recordMaterialListItemView.material.owner.portrait.thumb != null)) {
            ImageLoader.getInstance().displayImage(recordMaterialListItemView.material.owner.portrait.thumb.url, recordMaterialListItemView.portraitView);
          }
          template = recordMaterialListItemView.getResources().getString(R.string.material_jockey_name);
          String jockeyName = String.format(template, recordMaterialListItemView.material.owner.name);
          SpannableString spannableName = new SpannableString(jockeyName);
          AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
          // Makes the name 14dip from the third character up to, but not including, the last three
          // characters of the formatted text; flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The
          // formatted text must be at least five characters long or setSpan throws.
          spannableName.setSpan(sizeSpan, 2, jockeyName.length() - 3, 17);
          recordMaterialListItemView.nameView.setText(spannableName);
        }
        String radioCover=null;
        UserInfo user;
        // Each storage lookup runs only after the previous check passes, with the user lookup
        // assigned inside the condition.
        if ((recordMaterialListItemView.material.owner != null)
            && ((user = LizhiCore.getAccountStorage().userStorage.getUser(recordMaterialListItemView.material.owner.id)) != null)
            && (user.tagIds != null)
            && (!user.tagIds.isEmpty())) {
          Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(user.tagIds.get(0).longValue());
          if ((radio != null) && (radio.cover != null) && (radio.cover.original != null)) {
            radioCover = radio.cover.original.url;
          }
        }
        // The material's own coverUrl wins; the owner's radio cover is used only when coverUrl is
        // null.
        String imageUrl = recordMaterialListItemView.material.coverUrl != null ? recordMaterialListItemView.material.coverUrl : radioCover;
        recordMaterialListItemView.playPauseView.setProgramId(recordMaterialListItemView.material.radioId);
        recordMaterialListItemView.playPauseView.setProgramImage(imageUrl);
        // order is treated as seconds since the epoch and multiplied into milliseconds for
        // DateFormat; status two lines below is treated the same way.
        recordMaterialListItemView.timeView.setText(DateFormat.format("yyyy-MM-dd", recordMaterialListItemView.material.order * 1000L));
        recordMaterialListItemView.programNameView.setText(recordMaterialListItemView.material.name);
        recordMaterialListItemView.createTimeView.setText(DateFormat.format("yyyy-MM-dd", recordMaterialListItemView.material.status * 1000L));
        template = recordMaterialListItemView.getResources().getString(R.string.material_program_duration);
        // programCount is split into minutes and seconds, e.g. 125 gives 02'05'', which is then
        // inserted into the duration template.
        recordMaterialListItemView.durationView.setText(String.format(template, (new Object[] { String.format("%02d'%02d''", new Object[] { Integer.valueOf(recordMaterialListItemView.material.programCount / 60), Integer.valueOf(recordMaterialListItemView.material.programCount % 60) }) })));
      }
      return recordMaterialListItemView;
    } else {
        MaterialListItemView materialListItemView=null;
        if ((convertView != null) && ((convertView instanceof  MaterialListItemView))){
          materialListItemView = (MaterialListItemView)convertView;
            // Restores the normal layout first, because a reused row may still show the
            // downloading views from an earlier material.
            materialListItemView.showNormalViews();
         }else{
          materialListItemView = new MaterialListItemView(this.context);
          // As with record rows, the listener is attached only on creation.
          materialListItemView.setMaterialListener(this.materialListener);
         }

        materialListItemView.material = (Radio3)getItem(position);
        if (materialListItemView.material != null) {
          // Unlike record rows, here a radio cover found through the owner's first tag replaces
          // coverUrl whenever it exists.
          String imageUrl=null;

          if (materialListItemView.material.coverUrl != null){
              imageUrl = materialListItemView.material.coverUrl;
          }

          if (materialListItemView.material.owner != null) {
            materialListItemView.userIcon.setUser(materialListItemView.material.owner);
            String template = materialListItemView.getResources().getString(R.string.material_jockey_name);
            String jockeyName = String.format(template, (new Object[] { materialListItemView.material.owner.name }));
            SpannableString spannableName = new SpannableString(jockeyName);
           AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
           spannableName.setSpan(sizeSpan, 2, jockeyName.length() - 3, 17);
           materialListItemView.userName.setText(spannableName);
            UserInfo user = LizhiCore.getAccountStorage().userStorage.getUser(materialListItemView.material.owner.id);
            if ((user != null) && (user.tagIds != null) && (user.tagIds.size() > 0)) {
               Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(user.tagIds.get(0).longValue());
              if ((radio != null) && (radio.cover != null) && (radio.cover.original != null)) {
                imageUrl = radio.cover.original.url;
              }
            }
          }

          materialListItemView.playPauseView.setProgramId(materialListItemView.material.radioId);
          materialListItemView.playPauseView.setProgramImage(imageUrl);
          materialListItemView.createTimeText.setText(DateFormat.format("yyyy-MM-dd", materialListItemView.material.order * 1000L));
          materialListItemView.messageText.setText(materialListItemView.material.description);
           materialListItemView.programNameText.setText(materialListItemView.material.name);
          // The size text is set only when the material carries highBand data.
          if ((materialListItemView.material.extra != null) && (materialListItemView.material.extra.highBand != null)) {
            materialListItemView.timeText.setText(Formatter.formatShortFileSize(materialListItemView.getContext(), materialListItemView.material.extra.highBand.size));
          }
          String template = materialListItemView.getResources().getString(R.string.material_program_duration);
          materialListItemView.durationText.setText(String.format(template, (new Object[] { String.format("%02d'%02d''", new Object[] { Integer.valueOf(materialListItemView.material.programCount / 60), Integer.valueOf(materialListItemView.material.programCount % 60) }) })));
          // Contribution status 1 or 3 gives the store button the contribution_has_restore label;
          // every other status shows material_store.
          int status = LizhiCore.getAccountStorage().contributionDao.getContributionStatus(materialListItemView.material.radioId);
          if ((status == 1) || (status == 3)) {
            materialListItemView.storeButton.setText(materialListItemView.context.getResources().getString(R.string.contribution_has_restore));
          } else {
            materialListItemView.storeButton.setText(materialListItemView.context.getResources().getString(R.string.material_store));
          }
          // A positive startTime is looked up as a download id; a found download whose status is
          // not 8 switches the row to its progress layout.
          if (materialListItemView.material.startTime > 0L) {
          Download download = LizhiCore.getAccountStorage().downloadStorage.findById(materialListItemView.material.startTime);
            if ((download != null) && (download.downloadStatus != 8)) {
              materialListItemView.progressView.setContribution(materialListItemView.material);
              materialListItemView.showDownloadingViews();
            }
          }
        }

         // Registration for scene type 67 runs on every bind, even when the material is null.
         LizhiCore.getNetSceneQueue().register(67, materialListItemView);
          materialListItemView.materialType = this.viewType;
          // Only types 0 and 1 change button visibility; any other value leaves the buttons as the
          // view last had them.
          switch (materialListItemView.materialType) {
              case 0:
                  materialListItemView.storeButton.setVisibility(View.VISIBLE);
                  materialListItemView.publishButton.setVisibility(View.VISIBLE);
                  materialListItemView.recordButton.setVisibility(View.GONE);

                  break;
              case 1:
                  materialListItemView.storeButton.setVisibility(View.GONE);
                  materialListItemView.publishButton.setVisibility(View.GONE);
                  materialListItemView.recordButton.setVisibility(View.VISIBLE);
                  break;
          }
          return materialListItemView;
        }
  }
}
