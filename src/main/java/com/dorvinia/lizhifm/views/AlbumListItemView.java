/*
 * Shows one cell of a two-column album grid: an album's cover, name and program count, or an
 * add-album tile when selected is true. The caller sets albumId, ownerId, selected, itemWidth,
 * itemHeight and position, then calls updateView, which reads the album from storage and lays out
 * the cell. A click passes albumId and selected to the listener, and a notification named for this
 * albumId redraws the cell.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.DisplayUtils;

public final class AlbumListItemView
  extends LinearLayout
  implements View.OnClickListener, NotificationObserver
{
  /**
   * When true, the cell is the add-album tile, and the album's own text and cover are not shown.
   */
  public boolean selected;
  public long albumId;
  public long ownerId;
  public boolean subscriptionStatus;
  private OnAlbumActionListener listener;
  /**
   * Both start at 0 and updateView copies them unchanged into the cover frame's size, so they must
   * be set first.
   */
  public int itemHeight = 0;
  public int itemWidth = 0;
  /**
   * -1 until setPosition is called. In Java, -1 % 2 is -1, so an unset cell is padded as a
   * right-column cell.
   */
  private int position = -1;
  private int smallPadding = DisplayUtils.dpToPx(getContext(), 6.0F);
  private int mediumPadding = DisplayUtils.dpToPx(getContext(), 8.0F);
  private int largePadding = DisplayUtils.dpToPx(getContext(), 10.0F);
  private int paddingLeft = this.smallPadding;
  private int paddingRight = this.smallPadding;
  private int paddingTop = 0;
  /**
   * 18dp, three times smallPadding; updateView also uses it as the first row's top padding.
   */
  private int paddingBottom = this.smallPadding * 3;
  private int baseGap = this.smallPadding;
  private FrameLayout albumLayout;
  private ImageView coverSmall;
  private ImageView cover;
  private TextView nameView;
  private TextView countView;
  
  public AlbumListItemView(Context paramContext)
  {
    this(paramContext, (byte)0);
  }
  
  /**
   * Inflates the item layout into this view at full width and wrapped height, and makes the whole
   * cell clickable.
   */
  private AlbumListItemView(Context paramContext, byte paramByte)
  {
    super(paramContext, null);
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.view_album_item, this);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    this.albumLayout = ((FrameLayout)findViewById(R.id.item_album_layout));
    this.coverSmall = ((ImageView)findViewById(R.id.item_album_cover_s));
    this.cover = ((ImageView)findViewById(R.id.item_album_cover));
    this.nameView = ((TextView)findViewById(R.id.item_album_name));
    this.countView = ((TextView)findViewById(R.id.item_album_program_count));
    setOnClickListener(this);
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (this.listener != null) {
      this.listener.openAlbum(this.albumId, this.selected);
    }
  }
  
  @Override
  public final void onNotification(String paramString, Object paramObject)
  {
    // Only the notification built for this cell's album triggers a redraw; all others are ignored.
    if (Album.buildNotifyText(this.albumId).equals(paramString)) {
      updateView();
    }
  }
  
  @Override
  public final Context getObserverContext()
  {
    return getContext();
  }
  
  public final void updateView()
  {
    int i = this.paddingTop;
    // items of the first row get extra top padding
    if ((this.position == 0) || (this.position == 1)) {
      i = this.paddingBottom;
    }
    int m = this.mediumPadding;
    int n = 2 * this.smallPadding;
    // left column items mirror the horizontal padding of right column items
    if (this.position % 2 == 0)
    {
      m = 2 * this.smallPadding;
      n = this.mediumPadding;
    }
    // Worked example: position 3 gets top 0, left 8dp, right 12dp and bottom 18dp; position 0 gets
    // top 18dp, left 12dp, right 8dp and bottom 18dp.
    setPadding(m, i, n, 3 * this.smallPadding);
    LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.albumLayout.getLayoutParams();
    // The frame may have no params before it is laid out, so new ones are made here.
    if (localLayoutParams == null) {
      localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.itemHeight);
    }
    localLayoutParams.width = this.itemWidth;
    localLayoutParams.height = this.itemHeight;
    this.albumLayout.setLayoutParams(localLayoutParams);
    if (this.selected)
    {
      this.cover.setImageResource(R.drawable.ic_addalbum_selector);
      this.nameView.setText(getResources().getString(R.string.add_album));
      // INVISIBLE keeps the count's space.
      this.nameView.setGravity(Gravity.CENTER_HORIZONTAL);
      this.countView.setVisibility(View.INVISIBLE);
    }
    else
    {
      this.countView.setVisibility(View.VISIBLE);
      this.nameView.setGravity(Gravity.LEFT);
    }
    // The album is looked up again on every update, so a change in storage shows after its
    // notification.
    Album localAlbum = LizhiCore.getInstance().albumStorage.getAlbum(this.albumId);
    // With no stored album, an ordinary cell keeps whatever text and cover it showed before.
    if ((localAlbum != null) && (!this.selected))
    {
      this.countView.setText(String.format(getContext().getResources().getString(R.string.fmradio_program_title), new Object[] { Integer.valueOf(localAlbum.programCount) }));
      this.nameView.setText(localAlbum.name);
      Radio2 localRadio2 = LizhiCore.getInstance().storage.getRadio(this.ownerId);
      // The default cover is set first, so a cell whose album and owner radio both lack a
      // thumbnail URL does not keep an older image; the album's thumbnail wins over the owner
      // radio's.
      this.cover.setImageResource(R.drawable.ic_default_radio_cover);
      if ((localAlbum.cover != null) && (localAlbum.cover.thumb != null) && (localAlbum.cover.thumb.url != null)) {
        ImageLoader.getInstance().displayImage(localAlbum.cover.thumb.url, this.cover);
      } else if ((localRadio2 != null) && (localRadio2.cover != null) && (localRadio2.cover.thumb != null) && (localRadio2.cover.thumb.url != null)) {
        ImageLoader.getInstance().displayImage(localRadio2.cover.thumb.url, this.cover);
      }
    }
  }
  
  public final void setAlbumListItemListener(OnAlbumActionListener paramAlbumItemListener)
  {
    this.listener = paramAlbumItemListener;
  }
  
  public final void setPosition(int paramInt)
  {
    this.position = paramInt;
  }
}
