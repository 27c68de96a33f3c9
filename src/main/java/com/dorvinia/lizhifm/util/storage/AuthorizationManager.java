/*
 * Keeps share-account authorizations in Java properties files under the app's files directory, in
 * LizhiFM/authorization. Every read and write goes through editProperties, which loads a file,
 * hands its Properties to a PropertiesEditor and writes the file back only when the editor returns
 * true. A null file stands for the per-user file named from the logged-in account, while
 * saveAuthorization and consumeAuthorization use one fixed file holding a true/false flag per
 * type. The singleton also handles login and logout notifications: on login it loads saved entries
 * into the share items, and on logout it resets items with valid tokens.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.Context;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class AuthorizationManager
    implements NotificationObserver
{
    private static AuthorizationManager instance = null;
    /**
     * Source of the items handed to ShareLoadCallback on login; the logout branch fetches
     * ShareManager2.getManager() again instead of using this field.
     */
    public ShareManager shareManager;

    private AuthorizationManager()
    {
        shareManager = null;
        shareManager = ShareManager2.getManager();
    }

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * building an instance.
     */
    public static AuthorizationManager getInstance()
    {
        if ( instance == null )
        {
            synchronized ( com.dorvinia.lizhifm.util.storage.AuthorizationManager.class )
            {
                if ( instance == null )
                {
                    instance = new AuthorizationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the directory and an empty file when missing, so the FileInputStream in
     * editProperties has something to open; a failed create is only logged and the File is
     * returned anyway. For s "1001" the name is authorization_1001.prop.
     */
    private static File getAuthorizationFile( String s )
    {
        File first_dir = new File(AppContextHolder.getContext().getFilesDir(), "LizhiFM/authorization");
        if ( !first_dir.exists() )
        {
            first_dir.mkdirs();
        }
        File prop = new File(first_dir, (new StringBuilder("authorization")).append("_").append(s).append(".prop").toString());
        if ( !prop.exists() )
        {
            try
            {
                prop.createNewFile();
            }
            catch ( IOException ioexception )
            {
                Logger.error(ioexception);
            }
        }
        return prop;
    }

    public static void saveAuthorization( int type, boolean canCallback )
    {
        editProperties( new SetBooleanCallback( type, canCallback ), getCanCallbackFile() );
    }

    /**
     * Any exception is logged and swallowed, so callers get no failure signal; both streams are
     * closed in finally and close errors are ignored.
     */
    public static void editProperties( PropertiesEditor propertiesEditor, File file )
    {
        FileInputStream fileinputstream = null;
        FileOutputStream fileoutputstream = null;

        Properties properties = null;
        boolean shouldBeSaved = false;

        try {
            properties = new Properties();
            if ( file == null )
            {
                // User name for the per-user file: "0" when there is no uid, the uid itself when
                // account value 22 is 0, else account value 12 with "0" as default. Example: uid
                // 1001 with value 22 equal to 0 selects authorization_1001.prop.
                String userName = "";
                int loginType = 0;
                AccountStorage account_store = LizhiCore.getAccountStorage().store;
                if ( account_store.hasUid() )
                {
                    loginType = account_store.get(22, Integer.valueOf(0)).intValue();
                    if ( loginType == 0 )
                    {
                        userName = String.valueOf( account_store.getUid() );
                    } else
                    {
                        userName = account_store.get(12, "0");
                    }
                } else
                {
                        userName = "0";
                }
                file = getAuthorizationFile(userName);
            }
            fileinputstream = new FileInputStream(file);
            properties.load(fileinputstream);
            shouldBeSaved = propertiesEditor.edit( properties );
            if ( shouldBeSaved )
            {
                // Opened only after load, because opening a FileOutputStream truncates the file
                // and would wipe the entries before they were read.
                fileoutputstream = new FileOutputStream(file);
                properties.store(fileoutputstream, "");
            }
        } catch (Exception e)
        {
            Logger.error(e);
        } finally
        {
            if ( fileinputstream != null )
            {
                try
                {
                    fileinputstream.close();
                }
                catch ( IOException ioexception4 )
                {
                }
            }
            if ( fileoutputstream != null )
            {
                try
                {
                    fileoutputstream.close();
                }
                catch ( IOException ioexception5 )
                {
                }
            }
        }
        return;
    }

    /**
     * The one-element array carries the value out of the callback, since edit's own return value
     * decides the save. A missing key or a failure inside editProperties yields false.
     */
    public static boolean consumeAuthorization( int type )
    {
        boolean result[] = new boolean[1];
        editProperties( new ReadAndRemoveCallback( result, type ), getCanCallbackFile() );

        return result[0];
    }

    /**
     * One file shared by all accounts, unlike the per-user files from getAuthorizationFile.
     */
    private static File getCanCallbackFile()
    {
        File dir = new File( AppContextHolder.getContext().getFilesDir(), "LizhiFM/authorization");
        if ( !dir.exists() )
        {
            dir.mkdirs();
        }
        File prop = new File(dir, "authorization_can_callback.prop");
        if ( !prop.exists() )
        {
            try
            {
                prop.createNewFile();
            }
            catch ( IOException ioexception )
            {
                Logger.error(ioexception);
            }
        }
        return prop;
    }

    /**
     * Only an item whose token is no longer valid has its entry dropped from the per-user file;
     * null or still-valid items are ignored.
     */
    public final void removeItem( ShareItem share )
    {
        if ( share != null && !share.isTokenValid() )
        {
            editProperties( new ShareRemoveCallback( this, share ), null);
        }
    }

    @Override
    public final void onNotification( String s, Object obj1 )
    {
        if ( "notifiLoginOk".equals(s) )
        {
            // The login type (account value 22, or 0 without a uid) is passed as shareType, so
            // ShareLoadCallback keeps and writes back the matching item's in-memory token.
            int loginType = 0;
            AccountStorage account_store = LizhiCore.getAccountStorage().store;
            if ( account_store.hasUid() )
            {
                loginType = account_store.get(22, Integer.valueOf(0)).intValue();
            }
            ShareItem[] shares = shareManager.getItems();
            editProperties( new ShareLoadCallback( this, shares, loginType ), null);
        } else
        if ( "notifiLogOutOk".equals(s) )
        {
            // Logout only resets in-memory items with valid tokens; stored entries stay in the
            // files.
            ShareItem[] shares = ShareManager2.getManager().getItems();
            if ( shares != null && shares.length > 0)
            {
                int i = 0;

                do
                {
                    if ( i >= shares.length )
                    {
                        break;
                    }
                    ShareItem share = shares[i];
                    if ( share.isTokenValid() )
                    {
                        share.reset( null, false, false );
                    }
                    i++;
                } while ( true );
            }
        }
    }

    /**
     * Nothing is saved unless the token is valid. Without a uid, items with id 1, 6 or 24 go to
     * authorization_<id>.prop; all other cases use the per-user file that editProperties picks
     * from the null argument.
     */
    public final void saveItem( ShareItem share )
    {
        if ( share != null && share.isTokenValid() )
        {
            File authorFile = null;
            boolean flag = false;
            AccountStorage account_store = LizhiCore.getAccountStorage().store;
            if ( !account_store.hasUid() && ( share.getId() == 1 || share.getId() == 6 || share.getId() == 24 ))
            {
                flag = true;
            }
            if ( flag )
            {
                authorFile = getAuthorizationFile(String.valueOf( share.getId() ) );
            }
            editProperties( new ShareSaveCallback( this, share ), authorFile );
        }
    }

    @Override
    public Context getObserverContext()
    {
        return null;
    }

    /**
     * edit may change the loaded Properties and returns whether editProperties should write them
     * back.
     */
    public static interface PropertiesEditor
    {
        public abstract boolean edit( Properties properties );
    }

}
