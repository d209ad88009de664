/*
 * Builds a FastAdapter row for one search suggestion backed by a SearchProduct.Product2. bindView
 * decides whether the row is a category entry combined with the typed keyword. That choice drives
 * both the click, which calls searchByKeyword on the shared listener, and the shown text, which
 * becomes "keyword di name" with the keyword part greyed. Text containing "#" gets a fixed color
 * and no highlight. Otherwise the holder's text colors, saved when the holder was created, are
 * restored.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class ProductSearchItem extends AbstractItem<ProductSearchItem, ProductSearchItem.ProductSearchViewHolder> {
    private final HeaderSearchItem.SearchListener listener;
    private SearchProduct.Product2 product;
    private String keyword;


    public ProductSearchItem(final HeaderSearchItem.SearchListener listener,SearchProduct.Product2 product,String keyword) {
        // The product is required; the listener and keyword may be null.
        Intrinsics.checkParameterIsNotNull(product, "product");
        this.listener = listener;
        this.product = product;
        this.keyword = keyword;
    }

    public int getType() {
        return this.hashCode();
    }

    public void unbindView(ProductSearchItem.ProductSearchViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        super.unbindView(holder);
        holder.getTextView().setText((CharSequence)null);
    }

    public int getLayoutRes() {
        return R.layout.list_item_search;
    }

    public ProductSearchItem.ProductSearchViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        return new ProductSearchItem.ProductSearchViewHolder(v);
    }

    public void bindView(final ProductSearchItem.ProductSearchViewHolder holder, List payloads) {
        super.bindView(holder, payloads);

        // Non-null copy of the keyword, captured by the click listener below.
        String keywordValue = keyword!=null ? keyword : "";
        // A category entry with a non-blank keyword is searched as the keyword within that category
        boolean useKeyword = !StringsKt.isBlank(this.product.getType()) && Intrinsics.areEqual(this.product.getType(), "category") && !(this.keyword == null || StringsKt.isBlank(this.keyword));
        // The product's name is captured now and sent as the extra value when a category row is
        // clicked.
        String productName = this.product.getText();

        if (holder != null) {
            View itemView = holder.itemView;

            if (itemView != null) {
                itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        if (ProductSearchItem.getListener(ProductSearchItem.this) != null) {
                            HeaderSearchItem.SearchListener searchListener = ProductSearchItem.getListener(ProductSearchItem.this);
                            if (searchListener != null) {
                                // A plain row sends (product text, -1, ""). A category row sends
                                // (keyword, id, product name), where the id comes from parsing the
                                // product value when the click happens. For example, keyword
                                // "shoe", value "12" and text "Sport" give ("shoe", 12, "Sport").
                                // A value that is not a decimal long makes Long.parseLong throw
                                // NumberFormatException.
                                searchListener.searchByKeyword(!useKeyword ? product.getText() : keywordValue, !useKeyword ? -1L : Long.parseLong(product.getValue()), !useKeyword ? "" : productName);
                            }
                        }

                    }
                }));
            }
        }

        //change product name
        // Only the shown text changes; the product keeps its own name for the next bind.
        String text = this.product.getText();
        // This local shadows the field, so the prefix built below stays in this bind only.
        String keyword = this.keyword;
        if(useKeyword){
            // For keyword "shoe" and text "Sport", the text becomes "shoe di Sport" and the
            // keyword becomes "shoe di ". The highlight then covers indexes 0 to 8, which is the
            // whole prefix.
            text = keyword + " di " + text;
            keyword = keyword + " di ";
        }

        if (holder != null) {
            TextView textView = holder.getTextView();

            if (textView != null) {

                // The holder may be recycled from a row that had the fixed color, so rows without
                // "#" must restore the saved default colors explicitly.
                if(text.contains("#")){
                    textView.setTextColor(Color.parseColor("#226EBB"));
                }else{
                    int textColor = textView.getTextColors().getDefaultColor();
                    textView.setTextColor(holder.defaultTextColors);
                }

                // The highlight covers the first case-sensitive match of the keyword in the text.
                // If there is no match, indexOf returns -1 and setHighlightedText shows plain
                // text.
                if (keyword != null && !StringsKt.contains(text, "#", false)) {
                    textView = holder.getTextView();
                    CharSequence productText = text;
                    String keyToSearch = keyword;

                    setHighlightedText(textView,text,StringsKt.indexOf(productText, keyToSearch != null ? keyToSearch : "", 0, false), StringsKt.indexOf((CharSequence)text,
                            keyword != null ? keyword : "", 0, false) + (keyword != null ?
                            keyword : "").length());
                } else {
                    textView.setText(text);
                }
            }
        }
    }

    /**
     * A start of -1 means no match and sets the plain name; otherwise the characters from start up
     * to end (exclusive) are colored grey.
     */
    private void setHighlightedText(TextView tv,String name, int start, int end) {
        CharSequence text;
        if(start != -1){
            Spannable spannableString = new SpannableString(name);
            final int grey = Color.GRAY;
            spannableString.setSpan(new ForegroundColorSpan(grey), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = spannableString;

        }else{
            text = name;

        }
        tv.setText(text);
    }

    public final class ProductSearchViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ColorStateList defaultTextColors;

        public final TextView getTextView() {
            return this.textView;
        }

        public ProductSearchViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");

            View txtSearch = view.findViewById(R.id.txtSearch);
            TextView textView = (TextView)txtSearch;

            this.textView = textView;
            // The layout's original colors are saved when the holder is built, before any bind
            // changes them, so bindView can restore them later.
            this.defaultTextColors = textView.getTextColors();

        }
    }

    public static final HeaderSearchItem.SearchListener getListener(ProductSearchItem item) {
        return item.listener;
    }

    public static final SearchProduct.Product2 getProduct(ProductSearchItem item) {
        return item.product;
    }
}
