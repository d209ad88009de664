/*
 * A dialog that shows product variants in a horizontal list and reports the variant the user taps.
 * onCreate inflates the layout, wraps each PdpVariantViewModel in a PdpVariantChildItem for a
 * FastAdapter, and pushes taps on in-stock variants to onVariantClicked.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import com.lordarix.mmandroid.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.subjects.PublishSubject

class VariantDialog(context: Context, private val variants: List<PdpVariantViewModel>) : Dialog(context) {

    /**
     * A PublishSubject, so only subscribers that are present when the tap happens receive the
     * variant; earlier taps are not replayed.
     */
    val onVariantClicked: PublishSubject<PdpVariantViewModel> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: VariantListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_variant, null, false)
        setContentView(binding.root)
        binding.variantTitle.text = context.getString(R.string.pilih_varian)
        val itemAdapter = ItemAdapter<PdpVariantChildItem>()
        val fastAdapter = FastAdapter.with<PdpVariantChildItem, ItemAdapter<PdpVariantChildItem>>(itemAdapter)
        fastAdapter.withOnClickListener { _, _, item, _ ->
            if ((item.variantModel.stock ?: 0L) > 0L) {
                onVariantClicked.onNext(item.variantModel)
            }
            true
        }
        binding.variantList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.variantList.adapter = fastAdapter
        // Items are set after the adapter is attached, and each item keeps its view model as
        // variantModel for the click handler.
        itemAdapter.set(variants.map { PdpVariantChildItem(it) })
    }
}
