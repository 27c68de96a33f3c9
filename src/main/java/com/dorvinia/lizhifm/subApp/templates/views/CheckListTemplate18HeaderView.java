/*
 * Shows three radio covers as a header: a large square on the left two thirds of the screen width
 * wide, and two smaller squares one third wide. The owner fills radioIds, and refreshCovers loads
 * covers for positions 0, 1 and 2 from account storage. It runs again on each "radio_update_key"
 * notification, which the constructor subscribes to. A tap maps the tapped image to its position,
 * starts that radio and opens its play-control screen.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckPlayControlTemplate8Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubRadioIdsActivity;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class CheckListTemplate18HeaderView extends RelativeLayout implements View.OnClickListener, NotificationObserver {
  private ImageView leftCover;
  private ImageView topRightCover;
  private ImageView bottomRightCover;
  /**
   * Filled by the owner; index 0 feeds the left cover, 1 the top right and 2 the bottom right, and
   * refreshCovers needs at least three entries.
   */
  public List<Long>    radioIds = new ArrayList<Long>();

  public CheckListTemplate18HeaderView(Context context) {
    super(context, null);
    inflate(context, R.layout.aa_check_list_template18_lsit_header_view, this);

    leftCover = (ImageView) findViewById(R.id.img1);
    topRightCover = (ImageView) findViewById(R.id.img2);
    bottomRightCover = (ImageView) findViewById(R.id.img3);

    int screenWidth = DisplayUtils.getScreenWidth(getContext());

    RelativeLayout.LayoutParams layoutParams = (LayoutParams) leftCover.getLayoutParams();
    // Division happens before the multiply, so a 1000 px screen gives 333 * 2 = 666 rather than
    // 667; height is set equal to width to keep every cover square.
    layoutParams.width = screenWidth / 3 * 2;
    layoutParams.height = layoutParams.width;

    layoutParams = (LayoutParams) topRightCover.getLayoutParams();
    layoutParams.width = screenWidth / 3;
    layoutParams.height = layoutParams.width;

    layoutParams = (LayoutParams) bottomRightCover.getLayoutParams();
    layoutParams.width = screenWidth / 3;
    layoutParams.height = layoutParams.width;

    leftCover.setOnClickListener(this);
    topRightCover.setOnClickListener(this);
    bottomRightCover.setOnClickListener(this);

    // After this call, each notification posted under this key reaches onNotification and reloads
    // all three covers.
    LizhiCore.getNotificationCenter().addObserver("radio_update_key", this);
  }

  /**
   * Any exception is caught, so the tap does nothing when the host is not a SubRadioIdsActivity or
   * the list has no entry at pos. Playback starts before the play-control screen opens.
   */
  private void openRadioDetail(int pos) {
    try {
      SubRadioIdsActivity context = (SubRadioIdsActivity) getContext();
      long id = radioIds.get(pos);
      SubRadioIdsActivity.playRadio(id);
      context.startActivity(SubCheckPlayControlTemplate8Activity.createIntent(getContext(), id));
    } catch (Exception e) {
    }
  }

  /**
   * The image is only changed when the radio, its cover, the original image and a non-empty url
   * all exist; otherwise it keeps whatever it showed before.
   */
  private static void loadCover(ImageView imageView, long id) {
    Radio2 entity = LizhiCore.getAccountStorage().storage.getRadio(id);
    if (entity != null 
        && entity.cover != null 
        && entity.cover.original != null) {
      String icon = entity.cover.original.url;
      if (!FormatUtils.isNullOrEmpty(icon)) {
        ImageLoader.getInstance().displayImage(icon, imageView);
      }
    }
  }

  public final void refreshCovers() {
    // With fewer than three ids nothing is loaded, and the images keep their previous content.
    if (radioIds.size() >= 3) {
      loadCover(leftCover, radioIds.get(0));
      loadCover(topRightCover, radioIds.get(1));
      loadCover(bottomRightCover, radioIds.get(2));
    }
  }

  /**
   * 订阅事件
   * 
   * @param event 事件名
   * @param args 事件参数
   */
  @Override
  public final void onNotification(String event, Object args) {
    // The event name and args are ignored, so any notification on the subscribed key reloads all
    // three covers.
    refreshCovers();
  }

  @Override
  public final Context getObserverContext() {
    return getContext();
  }

  @Override
  public final void onClick(View view) {
    if ( view == null ) {
      return;
    }
    
    // Each image id maps to the radioIds index used by refreshCovers, so a tap opens the radio
    // whose cover was tapped.
    switch (view.getId()) {
      case R.id.img1:
        openRadioDetail(0);
        break;
      case R.id.img2:
        openRadioDetail(1);
        break;
      case R.id.img3:
        openRadioDetail(2);
        break;
      default:
        break;
    }
  }
}
