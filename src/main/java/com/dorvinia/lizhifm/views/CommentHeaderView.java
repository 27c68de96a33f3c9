/*
 * List header for a comment page. setProgram shows a program's cover, name and radio line, and
 * setSpecial shows an album title. Each setter inflates its own layout into this view the first
 * time it is called. The null check on podcastImage or specialTitle guards that first call, so
 * calling both setters leaves both layouts in the view. The last program and album passed in are
 * kept for the getters.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.ProgramDraft;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * 节目评论标题视图
 *
 */
public final class CommentHeaderView extends LinearLayout
{
    private RoundCornerImageView podcastImage; // 电台头像
    private TextView podcastName; // 电台名
    private TextView programName; // 节目名
    private Program program; // 当前节目
    private TextView specialTitle; // 专辑名
    private ProgramDraft special; // 当前专辑

    /** @return 当前节目 */
    public Program getProgram() {
        return this.program;
    }

    /** @return 当前专辑 */
    public ProgramDraft getSpecial() {
        return this.special;
    }

    /**
     * Only sets the background, side padding and a centered horizontal orientation here; no child
     * views exist until one of the setters inflates a layout.
     */
    public CommentHeaderView( Context context )
    {
        super( context, null );
        setBackgroundResource( R.drawable.lizhi_dialog_list_item_selector  );
        setPadding( getResources().getDimensionPixelOffset( R.dimen.general_margin_left ), 0,
                getResources().getDimensionPixelOffset( R.dimen.general_margin_right ), 0 );
        this.setOrientation( LinearLayout.HORIZONTAL );
        this.setGravity( Gravity.CENTER );
    }

    /**
     * 设置当前节目
     * 
     * @param program 当前节目
     */
    public final void setProgram( Program program )
    {
        // The first call inflates the program layout and fixes the row at full width by 84 dp, in
        // list-item layout params.
        if ( podcastImage == null ) {
            inflate( getContext(), R.layout.list_header_program_comment, this );
            setLayoutParams( new AbsListView.LayoutParams( AbsListView.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dpToPx( getContext(), 84.0f ) ) );
            podcastImage = (RoundCornerImageView)findViewById( R.id.comment_podcast_img );
            podcastName = (TextView)findViewById( R.id.comment_podcast_name );
            programName = (TextView)findViewById( R.id.comment_program_name );
        }
        
        this.program = program;
        if ( this.program != null )
        {
            String imageUrl = program.imageUrl;
            // The radio is looked up by the program's radioId and may be null; both the cover
            // fallback and the radio line depend on it.
            Radio2 channel = LizhiCore.getAccountStorage().radioStorage
                    .getRadio( program.radioId );
            // Picks the cover URL. The program's own imageUrl wins when it is non-empty. Otherwise
            // the radio's original cover URL is used, but only if every link from radio to url is
            // non-null. Failing both, null is passed to the image loader.
            if (FormatUtils.isNullOrEmpty(program.imageUrl)) {
                if (channel != null && channel.cover != null &&
                    channel.cover.original != null && channel.cover.original.url != null) {
                    imageUrl = channel.cover.original.url;
                } else {
                    imageUrl = null;
                }
            } else {
                if (program.imageUrl != null) {
                    imageUrl = program.imageUrl;
                } else {
                    imageUrl = null;
                }
            }
            ImageLoader.getInstance().display(imageUrl, podcastImage);
            programName.setText( this.program.name );
    
            // With no radio found, the radio line keeps whatever text it already had.
            if ( channel != null ) {
                // Without flag 8 the line is formatted from the radio's waveband and name; with
                // it, only the name is shown.
                if (!channel.hasFlag8()) {
                    podcastName.setText( getResources().getString( R.string.program_radio_info,
                            channel.waveband, channel.name ) ); // 显示 波段 | 电台名
                } else {
                    podcastName.setText(channel.name);
                }
            }
        }
    }
    /**
     * 设置当前专辑
     * 
     * @param specials 当前专辑
     */
    public void setSpecial( ProgramDraft specials )
    {
        // The first call inflates the album layout, whichever of the two setters ran before.
        if ( specialTitle == null )
        {
            inflate( getContext(), R.layout.list_header_special_comment, this );
            specialTitle = (TextView)findViewById( R.id.special_comment_title_tv );
        }

        this.special = specials;
        // A null album is stored, but the previous title stays on screen.
        if ( this.special != null )
            specialTitle.setText( this.special.name );
    }
}
