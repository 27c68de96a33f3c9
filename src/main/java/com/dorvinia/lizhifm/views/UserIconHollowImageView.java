/*
 * A round user avatar that loads a portrait image and opens that user's profile when tapped.
 * setUser stores the user and shows the original portrait URL when the whole portrait chain is
 * present. setUserUrl changes only the image. onClick uses the stored user to decide whether to
 * start UserProfileActivity.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

public class UserIconHollowImageView extends RoundImageView
  implements View.OnClickListener
{
  private User user;

  public UserIconHollowImageView(Context context)
  {
    this(context, null);
  }

  public UserIconHollowImageView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public UserIconHollowImageView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    setOnClickListener(this);
    setScaleType(ImageView.ScaleType.FIT_XY);
  }

  public void onClick(View view)
  {
    // Each branch below closes this with onClickEventExit.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    com.j.a.a_2.c(getContext(), "EVENT_PROFILE");
    // Opens a profile only for a stored user with a positive id, and not when the current screen
    // already shows that user's profile. Example: on the profile of user 42, tapping avatar 42
    // does nothing, while avatar 7 opens a new screen.
    if ((this.user != null) && (this.user.id > 0L)
        && (!(getContext() instanceof UserProfileActivity) || ((UserProfileActivity)getContext()).userId != this.user.id))
    {
      getContext().startActivity(UserProfileActivity.newIntent(getContext(), this.user.id));
      NBSEventTraceEngine.onClickEventExit();
    }
    else
    {
      NBSEventTraceEngine.onClickEventExit();
    }
  }

  public void setUser(User user)
  {
    // Null is ignored, keeping the previous user and image; a user without a full portrait URL is
    // stored but the image is left as it was.
    if (user != null)
    {
      this.user = user;
      if ((this.user.portrait != null) && (this.user.portrait.original != null) && (this.user.portrait.original.url != null))
      {
        ImageLoader.getInstance().displayImage(this.user.portrait.original.url, this, LizhiCore.userCoverOptions);
        Logger.debug("qwt setUser file = %s ", new Object[] { this.user.portrait.original.url });
      }
    }
  }

  public void setUser(UserInfo userInfo)
  {
    if (userInfo != null)
    {
      // Converted to a User so onClick reads the same fields whichever overload was used.
      this.user = User.fromUserInfo(userInfo);
      if ((this.user.portrait != null) && (this.user.portrait.original != null) && (this.user.portrait.original.url != null))
      {
        ImageLoader.getInstance().displayImage(this.user.portrait.original.url, this, LizhiCore.userCoverOptions);
      }
    }
  }

  public void setUserUrl(String url)
  {
    // Null or empty shows the default cover; the stored user is not changed.
    if (FormatUtils.isNullOrEmpty(url)) {
      setImageDrawable(getContext().getResources().getDrawable(R.drawable.default_user_cover));
    } else {
      ImageLoader.getInstance().displayImage(url, this, LizhiCore.userCoverOptions);
    }
  }
}
