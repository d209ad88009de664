/*
 * Returns the default locale's language code, such as "en". JvmStatic lets Java call it
 * statically.
 */
package unnamed

import java.util.Locale

object LanguageProvider {
    @JvmStatic
    fun getLanguage(): String = Locale.getDefault().language
}
