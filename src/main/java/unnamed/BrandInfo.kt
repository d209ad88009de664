/*
 * An immutable holder with an optional banner image, an optional share URL and a non-null
 * ForeverBanner.
 */
package unnamed

import com.lordarix.mmkit.base.BaseProduct
import com.lordarix.mmkit.model.ForeverBanner

data class BrandInfo(val banner: BrandBanner?, val shareUrl: String?, val foreverBanner: ForeverBanner) {

    data class BrandBanner(val image: BaseProduct.Image?)
}
