// Stand-in for the screen that the WeChat SDK calls back into (the app's wxapi WXEntryActivity): there is no
// WeChat here, so a sign-in or share started through it ends at once as cancelled by the user.
package com.yan.zhi.yinyukouyunianxihj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class WXEntryActivity extends Activity {
    /** type 1 shares, 2 signs in; shareType picks the chat or the moments; extras are the share's. */
    public static Intent createIntent(Context context, int type, int shareType, Bundle extras) {
        Intent intent = new Intent(context, WXEntryActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("shareType", shareType);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
