package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONObject;

final class PlatInfoListener implements com.a.a.q.b_2<JSONObject> {

    @Override
    public final void a(JSONObject jsonObject) {
        Logger.debug("YKS resquestPlatInfoConfig " + jsonObject.toString());
        try {
            int errCode = jsonObject.getInt("errCode");
            if (errCode == 0) {
                boolean ready = jsonObject.has("appUrl3") && jsonObject.has("appUrl3Package");
                String appUrl3 = "";
                String appPackage = "";
                if (ready) {
                    appUrl3 = jsonObject.getString("appUrl3");
                    appPackage = jsonObject.getString("appUrl3Package");
                }
                LizhiCore.getAccountStorage().subKeyValueDao.saveValue(1002, appUrl3);
                LizhiCore.getAccountStorage().subKeyValueDao.saveValue(1011, appPackage);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

}
