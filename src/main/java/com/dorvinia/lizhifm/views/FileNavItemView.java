/*
 * Horizontal row that shows one navigation entry's name and keeps the entry so callers can read
 * its file back.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

import java.io.File;

public final class FileNavItemView extends LinearLayout
{
  private FileNavigateView.NavItem navItem;
  private TextView nameText;

  public FileNavItemView(Context paramContext)
  {
    this(paramContext, (byte)0);
  }

  private FileNavItemView(Context paramContext, byte paramByte) {
    super(paramContext, null);
    inflate(paramContext, R.layout.view_file_nav_item, this);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    this.nameText = ((TextView)findViewById(R.id.txt_name));
  }

  /**
   * Returns null while no entry is bound.
   */
  public final File getNavItemFile()
  {
    if (this.navItem != null) {
      return this.navItem.file;
    }
    return null;
  }

  /**
   * Passing null clears the stored entry but leaves the previous name text on screen.
   */
  public final void setNavItem(FileNavigateView.NavItem paramNavItem)
  {
    this.navItem = paramNavItem;
    if (paramNavItem != null)
      this.nameText.setText(paramNavItem.name);
  }
}
