/*
 * Shows four contact email addresses read from the layout's own text views. The part of each
 * address after its first three characters is recolored. Each address string is then handed to two
 * listeners: one on a send icon and one on the text itself. sendEmail is the shared helper that
 * opens a mail composer addressed to a given string.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class ContactActivity extends BaseActivity {

  /**
   * Builds a SENDTO intent with a mailto: URI for the given address. Any exception while starting
   * it, such as no app handling the intent, is caught and only logged, so the screen stays open.
   */
  static void sendEmail(ContactActivity activity, String address) {
    try {
      Intent intent = new Intent("android.intent.action.SENDTO");
      intent.setType("text/plain");
      intent.setData(Uri.parse("mailto:" + address));
      activity.startActivity(intent);
    } catch (Exception e) {
      Logger.error("Class Not Found Exception!");
    }
  }

  public static Intent createIntent(Context context) {
    IntentBuilder builder = new IntentBuilder(context, ContactActivity.class);
    return builder.intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBaseLayout(R.layout.activity_contact, false);
    Header header = (Header) findViewById(R.id.header);
    TextView feedbackMail = (TextView) findViewById(R.id.contact_feedback_email);
    TextView marketMail = (TextView) findViewById(R.id.contact_market_email);
    TextView mediaMail = (TextView) findViewById(R.id.contact_media_email);
    TextView cooperationMail = (TextView) findViewById(R.id.contact_cooperation_email);
    ImageView sendFeedback = (ImageView) findViewById(R.id.contact_send_email_feedback);
    ImageView sendMarket = (ImageView) findViewById(R.id.contact_send_email_market);
    ImageView sendMedia = (ImageView) findViewById(R.id.contact_send_email_media);
    ImageView sendCooperation = (ImageView) findViewById(R.id.contact_send_email_cooperation);

    // The full displayed text, including the first three characters, is what the listeners below
    // receive.
    String str = feedbackMail.getText().toString();
    SpannableStringBuilder feedbackStyle = new SpannableStringBuilder(str);
    // The color span runs from index 3 to the end, so only characters from the fourth onward are
    // recolored. The text must be at least three characters long, or setSpan throws. For a
    // 20-character text, characters 3 to 19 get the color. EXCLUSIVE_INCLUSIVE also colors text
    // later appended at the end.
    feedbackStyle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0068b7)), 3,
        feedbackStyle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    feedbackMail.setText(feedbackStyle);

    // The same styling is repeated for the market, media and cooperation addresses below. Each
    // uses its own builder, so the spans do not share state.
    String str2 = marketMail.getText().toString();
    SpannableStringBuilder marketStyle = new SpannableStringBuilder(str2);
    marketStyle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0068b7)), 3, marketStyle.length(),
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    marketMail.setText(marketStyle);

    String str3 = mediaMail.getText().toString();
    SpannableStringBuilder mediaStyle = new SpannableStringBuilder(str3);
    mediaStyle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0068b7)), 3, mediaStyle.length(),
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    mediaMail.setText(mediaStyle);

    String str4 = cooperationMail.getText().toString();
    SpannableStringBuilder cooperationStyle = new SpannableStringBuilder(str4);
    cooperationStyle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0068b7)), 3,
        cooperationStyle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    cooperationMail.setText(cooperationStyle);

    header.setLeftButtonOnClickListener(new ContactBackClickListener(this));
    // Each send icon gets its own listener class paired with the unstyled string read above, not
    // the spanned text.
    sendFeedback.setOnClickListener(new ContactLinkOpenListener(this, str));
    sendMarket.setOnClickListener(new ContactLinkOpenListenerTwo(this, str2));
    sendMedia.setOnClickListener(new ContactLinkOpenListenerThree(this, str3));
    sendCooperation.setOnClickListener(new ContactLinkOpenListenerFour(this, str4));

    // A tap on the address text itself gets a separate listener with the same string, so icon and
    // text can act differently.
    feedbackMail.setOnClickListener(new ContactEmailCopyListener(this, str));
    marketMail.setOnClickListener(new ContactEmailCopyListenerTwo(this, str2));
    mediaMail.setOnClickListener(new CopyContactEmailListener(this, str3));
    cooperationMail.setOnClickListener(new CopyContactEmailSecondaryListener(this, str4));
  }
}
