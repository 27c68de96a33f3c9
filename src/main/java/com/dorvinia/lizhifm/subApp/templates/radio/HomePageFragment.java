/*
 * Builds the home page from string array resources. Image and tag-name arrays are paired by index
 * into PlatformEntry objects. TagViewBuilder.addSections then lays these out in the container,
 * together with the style and count arrays.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.subApp.download.TagViewBuilder;
import com.dorvinia.lizhifm.subApp.model.PlatformEntry;

import java.util.ArrayList;
import java.util.List;

public final class HomePageFragment extends BaseFragment {
  private LinearLayout container;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    View root = inflater.inflate(R.layout.tem13_home_page_fragment, null);
    container = (LinearLayout) root.findViewById(R.id.container_layout);
    String[] images = getActivity().getResources().getStringArray(R.array.home_iamges);

    String[] tags = getActivity().getResources().getStringArray(R.array.home_tag_name);

    List<PlatformEntry> entries = new ArrayList<PlatformEntry>();
    if (null != images && null != tags) {
      // Stops at the shorter array, so unmatched items are dropped: 5 images and 4 tags give 4
      // entries.
      for (int i = 0; (i < images.length)&&(i < tags.length); i++) {
        PlatformEntry entry = new PlatformEntry();
        // key holds the image string and value holds the tag name.
        entry.key = images[i];
        entry.value = tags[i];
        entries.add(entry);
      }
      // Style and count arrays are passed as they are, and their lengths are not checked against
      // the entries here.
      String[] styles = getActivity().getResources().getStringArray(R.array.home_style);
      String[] counts = getActivity().getResources().getStringArray(R.array.home_count);
      TagViewBuilder.addSections(getActivity(), container, entries, styles, counts);
    }
    return root;
  }
}
