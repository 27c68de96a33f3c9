/*
 * A page component that shows a grid of program tiles parsed from JSON, a batch at a time.
 * parseJson fills the title, counts, action and items. createView inflates once, wires the title's
 * "more" link and swap icon, then calls renderItems. renderItems lays out up to showCount tiles
 * from offset in rows of rowCount and advances offset, so each swap shows the next batch, wrapping
 * round. onPageViewAdded requests play counts, which PlayCountCallback writes back through items
 * and viewCache; reportExposure builds exposure events for visible tiles.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.bundle.BundleJsonParser;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.scene.ProgramPropertyScene;
import com.dorvinia.lizhifm.page.PageCallback;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.page.json.view.PageLayoutHelper;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.KeyValueCache;
import com.dorvinia.lizhifm.views.GeneralTitleView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgramListBlock extends JsonComponent implements PageCallback, JsonPageFragment.PageViewListener {
  String title;
  /**
   * Run by MoreClickListener; null when the JSON has no "action".
   */
  PageAction action2;
  /**
   * Only its emptiness matters: it decides whether the "more" link is shown.
   */
  private String showMoreTitle;
  /**
   * A non-empty value, together with more items than showCount, enables the swap icon.
   */
  private String replaceTitle;
  private int showCount; // 每次显示的数量
  private int rowCount = 1; // 一行显示的节目数
  /**
   * Empty rather than null, so length checks work before parseJson.
   */
  ProgramItem[] items = new ProgramItem[0];
  private int offset; // 用于切换的时候的偏移
  private View contentView;
  /**
   * Kept so onReleaseView can unregister it.
   */
  private NetworkListener2 playCountCallback;

  /**
   * Program id to tile view for the latest render; cleared at the start of each renderItems call.
   */
  KeyValueCache<View> viewCache = new KeyValueCache<>();
  /**
   * Holds each tile view ever rendered. Since children are reused by slot, it grows only with the
   * child count, and reportExposure filters them by visibility.
   */
  private HashSet<View> exposedViews = new HashSet<>();

  public ProgramListBlock() {
    super(null);
  }

  // 根据节目 id 和位置生成条目的 View id
  private int getItemId(int index) {
    // The mask keeps bits 16-27 of the id and index+1 makes slot ids distinct and non-zero, e.g.
    // id 0x12345678 at slot 0 gives 0x02340001. Here index is the slot i; setId and the
    // RIGHT_OF/BELOW rules compute it the same way, so the references match.
    return (int) ((items[index].program.program.programId & 0xfff0000) + index + 1);
  }

  final void renderItems(final Activity context, final RelativeLayout parent, int width, boolean refresh) {
    viewCache.clear();
    int horizontalSpace = DisplayUtils.dpToPx(context, 12);
    int verticalSpace = DisplayUtils.dpToPx(context, 24);
    // The width left after the gaps is split evenly, e.g. width 1000, rowCount 2 and a 36px gap
    // give (1000-36)/2 = 482.
    int itemWidth = (width - (rowCount - 1) * horizontalSpace) / rowCount;
    int i = 0;
    int secondBadgeTop = 0;
    int lastViewIndex = 0;
    int secondBadgeIndex = 0;
    // A batch stops at showCount or at the end of items, so the last batch can be short; it never
    // wraps within one render.
    for (; i < showCount && offset + i < items.length; i++) {
      ProgramItem currentItem = items[offset + i];
      View itemView = null;
      // Existing children are reused by slot; a view is inflated only for slots beyond them.
      if (parent.getChildCount() > i) {
        itemView = parent.getChildAt(i);
      }

      final Program program = currentItem.program.program;
      Radio2 radio = currentItem.program.radio;
      String title = currentItem.title;
      ImageInfo currentItemImage = currentItem.image;
      String recommendTitle = currentItem.recommendTitle;
      String recommendSubTitle = currentItem.recommendSubTitle;
      boolean showPlayCount = currentItem.showPlayCount;

      if (itemView == null) {
        itemView = LayoutInflater.from(context).inflate(R.layout.view_program_block, parent, false);
      }

      PageLayoutHelper.ItemViewHolder viewHolder =
          (PageLayoutHelper.ItemViewHolder) itemView.getTag(R.id.tag_first);

      if (viewHolder == null) {
        viewHolder = new PageLayoutHelper.ItemViewHolder();
        viewHolder.cover = (ImageView) itemView.findViewById(R.id.program_image);
        viewHolder.channel = (TextView) itemView.findViewById(R.id.program_name);
        viewHolder.name = (TextView) itemView.findViewById(R.id.program_duration_text);
        viewHolder.count = (TextView) itemView.findViewById(R.id.program_recommend_title);
        viewHolder.container = (LinearLayout) itemView.findViewById(R.id.program_play_count_layout);
        viewHolder.badge = (TextView) itemView.findViewById(R.id.program_play_count_txt);
        itemView.setTag(R.id.tag_first, viewHolder);
      }

      itemView.getLayoutParams().width = itemWidth;
      itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

      // 封面图片和封面高度
      viewHolder.cover.getLayoutParams().width = itemWidth;
      // The cover keeps a 162:108 shape, e.g. 482 wide gives 321 high.
      viewHolder.cover.getLayoutParams().height = (itemWidth * 108 / 162);

      // Image priority: the item's own image, then the program's, then the radio cover.
      String imageUrl = null;
      if (currentItemImage != null && currentItemImage.original != null && currentItemImage.original.url != null) {
        imageUrl = currentItemImage.original.url;
      } else if (program.image != null && program.image.original != null && program.image.original.url != null) {
        imageUrl = program.image.original.url;
      } else if (radio != null && radio.cover != null && radio.cover.original != null && radio.cover.original.url != null) {
        imageUrl = radio.cover.original.url;
      }

      // The placeholder is set first, so a reused view never keeps the previous tile's image while
      // loading or when there is no URL.
      viewHolder.cover.setImageResource(R.drawable.ic_default_radio_cover);
      if (!FormatUtils.isEmptyString(imageUrl)) {
        ImageLoader.getInstance().displayImage(imageUrl, viewHolder.cover);
      }

      // title
      viewHolder.channel.setText(!FormatUtils.isEmptyString(title) ? title : program.name);

      if (!FormatUtils.isEmptyString(recommendSubTitle)) {
        viewHolder.name.setText(recommendSubTitle);
      } else {
        // duration is split into minutes and remainder, e.g. 125 gives "02:05".
        viewHolder.name.setText(String.format("%02d:%02d", program.duration / 60, program.duration % 60));
      }

      // Counts the extra lines on the tile: 0 none, 1 play count only, 2 recommend title only, 3
      // both.
      int secondBadge = 0;
      if (!FormatUtils.isEmptyString(recommendTitle)) {
        viewHolder.count.setVisibility(View.VISIBLE);
        viewHolder.count.setText(recommendTitle);
        secondBadge = 2;
      } else {
        viewHolder.count.setVisibility(View.GONE);
        viewHolder.count.setText("");
      }

      // 播放量
      if (showPlayCount) {
        viewHolder.container.setVisibility(View.VISIBLE);
        viewHolder.badge.setText(FormatUtils.formatCompactNumber(program.replayCount));
        if (secondBadge > 0) {
          secondBadge = 3;
        } else {
          secondBadge = 1;
        }
      } else {
        viewHolder.container.setVisibility(View.GONE);
        viewHolder.badge.setText("");
      }

      // Stored so the row layout below can compare tiles.
      itemView.setTag(R.id.tag_second, secondBadge);
      itemView.setId(getItemId(i));
      // The index into items, read by reportExposure.
      itemView.setTag(R.id.tag_for_page_view_report, offset + i);
      exposedViews.add(itemView);

      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemView.getLayoutParams();

      // Non-first columns sit right of the previous slot. The tile with the largest extra-line
      // count in the row is tracked, and ties go to the later one. E.g. with rowCount 2, slots 0
      // and 1 with values 1 and 3 make slot 1 the anchor, so slots 2 and 3 both go below slot 1.
      if (i % rowCount != 0) {
        layoutParams.addRule(RelativeLayout.RIGHT_OF, getItemId(i - 1));
        layoutParams.leftMargin = horizontalSpace;
        // 记录本行内容最多的条目，下一行排在它下面
        int secondBadgeValue = (int) itemView.getTag(R.id.tag_second);
        if (secondBadgeValue >= secondBadgeTop) {
          secondBadgeTop = secondBadgeValue;
          lastViewIndex = i;
        }
      } else {
        // first item：上一行记录的条目作为本行的参照
        secondBadgeIndex = lastViewIndex;
        lastViewIndex = i;
        secondBadgeTop = (int) itemView.getTag(R.id.tag_second);
      }
      if (i >= rowCount) {
        layoutParams.addRule(RelativeLayout.BELOW, getItemId(secondBadgeIndex));
        layoutParams.topMargin = verticalSpace;
      }


      viewCache.put(currentItem.program.program.programId, itemView);

      // A reused view may have been hidden by an earlier, larger batch, so it is shown again.
      if (itemView.getParent() == null) {
        parent.addView(itemView);
      } else {
        itemView.setVisibility(View.VISIBLE);
      }

      itemView.setOnClickListener(new ItemClickListener(this, currentItem, context, i));
    }

    // Advances to the next batch, e.g. 10 items with showCount 4: offset 0, 4, 8, then 8 plus 2
    // shown gives 0. The guard avoids a modulo by zero when there are no items.
    if (items.length != 0) {
      offset = (offset + i) % items.length;
    }

    // Hides leftover children from an earlier, larger batch.
    for (; i < parent.getChildCount(); i++) {
      parent.getChildAt(i).setVisibility(View.GONE);
    }

    // Only RightIconClickListener passes true; the first render from createView does not report.
    if (refresh) {
      reportExposure();
    }

  }

  @Override
  public final void reportExposure() {
    if (exposedViews.size() > 0) {
      Rect rect = new Rect();
      // When contentView is set, tiles are reported only while some part of the block is on
      // screen.
      if (contentView == null || contentView.getGlobalVisibleRect(rect)) {
        for (View v : exposedViews) {
          Integer position = (Integer) v.getTag(R.id.tag_for_page_view_report);
          // Tiles whose program has no radio never produce an exposure event.
          if (DisplayUtils.isViewVisible(v) && position != null && items != null && items.length > position
              && items[position].program.radio != null) {
            // View 当前可见且位置有效时上报曝光
            ProgramItem currentItem = items[position];
            String json = EventJsonUtils.buildFinderProgramJson(
                page.getPageName(),
                getType(),
                title,
                currentItem.program.radio.id,
                currentItem.program.program.programId,
                position,
                index,
                null
            );
            com.j.a.a_2.a(page.getActivity(), "EVENT_FINDER_MODULE_EXPOSURE", json, 1);
          }
        }
      }
    }
  }

  @Override
  protected final void onAttach(JsonPageFragment pageFragment) {
    pageFragment.addScrollListener(this);
    pageFragment.addRefreshListener(this);
  }

  @Override
  public final void parseJson(JSONObject jsonObject) throws JSONException {
    super.parseJson(jsonObject);
    if (jsonObject.has("name")) {
      title = jsonObject.getString("name");
    }
    if (jsonObject.has("showCount")) {
      showCount = jsonObject.getInt("showCount");
    }
    if (jsonObject.has("rowCount")) {
      rowCount = jsonObject.getInt("rowCount");
    }
    if (jsonObject.has("showMoreTitle")) {
      showMoreTitle = jsonObject.getString("showMoreTitle");
    }
    if (jsonObject.has("action")) {
      action2 = PageAction.fromJson(jsonObject.getJSONObject("action"), page.getPageName());
    }
    if (jsonObject.has("replaceTitle")) {
      replaceTitle = jsonObject.getString("replaceTitle");
    }
    if (jsonObject.has("items")) {
      JSONArray jsonArray = jsonObject.getJSONArray("items");
      if (jsonArray.length() > 0) {
        items = new ProgramItem[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); i++) {
          items[i] = new ProgramItem(jsonArray.getJSONObject(i));
        }
      }
    }
  }

  @Override
  public final void onPageViewAdded() {
    List<Long> ids = new ArrayList<>();
    KeyValueCache<Integer> indexMap = new KeyValueCache<>();
    for (int i = 0; i < items.length; i++) {
      long id = items[i].program.program.programId;
      ids.add(id);
      indexMap.put(id, i);
    }
    ProgramPropertyScene request = new ProgramPropertyScene(ids);
    playCountCallback = new PlayCountCallback(this, request, indexMap);
    LizhiCore.getNetSceneQueue().addSceneEndListener(47, playCountCallback);
    LizhiCore.getNetSceneQueue().send(request);
  }

  @Override
  public final View createView() {
    if (contentView != null) {
      return contentView;
    } else {
      final Activity context = page.getActivity();
      contentView = LayoutInflater.from(context).inflate(R.layout.view_component, null);
      final RelativeLayout relativeLayout = (RelativeLayout) contentView.findViewById(R.id.content_container);
      GeneralTitleView titleView = (GeneralTitleView) contentView.findViewById(R.id.general_title);
      titleView.setTitle(title);
      if (!FormatUtils.isEmptyString(showMoreTitle)) {
        titleView.setMoreLayoutVisibility(View.VISIBLE);
        if (action2 != null) {
          titleView.setMoreLayoutOnClickListener(new MoreClickListener(this, context));
        }
      }

      // marginLeft and marginRight are in dp and are converted before being subtracted from the
      // screen width in pixels.
      int maxWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, marginLeft + marginRight);

      // E.g. 6 items with showCount 4 shows the icon; 4 or fewer hides it.
      if (FormatUtils.isEmptyString(replaceTitle) || items.length <= showCount) {
        titleView.setRightIconVisibility(View.GONE);
      } else {
        titleView.setRightIconVisibility(View.VISIBLE);
        titleView.setRightIconOnClickListener(new RightIconClickListener(this, context, relativeLayout, maxWidth));
      }

      renderItems(context, relativeLayout, maxWidth, false);

      return contentView;
    }
  }

  @Override
  public final void onReleaseView() {
    page.removeScrollListener(this);
    page.removeRefreshListener(this);
    if (playCountCallback != null) {
      LizhiCore.getNetSceneQueue().removeSceneEndListener(47, playCountCallback);
    }
  }

  /**
   * One tile's data, parsed from one "items" entry.
   */
  final class ProgramItem {
    BundleJsonParser.ResultBundle program;
    ImageInfo image;
    String recommendTitle;
    String recommendSubTitle;
    boolean showPlayCount;
    String title;

    public ProgramItem(JSONObject jsonObject) {
      // A JSONException is only logged, so fields after the failing key keep their defaults.
      try {
        this.program = new BundleJsonParser.ResultBundle();
        BundleJsonParser.parse(jsonObject, program);
        if (jsonObject.has("image")) {
          this.image = ImageInfo.fromJson(jsonObject.getJSONObject("image"));
        }
        if (jsonObject.has("title")) {
          this.title = jsonObject.getString("title");
        }
        if (jsonObject.has("recommendTitle")) {
          this.recommendTitle = jsonObject.getString("recommendTitle");
        }
        if (jsonObject.has("recommendSubTitle")) {
          this.recommendSubTitle = jsonObject.getString("recommendSubTitle");
        }
        if (jsonObject.has("showPlayCount")) {
          // Only the value 1 turns the play count on.
          this.showPlayCount = jsonObject.getInt("showPlayCount") == 1;
        }
      } catch (JSONException e) {
        Logger.error(e);
      }
    }
  }
}
