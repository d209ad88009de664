/*
 * Renders one inbox message as a FastAdapter row and reports clicks on it. Each item holds an item
 * view model and its own PublishSubject. The nested view holder binds the model into the
 * list_item_inbox layout, restyles two text views when the status is false, and pushes the model
 * into the subject on a row click. The diff key and diff values, read from the cached entry, let a
 * diffing adapter tell whether two rows are the same message and whether its content changed.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;
import io.reactivex.subjects.PublishSubject;
import kotlin.collections.CollectionsKt;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class InboxListItem extends AbstractItem implements DiffableItem {

	@Override
	public RecyclerView.ViewHolder getViewHolder(View v) {
		return createViewHolder(v);
	}

	private final InboxListItemViewModel itemViewModel;

	public final InboxListItemViewModel getItemViewModel() {
		return this.itemViewModel;
	}

	public InboxListItem(InboxListItemViewModel itemViewModel) {
		super();
		this.itemViewModel = itemViewModel;
		// Each item gets its own subject, so clicks must be subscribed to per item, and a
		// PublishSubject delivers only clicks made after subscribing.
		PublishSubject<InboxListItemViewModel> subject = PublishSubject.create();
		if (subject == null) {
			throw new NullPointerException();
		}
		this.clickSubject = subject;
	}

	public final PublishSubject<InboxListItemViewModel> getClickSubject() {
		return this.clickSubject;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.list_item_inbox;
	}

	private PublishSubject<InboxListItemViewModel> clickSubject;

	@Override
	public int getType() {
		return hashCode();
	}

	public InboxListItem.InboxViewHolder createViewHolder(View v) {
		return new InboxViewHolder(v);
	}

	@Override
	public Object getDiffKey() {
		Number id = this.itemViewModel.getInboxCache().getId();
		// An entry without an id falls back to -1, so all such entries share one diff key.
		return id != null ? id : -1;
	}

	@Override
	public List<Object> getDiffValues() {
		// Values are compared by position: opened flag, expiry, title, description. A null expiry
		// becomes 0 and null text becomes empty, so null and empty compare as unchanged.
		Object[] localObjectArray = new Object[4];
		localObjectArray[0] = this.itemViewModel.getInboxCache().isOpened();
		Number expiredTs = this.itemViewModel.getInboxCache().getExpiredTs();
		if (expiredTs == null) {
			expiredTs = Long.valueOf(0);
		}
		localObjectArray[1] = expiredTs;
		String title = this.itemViewModel.getInboxCache().getTitle();
		if (title == null) {
			title = "";
		}
		localObjectArray[2] = title;
		String description = this.itemViewModel.getInboxCache().getDescription();
		if (description == null) {
			description = "";
		}
		localObjectArray[3] = description;
		return CollectionsKt.listOf(localObjectArray);
    }

	public final class InboxViewHolder extends FastAdapter.ViewHolder {
		private final ActionItemBinding binding;

		public InboxViewHolder(View itemView) {
			super(itemView);
			// DataBindingUtil.bind returns null for a view without a binding layout, and that case
			// throws here, at holder creation, rather than later during binding.
			ViewDataBinding binding = DataBindingUtil.bind(itemView);
			if (binding == null) {
				throw new NullPointerException();
			}
			this.binding = (ActionItemBinding) binding;
		}

		public void unbindView(InboxListItem item) {
			binding.unbind();
		}

		public void bindView(InboxListItem item, List<? extends Object> payloads) {
			ActionItemBinding binding = this.binding;
			binding.setViewModel(InboxListItem.this.getItemViewModel());
			// Unread messages keep their default text style; read ones switch to the regular body style.
			if (!InboxListItem.this.getItemViewModel().getStatus().get()) {
				TextView priceView = binding.priceView;
				TextViewUtils.setTextAppearance(priceView, R.style.TextRegularBody);
				TextView subtitleView = binding.subtitleView;
				TextViewUtils.setTextAppearance(subtitleView, R.style.TextRegularBody);
            }
            // Applying the bindings now means a recycled row shows this item's values before it is
            // next drawn.
            binding.executePendingBindings();
            // The listener is replaced on every bind, so a recycled row emits only the model it
            // was last bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
					InboxListItem.this.getClickSubject().onNext(InboxListItem.this.getItemViewModel());
                }
            });
        }

        /**
         * FastAdapter calls these untyped overrides, which cast to InboxListItem and delegate, so
         * any other item type fails with ClassCastException.
         */
        @Override
        public void unbindView(IItem adapterItem) {
            unbindView((InboxListItem) adapterItem);
        }

        @Override
        public void bindView(IItem adapterItem, List list) {
            bindView((InboxListItem) adapterItem, list);
        }
    }
}
