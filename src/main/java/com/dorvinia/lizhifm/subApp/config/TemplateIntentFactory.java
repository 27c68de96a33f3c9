/*
 * Chooses which activity the sub-app opens. It reads a template_type string resource of the form
 * main-vice, such as "1-3", and maps that pair to an activity class. The parsed numbers live in
 * static fields, so a later value that does not split into two parts leaves the previous pair in
 * force. Main type 1 picks among play-control, radio-list and home-page templates, and main type 2
 * picks among list templates. In both, an unknown vice number falls back to SubMainActivity, while
 * any other main type opens the main app's entry screens.
 */
package com.dorvinia.lizhifm.subApp.config;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.interest.InterestActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.activitys.SubMainActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckListTemplate1Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckListTemplate2Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckListTemplate3Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckListTemplate4Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckListTemplate5Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckPlayControlTemplate1Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckPlayControlTemplate2Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckPlayControlTemplate3Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckPlayControlTemplate4Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckPlayControlTemplate5;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckPlayControlTemplate6;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckPlayControlTemplate7;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckPlayControlTemplate9;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckRadioList18Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemp13HomeActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate20RadioListActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate21RadioListActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate22HomePage;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate23HomePage;
import com.dorvinia.lizhifm.util.SettingsPrefs;

/**
 * Holds no instance state. Both template numbers are static and shared by every caller in the
 * process.
 */
public final class TemplateIntentFactory {

    /**
     * the main template type
     */
    static private int mainTemplateType;
    /**
     * the vice template type
     */
    static private int viceTemplateType;

    /**
     * the method for refresh the intent
     *
     * @param context the context of some call
     * @return a new Intent to start activity
     */
    static public Intent createTemplateIntent(Context context) {
        // The resource is read through the application context. The passed context is used only to
        // build the Intent.
        String templateTypeStr = AppContextHolder.getContext().getString(R.string.template_type);
        // "1-3" splits into two parts. A value with no dash, or with two dashes, gives one or
        // three parts and skips the update below.
        String[] templateTypes = templateTypeStr.split("-");
        if (null != templateTypes && templateTypes.length == 2) {
            // A non-numeric part, such as "a-3", makes parseInt throw NumberFormatException out of
            // this method. If only the second part fails, mainTemplateType has already been
            // changed.
            mainTemplateType = Integer.parseInt(templateTypes[0]);
            viceTemplateType = Integer.parseInt(templateTypes[1]);
            Logger.debug("xyz refreshTemplateType  mMainTemplateType = %s, mViceTemplateType = %s");
        }

        // Every branch below assigns intent, so the method never returns null.
        Intent intent;
        // If no two-part value has ever been parsed, mainTemplateType is still 0 and the outer
        // default branch runs.
        switch (mainTemplateType) {
            case 1:
                // Vice values 1 to 14 each map to one class. For example, "1-8" opens
                // SubCheckRadioList18Activity.
                switch (viceTemplateType) {
                    case 1:
                        intent = new Intent(context, SubCheckPlayControlTemplate1Activity.class);
                        break;
                    case 2:
                        intent = new Intent(context, SubCheckPlayControlTemplate2Activity.class);
                        break;
                    case 3:
                        intent = new Intent(context, SubCheckPlayControlTemplate3Activity.class);
                        break;
                    case 4:
                        intent = new Intent(context, SubCheckPlayControlTemplate4Activity.class);
                        break;
                    case 5:
                        intent = new Intent(context, SubCheckPlayControlTemplate5.class);
                        break;
                    case 6:
                        intent = new Intent(context, SubCheckPlayControlTemplate6.class);
                        break;
                    case 7:
                        intent = new Intent(context, SubCheckPlayControlTemplate7.class);
                        break;
                    case 8:
                        intent = new Intent(context, SubCheckRadioList18Activity.class);
                        break;
                    case 9:
                        intent = new Intent(context, SubCheckPlayControlTemplate9.class);
                        break;
                    case 10:
                        intent = new Intent(context, SubTemplate20RadioListActivity.class);
                        break;
                    case 11:
                        intent = new Intent(context, SubTemplate21RadioListActivity.class);
                        break;
                    case 12:
                        intent = new Intent(context, SubTemplate22HomePage.class);
                        break;
                    case 13:
                        intent = new Intent(context, SubTemplate23HomePage.class);
                        break;
                    case 14:
                        intent = new Intent(context, SubTemp13HomeActivity.class);
                        break;
                    default:
                        // Vice values outside 1 to 14, such as 0 or 15, open SubMainActivity.
                        intent = new Intent(context, SubMainActivity.class);
                        break;
                }
                break;

            case 2:
                // Main type 2 knows vice values 1 to 5, each mapped to the list template with the
                // same number. For example, "2-4" opens SubCheckListTemplate4Activity.
                switch (viceTemplateType) {
                    case 1:
                        intent = new Intent(context, SubCheckListTemplate1Activity.class);
                        break;
                    case 2:
                        intent = new Intent(context, SubCheckListTemplate2Activity.class);
                        break;
                    case 3:
                        intent = new Intent(context, SubCheckListTemplate3Activity.class);
                        break;
                    case 4:
                        intent = new Intent(context, SubCheckListTemplate4Activity.class);
                        break;
                    case 5:
                        intent = new Intent(context, SubCheckListTemplate5Activity.class);
                        break;
                    default:
                        // Any other vice value here, such as "2-6", also opens SubMainActivity.
                        intent = new Intent(context, SubMainActivity.class);
                        break;
                }
                break;

            // Reached for main types other than 1 and 2, such as "3-1" or the initial 0.
            default:
                // The main app's interest screen comes first until interests are chosen or skipped; it
                // goes on to NavBarActivity.
                intent = new Intent(context, SettingsPrefs.isShowInterestActivity() ? InterestActivity.class : NavBarActivity.class);
                break;
        }

        // The Intent carries only the target class, with no flags or extras.
        return intent;
    }
}
