package com.dorvinia.lizhifm.activities.account;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.network.scene.CredentialScene;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The phone sign-in: the code screen asks the server for an SMS code with the number that
 * LizhiSecret.encryptPhone wraps (the lizhisecret stand-in's plain form, which the server stand-in
 * reads). The answer needs the app's server, so the test stops where the request leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class PhoneSignInTest extends InTheApp {

    @Test
    public void theCodeScreenAsksForACodeWithTheNumberItWasGiven() throws Exception {
        // as ValidatePhoneNumActivity opens it once the server has checked a new number from China
        CheckSMSCodeActivity activity = Robolectric.buildActivity(CheckSMSCodeActivity.class,
                CheckSMSCodeActivity.newIntent(RuntimeEnvironment.getApplication(), "86-13800000000", true, 1)).setup().get();
        Field field = CheckSMSCodeActivity.class.getDeclaredField("validatePhoneRequest");
        field.setAccessible(true);
        CredentialScene request = (CredentialScene) field.get(activity);

        assertEquals("86-13800000000", request.account);
        String[] sign = request.verifyCode.split(","); // device id, model, pid, and the two random marks
        assertEquals(5, sign.length);
        assertEquals(LizhiCore.getDeviceId(), sign[0]);
        assertEquals(sign[3] + "|" + sign[4] + "|86-13800000000|" + sign[1] + "|" + sign[0], request.secret);
        // and counts down the seconds until a code may be asked for again, from a minute for China
        assertEquals("60秒后重新获取", ((TextView) activity.findViewById(R.id.check_code_time)).getText().toString());
    }
}
