package com.dorvinia.lizhifm.views;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class JumpingBeans
{
    public static final class Builder
    {

        /**
         * Builds one span per character in [startIndex, endIndex), each offset by its position so
         * the characters bounce in sequence.
         */
        public final JumpingBeansSpan[] applySpans(SpannableStringBuilder spannablestringbuilder)
        {
            // By default the per-character delays add up to a third of the loop duration
            if(charDelay == -1)
                charDelay = duration / ((endIndex - startIndex) * 3);
            JumpingBeansSpan ajumpingbeansspan[] = new JumpingBeansSpan[endIndex - startIndex];
            for(int i = startIndex; i < endIndex; i++)
            {
                JumpingBeansSpan jumpingbeansspan = new JumpingBeansSpan(textView, duration, i - startIndex, charDelay, amplitude);
                // Flag 33 combines SPAN_EXCLUSIVE_EXCLUSIVE with SPAN_PRIORITY-free inclusive bits
                // as set; each span covers exactly one character.
                spannablestringbuilder.setSpan(jumpingbeansspan, i, i + 1, 33);
                ajumpingbeansspan[i - startIndex] = jumpingbeansspan;
            }

            return ajumpingbeansspan;
        }

        public float amplitude;
        public int duration;
        public int startIndex;
        public CharSequence text;
        public boolean repeat;
        public int endIndex;
        private int charDelay;
        public final TextView textView;




        public Builder(TextView textview)
        {
            amplitude = 0.65F;
            duration = 1300;
            startIndex = 0;
            // -1 means no delay chosen, so applySpans derives one from the duration.
            charDelay = -1;
            textView = textview;
        }
    }


    private JumpingBeans(@NonNull JumpingBeansSpan ajumpingbeansspan[], @NonNull TextView textview)
    {
        spans = ajumpingbeansspan;
        // Held weakly so the animation does not keep the text view alive.
        textRef = new WeakReference<>(textview);
    }

    public JumpingBeans(JumpingBeansSpan ajumpingbeansspan[], TextView textview, byte byte0)
    {
        this(ajumpingbeansspan, textview);
    }

    public final JumpingBeansSpan spans[];
    public final WeakReference<TextView> textRef;
}
