/*
 * Backs an Android spinner of payment options, one position per PaymentOptionModel in the list
 * passed to the constructor. The closed view and the drop-down rows each inflate a new layout and
 * set the option's title. When the option has an image URL, they load that image through Picasso
 * at 20 dp high. ScaleToHeightTransform scales the bitmap to that height and resizes the target
 * ImageView's layout params to the scaled size. Options with no image URL get their image view
 * hidden.
 */
package unnamed;


import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularAutofitTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.PaymentOptionModel;

import java.util.ArrayList;
import java.util.List;

public class BankOptionAdapter extends BaseAdapter implements SpinnerAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's list itself, so later changes to that list
     * appear on the next getCount or getView.
     */
    public List<PaymentOptionModel> options = new ArrayList<>();

    public BankOptionAdapter(Context context, List<PaymentOptionModel> options) {
        this.options = options;
        this.context = context;
        // The inflater is fetched once from the context and reused by both view methods.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object getItem(int position) {
        return getOption(position);
    }

    @Override
    public int getCount() {
        return options.size();
    }

    public PaymentOptionModel getOption(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call. Because of this, a
        // recycled row cannot carry state such as a GONE image view from an earlier option.
        convertView = inflater.inflate(R.layout.mmv2_row_bank_option_header, parent, false);
        MMImageView imageViewBank = (MMImageView) convertView.findViewById(R.id.image_view_bank);
        RobotoRegularAutofitTextView textViewTitle =
                (RobotoRegularAutofitTextView) convertView.findViewById(R.id.text_view_bank_title);
        PaymentOptionModel option = options.get(position);
        // TextUtils.isEmpty treats a null URL and an empty URL alike; both hide the image view
        // instead of starting a load.
        if (!TextUtils.isEmpty(option.getImageUrl())) {
            Picasso.get().load(option.getImageUrl())
                    .transform(new ScaleToHeightTransform(ImageUtils.dpToPx(20, context), imageViewBank))
                    .into(imageViewBank);
        } else imageViewBank.setVisibility(View.GONE);
        textViewTitle.setText(option.getTitle());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down row uses its own layout and a plain Roboto text view instead of the
        // autofit one. Otherwise the steps match getView.
        convertView = inflater.inflate(R.layout.mmv2_row_bank_option, parent, false);
        MMImageView imageViewBank = (MMImageView) convertView.findViewById(R.id.image_view_bank);
        RobotoRegularTextView textViewBankTitle =
                (RobotoRegularTextView) convertView.findViewById(R.id.text_view_bank_title);
        PaymentOptionModel option = options.get(position);
        if (!TextUtils.isEmpty(option.getImageUrl())) {
            Picasso.get().load(option.getImageUrl())
                    .transform(new ScaleToHeightTransform(ImageUtils.dpToPx(20, context), imageViewBank))
                    .into(imageViewBank);
        } else imageViewBank.setVisibility(View.GONE);
        textViewBankTitle.setText(option.getTitle());
        return convertView;
    }

    /**
     * Picasso transformation that scales a bitmap to a fixed pixel height, keeping its aspect
     * ratio, and sizes the given ImageView to the result.
     */
    public static class ScaleToHeightTransform implements Transformation {

        private final ImageView imageView;
        private final int height;

        public ScaleToHeightTransform(int desiredHeight, ImageView imageView) {
            this.imageView = imageView;
            this.height = desiredHeight;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // The width follows the source's aspect ratio. A 300x100 source scaled to 60 px high
            // gives 60 * 3.0 = 180 px wide, and the int cast drops any fraction.
            int width = (int) (height * ((double) source.getWidth() / source.getHeight()));
            Bitmap result = Bitmap.createScaledBitmap(source, width, height, false);
            // Picasso expects the source to be recycled when a different bitmap is returned.
            // createScaledBitmap can hand back the source itself when the size already matches,
            // and that bitmap must stay alive.
            if (result != source) {
                source.recycle();
            }
            // Sizing the view to the exact scaled bitmap keeps its slot from stretching or padding
            // the image.
            imageView.getLayoutParams().height = height;
            imageView.getLayoutParams().width = width;
            return result;
        }

        @Override public String key() {
            return "transformation desiredWidth";
        }
    }
}
