/*
 * Full-screen Activity that lists the provinces passed in its Intent and hands the tapped one back
 * as its result. onCreate inflates and binds the layout and stretches the window, then setupViews
 * reads the "title", resultChoiceKey and "current_selection" extras, builds one ProvinceItem per
 * Province and gives them to a ChoiceProvinceAdapter. A tap reaches onItemClick, which puts the
 * chosen Province and the title into a RESULT_OK Intent. The close button and the outside view set
 * RESULT_CANCELED instead. Every exit goes through onBackPressed, which slides the container away
 * and only finishes when the animation ends.
 */
package com.lordarix.mmandroid.mmv2.component.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.onecheckout.addresslistO2O.ChoiceProvinceAdapter;
import com.lordarix.module.network.jsonapi.model.Province;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ChoiceProvinceDialog extends Activity implements ChoiceProvinceAdapter.OnItemClickListener {
    /**
     * The same key names the incoming province list and the outgoing chosen province in the result
     * Intent.
     */
    public static String resultChoiceKey = "resultChoice";

    @Bind(R.id.dialog_province_title) RobotoBoldTextView mTextViewBold;
    @Bind(R.id.dialog_province_btn_close) ImageView mButtonClose;
    @Bind(R.id.dialog_province_list) RecyclerView mRecyclerView;
    @Bind(R.id.layout_container) LinearLayout mLayoutContainer;
    @Bind(R.id.view_outside) View mViewOutside;
    private String title;
    private View.OnClickListener clickListener;
    private List<Province> provinces;
    private Province selectedProvince;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set view
        setContentView(R.layout.mmv2_dialog_fragment_choice_province);
        // Bind view
        ButterKnife.bind(this);
        // Set window attributes
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        setupViews();
    }

    private void setupViews() {
        title = getIntent().getStringExtra("title");
        // Shared by the close button and the outside view: both cancel and then leave through the
        // slide-out animation.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                onBackPressed();
            }
        };

        // A missing or empty "title" extra ends the dialog with RESULT_CANCELED.
        if (TextUtils.isEmpty(title)) {
            setResult(RESULT_CANCELED);
            finish();
        }

        mTextViewBold.setText(title);
        mButtonClose.setOnClickListener(clickListener);
        mViewOutside.setOnClickListener(clickListener);

        List<ProvinceItem> provinceItems = new ArrayList<>();
        // Both extras are unwrapped with Parceler, so the caller must wrap a List<Province> and a
        // Province with Parcels.wrap.
        provinces = Parcels.unwrap(getIntent().getParcelableExtra(resultChoiceKey));
        selectedProvince = Parcels.unwrap(getIntent().getParcelableExtra("current_selection"));

        // With no list, the adapter gets an empty list and no row can be tapped.
        if (provinces != null) {
            for (Province province : provinces) {
                // Items keep the order of provinces, which onItemClick relies on to map a row
                // position back to a Province. checked is always false here. selected is true only
                // when the current selection's id equals this id ignoring case, e.g. "ab" against
                // "AB".
                provinceItems.add(new ProvinceItem(
                        province.getId(),
                        province.getName(),
                        false,
                        selectedProvince != null && selectedProvince.getId().equalsIgnoreCase(province.getId())
                ));
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ChoiceProvinceAdapter adapter = new ChoiceProvinceAdapter(provinceItems);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Moves the container down by its layout-param height over 250 ms, accelerating as it
        // goes. finish waits for onAnimationEnd, so whatever result was set before this call is
        // what the caller receives.
        mLayoutContainer.animate()
                .translationY(mLayoutContainer.getLayoutParams().height)
                .setInterpolator(new AccelerateInterpolator(2))
                .setDuration(250L)
                .setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                finish();
                // Replaces the default exit transition with the fade-out resource.
                overridePendingTransition(R.anim.no_change, R.anim.fade_out_dialog);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes provinces directly, which holds because the adapter's items were built
        // one-to-one, in order, from that list.
        selectedProvince = provinces.get(position);
        Intent intent = new Intent();
        intent.putExtra(resultChoiceKey, Parcels.wrap(selectedProvince));
        // The title is echoed back alongside the chosen province.
        intent.putExtra("title", title);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    /**
     * Row model for ChoiceProvinceAdapter, where selected marks the province that was current when
     * the dialog opened.
     */
    public static class ProvinceItem {
        public String id;
        public String name;
        public boolean checked;
        public boolean selected;

        ProvinceItem(String id, String name, boolean checked, boolean selected) {
            this.id = id;
            this.name = name;
            this.checked = checked;
            this.selected = selected;
        }
    }
}
