/*
 * Renders a product's variants as one row of an outer FastAdapter list, containing a nested
 * horizontal RecyclerView of PdpVariantChildItem entries. setVariants and setTitleSpec change the
 * item's state, and bindViewHolder hands the current variants to the inner VariantViewHolder,
 * which reads the enclosing item's title spec and subjects. bindVariants shows or hides the title
 * link, diffs the variants into the nested ItemAdapter and installs a click hook. Tapping an
 * in-stock variant marks it alone as selected, rebuilds the nested list and emits the tapped item
 * on variantClicks; tapping the title emits the spec value on titleClicks.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.adapters.ModelAdapter;
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.EventHook;
import io.reactivex.subjects.PublishSubject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PdpVariantAdapter extends AbstractItem {

    /**
     * Created once per item; holders created by this item emit into these through their enclosing
     * instance.
     */
    private final PublishSubject<PdpVariantChildItem> variantClicks;
    private final PublishSubject<String> titleClicks;

    /**
     * setVariants clears and refills this list in place, so the list given to the constructor must
     * support clear and add.
     */
    private List<PdpVariantViewModel> variants;
    private ProductDetail.Spec titleSpec;

    public PdpVariantAdapter() {
        // Mask 1 sets bit 0, so the null list is replaced with a new ArrayList.
        this(null, 1, null);
    }

    // Default-argument constructor: bit 0 of mask replaces the list with a new empty one
    public PdpVariantAdapter(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (List) new ArrayList() : list);
    }

    public PdpVariantAdapter(List<PdpVariantViewModel> pdpVariantViewModels) {
        variants = pdpVariantViewModels;

        variantClicks = PublishSubject.create();

        titleClicks = PublishSubject.create();
    }

    public final PublishSubject<PdpVariantChildItem> getVariantClicks() {
        return variantClicks;
    }

    public final PublishSubject<String> getTitleClicks() {
        return titleClicks;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bindViewHolder((VariantViewHolder) holder, list);
    }

    @Override
    public int getType() {
        return hashCode();
    }

    @Override
    public int getLayoutRes() {
        return com.lordarix.mmandroid.R.layout.list_item_variant;
    }

    public VariantViewHolder createViewHolder(View v) {
        return new VariantViewHolder(v);
    }

    public void bindViewHolder(VariantViewHolder holder, List<Object> praypload) {
        if (holder != null) {
            super.bindView((RecyclerView.ViewHolder)holder, praypload == null ? (List)(new ArrayList()) : praypload);
            // The holder reads the item's variants and title spec at bind time, so setVariants and
            // setTitleSpec take effect on the next bind.
            holder.bindVariants(this.variants);
        }
    }

    public final void setVariants(List<PdpVariantViewModel> models) {
        // models must be a different list from the held one, since the held list is cleared before
        // the copy.
        this.variants.clear();
        Iterator iterator = models.iterator();
        while (iterator.hasNext()) {
            PdpVariantViewModel model = (PdpVariantViewModel)iterator.next();
            this.variants.add(model);
        }
    }

    public final void setTitleSpec(ProductDetail.Spec spec) {
        this.titleSpec = spec;
    }

    public final class VariantViewHolder extends BindingViewHolder<VariantListBinding2> {

        /**
         * Each holder owns one ItemAdapter; fastAdapter wraps it and is set as the nested list's
         * adapter, so items placed in itemAdapter appear in the row.
         */
        private ItemAdapter<IItem<?, ?>> itemAdapter = new ItemAdapter<>();
        private FastAdapter<IItem<?, ?>> fastAdapter;

        public VariantViewHolder(View itemView) {
            super(itemView);

            this.fastAdapter = FastAdapter.with(itemAdapter);

            getBinding().variantList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));

            getBinding().variantList.setAdapter(this.fastAdapter);

            // Nested scrolling is turned off so the inner list does not take part in the outer
            // list's nested scrolling; removing the item animator stops diff updates from
            // animating.
            getBinding().variantList.setNestedScrollingEnabled(false);

            getBinding().variantList.setItemAnimator(null);
        }

        public final ItemAdapter<IItem<? , ?>> getItemAdapter() {
            return this.itemAdapter;
        }

        public final void bindVariants(final List<PdpVariantViewModel> viewModels) {
            getBinding().executePendingBindings();

            TextView titleRight = getBinding().variantTitleRight;

            // The title link is shown only when the spec carries a non-blank value
            int titleVisibility = View.VISIBLE;
            if (titleSpec != null) {
                String title = titleSpec == null ? null : titleSpec.getValue();
                if (!(title == null || StringsKt.isBlank(title))) {
                    // The listener reads titleSpec when clicked, so a later setTitleSpec changes
                    // the emitted value; if the spec or its value is null by then, an empty string
                    // is emitted.
                    getBinding().variantTitleRight.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            PublishSubject<String> clicks = getTitleClicks();
                            ProductDetail.Spec spec = titleSpec;
                            String value;
                            if (spec == null || (value = spec.getValue()) == null) {
                                value = "";
                            }

                            clicks.onNext(value);
                        }
                    }));
                } else {
                    // A blank value such as spaces hides the link but keeps its space, since
                    // INVISIBLE rather than GONE is used.
                    titleVisibility = View.INVISIBLE;
                }
            } else {
                titleVisibility = View.INVISIBLE;
            }

            titleRight.setVisibility(titleVisibility);
            AppCompatImageView variantIcon = getBinding().variantIcon;
            TextView titleRightView = getBinding().variantTitleRight;
            // The icon copies the title's visibility, so both show or hide together.
            variantIcon.setVisibility(titleRightView.getVisibility());
            // With no variants, the container keeps the height from its
            // layout.
            if (!viewModels.isEmpty()) {
                ConstraintLayout variantContainer = getBinding().variantContainer;
                // Nothing here restores the layout height, so once a non-empty bind sets
                // WRAP_CONTENT it stays for later binds.
                variantContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            ModelAdapter adapter = (ModelAdapter)this.itemAdapter;
            Iterable models = viewModels;
            // collectionSizeOrDefault uses the list's size as the initial capacity, or 10 for an
            // iterable that is not a collection.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
            Iterator iterator = models.iterator();

            while(iterator.hasNext()) {
                Object next = iterator.next();
                PdpVariantViewModel it = (PdpVariantViewModel)next;
                destination.add(new PdpVariantChildItem(it));
            }

            // FastAdapterDiffUtil.set diffs the new child items against the adapter's current ones
            // and applies the changes.
            FastAdapterDiffUtil.set(adapter, (List)destination);
            this.fastAdapter.withEventHook((EventHook)(new ClickEventHook<IItem<?, ?>>() {
                @Override
                public View onBind(RecyclerView.ViewHolder viewHolder) {
                    // The hook attaches only to the root view of child item holders; other holders
                    // get no listener.
                    return viewHolder instanceof PdpVariantChildItem.VariantChildHolder
                            ? viewHolder.itemView : null;
                }

                @Override
                public void onClick(View v, int position, FastAdapter<IItem<?, ?>> fastAdapter, IItem<?, ?> item) {
                    // Marks only the variant with the tapped variant's id as selected
                    final class SelectVariantFunction extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object value) {
                            return this.select((PdpVariantViewModel)value);
                        }

                        /**
                         * Mutates the bound models in place and returns them in a new list: each
                         * is selected only if its id equals the tapped one's, and two null ids
                         * count as equal. Example: ids A, B, C with B tapped give false, true,
                         * false.
                         */
                        public final List<PdpVariantViewModel> select(PdpVariantViewModel newPdpVariantViewModel) {
                            Iterable models = viewModels;
                            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
                            Iterator iterator = models.iterator();

                            while(iterator.hasNext()) {
                                Object next = iterator.next();
                                PdpVariantViewModel variant = (PdpVariantViewModel)next;
                                variant.setSelected(Intrinsics.areEqual(variant.getId(), newPdpVariantViewModel.getId()));
                                destination.add(variant);
                            }

                            return (List)destination;
                        }

                        SelectVariantFunction() {
                            super(1);
                        }
                    }

                    SelectVariantFunction selectVariant = new SelectVariantFunction();
                    if (item instanceof PdpVariantChildItem) {
                        PdpVariantChildItem variantChildItem = (PdpVariantChildItem)item;
                        Long stock = variantChildItem.getVariantModel().getStock();

                        // Stock is unboxed for the test, so it must be non-null; a stock of 0 or
                        // less ignores the tap, with no selection change and no emission.
                        if (stock > 0L) {
                            ModelAdapter adapter = (ModelAdapter)VariantViewHolder.this.getItemAdapter();
                            // viewModels is the list captured at bind time, which from
                            // bindViewHolder is the item's own variants list, so the selection
                            // carries into the next bind.
                            Iterable models = (Iterable)selectVariant.select(variantChildItem.getVariantModel());
                            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
                            Iterator iterator = models.iterator();

                            while(iterator.hasNext()) {
                                Object next = iterator.next();
                                PdpVariantViewModel it = (PdpVariantViewModel)next;
                                destination.add(new PdpVariantChildItem(it));
                            }

                            // The nested list is replaced with fresh child items from the updated
                            // models before the tapped item is emitted, so subscribers act after
                            // the new selection is in place.
                            FastAdapterDiffUtil.set(adapter, (List)destination);
                            ((PublishSubject)getVariantClicks()).onNext(item);
                        }
                    }

                }
            }));
        }
    }
}
