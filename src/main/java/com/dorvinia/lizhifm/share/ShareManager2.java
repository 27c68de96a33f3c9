/*
 * Wraps the platform items of ShareManagerImpl in a registry whose items are PlatformDelegate
 * wrappers. getManager builds that registry once, loads saved tokens for a logged-in user and
 * registers AuthorizationManager for the logout notification. The wrappers' authorize and
 * onActivityResult wrap the caller's listener in AuthListener, which posts AuthStartTask,
 * AuthErrorTask or AuthCancelTask to the main handler and logs a token status event. A wrapper's
 * reset either posts UnbindRequestTask or clears the item locally. Registry lookups go through an
 * id index and a name index into one array of wrappers.
 */
package com.dorvinia.lizhifm.share;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.views.PlatformSelectorView;
import com.dorvinia.lizhifm.util.storage.AuthorizationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareManager2
{
  /**
   * The single registry, built lazily by getManager and read directly by PlatformConfigLoader.
   */
  static ShareManager manager;

  /**
   * Only the first call builds, loads and registers; later calls return the same instance without
   * reloading.
   */
  public static ShareManager getManager()
  {
    if (manager == null)
    {
      // manager is assigned before the properties are loaded, because PlatformConfigLoader reads
      // ShareManager2.manager and would otherwise find it null.
      manager = new ShareManager2.PlatformRegistry(ShareManagerImpl.getInstance());

      if (LizhiCore.getAccountStorage().session.isLoggedIn())
        AuthorizationManager.editProperties(new PlatformConfigLoader(), null);

      // Added inside the null check, so the observer is registered only when the registry is
      // built.
      LizhiCore.getNotificationCenter().addObserver("notifiLogOutOk", AuthorizationManager.getInstance());
    }
    return manager;
  }

  /**
   * Stands in for the caller's listener when a platform is authorized. It holds the activity whose
   * progress dialog the posted tasks close, and the caller's listener, which may be null; each
   * task checks it before use.
   */
  public static final class AuthListener
    implements ShareManager.ShareListener
  {
    BaseActivity activity;
    ShareManager.ShareListener callback;

    public AuthListener(BaseActivity paramBaseActivity, ShareManager.ShareListener paramShareListener)
    {
      this.callback = paramShareListener;
      this.activity = paramBaseActivity;
    }

    /**
     * The platforms hand a granted authorization on through onShareCancel and a cancel through
     * onShareSuccess; so this starts the bind flow (AuthStartTask) and the status event records
     * true.
     */
    public final void onShareCancel(int paramInt)
    {
      // The task is posted before the event JSON is built, so it still runs if building the JSON
      // throws.
      LizhiApplicationDelegate.mainHandler.post(new AuthStartTask(this, paramInt));
      try
      {
        JSONObject localJSONObject = new JSONObject();
        localJSONObject.put("platform", paramInt);
        localJSONObject.put("status", true);
        com.j.a.a_2.a(this.activity, "EVENT_AUTH_TOKEN_STATUS", NBSJSONObjectInstrumentation.toString(localJSONObject));
        Logger.debug("YK" + NBSJSONObjectInstrumentation.toString(localJSONObject));
      }
      catch (JSONException localJSONException)
      {
        Logger.error(localJSONException);
      }
    }

    /**
     * Posts AuthErrorTask, then logs a status event with false plus the error's message and code;
     * the error must be non-null, since its fields are read with only JSONException caught.
     */
    public final void onShareError(int paramInt, ShareManager.ShareError paramShareError)
    {
      LizhiApplicationDelegate.mainHandler.post(new AuthErrorTask(this, paramInt, paramShareError));
      try
      {
        JSONObject localJSONObject = new JSONObject();
        localJSONObject.put("platform", paramInt);
        localJSONObject.put("status", false);
        localJSONObject.put("errMsg", paramShareError.message);
        localJSONObject.put("errCode", paramShareError.code);
        Logger.debug("YK" + NBSJSONObjectInstrumentation.toString(localJSONObject));
        com.j.a.a_2.a(this.activity, "EVENT_AUTH_TOKEN_STATUS", NBSJSONObjectInstrumentation.toString(localJSONObject));
      }
      catch (JSONException localJSONException)
      {
        Logger.error(localJSONException);
      }
    }

    /**
     * A cancel from the platform is handed on (as onShareSuccess) after dismissing the progress
     * dialog.
     */
    public final void onShareSuccess(int paramInt)
    {
      LizhiApplicationDelegate.mainHandler.post(new AuthCancelTask(this, paramInt));
    }
  }

  /**
   * Wrapper around one platform item: most calls pass straight to delegate, while the constructor,
   * authorize, onActivityResult and reset add the consumed authorizing flag, listener wrapping,
   * progress dialog and unbind flow.
   */
  public static final class PlatformDelegate
    implements ShareItem
  {
    /**
     * Package-visible so UnbindResultListener can reset the wrapped item directly.
     */
    ShareItem delegate;

    public PlatformDelegate(ShareItem paramShareItem)
    {
      this.delegate = paramShareItem;
      // The authorizing flag saved by authorize() is consumed once, when the wrapper is built, and
      // pushed into the item.
      paramShareItem.setAuthorizing(AuthorizationManager.consumeAuthorization(paramShareItem.getPlatformId()));
    }

    public final void share(BaseActivity paramBaseActivity, HashMap<String, String> paramHashMap)
    {
      this.delegate.share(paramBaseActivity, paramHashMap);
    }

    public final boolean authorize(BaseActivity paramBaseActivity, ShareManager.ShareListener paramShareListener)
    {
      // bool is true when the platform started authorization; only then is the progress dialog
      // shown, to be closed later by a posted task or the bind result.
      boolean bool = this.delegate.authorize(paramBaseActivity, new AuthListener(paramBaseActivity, paramShareListener));
      if (bool)
        paramBaseActivity.showProgressDialog("", true, null);
      // The authorizing flag is saved whether or not authorization started, for the constructor to
      // consume when a wrapper is next built.
      AuthorizationManager.saveAuthorization(this.delegate.getPlatformId(), this.delegate.isAuthorizing());
      return bool;
    }

    public final String getClientName()
    {
      return this.delegate.getClientName();
    }

    public final String getConfigName()
    {
      return this.delegate.getConfigName();
    }

    public final String getIcon()
    {
      return this.delegate.getIcon();
    }

    public final int getPlatformId()
    {
      return this.delegate.getPlatformId();
    }

    public final ShareItemCallback getShareItemCallback()
    {
      return this.delegate.getShareItemCallback();
    }

    public final String getToken()
    {
      return this.delegate.getToken();
    }

    public final String getUid()
    {
      return this.delegate.getUid();
    }

    public final boolean hasRefreshToken()
    {
      return this.delegate.hasRefreshToken();
    }

    public final boolean isEnabled()
    {
      return this.delegate.isEnabled();
    }

    public final boolean isAuthorized()
    {
      return this.delegate.isAuthorized();
    }

    public final boolean isAuthorizing()
    {
      return this.delegate.isAuthorizing();
    }

    public final boolean isClientInstalled()
    {
      return this.delegate.isClientInstalled();
    }

    public final boolean isTokenValid()
    {
      return this.delegate.isTokenValid();
    }

    public final boolean refreshAccessToken(Context paramContext)
    {
      return this.delegate.refreshAccessToken(paramContext);
    }

    public final void loadFromJson(String paramString)
    {
      this.delegate.loadFromJson(paramString);
    }

    public final void onActivityResult(BaseActivity paramBaseActivity, ShareManager.ShareListener paramShareListener, int paramInt1, int paramInt2, Intent paramIntent)
    {
      // Results from the platform's activity go through the same AuthListener wrapping as
      // authorize.
      this.delegate.onActivityResult(paramBaseActivity, new AuthListener(paramBaseActivity, paramShareListener), paramInt1, paramInt2, paramIntent);
    }

    public final void putAuthInfo(ShareAccount paramShareAccount)
    {
      this.delegate.putAuthInfo(paramShareAccount);
    }

    /**
     * Example: reset(a, true, true) while logged in posts UnbindRequestTask and leaves the item
     * untouched until the server answers; reset(a, true, false) clears the item at once and, when
     * logged in, removes the stored copy.
     */
    public final void reset(BaseActivity paramBaseActivity, boolean paramBoolean1, boolean paramBoolean2)
    {
      // A logged-in user unbinds the platform on the server first
      if ((paramBoolean2) && (LizhiCore.getAccountStorage().session.isLoggedIn()))
      {
        LizhiApplicationDelegate.mainHandler.post(new UnbindRequestTask(this, paramBaseActivity, paramBoolean1, paramBoolean2));
      }
      else
      {
        this.delegate.reset(paramBaseActivity, paramBoolean1, paramBoolean2);
        if ((paramBoolean1) && (LizhiCore.getAccountStorage().session.isLoggedIn()))
          AuthorizationManager.getInstance().removeItem(this);
      }
    }

    public final void setShareItemCallback(ShareItem.ShareItemCallback paramShareItemCallback)
    {
      this.delegate.setShareItemCallback(paramShareItemCallback);
    }

    public final void setAuthorizing(boolean paramBoolean)
    {
      this.delegate.setAuthorizing(paramBoolean);
    }

    public final void setShareItemMarker(ShareItem.ShareItemMarker paramShareItemMarker)
    {
      this.delegate.setShareItemMarker(paramShareItemMarker);
    }

    public final boolean supportsOfflineShare()
    {
      return this.delegate.supportsOfflineShare();
    }

    public final boolean supportsPublish()
    {
      return this.delegate.supportsPublish();
    }

    public final boolean supportsRefresh()
    {
      return this.delegate.supportsRefresh();
    }

    public final boolean supportsSsoLogin()
    {
      return this.delegate.supportsSsoLogin();
    }

    public final ShareAccount toAuthInfo()
    {
      return this.delegate.toAuthInfo();
    }

    public final String toJsonString()
    {
      return this.delegate.toJsonString();
    }

    public final String getName()
    {
      return this.delegate.getName();
    }

    public final String getTitle()
    {
      return this.delegate.getTitle();
    }

    public final Boolean getGender()
    {
      return this.delegate.getGender();
    }

    public final String getNickname()
    {
      return this.delegate.getNickname();
    }
  }

  /**
   * Registry over the delegate manager's items. platforms holds one PlatformDelegate per item, in
   * the delegate's order. idIndex maps platform id, and nameIndex maps config name, to that index.
   * The wrappers are split into two groups by supportsSsoLogin.
   */
  public static final class PlatformRegistry
    implements ShareManager
  {
    private ShareManager delegate;
    private SparseIntArray idIndex = new SparseIntArray();
    private Map<String, Integer> nameIndex = new HashMap();
    private ShareItem[] platforms;
    private ShareItem[] platformsWithFlag;
    private ShareItem[] platformsWithoutFlag;

    public PlatformRegistry(ShareManager paramShareManager)
    {
      // A null manager leaves delegate null and a null item list leaves platforms null, so calls
      // that use them throw NullPointerException.
      if (paramShareManager != null)
      {
        this.delegate = paramShareManager;
        ShareItem[] arrayOfShareItem1 = paramShareManager.getItems();
        if (arrayOfShareItem1 != null)
        {
          // An exception part-way through is logged, leaving null slots in platforms after the
          // failing item and neither split array set.
          try
          {
            this.platforms = new ShareItem[arrayOfShareItem1.length];
            ArrayList localArrayList1 = new ArrayList();
            ArrayList localArrayList2 = new ArrayList();
            for (int i = 0; i < arrayOfShareItem1.length; i++)
            {
              this.platforms[i] = new ShareManager2.PlatformDelegate(arrayOfShareItem1[i]);
              // For a duplicate id or config name, the later item's index replaces the earlier
              // one.
              this.idIndex.put(arrayOfShareItem1[i].getPlatformId(), i);
              this.nameIndex.put(arrayOfShareItem1[i].getConfigName(), Integer.valueOf(i));
              if (this.platforms[i].supportsSsoLogin())
                localArrayList1.add(this.platforms[i]);
              else
                localArrayList2.add(this.platforms[i]);
            }
            // An empty group leaves its array null rather than empty.
            if (localArrayList1.size() > 0)
              this.platformsWithFlag = ((ShareItem[])localArrayList1.toArray(new ShareItem[localArrayList1.size()]));
            if (localArrayList2.size() > 0)
              this.platformsWithoutFlag = ((ShareItem[])localArrayList2.toArray(new ShareItem[localArrayList2.size()]));
          }
          catch (Exception localException)
          {
            Logger.error(localException);
          }
        }
      }
    }

    public final ShareManager.ShareCallback getCallback()
    {
      return this.delegate.getCallback();
    }

    public final PlatformSelectorView createPanel(BaseActivity paramBaseActivity)
    {
      return this.delegate.createPanel(paramBaseActivity);
    }

    public final ShareItem getItemById(int paramInt)
    {
      // SparseIntArray.get returns 0 for an unknown key, so an unregistered id yields the first
      // platform.
      return this.platforms[this.idIndex.get(paramInt)];
    }

    public final ShareItem getItemByName(String paramString)
    {
      // An unknown name gives a null Integer, and intValue then throws NullPointerException.
      return this.platforms[this.nameIndex.get(paramString).intValue()];
    }

    public final void showPanel(BaseActivity paramBaseActivity, ShareContent paramShareContent)
    {
      this.delegate.showPanel(paramBaseActivity, paramShareContent);
    }

    public final void showPanel(BaseActivity paramBaseActivity, ShareContent paramShareContent, boolean paramBoolean)
    {
      this.delegate.showPanel(paramBaseActivity, paramShareContent, paramBoolean);
    }

    public final void setCallback(ShareManager.ShareCallback paramShareCallback)
    {
      this.delegate.setCallback(paramShareCallback);
    }

    public final void showPanel(BaseActivity paramBaseActivity, ShareItem[] paramArrayOfShareItem, ShareContent paramShareContent)
    {
      this.delegate.showPanel(paramBaseActivity, paramArrayOfShareItem, paramShareContent);
    }

    /**
     * Maps each item the delegate reports as enabled back to this registry's wrapper by platform
     * id, keeping the delegate's order; the cast holds because every filled slot of platforms is a
     * PlatformDelegate.
     */
    public final ShareItem[] getEnabledItems()
    {
      ShareItem[] arrayOfShareItem1 = this.delegate.getEnabledItems();
      ShareManager2.PlatformDelegate[] arrayOfPlatformDelegate = new ShareManager2.PlatformDelegate[arrayOfShareItem1.length];
      for (int i = 0; ; i++)
      {
        if (i >= arrayOfShareItem1.length)
          return arrayOfPlatformDelegate;
        arrayOfPlatformDelegate[i] = (ShareManager2.PlatformDelegate)this.platforms[this.idIndex.get(arrayOfShareItem1[i].getPlatformId())];
      }
    }

    /**
     * Items whose supportsSsoLogin is false; null when there are none.
     */
    public final ShareItem[] getExtraItems()
    {
      return this.platformsWithoutFlag;
    }

    /**
     * Same id mapping as getEnabledItems, applied to the delegate's indirect items.
     */
    public final ShareItem[] getIndirectItems()
    {
      ShareItem[] arrayOfShareItem1 = this.delegate.getIndirectItems();
      ShareManager2.PlatformDelegate[] arrayOfPlatformDelegate = new ShareManager2.PlatformDelegate[arrayOfShareItem1.length];
      for (int i = 0; ; i++)
      {
        if (i >= arrayOfShareItem1.length)
          return arrayOfPlatformDelegate;
        arrayOfPlatformDelegate[i] = (ShareManager2.PlatformDelegate)this.platforms[this.idIndex.get(arrayOfShareItem1[i].getPlatformId())];
      }
    }

    public final ShareItem[] getItems()
    {
      return this.platforms;
    }

    /**
     * Same id mapping as getEnabledItems, applied to the delegate's shareable items.
     */
    public final ShareItem[] getShareableItems()
    {
      ShareItem[] arrayOfShareItem1 = this.delegate.getShareableItems();
      ShareManager2.PlatformDelegate[] arrayOfPlatformDelegate = new ShareManager2.PlatformDelegate[arrayOfShareItem1.length];
      for (int i = 0; ; i++)
      {
        if (i >= arrayOfShareItem1.length)
          return arrayOfPlatformDelegate;
        arrayOfPlatformDelegate[i] = (ShareManager2.PlatformDelegate)this.platforms[this.idIndex.get(arrayOfShareItem1[i].getPlatformId())];
      }
    }
  }
}
