/*
 * Lists AppInfo entries as rows with icon, title, description, star rating and an installed or
 * install control. Rows are inflated once and reused through a ViewHolder kept in the view's tag.
 * Each click listener is recreated per bind and carries that row's item, and it calls the
 * adapter's ItemActionListener only when one is set.
 */
package com.dorvinia.lizhifm.subApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.subApp.download.ApkUtils;
import com.dorvinia.lizhifm.subApp.model.AppInfo;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class SubAppAdapter extends BaseAdapter {
  
  public List<AppInfo> items   = new ArrayList<AppInfo>();
  
  private Context      context = null;
  public ItemActionListener listener;
  
  public SubAppAdapter(Context context) {
    this.context = context;
  }
  
  @Override
  public final int getCount() {
    return this.items.size();
  }
  
  @Override
  public final Object getItem(int position) {
    // Out-of-range positions give null instead of throwing.
    AppInfo item = null;
    if ((position >= 0) && (position < this.items.size()))
      item = items.get(position);
    return item;
  }
  
  @Override
  public final long getItemId(int position) {
    return position;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view;
    if ((position >= 0) || (position < this.items.size())) {
      AppInfo item = this.items.get(position);
      ViewHolder viewHolder = null;
      // A fresh row is inflated and its subviews are looked up once. A recycled row takes its
      // holder from the tag set here.
      if (convertView == null) {
        viewHolder = new ViewHolder();
        convertView = LayoutInflater.from(this.context).inflate(R.layout.sub_app_item_view,
            null);
        viewHolder.icon = (ImageView) convertView.findViewById(R.id.sub_app_icon);
        viewHolder.title = (TextView) convertView.findViewById(R.id.sub_app_title);
        viewHolder.starIcon = (ImageView) convertView.findViewById(R.id.sub_app_star_icon);
        viewHolder.installedText = (TextView) convertView.findViewById(R.id.sub_app_installed);
        viewHolder.uninstallButton = (TextView) convertView.findViewById(R.id.sub_app_uninstall_btn);
        viewHolder.introText = (TextView) convertView.findViewById(R.id.sub_app_introl);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) convertView.getTag();
      }
      viewHolder.item = item;
      // rebound on every call so recycled rows report their current item
      viewHolder.installedText.setOnClickListener(new InstallClickListener(this,item));
      viewHolder.uninstallButton.setOnClickListener(new UninstallClickListener(this, item));
      // The icon loads only when iconUrl is non-empty.
      if (!FormatUtils.isNullOrEmpty(item.iconUrl))
        ImageLoader.getInstance().displayImage(item.iconUrl, viewHolder.icon);
      viewHolder.title.setText(item.title);
      viewHolder.introText.setText(item.desc);
      // Stars 1 to 5 each map to their own drawable. Other values set no image here.
      switch (item.star) {
        case 1:
          viewHolder.starIcon.setImageResource(R.drawable.a_ic_star1);
          break;
        case 2:
          viewHolder.starIcon.setImageResource(R.drawable.a_ic_star2);
          break;
        case 3:
          viewHolder.starIcon.setImageResource(R.drawable.a_ic_star3);
          break;
        case 4:
          viewHolder.starIcon.setImageResource(R.drawable.a_ic_star4);
          break;
        case 5:
          viewHolder.starIcon.setImageResource(R.drawable.a_ic_star5);
          break;
      }
      // Installation is checked by urlScheme. An installed app shows installedText and hides
      // uninstallButton, and a missing app shows the reverse.
      if (ApkUtils.isPackageInstalled(item.urlScheme)) {
        viewHolder.installedText.setVisibility(View.VISIBLE);
        viewHolder.uninstallButton.setVisibility(View.GONE);
      } else {
        viewHolder.installedText.setVisibility(View.GONE);
        viewHolder.uninstallButton.setVisibility(View.VISIBLE);
      }
      view = convertView;
    } else {
      view = convertView;
    }
    return view;
  }

  /**
   * Caches a row's subviews and current item so a recycled row is rebound without further lookups.
   */
  final class ViewHolder {
    public AppInfo item;
    public ImageView icon;
    public ImageView starIcon;
    public TextView installedText;
    public TextView uninstallButton;
    public TextView introText;
    public TextView title;      
  }
  /**
   * Each method receives the AppInfo of the row that was tapped.
   */
  public interface ItemActionListener {
    public void onInstall(AppInfo item);
    
    public void onUninstall(AppInfo item);
  }
}
