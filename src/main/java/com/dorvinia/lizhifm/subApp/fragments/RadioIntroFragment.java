/*
 * Shows a radio's introduction. onCreate reads the radio id from the radio_id argument, and
 * onCreateView fills three text views from the stored radio and, when available, the first user in
 * its listenerIds. Nothing is refreshed after creation, so a radio missing from storage at that
 * moment leaves the views as laid out.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseRadioProgramFragment;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class RadioIntroFragment extends BaseRadioProgramFragment {
    private TextView introView;
    private TextView jockeyView;
    private TextView playCountView;
    private long radioId;
    
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, or without the key, radioId stays 0, and the lookup in
            // onCreateView then uses id 0.
            this.radioId = args.getLong("radio_id", 0);
        }
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sub_tem13_radio_intro_fragment, null);
        this.jockeyView = (TextView) view.findViewById(R.id.jockey);
        this.introView = (TextView) view.findViewById(R.id.intro);
        this.playCountView = (TextView) view.findViewById(R.id.play_count);
        Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(this.radioId);
        if (radio != null) {
            // Only the first id in listenerIds is looked up. A null or empty list, or a user
            // missing from storage, leaves the jockey text untouched.
            if (!(radio.listenerIds == null || radio.listenerIds.size() <= 0)) {
                UserInfo user = LizhiCore.getAccountStorage().userStorage.getUser(radio.listenerIds.get(0).longValue());
                if (user != null) {
                    this.jockeyView.setText(user.name);
                }
            }
            this.introView.setText(radio.intro);
            // The listeners count is multiplied by 1000 before compact formatting, so a count of
            // 12 is formatted from 12000.
            this.playCountView.setText(FormatUtils.formatCompactNumber(radio.listeners * 1000));
        }
        return view;
    }
}
