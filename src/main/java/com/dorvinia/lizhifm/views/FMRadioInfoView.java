/*
 * Shows program and radio details in two stacked FMRadioInfoItem children and swaps them with an
 * 800 ms slide. setBackwardProgramInfo and setForwardProgramInfo fill one item each, building its
 * three texts from the Program and from radio, user and account storage. switchToForward and
 * switchToBackward first cancel any running animators and swap the two item fields. They then
 * animate the outgoing item away and the incoming item into place, with shared show and hide
 * listener objects attached. The static helpers take the view as an argument and reset its
 * animator fields and layer types from outside an instance method.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public class FMRadioInfoView extends FrameLayout {

    /**
     * Refers to whichever child currently holds the backward role; the switch methods swap this
     * field with forwardItem, so one child view alternates between roles.
     */
    FMRadioInfoItem backwardItem;

    FMRadioInfoItem forwardItem;

    SwitchAnimationListener animatorListener;

    /**
     * Both animator listeners are created once per view and reused by every switch animation.
     */
    private Animator.AnimatorListener forwardAnimatorListener = new RadioInfoShowListener(this);

    private Animator.AnimatorListener backwardAnimatorListener = new RadioInfoHideListener(this);

    ViewPropertyAnimator forwardAnimator;

    ViewPropertyAnimator backwardAnimator;

    /**
     * The last size reported by onSizeChanged; both fields stay 0 until the first layout pass.
     */
    public int width = 0;
    public int height = 0;

    public FMRadioInfoView(Context context) {
        this(context, null);
    }

    public FMRadioInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before the findViewById calls; afterwards only item1 is visible,
        // because item2 starts GONE.
        inflate(context, R.layout.view_fm_radioinfo, this);
        backwardItem = (FMRadioInfoItem) findViewById(R.id.fm_radioinfo_item1);
        forwardItem = (FMRadioInfoItem) findViewById(R.id.fm_radioinfo_item2);
        forwardItem.setVisibility(GONE);
        getViewTreeObserver().addOnPreDrawListener(new MarqueeStartListener(this));
    }

    public void setAnimatorListener(SwitchAnimationListener listener) {
        this.animatorListener = listener;
    }

    /**
     * Unlike setForwardProgramInfo, this method does not skip null or non-positive ids, so such
     * input blanks the item.
     */
    public void setBackwardProgramInfo(Program program) {
        setRadioInfoItem(backwardItem, program);
    }

    /**
     * A null program or a programId of 0 or less is ignored here, so the forward item keeps its
     * previous texts.
     */
    public void setForwardProgramInfo(Program item) {
        if (item != null && item.programId > 0) {
            setRadioInfoItem(forwardItem, item);
        }
    }

    /**
     * The title is the radio name, the subtitle is the jockey pattern and the content is the
     * program pattern. With radioId > 0 the jockey comes from the radio's first listener id.
     * Otherwise it comes from program.sequence, read either from the logged-in account or from
     * user storage. Example: programId 5, radioId 0 and sequence equal to the logged-in user id
     * give the "no radio" title and the account value under key 2 as the jockey.
     */
    private void setRadioInfoItem(FMRadioInfoItem item, Program program) {

        // Logged at error level on every call; a null program is logged with programId 0.
        Logger.error(
                "tester [setRadioInfoItem] programId = %s, radioId = %s",
                program != null ? program.programId : 0L, PlayListManager.getPlayList().getRadioId());
        if (item != null) {
            String radioName = "";
            String jockeyName = "";
            String programName = "";
            // A null program or a non-positive programId blanks all three texts, as the else
            // branch at the end shows.
            if (program != null && program.programId > 0) {
                if (program != null && program.radioId > 0) {
                    // If the radio is missing from storage, the radio name and jockey both stay
                    // empty strings.
                    Radio2 radio =
                            LizhiCore.getAccountStorage()
                                    .radioStorage
                                    .getRadio(program.radioId);
                    if (radio != null) {
                        radioName = FormatUtils.nullToEmpty(radio.name);
                        if (radio.listenerIds != null
                                && radio.listenerIds.size() > 0) {
                            // Only the first entry of listenerIds is used; an id of 0 or less
                            // leaves the jockey empty.
                            long listenerId = radio.listenerIds.get(0);
                            if (listenerId > 0) {
                                UserInfo info =
                                        LizhiCore.getAccountStorage()
                                                .userStorage
                                                .getUser(listenerId);
                                if (info != null) {
                                    jockeyName = FormatUtils.nullToEmpty(info.name);
                                }
                            }
                        }

                    }

                } else {
                    radioName = getContext().getString(R.string.fmradio_no_radio);

                    AccountStorage accountStorage =
                            LizhiCore.getAccountStorage().accountStorage;
                    // When the logged-in user matches program.sequence, the jockey text comes from
                    // the account's own value under key 2. It is not read from user
                    // storage.
                    if (accountStorage.isLoggedIn()
                            && accountStorage.getUserId() == program.sequence) {
                        jockeyName =
                                accountStorage.get(
                                        2,
                                        getContext().getString(R.string.fmradio_no_jockey));
                    } else {
                        // user.name may be null here; the nullToEmpty call in the jockey format
                        // below turns it into an empty string.
                        UserInfo user =
                                LizhiCore.getAccountStorage()
                                        .userStorage
                                        .getUser(program.sequence);
                        if (user != null) {
                            jockeyName = user.name;
                        } else {
                            jockeyName = getContext().getString(R.string.fmradio_no_jockey);
                        }
                    }
                }
                // A null program name is likewise turned into an empty string when the program
                // text is formatted.
                programName = program.name;

                // The string resource supplies the pattern, and the jockey name is its only format
                // argument.
                String jockeyText =
                        String.format(
                                getContext().getString(R.string.fmradio_jacker_title),
                                FormatUtils.nullToEmpty(jockeyName));

                String programText =
                        String.format(
                                getContext().getString(R.string.fmradio_program_title),
                                FormatUtils.nullToEmpty(programName));

                item.setTitle(radioName);
                item.setSubTitle(jockeyText);
                item.setContent(programText);
            } else {
                item.setTitle("");
                item.setSubTitle("");
                item.setContent("");
            }
        }
    }

    /**
     * Hardware layers are set only on API 11 and above, and only on items that report hardware
     * acceleration; disableHardwareLayers applies the same checks to set LAYER_TYPE_NONE.
     */
    private void enableHardwareLayers() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (backwardItem.isHardwareAccelerated()) {
                backwardItem.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            if (forwardItem.isHardwareAccelerated()) {
                forwardItem.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
    }

    static void disableHardwareLayers(FMRadioInfoView view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (view.backwardItem.isHardwareAccelerated()) {
                view.backwardItem.setLayerType(View.LAYER_TYPE_NONE, null);
            }
            if (view.forwardItem.isHardwareAccelerated()) {
                view.forwardItem.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    /**
     * Clears the stored animator on the given view and always returns null.
     */
    static ViewPropertyAnimator clearForwardAnimator(FMRadioInfoView view) {
        view.forwardAnimator = null;
        return null;
    }

    static ViewPropertyAnimator clearBackwardAnimator(FMRadioInfoView view) {
        view.backwardAnimator = null;
        return null;
    }

    /**
     * Both animators are cancelled before the roles swap, so a quick second switch cannot leave
     * two animations running on one child. Example with width 720: the new backwardItem slides
     * from its current X to 720, and the new forwardItem jumps to X -720 and slides to 0, each
     * over 800 ms.
     */
    public final void switchToForward(int width) {

        if (forwardAnimator != null) {
            forwardAnimator.cancel();
            forwardAnimator = null;
        }

        if (backwardAnimator != null) {
            backwardAnimator.cancel();
            backwardAnimator = null;
        }

        FMRadioInfoItem tmp = forwardItem;
        forwardItem = backwardItem;
        backwardItem = tmp;

        // onSwitchStart fires after the swap but before the animators are created.
        if (animatorListener != null) {
            animatorListener.onSwitchStart();
        }

        enableHardwareLayers();
        backwardAnimator =
                ViewPropertyAnimator.animate(backwardItem)
                        .translationX(width)
                        .setDuration(800L)
                        .setListener(backwardAnimatorListener);
        // Resetting Y clears any offset left by an earlier switchToBackward.
        ViewHelper.setTranslationY(forwardItem, 0f);
        ViewHelper.setTranslationX(forwardItem, -width);

        forwardAnimator =
                ViewPropertyAnimator.animate(forwardItem)
                        .translationX(0f)
                        .setDuration(800L)
                        .setListener(forwardAnimatorListener);

    }

    /**
     * Follows the same cancel, swap, notify and animate order as switchToForward, but moves along
     * the Y axis by the given amount and resets X to 0.
     */
    public final void switchToBackward(int width) {

        if (forwardAnimator != null) {
            forwardAnimator.cancel();
            forwardAnimator = null;
        }

        if (backwardAnimator != null) {
            backwardAnimator.cancel();
            backwardAnimator = null;
        }

        FMRadioInfoItem tmp = forwardItem;
        forwardItem = backwardItem;
        backwardItem = tmp;

        if (animatorListener != null) {
            animatorListener.onSwitchStart();
        }

        enableHardwareLayers();
        backwardAnimator =
                ViewPropertyAnimator.animate(backwardItem)
                        .translationY(width)
                        .setDuration(800L)
                        .setListener(backwardAnimatorListener);

        ViewHelper.setTranslationX(forwardItem, 0f);
        ViewHelper.setTranslationY(forwardItem, -width);

        forwardAnimator =
                ViewPropertyAnimator.animate(forwardItem)
                        .translationY(0f)
                        .setDuration(800L)
                        .setListener(forwardAnimatorListener);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored so the current size can be read later from the public fields.
        width = w;
        height = h;
    }

    /**
     * Within this class, only onSwitchStart is called directly, from the two switch methods.
     */
    public static interface SwitchAnimationListener {
        public void onSwitchStart();

        public void onSwitchEnd();
    }
}
