/*
 * Renders one product review card in a FastAdapter list from a GridListItemViewModel2. The view
 * model drives a data-binding layout, a horizontal page-snapping strip of thumbnail items, a
 * vertical list of comment items, and a comment input whose look and send button follow its focus
 * and text. Each bind stores its holder. focusComment, getCommentText and the input clearing in
 * appendComments act on whichever holder last bound this item. enableComment locks the input from
 * the next bind on, and appendComments or disableComment unlock it. Thumbnail taps are pushed
 * through clickSubject.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.EventHook;
import io.reactivex.subjects.PublishSubject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordarix.mmcache.R;
import com.lordarix.mmuikit.customview.BackPressTrackedEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GridSingleListItem2 extends AbstractItem {
  /**
   * Emits this item whenever a thumbnail in its strip is tapped; subscribers receive the item
   * itself and can read its data through getViewModel.
   */
  private final PublishSubject<GridSingleListItem2> clickSubject;
  /**
   * Holder from the latest bindGridSingle; null before the first bind, and nothing in this class
   * resets it to null afterwards.
   */
  private GridSingleViewHolder holder;

  private GridListItemViewModel2 viewModel;

  /**
   * When true, the next bind hides the keyboard and disables the input and the send button;
   * enableComment sets it, and appendComments and disableComment clear it.
   */
  private boolean commentOpen;

  /**
   * Each item creates its own subject, so subscribers attach per item, not to a shared stream.
   */
  public GridSingleListItem2(GridListItemViewModel2 gridListItemViewModel) {
    super();

    Intrinsics.checkParameterIsNotNull(gridListItemViewModel, "gridListItemViewModel");
    viewModel = gridListItemViewModel;

    PublishSubject<GridSingleListItem2> subject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<GridSingleListItem>()");
    clickSubject = subject;
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View view) {
    return createHolder(view);
  }

  @Override
  public void bindView(RecyclerView.ViewHolder holder, List list) {
    bindGridSingle((GridSingleViewHolder) holder, list);
  }

  public final GridListItemViewModel2 getViewModel() {
    return viewModel;
  }

  public final PublishSubject<GridSingleListItem2> getClickSubject() {
    return clickSubject;
  }

  @Override
  public int getLayoutRes() {
    return com.lordarix.mmandroid.R.layout.list_item_grid_single;
  }

  @Override
  public int getType() {
    // FastAdapter uses this value as the RecyclerView view type, so holders are pooled only among
    // items that return the same hashCode.
    return hashCode();
  }

  public GridSingleViewHolder createHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    return new GridSingleViewHolder(v);
  }

  /**
   * Binds in a fixed order: model, one-shot focus, comments, margins, lock state, thumbnails,
   * click hook. executePendingBindings runs last, after the model and every direct view change are in
   * place.
   */
  public void bindGridSingle(GridSingleViewHolder holder, List<Object> payloads) {
    super.bindView((RecyclerView.ViewHolder) holder, (List) payloads);

    // Kept so that focusComment, appendComments and getCommentText can reach the views outside a
    // bind.
    this.holder = holder;

    if (this.holder != null){
      ReviewFormBinding binding =this.holder.getBinding();
      if (binding != null) {
        binding.setViewModel(viewModel);
      }
    }

    // One-shot focus: the request is posted on the edit text to run 300 ms later, and the flag is
    // cleared at once, so later binds do not schedule it again.
    if (viewModel.isEditTextCommentNeedFocus()){
      if (holder != null){
        ReviewFormBinding binding =holder.getBinding();
        if (binding != null){
          BackPressTrackedEditText editText = binding.inputEdit;
          if (editText != null) {
            editText.postDelayed(new Runnable() {
              @Override
              public final void run() {
                // The binding is read again when the runnable fires, through the holder captured
                // at bind time.
                holder.getBinding().inputEdit.requestFocus();
              }
            }, 300L);
          }
        }
      }
      viewModel.setEditTextCommentNeedFocus(false);
    }

    bindComments(holder);
    // With comments shown, all four margins of the body layout are 0 dp; without them, the third
    // argument, 15 dp, is the only non-zero margin.
    if (viewModel.isShowComment()) {
      if (holder != null) {
        ReviewFormBinding binding = holder.getBinding();
        if (binding != null) {
          ConstraintLayout constraintLayout = binding.bodyLayout;
          if (constraintLayout != null) {
            KeyboardUtils.setMarginsDp(constraintLayout, 0.0F, 0.0F, 0.0F, 0.0F);
          }
        }
      }
    } else if (holder != null){
      ReviewFormBinding binding =holder.getBinding();
      if (binding != null){
        ConstraintLayout constraintLayout = binding.bodyLayout;
        if (constraintLayout != null) {
          KeyboardUtils.setMarginsDp(constraintLayout, 0.0F, 0.0F, 15.0F, 0.0F);
        }
      }
    }

    // While a comment is being sent the input and the send button stay locked.
    if (commentOpen) {
      if (holder != null) {
        ReviewFormBinding binding = holder.getBinding();
        if (binding != null) {
          BackPressTrackedEditText editText = binding.inputEdit;
          if (editText != null) {
            KeyboardUtils.hideKeyboard(editText);
          }
        }
      }
      if (holder != null) {
        ReviewFormBinding binding = holder.getBinding();
        if (binding != null) {
          BackPressTrackedEditText editText = binding.inputEdit;
          if (editText != null) {
            editText.setEnabled(false);
          }
        }
      }
      if (holder != null) {
        ReviewFormBinding binding = holder.getBinding();
        if (binding != null) {
          TextView sendButton = binding.backText;
          if (sendButton != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
              Context context = itemView.getContext();
              if (context != null) {
                // In the locked state the send button is greyed with gray_chateau and disabled,
                // whatever the input holds.
                sendButton.setTextColor(ContextCompat.getColor(context, R.color.gray_chateau));
              }
            }

            Intrinsics.checkExpressionValueIsNotNull(sendButton, "this");
            sendButton.setEnabled(false);
          }
        }
      }
    } else {
      // Unlocked: the input is re-enabled and the send button follows the current text, by the
      // same rule as updateSendButton. Three spaces count as blank and give a grey, disabled
      // button, while "ok" gives rangoon_green and an enabled one.
      if (holder != null) {
        ReviewFormBinding binding = holder.getBinding();
        if (binding != null) {
          BackPressTrackedEditText editText = binding.inputEdit;
          if (editText != null) {
            editText.setEnabled(true);
          }
        }
      }
      if (holder != null) {
        ReviewFormBinding binding = holder.getBinding();
        if (binding != null) {
          TextView sendButton = binding.backText;
          if (sendButton != null) {
            BackPressTrackedEditText editText = holder.getBinding().inputEdit;
            Intrinsics.checkExpressionValueIsNotNull(editText, "holder.binding.gridWriteComment");
            CharSequence text = editText.getText();
            if (text == null || StringsKt.isBlank(text)) {
              View itemView = holder.itemView;
              Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
              sendButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_chateau));
              Intrinsics.checkExpressionValueIsNotNull(sendButton, "this");
              sendButton.setEnabled(false);
            } else {
              View itemView = holder.itemView;
              Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
              sendButton.setTextColor(ContextCompat.getColor(itemView.getContext(),
                  com.lordarix.mmandroid.R.color.rangoon_green));
              Intrinsics.checkExpressionValueIsNotNull(sendButton, "this");
              sendButton.setEnabled(true);
            }
          }
        }
      }
    }
    if (holder != null){
      ItemAdapter<IItem<?, ?>> itemAdapter = holder.getItemAdapter();
      if (itemAdapter != null) {

        // Each thumbnail becomes a GridImageListItem. A null list maps to an empty one, so set
        // still replaces whatever images an earlier bind left in this holder's strip.
        List<GridListItemViewModel2.Images2> thumbnails = viewModel.getThumbnails();
        List localList;
        if (thumbnails != null) {
          Iterable<GridListItemViewModel2.Images2> collection = thumbnails;
          // collectionSizeOrDefault gives the size for a Collection and 10 otherwise; it only
          // presizes the ArrayList.
          Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));

          for (GridListItemViewModel2.Images2 image : collection) {
            destination.add(new GridImageListItem(image));
          }

          localList = (List) destination;
        } else {
          localList = CollectionsKt.emptyList();
        }

        itemAdapter.set(localList);
      }
    }

    if (holder != null) {
      FastAdapter<IItem<?, ?>> fastAdapter = holder.getFastAdapter();
      if (fastAdapter != null){
        // onBind returns a view only for GridImageViewHolder, so the hook reaches thumbnail rows
        // alone. Every tap emits the GridSingleListItem2 last bound to this holder; the position
        // and item are not passed on. The hook is added once per holder.
        boolean hookMissing = holder.boundItem == null;
        holder.boundItem = this;
        if (hookMissing)
        fastAdapter.withEventHook((EventHook) (new ClickEventHook<IItem<?, ?>>() {

          @Override
          public View onBind(RecyclerView.ViewHolder viewHolder) {
            return viewHolder instanceof GridImageListItem.GridImageViewHolder ?
                viewHolder.itemView : null;
          }

          @Override
          public void onClick(View v, int position,
              FastAdapter<IItem<?, ?>> fastAdapter,
              IItem<?, ?> item) {

            holder.boundItem.getClickSubject().onNext(holder.boundItem);
          }
        }));
      }
    }

    if (holder != null){
      ReviewFormBinding binding = holder.getBinding();
      if (binding != null){
        binding.executePendingBindings();
      }
    }
  }

  /**
   * Only sets the flag; the input is locked when bindGridSingle next runs, not right away.
   */
  public final void enableComment() {
    commentOpen = true;
  }

  /**
   * Moves focus to the body layout. If that takes focus from the edit text, the edit text's focus
   * listener collapses the input and hides the keyboard. Returns quietly before the first bind or
   * when the binding or layout is missing.
   */
  public final void focusComment() {

    if (holder == null){
      return;
    }
    ReviewFormBinding binding = holder.getBinding();
    if (binding == null) {
      return;
    }
    ConstraintLayout bodyLayout =  binding.bodyLayout;
    if (bodyLayout == null) {
      return;
    }
    bodyLayout.requestFocus();
  }

  /**
   * Acts only when productId equals the view model's product id turned into a string, e.g.
   * String.valueOf(42) matches "42". A non-empty list raises the count by its size and turns
   * comments on, and the rows change on the next bind, when bindComments reads the view model. The
   * flag is cleared even when the ids differ.
   */
  public final void appendComments(List<MmProductComment> comments, String productId) {
    Intrinsics.checkParameterIsNotNull(productId, "productId");
    if (Intrinsics.areEqual(String.valueOf(viewModel.getProductId()), productId)) {

      if (comments != null) {
        if (!comments.isEmpty()) {
          viewModel.setCommentCount(viewModel.getCommentCount() + comments.size());
          viewModel.setShowComment(true);
          // Two or more new comments replace the stored list outright.
          if (comments.size()>1){
            viewModel.setComments(comments);
          } else{
            // A single new comment replaces the oldest of the shown ones.
            List list = viewModel.getComments();
            List arrayList = list != null ? CollectionsKt.toMutableList((Collection) list) : null;
            if (arrayList == null) {
              arrayList = new ArrayList();
            }
            // Worked cases: [a, b] plus c gives [b, c]; [a] plus c gives [a, c], because a single
            // entry is never dropped; an empty or null list plus c gives [c].
            if (arrayList.size() > 1){
              arrayList.remove(0);
            }
            arrayList.add(comments.get(0));
            viewModel.setComments(arrayList);
          }
        }
      }
      if (holder != null) {
        ReviewFormBinding binding = holder.getBinding();
        if (binding != null) {
          BackPressTrackedEditText editText =binding.inputEdit  ;
          if (editText != null) {
            // The input is cleared only for the matching product. setText goes through the text
            // watcher, so the counter and the send button update as well.
            editText.setText((CharSequence) "");
          }
        }
      }
    }
    commentOpen = false;
  }

  public final void disableComment() {
    commentOpen = false;
  }

  /**
   * Returns the input's current text. If the holder, binding or edit text is missing,
   * String.valueOf on a null Editable returns the four-character string "null".
   */
  public final String getCommentText() {
    Editable text;
    if (holder != null){
      ReviewFormBinding binding = holder.getBinding();
      if (binding != null){
        BackPressTrackedEditText editText = binding.inputEdit;
        if (editText != null){
          text = editText.getText();
          return String.valueOf(text);
        }else{
          text = (Editable) null;
          return String.valueOf(text);
        }
      }else{
        text = (Editable) null;
        return String.valueOf(text);
      }
    }else{
      text = (Editable) null;
      return String.valueOf(text);
    }
  }

  /**
   * Wraps each stored comment in a new PcpCommentItemModel and PcpCommentListItem and replaces the
   * comment adapter's items, and a null list clears the rows. Because the items are new on each
   * bind, every comment starts again with its expanded flag false.
   */
  private final void bindComments(GridSingleViewHolder holder){
    List<MmProductComment> storedComments = viewModel.getComments();
    if (storedComments == null) {
      storedComments = new ArrayList();
    }

    List<MmProductComment> comments = storedComments;
    if (holder != null) {
      ItemAdapter<IItem<PcpCommentListItem, PcpCommentListItem.PcpCommentViewHolder>> commentAdapter = holder.getCommentAdapter();
      if (commentAdapter != null) {
        Iterable<MmProductComment> collection = comments;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));

        for (MmProductComment comment : collection) {
          PcpCommentItemModel itemModel = new PcpCommentItemModel(comment);
          destination.add(new PcpCommentListItem(itemModel));
        }

        commentAdapter.set( (List) destination);
      }
    }
  }

  /**
   * Builds two nested lists once per holder, each with its own ItemAdapter and FastAdapter: a
   * horizontal, page-snapping thumbnail strip and a vertical comment list. It also wires the
   * input's focus, back-press and text listeners, which restyle and resize the input without
   * touching the bound item.
   */
  public static final class GridSingleViewHolder extends BindingViewHolder<ReviewFormBinding> {
    private ItemAdapter<IItem<?, ?>> itemAdapter =  new ItemAdapter<>();

    /**
     * Item most recently bound to this holder; the thumbnail click hook reads it on each tap, and
     * null marks a holder whose hook has not been added yet.
     */
    private GridSingleListItem2 boundItem;


    private FastAdapter<IItem<?, ?>> fastAdapter;
    private final ItemAdapter<IItem<PcpCommentListItem, PcpCommentListItem.PcpCommentViewHolder>> commentItemAdapter;
    private final FastAdapter<IItem<PcpCommentListItem, PcpCommentListItem.PcpCommentViewHolder>> commentFastAdapter;

    public final ItemAdapter<IItem<?, ?>> getItemAdapter() {
      return itemAdapter;
    }

    public final FastAdapter<IItem<?, ?>> getFastAdapter() {
      return fastAdapter;
    }

    public final ItemAdapter<IItem<PcpCommentListItem, PcpCommentListItem.PcpCommentViewHolder>> getCommentAdapter() {
      return commentItemAdapter;
    }

    /**
     * Pixel sizes converted from dp once in the constructor: 38 dp for the expanded icon and input
     * height, 30 dp collapsed, plus the input paddings and the 10 dp body padding.
     */
    private final  int iconSize;

    private final  int collapsedHeight;

    private final  int editPaddingBottom;

    private final  int collapsedPadding;

    private final  int editPaddingTop;

    private final  int editPaddingLeft;

    private final int editPaddingRight;

    private final  int gapSize;

    public GridSingleViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");

      // FastAdapter.with wraps the ItemAdapter; the strip shows this adapter, and bindGridSingle
      // fills the ItemAdapter on each bind.
      FastAdapter adapter = FastAdapter.with((IAdapter) itemAdapter);
      Intrinsics.checkExpressionValueIsNotNull(adapter, "FastAdapter.with(itemAdapter)");
      fastAdapter = adapter;
      commentItemAdapter = new ItemAdapter<>();
      FastAdapter commentAdapter = FastAdapter.with((IAdapter) commentItemAdapter);
      Intrinsics.checkExpressionValueIsNotNull(commentAdapter, "FastAdapter.with(commentItemAdapter)");
      commentFastAdapter = commentAdapter;
      DensityHelper density = DensityHelper.INSTANCE;
     iconSize = density.dpToPx(38.0F);
      density = DensityHelper.INSTANCE;
      collapsedHeight = density.dpToPx(30.0F);
      density = DensityHelper.INSTANCE;
      editPaddingBottom = density.dpToPx(15.0F);
      density = DensityHelper.INSTANCE;
      collapsedPadding = density.dpToPx(8.0F);
      density = DensityHelper.INSTANCE;
      editPaddingTop = density.dpToPx(8.0F);
      density = DensityHelper.INSTANCE;
      editPaddingLeft = density.dpToPx(16.0F);
      density = DensityHelper.INSTANCE;
      editPaddingRight = density.dpToPx(16.0F);
      density = DensityHelper.INSTANCE;
      gapSize  = density.dpToPx(10.0F);

      RecyclerView listView = this.getBinding().listView;
      Intrinsics.checkExpressionValueIsNotNull(listView, "binding.gridSingleRecyclerView");
      // A horizontal layout with a PagerSnapHelper makes a fling settle on a single thumbnail; a
      // PageIndicatorDecoration is also added to the strip.
      LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
      listView.setLayoutManager(layoutManager);
      listView = this.getBinding().listView;
      Intrinsics.checkExpressionValueIsNotNull(listView, "binding.gridSingleRecyclerView");
      listView.setAdapter(this.fastAdapter);
      listView = this.getBinding().listView;
      Intrinsics.checkExpressionValueIsNotNull(listView, "binding.gridSingleRecyclerView");
      listView.setNestedScrollingEnabled(false);
      (new PagerSnapHelper()).attachToRecyclerView(this.getBinding().listView);
      this.getBinding().listView.addItemDecoration((RecyclerView.ItemDecoration) (new PageIndicatorDecoration(0
          )));

      LinearLayoutManager commentLMg = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);

      RecyclerView secondList = this.getBinding().secondList;
      Intrinsics.checkExpressionValueIsNotNull(secondList, "binding.rvComment");
      secondList.setLayoutManager(commentLMg);
       secondList = this.getBinding().secondList;
      Intrinsics.checkExpressionValueIsNotNull(secondList, "binding.rvComment");
      secondList.setNestedScrollingEnabled(false);
       secondList = this.getBinding().secondList;
      Intrinsics.checkExpressionValueIsNotNull(secondList, "binding.rvComment");
      secondList.setAdapter(this.commentFastAdapter);


      // Focus switches the input between two states. Gaining focus sets a black_haze background,
      // shows the send button, gives a 38 dp icon and minimum height, paddings of 16/8/16/15 dp, a
      // counter with the current length, 10 dp body padding on every side, and shows the keyboard.
      // Losing focus sets a white background, hides the send button and counter, uses 30 dp sizes
      // and an 8 dp bottom padding, keeps body padding on the sides only, and hides the keyboard.
      this.getBinding().inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
          if (hasFocus) {
            GridSingleViewHolder.this.getBinding().bodyLayout.setBackgroundColor( ContextCompat.getColor(itemView.getContext(), com.lordarix.mmandroid.R.color.black_haze));
            TextView btnSend = GridSingleViewHolder.this.getBinding().backText;
            Intrinsics.checkExpressionValueIsNotNull(btnSend, "binding.btnSendComment");
            btnSend.setVisibility(View.VISIBLE);
            AppCompatImageView iconView = GridSingleViewHolder.this.getBinding().menuIcon;
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            int size = iconSize;
            layoutParams.width = size;
            layoutParams.height = size;
            iconView.setLayoutParams(layoutParams);
            BackPressTrackedEditText editText = GridSingleViewHolder.this.getBinding().inputEdit;
            editText.setMinimumHeight(iconSize);
            editText.setPadding(editPaddingLeft,editPaddingTop,editPaddingRight,editPaddingBottom);
            TextView tvCounterComment = GridSingleViewHolder.this.getBinding().labelOne;
            Intrinsics.checkExpressionValueIsNotNull(tvCounterComment, "binding.tvCounterComment");
            tvCounterComment.setVisibility(View.VISIBLE);
            tvCounterComment = GridSingleViewHolder.this.getBinding().labelOne;
            Intrinsics.checkExpressionValueIsNotNull(tvCounterComment, "binding.tvCounterComment");
            Context context = itemView.getContext();
            // The counter string takes the text length as its only format argument, e.g. 12 for a
            // 12-character draft.
            Object[] formatArgs = new Object[]{GridSingleViewHolder.this.getBinding().inputEdit.getText().length()};
            String counterText = context.getString(com.lordarix.mmandroid.R.string.count_text_comment, formatArgs);
            tvCounterComment.setText(counterText);
            GridSingleViewHolder.this.getBinding().bodyLayout.setPadding(gapSize,gapSize,gapSize,gapSize);
            Intrinsics.checkExpressionValueIsNotNull(v, "v");
            KeyboardUtils.showKeyboard(v);
          } else {
            GridSingleViewHolder.this.getBinding().bodyLayout.setBackgroundColor(Color.WHITE);
            TextView btnSend = GridSingleViewHolder.this.getBinding().backText;
            Intrinsics.checkExpressionValueIsNotNull(btnSend, "binding.btnSendComment");
            btnSend.setVisibility(View.GONE);
            AppCompatImageView iconView =  GridSingleViewHolder.this.getBinding().menuIcon;
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            int size = collapsedHeight;
            layoutParams.width = size;
            layoutParams.height = size;
            iconView.setLayoutParams(layoutParams);
            BackPressTrackedEditText editText = GridSingleViewHolder.this.getBinding().inputEdit;
            editText.setMinimumHeight(collapsedHeight);
            editText.setPadding(editPaddingRight,editPaddingTop,editPaddingRight,collapsedPadding);
            TextView tvCounterComment = GridSingleViewHolder.this.getBinding().labelOne;
            Intrinsics.checkExpressionValueIsNotNull(tvCounterComment, "binding.tvCounterComment");
            tvCounterComment.setVisibility(View.GONE);
            GridSingleViewHolder.this.getBinding().bodyLayout.setPadding(gapSize,0,gapSize,0);
            Intrinsics.checkExpressionValueIsNotNull(v, "v");
            KeyboardUtils.hideKeyboard(v);
          }
          // Runs after either branch, so the send button's colour and enabled state match the text
          // after every focus change.
          GridSingleViewHolder.this.updateSendButton();
        }
      });
      // A back press inside the input moves focus to the body layout, which leads into the
      // collapsed branch above once the input loses focus.
      this.getBinding().inputEdit.setOnEditTextBackPressedListener(new BackPressTrackedEditText.BackPressListener() {
        @Override
        public void onBackPressed() {
          GridSingleViewHolder.this.getBinding().bodyLayout.requestFocus();
        }
      });
      this.getBinding().inputEdit.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          TextView tvCounterComment = GridSingleViewHolder.this.getBinding().labelOne;
          Intrinsics.checkExpressionValueIsNotNull(tvCounterComment, "binding.tvCounterComment");
          // Recomputes the counter from the new length on every change, including changes made in
          // code such as appendComments clearing the text.
          tvCounterComment.setText(itemView.getContext().getString(com.lordarix.mmandroid.R.string.count_text_comment, new Object[]{s != null ? s.length() : null}));
          GridSingleViewHolder.this.updateSendButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      });
    }

    /**
     * Blank means null, empty or whitespace only. Blank text gives a grey, disabled button;
     * anything else gives rangoon_green and enables it.
     */
    private final void updateSendButton() {
      TextView sendButton = this.getBinding().backText;
      BackPressTrackedEditText editText = this.getBinding().inputEdit;
      Intrinsics.checkExpressionValueIsNotNull(editText, "binding.gridWriteComment");
      CharSequence text = editText.getText();
      if (text == null || StringsKt.isBlank(text)) {
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        sendButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_chateau));
        sendButton.setEnabled(false);
      } else {
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        sendButton.setTextColor(ContextCompat.getColor(itemView.getContext(), com.lordarix.mmandroid.R.color.rangoon_green));
        sendButton.setEnabled(true);
      }

    }
  }
}
