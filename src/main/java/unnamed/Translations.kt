package unnamed

import android.content.res.Resources
import com.lordarix.mmandroid.R

/** The app's resources, which hold the words; LordaRixApplication sets them as it starts. */
lateinit var translations: Resources

/** The Indonesian word for a value that the server sends ("male", "female"); any other value comes back capitalised. */
fun translate(value: String): String = when (value.lowercase()) {
    "male" -> translations.getString(R.string.gender_male)
    "female" -> translations.getString(R.string.gender_female)
    else -> value.replaceFirstChar { it.titlecase() }
}
