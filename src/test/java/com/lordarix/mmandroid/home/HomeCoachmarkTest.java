package com.lordarix.mmandroid.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.home.coachmark.HomeCoachmarkActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.FirstRunPreferences;

/** The home coach-mark overlay: tips, then the new-hashtag hint, then closed; its cache records it. */
public class HomeCoachmarkTest extends AppTestBase {

    private static FirstRunPreferences cache() {
        return new FirstRunPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.lordarix.mmandroid", 0));
    }

    @Test
    public void firstRunShowsTipsThenHashtagHintThenCloses() throws Exception {
        HomeCoachmarkActivity coach = launch(HomeCoachmarkActivity.class, new Intent());
        assertTrue(visibleTexts(coach.getWindow().getDecorView()).contains(coach.getString(R.string.coachmark_lovelist_title)));
        assertEquals(View.INVISIBLE, coach.findViewById(R.id.coach_new_hashtag).getVisibility());

        coach.findViewById(R.id.coachmark_button_understand).performClick();
        assertEquals(View.VISIBLE, coach.findViewById(R.id.coach_new_hashtag).getVisibility());
        assertFalse(cache().isPromoShown());

        coach.findViewById(R.id.container).performClick();
        assertTrue(coach.isFinishing());
        assertFalse(cache().isNoticeShown());
    }

    @Test
    public void laterRunShowsOnlyTheHashtagHint() throws Exception {
        cache().markPromoShown();
        HomeCoachmarkActivity coach = launch(HomeCoachmarkActivity.class, new Intent());
        assertEquals(View.GONE, coach.findViewById(R.id.lovelist_title).getVisibility());
        assertEquals(View.VISIBLE, coach.findViewById(R.id.coach_new_hashtag).getVisibility());
    }
}
