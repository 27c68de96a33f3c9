/*
 * Stores moments through momentStorage.saveMoments in the same way a refresh reply is stored, then
 * checks the result. One test opens MomentsActivity and checks the listed row, the header's head
 * and buttons, and the intent that the moment's program starts; the other reads the stored moment
 * back. The config instruments AppStartTest.APP_PROCESS, the same package setting the other screen
 * tests here use.
 */
package com.dorvinia.lizhifm.activities.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The moments screen lists the stored moments; a moment's program opens the program screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class MomentsScreenTest extends InTheApp {

    @Test
    public void aStoredMomentIsListedAndItsProgramOpens() {
        // The description's JSON carries publishProgram, with program id 3003 and radio id 2002.
        // The program click must hand these two ids on as kProgramId and kGroupId.
        ProtoMessages2.Feed moment = ProtoMessages2.Feed.newBuilder().setTimestamp(1001L)
                .setOwner(ProtoMessages2.Author.newBuilder().setTimestamp(66L).setName("Bo").build())
                .setType(1450000000).setTitle("My day")
                .setDescription("{\"publishProgram\":{\"program\":{\"id\":3003,\"name\":\"Episode 1\",\"duration\":125,\"track\":{}},"
                        + "\"radio\":{\"id\":2002,\"name\":\"Bo FM\"},\"jockey\":{\"id\":66,\"name\":\"Bo\"}}}")
                .build();
        // as network/scene/RequestMomentsRefreshScene stores a reply for the own moments (owner 0)
        LizhiCore.getStorage().momentStorage.saveMoments(0L, Collections.singletonList(moment));

        MomentsActivity activity = Robolectric.buildActivity(MomentsActivity.class,
                MomentsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Runs the load that the activity posted at start, so the list has its row before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The list wraps its adapter to add headers, so the moment count is read from the wrapped
        // adapter and must be exactly the one stored.
        assertEquals(1, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        // Position getHeaderViewsCount() is the first moment row after the headers.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("My day", ((TextView) row.findViewById(R.id.moment_title)).getText().toString());
        ImageView head = (ImageView) activity.findViewById(R.id.moment_user_image); // Bo has no portrait: the default head
        assertTrue("the author's head", hasRoom(head) && head.getDrawable() != null);
        // Each button's word must start exactly where the button ends, which is checked as the
        // word's left edge equal to the button's right edge.
        for (int id : new int[] {R.id.moment_options_comment, R.id.moment_options_like}) { // each button's word beside it
            View button = activity.findViewById(id);
            TextView word = shownText((View) button.getParent(), id == R.id.moment_options_like ? "赞" : "评论");
            assertTrue(word != null && word.getLeft() == button.getRight());
        }
        // isShown is false if the view or any of its ancestors is hidden, so both views must be
        // out of sight.
        assertTrue("without news the header shows no head or count", !activity.findViewById(R.id.new_moment_message_user_head).isShown()
                && !activity.findViewById(R.id.new_moment_message_count).isShown());
        TextView programName = (TextView) row.findViewById(R.id.moment_program_name);
        assertNotNull("the moment's program is not shown", programName);
        assertEquals("Episode 1", programName.getText().toString());

        ((View) programName.getParent().getParent()).performClick(); // the program view around its layout
        // getNextStartedActivity returns null when nothing was started, which the following
        // assertNotNull reports.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the program opened nothing", started);
        assertEquals(ProgramInfoActivity.class.getName(), started.getComponent().getClassName());
        // Both ids come from the description's JSON; getLongExtra's default of 0 would show that
        // an extra is missing.
        assertEquals(3003L, started.getLongExtra("kProgramId", 0L));
        assertEquals(2002L, started.getLongExtra("kGroupId", 0L));
    }

    /** A user's moment, its author stored before without a head image (no detail in his proto), is stored for his page. */
    @Test
    public void aMomentOfAUserStoredWithoutAHeadImageIsStored() {
        // The author is stored from a proto that holds only an id and a name, so it has no head
        // image when the moment naming it is saved.
        LizhiCore.getInstance().userStorage.addUserProto(ProtoMessages2.Item2.newBuilder().setTimestamp(67L).setName("Al").build());
        ProtoMessages2.Feed moment = ProtoMessages2.Feed.newBuilder().setTimestamp(1002L)
                .setOwner(ProtoMessages2.Author.newBuilder().setTimestamp(67L).setName("Al").build())
                .setType(1450000000).setTitle("My night").build();
        // as RequestMomentsRefreshScene stores a reply for a user's page (owner 67)
        LizhiCore.getStorage().momentStorage.saveMoments(67L, Collections.singletonList(moment));
        // The stored moment is read back under owner 67, and its title proves that the save went
        // through.
        assertEquals("My night", LizhiCore.getStorage().momentStorage.getMoments(67L).get(0).title);
    }
}
