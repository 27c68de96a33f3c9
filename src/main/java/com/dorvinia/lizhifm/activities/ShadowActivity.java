/*
 * Wraps every base layout of a LoginFlowActivity in a full-size frame from activity_shadow, which
 * holds a view with id shadow whose darkness setShadowAlpha sets. setBaseLayout inflates the
 * layout and passes it through setBaseView to setBaseViewWithParams, which wraps it, finds the
 * shadow view and then calls the onShadowLayoutSet hook.
 */
package com.dorvinia.lizhifm.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class ShadowActivity extends LoginFlowActivity {

  private View shadow;

  protected View wrapWithShadow(View v) {
    View shadowFrameContainer = View.inflate(this,
      R.layout.activity_shadow, null);
    FrameLayout shadowFrame =
      (FrameLayout) shadowFrameContainer;
    // The content is sized to the full screen width and to the screen height minus the status bar,
    // whatever the layout itself asks for.
    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
      DisplayUtils.getScreenWidth(this),
      DisplayUtils.getScreenHeight(this) - DisplayUtils.getStatusBarHeight(this));
    shadowFrame.addView(v, lp);
    return shadowFrame;
  }

  @Override public final void setBaseLayout(int resId,
    boolean containActionBar) {
    View v = View.inflate(this, resId, null);
    setBaseView(v, containActionBar);
  }

  @Override public final void setBaseViewWithParams(View view,
    ViewGroup.LayoutParams params, boolean containActionBar) {
    // The shadow view is looked up only after super has attached the wrapped content, so
    // setShadowAlpha must not be called before a base view is set.
    super.setBaseViewWithParams(wrapWithShadow(view), params, containActionBar);
    shadow = findViewById(R.id.shadow);
    onShadowLayoutSet();
  }

  @Override public final void setBaseView(View view, boolean containActionBar) {
    setBaseViewWithParams(view,
      new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT), containActionBar);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public final void setShadowAlpha(float alpha) {
    // alpha 0..1 becomes the alpha byte of black: 0.5 gives 127 << 24, which is 0x7F000000.
    shadow.setBackgroundColor(((int) (alpha * 255)) << 24);
  }

  protected void onShadowLayoutSet() {
    // Hook for subclasses, called once the shadow layout is set.
  }

}
