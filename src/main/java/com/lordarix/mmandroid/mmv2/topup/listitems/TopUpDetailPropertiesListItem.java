/*
 * A key/value row whose valueType chooses how the value is shown. "text" puts it in a text view,
 * "image" loads it as an image URL, and any other type hides the row's three views. The
 * constructor turns null or empty inputs into "" so bindView always works with non-null strings.
 */
package com.lordarix.mmandroid.mmv2.topup.listitems;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;

public class TopUpDetailPropertiesListItem extends AbstractItem {
    private String title;
    private String value;
    private String valueType;

    public TopUpDetailPropertiesListItem(String title, String value, String valueType) {
        this.title = TextUtils.isEmpty(title) ? "" : title;
        this.value = TextUtils.isEmpty(value) ? "" : value;
        // This guard matters for the switch in bindView, since switching on a null String throws
        // NullPointerException; valueType null becomes "", reaches default, and all three views go
        // GONE.
        this.valueType = TextUtils.isEmpty(valueType) ? "" : valueType;
    }

    @Override
    public int getType() {
        return TopUpDetailPropertiesListItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_topup_detail_properties;
    }

    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.mTitle.setText(title);
        // Every case sets all three visibilities because the holder may still hold the layout of
        // another value type.
        switch (valueType) {
            case "text":
                holder.mValue.setText(value);
                holder.mTitle.setVisibility(View.VISIBLE);
                holder.mValue.setVisibility(View.VISIBLE);
                holder.mImageValue.setVisibility(View.GONE);
                break;
            case "image":
                holder.mImageValue.setImageUrl(value);
                holder.mTitle.setVisibility(View.VISIBLE);
                holder.mValue.setVisibility(View.GONE);
                holder.mImageValue.setVisibility(View.VISIBLE);
                break;
            // The title text is still set above, but its view is hidden here; for example,
            // valueType "link" shows nothing.
            default:
                holder.mTitle.setVisibility(View.GONE);
                holder.mValue.setVisibility(View.GONE);
                holder.mImageValue.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return createViewHolder(v);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder vh, List payloads) {
        bindView((ViewHolder) vh, payloads);
    }

    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * The three views are filled by the generated ButterKnife binder when the constructor runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.key)
        RobotoBoldTextView mTitle;
        @Bind(R.id.value)
        RobotoBoldTextView mValue;
        @Bind(R.id.ivValue)
        MMImageView mImageValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
