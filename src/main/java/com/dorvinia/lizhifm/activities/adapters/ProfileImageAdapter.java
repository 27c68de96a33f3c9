/*
 * Shows profile photos through a RecyclerItemAdapter. createItemView inflates each row,
 * getItemView returns the profile_img_s view from the holder's cache, and bindItem fills
 * profile_img with the add-photo drawable, the original photo loaded by ImageLoader, or a default
 * drawable when the photo has no url. Both drawables are loaded once in the constructor and shared
 * by every row.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapter.ItemViewHolder;
import com.dorvinia.lizhifm.activities.adapter.RecyclerItemAdapter;
import com.dorvinia.lizhifm.activities.adapter.ViewCache;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.PhotoItem;

public final class ProfileImageAdapter extends RecyclerItemAdapter
{
  private Drawable defaultPhoto = null;
  private Drawable addPhoto;
  
  public ProfileImageAdapter(Context context)
  {
    this.addPhoto = context.getResources().getDrawable(R.drawable.profile_add_photo);
    this.defaultPhoto = context.getResources().getDrawable(R.drawable.default_profile_photo);
  }
  
  @Override
  public final View createItemView(ViewGroup parent, int viewType)
  {
    return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_profile_img_list_item, parent, false);
  }
  
  @Override
  public final View getItemView(ItemViewHolder holder)
  {
    return holder.viewCache.findView(R.id.profile_img_s);
  }
  
  @Override
  public final void bindItem(ViewCache viewCache, int position, Object data)
  {
    PhotoItem photoItem = (PhotoItem)data;
    // type 10008 marks the "add photo" placeholder item
    if (photoItem.type == 10008)
    {
      viewCache.findView(R.id.profile_img).setImageDrawable(this.addPhoto);
    }
    else {
      // Items other than the add-photo placeholder must carry photo and photo.original, which are
      // read without null checks.
      String url = photoItem.photo.original.url;
      ImageView imageView = viewCache.findView(R.id.profile_img);
      if (url != null) {
        ImageLoader.getInstance().displayImage(url, imageView);
      }else{
        // Setting the default drawable also replaces any image a reused row showed before.
        imageView.setImageDrawable(this.defaultPhoto);
      }

    }
  }
}
