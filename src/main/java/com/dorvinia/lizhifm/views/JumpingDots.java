package com.dorvinia.lizhifm.views;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class JumpingDots
{
    public static final class Builder
    {

        /**
         * Builds one span per character in [startPos, endPos), each offset by its position so
         * the characters bounce in sequence.
         */
        public final JumpingBeansSpan[] buildWavingSpans(SpannableStringBuilder spannablestringbuilder)
        {
            // By default the per-character delays add up to a third of the loop duration
            if(charDelay == -1)
                charDelay = loopDuration / ((endPos - startPos) * 3);
            JumpingBeansSpan ajumpingbeansspan[] = new JumpingBeansSpan[endPos - startPos];
            for(int i = startPos; i < endPos; i++)
            {
                JumpingBeansSpan jumpingbeansspan = new JumpingBeansSpan(textView, loopDuration, i - startPos, charDelay, animRange);
                // Flag 33 combines SPAN_EXCLUSIVE_EXCLUSIVE with SPAN_PRIORITY-free inclusive bits
                // as set; each span covers exactly one character.
                spannablestringbuilder.setSpan(jumpingbeansspan, i, i + 1, 33);
                ajumpingbeansspan[i - startPos] = jumpingbeansspan;
            }

            return ajumpingbeansspan;
        }

        public float animRange;
        public int loopDuration;
        public int startPos;
        public CharSequence text;
        public boolean wave;
        public int endPos;
        private int charDelay;
        public final TextView textView;




        public Builder(TextView textview)
        {
            animRange = 0.65F;
            loopDuration = 1300;
            startPos = 0;
            // -1 means no delay chosen, so buildWavingSpans derives one from the duration.
            charDelay = -1;
            textView = textview;
        }
    }


    public JumpingDots(@NonNull JumpingBeansSpan ajumpingbeansspan[], @NonNull TextView textview)
    {
        spans = ajumpingbeansspan;
        // Held weakly so the animation does not keep the text view alive.
        textView = new WeakReference<>(textview);
    }

    public JumpingDots(JumpingBeansSpan ajumpingbeansspan[], TextView textview, byte byte0)
    {
        this(ajumpingbeansspan, textview);
    }

    public final JumpingBeansSpan spans[];
    public final WeakReference<TextView> textView;
}
