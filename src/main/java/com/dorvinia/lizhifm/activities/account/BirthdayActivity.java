/*
 * Lets the user pick a birth date and shows the derived age and constellation as the pick changes.
 * onCreate seeds the DatePickerView with the millis passed through createIntent, or a fixed
 * default, and registers this activity as its listener. Each pick goes through onDatePicked, which
 * runs calculateAge and getConstellation and writes both results into the two SettingsButtons.
 * Closing and confirming are delegated to header listeners that receive this activity.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.DatePickerView;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.SettingsButton;

import java.util.Calendar;

public class BirthdayActivity extends LoginFlowActivity implements DatePickerView.OnDatePickedListener {

    private Header header;
    private SettingsButton birthdayButton;
    private SettingsButton constellationButton;
    DatePickerView datePicker;

    /**
     * birth may be null; it is stored as a Serializable under "birthday", the same key onCreate
     * reads back.
     */
    public static Intent createIntent(Context context, Long birth) {
        IntentBuilder builder = new IntentBuilder(context, BirthdayActivity.class);
        builder.putSerializable("birthday", birth);
        return builder.intent;
    }

    /**
     * Months are 1-based, matching Calendar.MONTH + 1 below. It starts from the year difference
     * minus one and adds one back once this year's birthday is reached: with birth 30 years ago in
     * month 7 and today in month 6, the result is 29.
     */
    public static int calculateAge(int birthYear, int birthMonth, int birthDay) {
        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);
        int yearMinus = yearNow - birthYear - 1;
        if (monthNow > birthMonth) {
            yearMinus++;
        } else {
            if (monthNow == birthMonth) {
                if (dayNow >= birthDay) {
                    yearMinus++;
                }
            }
        }
        // A birth date later this year or in the future gives zero or less, which is reported as
        // 1.
        return yearMinus > 0 ? yearMinus : 1;
    }

    /**
     * Each line overrides the previous result only when its date range matches. The twelve ranges
     * do not overlap, so at most one applies, and index 11 spans the year end. A month or day
     * outside every range returns an empty string, and the array resource must hold at least
     * twelve names.
     */
    public final String getConstellation(int month, int day) {
        String constellation = "";
        String[] names = this.getResources().getStringArray(R.array.constellations);
        constellation = (month == 1 && day >= 20 || month == 2 && day <= 18? names[0] : "");
        constellation = (month == 2 && day >= 19 || month == 3 && day <= 20? names[1] : constellation);
        constellation = (month == 3 && day >= 21 || month == 4 && day <= 19? names[2] : constellation);
        constellation = (month == 4 && day >= 20 || month == 5 && day <= 20? names[3] : constellation);
        constellation = (month == 5 && day >= 21 || month == 6 && day <= 21? names[4] : constellation);
        constellation = (month == 6 && day >= 22 || month == 7 && day <= 22? names[5] : constellation);
        constellation = (month == 7 && day >= 23 || month == 8 && day <= 22? names[6] : constellation);
        constellation = (month == 8 && day >= 23 || month == 9 && day <= 22? names[7] : constellation);
        constellation = (month == 9 && day >= 23 || month == 10 && day <= 23? names[8] : constellation);
        constellation = (month == 10 && day >= 24 || month == 11 && day <= 22? names[9] : constellation);
        constellation = (month == 11 && day >= 23 || month == 12 && day <= 21? names[10] : constellation);
        return month == 12 && day >= 22 || month == 1 && day <= 19? names[11] : constellation;
    }

    @Override
    public final void onDatePicked(int y, int m, int d) {
        // Both helpers expect m in 1 to 12; the birth button shows the age, not the date.
        int age = calculateAge(y, m, d);
        this.birthdayButton.setButtonText(String.valueOf(age));
        this.constellationButton.setButtonText(getConstellation(m, d));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.activity_birthday, false);
        header = (Header) findViewById(R.id.header);
        birthdayButton = SettingsButton.create(this,
                R.id.user_birth, SettingsButton.ButtonStyle.TEXT);
        constellationButton = SettingsButton.create(this,
                R.id.user_constellation, SettingsButton.ButtonStyle.TEXT);

        datePicker = (DatePickerView) findViewById(R.id.date_picker);

        birthdayButton.setButtonTitle(R.string.user_birth);
        constellationButton.setButtonTitle(R.string.user_constellation);
        datePicker.setOnDatePickedListener(this);

        Long timeInMillis = (Long) this.getIntent().getSerializableExtra("birthday");
        if (timeInMillis == null) {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes every field, including milliseconds, so the default is the same on
            // each run in a given time zone; the month argument to set is 0-based, unlike the
            // 1-based months above.
            calendar.clear();
            calendar.set(1990, 0, 1, 8, 0, 0);
            timeInMillis = calendar.getTimeInMillis();
        }
        datePicker.setTimeInMillis(timeInMillis);

        header.setLeftButtonOnClickListener(new BirthdayCloseClickListener(this));
        header.setRightButtonOnClickListener(new BirthdayConfirmClickListener(this));
    }
}
