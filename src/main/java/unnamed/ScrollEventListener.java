/*
 * Singleton RecyclerView scroll listener that turns list scrolling into scroll-direction events
 * posted to EventBus, using the down and up codes from BroadcastedScrollView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.lordarix.mmandroid.common.view.BroadcastedScrollView;

public final class ScrollEventListener extends RecyclerView.OnScrollListener
{
	public static final ScrollEventListener INSTANCE;

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		super.onScrolled(recyclerView, dx, dy);
		// Only a positive dy counts as scrolling down. A dy of 0 or a negative value, such as -8,
		// posts the up code.
		int actionCode = dy > 0?BroadcastedScrollView.Companion.getScrollDownCode():BroadcastedScrollView.Companion.getScrollUpCode();
		EventBus.INSTANCE.post(new LevelValue(actionCode));
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState)
	{
		super.onScrollStateChanged(recyclerView, newState);
		// On any state change, a list that cannot scroll further down (it is at its bottom) posts
		// the up code.
		if(recyclerView != null && !recyclerView.canScrollVertically(1))
		{
			EventBus.INSTANCE.post(new LevelValue(BroadcastedScrollView.Companion.getScrollUpCode()));
		}

	}

	private ScrollEventListener()
	{
	}

	static
	{
		INSTANCE = new ScrollEventListener();
	}
}
